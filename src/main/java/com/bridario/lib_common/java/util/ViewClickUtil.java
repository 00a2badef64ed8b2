/*
 * Every caller shares one static timestamp, so a tap on any view blocks taps on all other views
 * for a second.
 */
package com.bridario.lib_common.java.util;

/**
 * Drops taps that come too soon after the last one let through.
 */
public class ViewClickUtil {
    private static final long MIN_INTERVAL = 1000;
    private static long sLastClickTime;

    /** True when at least a second has passed since the last tap let through. */
    public static boolean singleClick() {
        long now = System.currentTimeMillis();
        // A dropped tap leaves the time unchanged: taps at 0, 600 and 1000 ms give true, false and
        // true.
        if (now - sLastClickTime < MIN_INTERVAL) {
            return false;
        }
        sLastClickTime = now;
        return true;
    }
}
