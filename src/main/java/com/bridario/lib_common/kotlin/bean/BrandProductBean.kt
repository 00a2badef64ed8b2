/*
 * Immutable brand summary pairing name, logo, sales text and labels with its product list.
 */
package com.bridario.lib_common.kotlin.bean

data class BrandProductBean(
    val brandId: String,
    val brandName: String,
    val sales: String,
    val brandLogo:String,
    val label:List<String>,
    val goodsList: List<BrandProductListBean>
)
