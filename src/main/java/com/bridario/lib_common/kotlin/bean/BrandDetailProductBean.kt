/*
 * Holds one product's price, coupon, commission, sales and media fields as an immutable Kotlin
 * data class, so equality, hashing, toString and copy all derive from every constructor property.
 */
package com.bridario.lib_common.kotlin.bean

/**
 * Every property is non-nullable; prices mix Double (actualPrice, originPrice) with String
 * (current_price, commission_amount), and specialText holds untyped elements that readers must
 * cast before use.
 */
data class BrandDetailProductBean(
    val activityType: Int,
    val actualPrice: Double,
    val brandId: String,
    val cid: Int,
    val commissionRate: Double,
    val commissionType: Int,
    val commission_amount: String,
    val couponConditions: String,
    val couponEndTime: String,
    val couponId: String,
    val couponLink: String,
    val couponPrice: Int,
    val couponReceiveNum: Int,
    val couponStartTime: String,
    val couponTotalNum: Int,
    val current_price: String,
    val dTitle: String,
    val dailySales: Int,
    val desc: String,
    val discount: Double,
    val flagshipStore: Int,
    val freeshipRemoteDistrct: Int,
    val goodsId: String,
    val haitao: Int,
    val id: Int,
    val mainPic: String,
    val marketingMainPic: String,
    val monthSales: Int,
    val originPrice: Double,
    val shopType: Int,
    val specialText: List<Any>,
    val tchaoshi: Int,
    val title: String,
    val video: String
)
