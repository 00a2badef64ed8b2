/*
 * Short toasts that skip null or empty messages.
 */
package com.bridario.lib_common.kotlin.support

import com.blankj.utilcode.util.ToastUtils

fun toastMSG(msg: String?) {
    if (!msg.isNullOrEmpty()) ToastUtils.showShort(msg)
}

/**
 * Both functions would otherwise clash with the same JVM signature.
 */
@JvmName("toastMSGOf")
fun String?.toastMSG() = toastMSG(this)
