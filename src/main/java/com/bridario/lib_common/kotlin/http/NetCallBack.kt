/*
 * Subclasses override onSuccess. By default a failure only goes to toastMSG, which skips null or
 * empty messages.
 */
package com.bridario.lib_common.kotlin.http

import com.bridario.lib_common.kotlin.support.toastMSG

/**
 * Result of requestNetData. onFailed shows the message unless overridden.
 */
open class NetCallBack<T> {
    open fun onSuccess(data: T?) {}

    open fun onFailed(code: Int, msg: String?) {
        toastMSG(msg)
    }
}
