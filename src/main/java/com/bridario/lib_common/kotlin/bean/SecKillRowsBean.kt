package com.bridario.lib_common.kotlin.bean

/**
 * Goods of one time tab; status 3 is upcoming, 1 ended, else running.
 */
data class SecKillRowsBean(
    val status: Int,
    val joinHour: String,
    val isSelected: Boolean,
    val rows: List<SecKillProductBean>
)
