package com.bridario.lib_common.kotlin.bean

/**
 * Reply of getSeckillProductData. No screen reads its fields, so none are kept.
 */
class SecKillLimitDataBean
