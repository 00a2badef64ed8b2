/*
 * Holds one history row: a product, its open codes, status and win code.
 */
package com.bridario.lib_common.kotlin.bean

/**
 * Nothing here ties openCodesCount to the size of openCodes.
 */
data class FreeGiftHistoryRowBean(
    val id: Int,
    val openCodes: List<String>,
    val openCodesCount: Int,
    val productCoverPic: String,
    val productId: Int,
    val productName: String,
    val productOriginPrice: String,
    val redBagAmount: String,
    val stageCode: String,
    val status: Int,
    val uid: Int,
    val openTimeDesc: String,
    val winCode: String,
    val isOpenCodeFull: Boolean
)
