package com.bridario.lib_common.kotlin.bean

/**
 * Seckill goods; prices are Strings shown as given.
 */
data class SecKillProductBean(
    val id: Int,
    val name: String,
    val coverPic: String,
    val joinWeekDaysDesc: String,
    val price: String,
    val originPrice: String,
    val isGoing: Boolean
)
