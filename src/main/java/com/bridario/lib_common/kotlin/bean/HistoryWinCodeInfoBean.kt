/*
 * Holds carSpeed, cityCode and cityName, all as read-only strings.
 */
package com.bridario.lib_common.kotlin.bean

data class HistoryWinCodeInfoBean(
    val carSpeed: String,
    val cityCode: String,
    val cityName: String
)
