/*
 * Steps through drawable ids on the main thread by reposting one Runnable every duration
 * milliseconds, and reports start, repeat and end to an optional listener. The constructor
 * schedules the first step and release removes the pending one; nothing restarts it afterwards.
 */
package com.bridario.lib_common.java.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

/**
 * Plays drawables one after another as the background of an ImageView, from construction on.
 * Without repeat it stops on the last frame.
 */
public class FrameAnimation {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final ImageView mImageView;
    private final int[] mFrameRes;
    private final int mDuration;
    private final boolean mIsRepeat;
    private AnimationListener mListener;
    /** Index of the next frame; -1 until the start has been told. */
    private int mIndex = -1;

    private final Runnable mNextFrame = new Runnable() {
        @Override
        public void run() {
            // The first run only reports the start, then falls through and shows frame 0 at once.
            if (mIndex < 0) {
                mIndex = 0;
                if (mListener != null) mListener.onAnimationStart();
            } else if (mIndex == mFrameRes.length) {
                if (!mIsRepeat) {
                    if (mListener != null) mListener.onAnimationEnd();
                    // Not reposting ends the loop, and the background keeps the last frame.
                    return;
                }
                mIndex = 0;
                if (mListener != null) mListener.onAnimationRepeat();
            }
            // Shows the current frame and advances the index, so the index always names the next
            // frame.
            mImageView.setBackgroundResource(mFrameRes[mIndex++]);
            mHandler.postDelayed(this, mDuration);
        }
    };

    public FrameAnimation(ImageView imageView, int[] frameRes, int duration, boolean isRepeat) {
        mImageView = imageView;
        mFrameRes = frameRes;
        mDuration = duration;
        mIsRepeat = isRepeat;
        // posted, so a listener set right after construction hears the start
        mHandler.post(mNextFrame);
    }

    public void setAnimationListener(AnimationListener listener) {
        mListener = listener;
    }

    /** Stops playing where it is. */
    public void release() {
        mHandler.removeCallbacks(mNextFrame);
    }

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();

        void onAnimationRepeat();

        void onAnimationPause();
    }
}
