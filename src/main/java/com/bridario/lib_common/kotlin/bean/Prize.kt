package com.bridario.lib_common.kotlin.bean

/**
 * A winners marquee entry. No screen reads its fields, so none are kept.
 */
class Prize
