package com.bridario.lib_common.kotlin.bean

/**
 * Seckill page: the header picture and its rounds, one tab each.
 */
data class SecKillListBean(
    val banner: String,
    val round: List<RoundBean>
)
