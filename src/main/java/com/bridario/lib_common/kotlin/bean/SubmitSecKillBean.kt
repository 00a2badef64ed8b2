package com.bridario.lib_common.kotlin.bean

/**
 * Reply of submitSeckill. No screen reads its fields, so none are kept.
 */
class SubmitSecKillBean
