/*
 * The dialog binders call confirm or cancel after dismissing. The open implementation leaves both
 * methods empty.
 */
package com.bridario.lib_common.kotlin.support

/** What a dialog's two buttons do. */
interface DialogCallBack {
    fun confirm()
    fun cancel()
}

/** A DialogCallBack doing nothing, to override only what is needed. */
open class DialogCallBackImpl : DialogCallBack {
    override fun confirm() {}
    override fun cancel() {}
}
