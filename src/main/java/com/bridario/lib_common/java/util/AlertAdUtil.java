package com.bridario.lib_common.java.util;

import android.app.Activity;

/**
 * The pop-up ad shown when a tab opens.
 */
public class AlertAdUtil {

    /**
     * Shows the pop-up ad of scene (a tab name such as "recTab"), at most num times. The ad SDK
     * stand-in has no pop-up ad, so nothing is shown.
     */
    public static void showAlertAdWithActivity(Activity activity, String scene, int num) {
    }
}
