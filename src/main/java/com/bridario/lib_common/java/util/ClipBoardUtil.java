/*
 * Thin wrappers over ClipboardUtils: paste returns the clipboard text as a String, and clear
 * empties the clipboard.
 */
package com.bridario.lib_common.java.util;

import com.blankj.utilcode.util.ClipboardUtils;

/**
 * Reads and clears the text on the clipboard.
 */
public class ClipBoardUtil {

    public static String paste() {
        return ClipboardUtils.getText().toString();
    }

    public static void clear() {
        ClipboardUtils.clear();
    }
}
