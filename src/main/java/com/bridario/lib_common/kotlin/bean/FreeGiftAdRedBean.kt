/*
 * Holds one amount value for a reward, stored as text rather than a number.
 */
package com.bridario.lib_common.kotlin.bean

data class FreeGiftAdRedBean(
    val amount: String
)
