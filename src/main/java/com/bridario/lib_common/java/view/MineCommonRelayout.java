/*
 * A RelativeLayout that adds nothing, with one constructor for code and one for layout XML
 * inflation.
 */
package com.bridario.lib_common.java.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * An entry row of the mine page.
 */
public class MineCommonRelayout extends RelativeLayout {

    public MineCommonRelayout(Context context) {
        super(context);
    }

    public MineCommonRelayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
