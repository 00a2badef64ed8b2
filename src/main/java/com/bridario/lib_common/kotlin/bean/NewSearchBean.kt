/*
 * Holds hot words, ranked goods and two Int counts, unchecked against list sizes.
 */
package com.bridario.lib_common.kotlin.bean

data class NewSearchBean(
    val goodsRanking: List<NewSearchGoodsListBean>,
    val hotNum: Int,
    val hotWords: List<String>,
    val showNum: Int
)
