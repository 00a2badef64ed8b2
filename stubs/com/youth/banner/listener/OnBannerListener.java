// Stand-in for the Banner 1.4 library (com.youth.banner), which no registry serves in this API: told which page was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
