package com.bridario.lib_common.java.base.action;

import com.bridario.lib_common.R;

/**
 * Window animation styles for dialogs.
 */
public interface AnimAction {

    /** Slides in from the bottom. */
    int BOTTOM = R.style.BottomAnimStyle;
}
