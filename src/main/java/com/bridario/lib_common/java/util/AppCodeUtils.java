/*
 * Fixed answers for the variant checks: isFirst is always true and isThird always false.
 */
package com.bridario.lib_common.java.util;

/**
 * Which variant of the app is running. This build holds module_first only, so it is the first
 * variant and never the third.
 */
public class AppCodeUtils {

    public static boolean isFirst() {
        return true;
    }

    public static boolean isThird() {
        return false;
    }
}
