package com.bridario.lib_common.kotlin.utils

import com.bridario.lib_common.R
import com.bridario.lib_common.java.view.MySwitchButton

/**
 * Only 1 checks the button; 0, 2 or any other value unchecks it.
 */
fun MySwitchButton.handleSwitchButton(isSwitch: Int) {
    this.setSbChecked(isSwitch == 1)
    this.enableEffect = false
}

/**
 * The frames of the red packet opening, in order.
 */
fun getOpenRedFrames(): IntArray =
    intArrayOf(R.drawable.icon_open_red_packet2, R.drawable.icon_open_red_packet3, R.drawable.icon_open_red_packet1)
