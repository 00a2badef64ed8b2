// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: marks the selected tab.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

public interface IPagerIndicator {
    /** title: the selected tab's view, laid out in the indicator's own coordinates. */
    void onPageSelected(View title);
}
