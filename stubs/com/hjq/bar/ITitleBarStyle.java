// Stand-in for TitleBar (com.hjq.bar), which no registry serves: how every title bar looks.
package com.hjq.bar;

import android.graphics.drawable.Drawable;

public interface ITitleBarStyle {
    Drawable getBackground();

    Drawable getBackIcon();

    int getTitleColor();

    /** In pixels. */
    float getTitleSize();
}
