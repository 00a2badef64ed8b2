/*
 * Immutable holder for four BannerBean lists, each with its own show flag; nothing here checks a
 * flag against its list.
 */
package com.bridario.lib_common.kotlin.bean

import com.bridario.lib_common.java.bean.BannerBean

data class HomeInnerAdBean(
    val banner: List<BannerBean>,
    val group7: List<BannerBean>,
    val group2: List<BannerBean>,
    val earnMoney: List<BannerBean>,
    val showBanner: Boolean,
    val showEarnMoney: Boolean,
    val showGroup2: Boolean,
    val showGroup7: Boolean
)
