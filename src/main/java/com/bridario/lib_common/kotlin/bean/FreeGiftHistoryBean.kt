/*
 * Pairs a LatestOpen value with the list of FreeGiftHistoryRowBean rows.
 */
package com.bridario.lib_common.kotlin.bean

data class FreeGiftHistoryBean(
    val latestOpen: LatestOpen,
    val rows: List<FreeGiftHistoryRowBean>
)
