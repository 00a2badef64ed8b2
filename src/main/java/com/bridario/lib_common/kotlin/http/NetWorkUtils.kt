/*
 * Wraps one request: shows the optional dialog, applies the shared io and main-thread schedulers,
 * and passes BaseObserver's success or failure to the callback after dismissing the dialog.
 */
package com.bridario.lib_common.kotlin.http

import com.bridario.lib_common.java.bean.ResponseModel
import com.bridario.lib_common.java.http.observer.BaseObserver
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider
import com.bridario.lib_common.java.view.WaitDialog
import io.reactivex.Observable

/**
 * Sends the request off the main thread, shows the dialog while it runs, and hands the reply
 * to call on the main thread.
 */
fun <T> requestNetData(observable: Observable<ResponseModel<T>>, dialog: WaitDialog.Builder? = null, call: NetCallBack<T>) {
    // The dialog is shown on the calling thread before subscribing, so this must be called from
    // the main thread.
    dialog?.show()
    observable.compose(SchedulerProvider.getInstance().applySchedulers())
        .subscribe(object : BaseObserver<T>() {
            override fun onSuccess(t: T?) {
                // Both outcomes dismiss the dialog before the callback runs, so it never outlives
                // the request.
                dialog?.dismiss()
                call.onSuccess(t)
            }

            override fun onFailed(code: Int, desc: String?) {
                dialog?.dismiss()
                call.onFailed(code, desc)
            }
        })
}
