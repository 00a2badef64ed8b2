/*
 * Immutable record of one user show, with product data, prices kept as Strings, and photo and
 * media lists.
 */
package com.bridario.lib_common.kotlin.bean

data class UserShow(
    val createdTime: String,
    val phone: String,
    val productCoverPic: String,
    val productId: Int,
    val productName: String,
    val productOriginPrice: String,
    val productPrice: String,
    val uid: Int,
    val userShowPhotos: List<String>,
    val userShowTitle: String,
    val userShowMedias: List<String>
)
