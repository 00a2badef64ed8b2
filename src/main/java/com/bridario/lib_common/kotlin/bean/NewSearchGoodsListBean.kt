/*
 * One ranked goods entry, the element type of NewSearchBean's goodsRanking list.
 */
package com.bridario.lib_common.kotlin.bean

data class NewSearchGoodsListBean(
    val goodsId: String,
    val title: String,
    val mainPic: String,
    val shopType: Int
    )
