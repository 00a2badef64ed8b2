package com.bridario.lib_common.kotlin.bean

/**
 * Reply of seckillProductDetail: the product and its stock left today; prices are Strings shown as
 * given.
 */
data class SecKillProductDetailBean(
    val coverPic: String,
    val name: String,
    val joinWeekDaysDesc: String,
    val price: String,
    val originPrice: String,
    val restStock: Int
)
