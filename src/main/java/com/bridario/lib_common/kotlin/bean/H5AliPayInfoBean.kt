package com.bridario.lib_common.kotlin.bean

/**
 * Reply of the h5 alipayPay. No screen reads its fields, so none are kept.
 */
class H5AliPayInfoBean
