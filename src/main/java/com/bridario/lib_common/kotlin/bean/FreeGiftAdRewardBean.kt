package com.bridario.lib_common.kotlin.bean

/**
 * 广告 百分比
 */
data class FreeGiftAdRewardBean(
    val isOpenCodeFull: Boolean,
    val percent: Int,
    val openCode: String,
    val restNum: Int
)
