/*
 * Holds a stage's win code with an info list that can be reassigned.
 */
package com.bridario.lib_common.kotlin.bean

data class HistoryWinCodeBean(
    val createdTime: String,
    val id: Int,
    var info: List<HistoryWinCodeInfoBean>,
    val stageCode: String,
    val updatedTime: String,
    val winCode: String
)
