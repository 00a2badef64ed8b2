// Stand-in for TitleBar (com.hjq.bar), which no registry serves: a bar with a back button that
// finishes its activity and a centred title, drawn in the style set by initStyle.
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.hjq.bar.style.TitleBarLightStyle;

public class TitleBar extends FrameLayout {
    private static ITitleBarStyle sStyle;
    private final TextView mTitleView;

    public static void initStyle(ITitleBarStyle style) {
        sStyle = style;
    }

    public TitleBar(Context context, AttributeSet attrs) {
        // XML attributes such as title are not read here, so the title comes only from setTitle;
        // the library's TitleBar takes them from the layout.
        super(context, attrs);
        ITitleBarStyle style = sStyle != null ? sStyle : new TitleBarLightStyle(context);
        setBackground(style.getBackground());
        ImageView back = new ImageView(context);
        back.setImageDrawable(style.getBackIcon());
        back.setOnClickListener(v -> ActivityUtils.getActivityByContext(context).finish());
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        mTitleView = new TextView(context);
        mTitleView.setTextColor(style.getTitleColor());
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getTitleSize());
        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }
}
