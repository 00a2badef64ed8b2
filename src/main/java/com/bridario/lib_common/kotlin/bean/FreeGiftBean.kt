package com.bridario.lib_common.kotlin.bean

/**
 * 在线抽礼金接口实体
 */
data class FreeGiftBean(
    val isVip: Boolean,
    val thisStageCode: String,
    val products: List<FreeGiftProductBean>,
    val rules: String    //   规则
)
