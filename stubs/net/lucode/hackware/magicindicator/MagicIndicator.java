// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: the tab strip that holds a navigator.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MagicIndicator extends FrameLayout {
    private CommonNavigator mNavigator;

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonNavigator getNavigator() {
        return mNavigator;
    }

    /** Shows the navigator's tabs, the first one selected. */
    public void setNavigator(CommonNavigator navigator) {
        mNavigator = navigator;
        // The old navigator is only removed here; the library first calls its
        // onDetachFromMagicIndicator.
        removeAllViews();
        addView(navigator);
        navigator.onAttachToMagicIndicator();
    }

    public void onPageSelected(int position) {
        if (mNavigator != null) {
            mNavigator.onPageSelected(position);
        }
    }
}
