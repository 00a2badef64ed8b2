/*
 * Holds one product's listing fields; only isOpenCodeFull can change after construction.
 */
package com.bridario.lib_common.kotlin.bean

data class FreeGiftProductBean(
    val id: Int,
    val name: String,
    val originPrice: String,
    val coverPic: String,
    val joinNum: Int,
    val openTimeDesc: String,
    var isOpenCodeFull: Boolean
)
