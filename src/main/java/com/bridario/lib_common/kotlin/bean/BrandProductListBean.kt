package com.bridario.lib_common.kotlin.bean

/**
 * 品牌商品
 */
data class BrandProductListBean(
    val activityType: Int,
    val actualPrice: Double,
    val brandId: String,
    val cid: Int,
    val commissionRate: Double,
    val commissionType: Int,
    val couponConditions: String,
    val couponEndTime: String,
    val couponId: String,
    val couponLink: String,
    val couponPrice: Int,
    val couponReceiveNum: Int,
    val couponStartTime: String,
    val couponTotalNum: Int,
    val dTitle: String,
    val dailySales: Int,
    val desc: String,
    val discount: Int,
    val flagshipStore: Int,
    val freeshipRemoteDistrct: Int,
    val goodsId: String,
    val id: Int,
    val mainPic: String,
    val marketingMainPic: String,
    val monthSales: Int,
    val originPrice: Double,
    val title: String,
    val video: String
)
