/*
 * Log wrappers that write to logcat only when AppUtils reports a debuggable app. The one-argument
 * d uses a fixed tag.
 */
package com.bridario.lib_common.java.util;

import android.util.Log;

import com.blankj.utilcode.util.AppUtils;

/**
 * Logcat wrapper. Only debug builds write.
 */
public class L {
    private static final String TAG = "rightscard";

    public static void v(String tag, String msg) {
        // String.valueOf turns a null message into the text "null".
        if (AppUtils.isAppDebug()) Log.v(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (AppUtils.isAppDebug()) Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (AppUtils.isAppDebug()) Log.d(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        if (AppUtils.isAppDebug()) Log.d(TAG, String.valueOf(msg));
    }
}
