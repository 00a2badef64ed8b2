package com.bridario.lib_common.kotlin.bean

/**
 * Reply of seckillProductDetail. No screen reads its fields, so none are kept.
 */
class SecKillProductDetailBean
