// Stand-in for TitleBar (com.hjq.bar), which no registry serves: the light look: white bar, dark
// title, no back icon unless a subclass gives one.
package com.hjq.bar.style;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.hjq.bar.ITitleBarStyle;

public class TitleBarLightStyle implements ITitleBarStyle {
    private final Context mContext;

    public TitleBarLightStyle(Context context) {
        mContext = context;
    }

    @Override
    public Drawable getBackground() {
        return new ColorDrawable(Color.WHITE);
    }

    @Override
    public Drawable getBackIcon() {
        // No icon here, unlike the library's light style, which gives a dark back arrow.
        return null;
    }

    @Override
    public int getTitleColor() {
        return 0xFF222222;
    }

    @Override
    public float getTitleSize() {
        return sp2px(16);
    }

    protected float sp2px(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, mContext.getResources().getDisplayMetrics());
    }
}
