/*
 * Holds a brand's name, description, logo and its mutable list of product entries.
 */
package com.bridario.lib_common.kotlin.bean

data class BrandDetailBean(
    val brandDesc: String,
    val brandLogo: String,
    val brandName: String,
    val list: MutableList<BrandDetailProductBean>
)
