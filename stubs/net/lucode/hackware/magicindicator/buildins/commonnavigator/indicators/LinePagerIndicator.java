// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: a rounded line under the selected
// tab, of lineWidth (MODE_EXACTLY) or else of the tab's width.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_EXACTLY = 2;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mMode;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private View mTitle;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public float getLineHeight() {
        return mLineHeight;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public float getRoundRadius() {
        return mRoundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    /** The line takes the first colour. */
    public void setColors(Integer... colors) {
        mPaint.setColor(colors[0]);
    }

    @Override
    public void onPageSelected(View title) {
        mTitle = title;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mTitle != null) {
            // Every mode but MODE_EXACTLY spans the whole tab; the library's MODE_WRAP_CONTENT
            // spans only the title's content.
            float width = mMode == MODE_EXACTLY ? mLineWidth : mTitle.getWidth();
            float left = mTitle.getLeft() + (mTitle.getWidth() - width) / 2;
            canvas.drawRoundRect(left, getHeight() - mLineHeight, left + width, getHeight(), mRoundRadius, mRoundRadius,
                    mPaint);
        }
    }
}
