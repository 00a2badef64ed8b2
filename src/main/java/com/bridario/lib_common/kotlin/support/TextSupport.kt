/*
 * Helpers for shown prices and countdowns. secondChange does not wrap hours at 24, so 90000
 * seconds gives "25:00:00".
 */
package com.bridario.lib_common.kotlin.support

import android.graphics.Paint
import android.widget.TextView

/** Strikes the text through (an old price). */
fun TextView.setFlagPaint() {
    // Uses or, so the flags already set are kept.
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

/** Seconds as "HH:mm:ss", e.g. 3725 gives "01:02:05". */
fun secondChange(seconds: Int): String =
    String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
