package com.bridario.lib_common.kotlin.bean

/**
 * One seckill round: status 0 is a replay, 1 running (restSeconds left), else upcoming at ddqTime,
 * which ends in "HH:mm:ss".
 */
data class RoundBean(
    val status: Int,
    val restSeconds: Int,
    val ddqTime: String
)
