package com.bridario.lib_common.kotlin.phoneFeeCoupon.model

/**
 * Reply of getNewPhoneFeeCouponLimitData. No screen reads its fields, so none are kept.
 */
class PhoneFeeCouponModel
