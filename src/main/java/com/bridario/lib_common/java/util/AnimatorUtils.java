/*
 * Fills an AnimatorSet owned by the caller with infinitely repeating ObjectAnimators on one view.
 * The animators never finish, so the set never ends by itself and must be cancelled, as the pay
 * dialog does.
 */
package com.bridario.lib_common.java.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Fills an AnimatorSet with an endless animation of a view; the caller starts and cancels it.
 */
public class AnimatorUtils {

    /** Grows and shrinks the view, over and over. */
    public static void setOutAnimation(View view, AnimatorSet animatorSet) {
        // Scales from 1 to 1.1 and back, so the view grows by a tenth and returns. Both axes move
        // together, so the view keeps its shape.
        animatorSet.playTogether(repeat(ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.1f, 1f)),
                repeat(ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.1f, 1f)));
        // The set's duration overrides each child's, so every cycle lasts 1000 ms.
        animatorSet.setDuration(1000);
    }

    /** Shakes the view, over and over. */
    public static void setSeckill(View view, AnimatorSet animatorSet) {
        animatorSet.play(repeat(ObjectAnimator.ofFloat(view, "rotation", 0f, -10f, 10f, -10f, 10f, 0f)));
        animatorSet.setDuration(1000);
    }

    private static ObjectAnimator repeat(ObjectAnimator animator) {
        animator.setRepeatCount(ValueAnimator.INFINITE);
        return animator;
    }
}
