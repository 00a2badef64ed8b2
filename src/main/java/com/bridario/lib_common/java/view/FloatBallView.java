/*
 * An image view built in code with fixed RelativeLayout params, so it has to be added to a
 * RelativeLayout parent.
 */
package com.bridario.lib_common.java.view;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.bridario.lib_common.R;

/**
 * The ball floating at the bottom right of a tab page (scene names the tab, e.g. "myTab").
 */
public class FloatBallView extends AppCompatImageView {

    public FloatBallView(Context context, String scene) {
        super(context);
        setImageResource(R.drawable.ic_float_ball);
        // Converts 56 dp to pixels: at density 3 that is 168 px.
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
        params.addRule(RelativeLayout.ALIGN_PARENT_END);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // The end margin is a quarter of the size and the bottom margin twice the size: 42 px and
        // 336 px at density 3.
        params.setMargins(0, 0, size / 4, size * 2);
        setLayoutParams(params);
    }
}
