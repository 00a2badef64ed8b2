package com.bridario.lib_common.kotlin.bean

/**
 * A winners marquee entry: who grabbed which product.
 */
data class Prize(
    val name: String,
    val productName: String
)
