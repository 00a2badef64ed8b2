package com.bridario.lib_common.kotlin.bean

/**
 * Seckill action page: one products entry per time tab, user shows and the winners marquee.
 */
data class NewSecKillLimitDataBean(
    val isVip: Boolean,
    val products: List<SecKillRowsBean>,
    val userShows: List<UserShow>,
    val prizes: List<Prize>
)
