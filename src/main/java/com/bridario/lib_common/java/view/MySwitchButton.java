/*
 * Custom-drawn switch. The checked flag drives onDraw. A click listener set in the constructor
 * flips the flag and then notifies, while setSbChecked only redraws. The size defaults to 50 by 30
 * dp unless the layout fixes it.
 */
package com.bridario.lib_common.java.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A switch drawn as a rounded track with a round thumb: green with the thumb right when on,
 * grey with the thumb left when off. A tap flips it and tells the listener; setSbChecked does not.
 */
public class MySwitchButton extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mChecked;
    private boolean mEnableEffect = true;
    private OnCheckedChangeListener mListener;

    public MySwitchButton(Context context) {
        this(context, null);
    }

    public MySwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Because the listener is installed here, a later setOnClickListener call on this view
        // replaces the flip.
        setOnClickListener(v -> {
            // The flag is flipped before the listener runs, so the listener receives the new
            // value.
            setSbChecked(!mChecked);
            if (mListener != null) {
                mListener.onCheckedChanged(this, mChecked);
            }
        });
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    public void setSbChecked(boolean checked) {
        mChecked = checked;
        invalidate();
    }

    /** Whether a flip is animated; this switch always jumps, so the flag is only kept. */
    public boolean getEnableEffect() {
        return mEnableEffect;
    }

    public void setEnableEffect(boolean enableEffect) {
        mEnableEffect = enableEffect;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps the default under wrap_content but gives way to exact sizes and to
        // smaller limits.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // r is half the height, which gives the track round ends.
        float w = getWidth(), h = getHeight(), r = h / 2;
        mPaint.setColor(mChecked ? Color.parseColor("#4CD964") : Color.parseColor("#DDDDDD"));
        canvas.drawRoundRect(0, 0, w, h, r, r, mPaint);
        mPaint.setColor(Color.WHITE);
        // The thumb centre sits r from whichever end is active, and radius r - 3 leaves a 3 px
        // rim. For a 150 by 90 px view, r is 45 and the centre x is 105 when on and 45 when off,
        // with radius 42.
        canvas.drawCircle(mChecked ? w - r : r, r, r - 3, mPaint);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MySwitchButton view, boolean isChecked);
    }
}
