// Stand-in for the Banner 1.4 library (com.youth.banner), which no registry serves in this API: the indicator styles.
package com.youth.banner;

public class BannerConfig {
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
}
