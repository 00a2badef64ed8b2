/*
 * A text view for a MagicIndicator tab bar. The navigator calls onSelected and onDeselected, which
 * set mSelected and a plain text colour. onDraw turns mSelected into a horizontal gradient shader
 * on the text paint before TextView draws. The setters resolve colour resources at once, so they
 * must run before the tab is shown.
 */
package com.bridario.lib_common.kotlin.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.Gravity
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * A tab title. Selected, its text runs from the start to the end colour; otherwise it is in the
 * normal colour. The colours are given as colour resource ids.
 */
class SimpleGradientTitleView(context: Context) : AppCompatTextView(context), IPagerTitleView {
    /**
     * Resolved colour values; until its setter runs, each is 0, which draws fully transparent.
     */
    private var mStartColor = 0
    private var mEndColor = 0
    private var mNormalColor = 0
    private var mSelected = false

    init {
        gravity = Gravity.CENTER
    }

    fun setStartColor(@ColorRes color: Int) {
        mStartColor = ContextCompat.getColor(context, color)
    }

    fun setEndColor(@ColorRes color: Int) {
        mEndColor = ContextCompat.getColor(context, color)
    }

    fun setMNormalColor(@ColorRes color: Int) {
        mNormalColor = ContextCompat.getColor(context, color)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        mSelected = true
        // The start colour is what shows if onDraw skips the gradient, for example while width is
        // still 0.
        setTextColor(mStartColor)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        mSelected = false
        setTextColor(mNormalColor)
    }

    override fun onDraw(canvas: Canvas) {
        // The gradient spans the full width, for example 0 to 200 px on a 200 px tab, and CLAMP
        // holds the end colours past it; with width 0 there is no span, so no shader is set.
        // Clearing the shader when deselected is needed, because the paint keeps it between draws.
        paint.shader = if (mSelected && width > 0) LinearGradient(
            0f, 0f, width.toFloat(), 0f, mStartColor, mEndColor, Shader.TileMode.CLAMP
        ) else null
        super.onDraw(canvas)
    }
}
