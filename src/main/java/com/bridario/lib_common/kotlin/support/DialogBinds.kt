/*
 * View binders for DialogX CustomDialogs. Each one fills the inflated layout in onBind and wires
 * its buttons to dismiss the dialog and then, where one is given, tell a DialogCallBack. Views are
 * looked up with safe calls, so a layout lacking an id just skips that step.
 */
package com.bridario.lib_common.kotlin.support

import android.animation.AnimatorSet
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bridario.lib_common.R
import com.bridario.lib_common.java.util.AnimatorUtils
import com.bridario.lib_common.java.util.ImageloaderUtil
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

/** Rules text with a close button. */
class RulesDialogBind(private val rules: String, layoutResId: Int) : OnBindView<CustomDialog>(layoutResId) {
    override fun onBind(dialog: CustomDialog, v: View) {
        v.findViewById<TextView>(R.id.tv_rules)?.text = rules
        // Closing is the only action, and no callback is involved.
        v.findViewById<View>(R.id.iv_close)?.setOnClickListener { dialog.dismiss() }
    }
}

/** The seckill product to pay for, with a pulsing pay button: pay confirms, close cancels. */
class PaySecKillDialogBind(
    private val animatorSet: AnimatorSet, private val callBack: DialogCallBack,
    private val url: String?, private val price: String?, private val notice: String?, layoutResId: Int
) : OnBindView<CustomDialog>(layoutResId) {
    override fun onBind(dialog: CustomDialog, v: View) {
        ImageloaderUtil.load(v.findViewById<ImageView>(R.id.iv_product), url)
        // The currency symbol from resources goes in front of the price text.
        v.findViewById<TextView>(R.id.tv_price)?.text = v.context.getString(R.string.tv_chinese_money) + price
        v.findViewById<TextView>(R.id.tv_notice)?.text = notice
        val tvPay = v.findViewById<View>(R.id.tv_pay)
        // The caller owns the set and it repeats forever, so both buttons below cancel it before
        // leaving.
        AnimatorUtils.setOutAnimation(tvPay, animatorSet)
        // Starts pulsing as soon as the dialog is bound.
        animatorSet.start()
        tvPay?.setOnClickListener {
            // The order is: stop the animation, close the dialog, then report the choice.
            animatorSet.cancel()
            dialog.dismiss()
            callBack.confirm()
        }
        // Closing also stops the animation, or it would keep running on a dismissed view.
        v.findViewById<View>(R.id.iv_close)?.setOnClickListener {
            animatorSet.cancel()
            dialog.dismiss()
            callBack.cancel()
        }
    }
}

/** The product just bought. */
class PaySuccessDialogBind(
    private val productPicture: String, private val notice: String?, private val productName: String?,
    layoutResId: Int
) : OnBindView<CustomDialog>(layoutResId) {
    override fun onBind(dialog: CustomDialog, v: View) {
        ImageloaderUtil.load(v.findViewById<ImageView>(R.id.iv_product), productPicture)
        v.findViewById<TextView>(R.id.tv_product_name)?.text = productName
        v.findViewById<TextView>(R.id.tv_notice)?.text = notice
        // Confirm only closes; this dialog reports nothing back.
        v.findViewById<View>(R.id.tv_confirm)?.setOnClickListener { dialog.dismiss() }
    }
}

/** Asks to become VIP: confirm or close. */
class OpenVipDialogBind(activity: Activity, private val callBack: DialogCallBack?, layoutResId: Int) :
    OnBindView<CustomDialog>(layoutResId) {
    override fun onBind(dialog: CustomDialog, v: View) {
        v.findViewById<View>(R.id.tv_confirm)?.setOnClickListener {
            dialog.dismiss()
            // With a null callback, both buttons only close the dialog.
            callBack?.confirm()
        }
        v.findViewById<View>(R.id.iv_close)?.setOnClickListener {
            dialog.dismiss()
            callBack?.cancel()
        }
    }
}

/** Asks to log in for the free gift: confirm or cancel. */
class LoginTipsDialogBind(private val callBack: DialogCallBack, layoutResId: Int) :
    OnBindView<CustomDialog>(layoutResId) {
    override fun onBind(dialog: CustomDialog, v: View) {
        v.findViewById<View>(R.id.tv_confirm)?.setOnClickListener {
            dialog.dismiss()
            callBack.confirm()
        }
        // Here the second button is tv_cancel, not iv_close.
        v.findViewById<View>(R.id.tv_cancel)?.setOnClickListener {
            dialog.dismiss()
            callBack.cancel()
        }
    }
}

/** The seckill failed: one line per entry of mList. */
class SecKillFailDialogBind(private val context: Context, private val mList: List<String>, layoutResId: Int) :
    OnBindView<CustomDialog>(layoutResId) {
    override fun onBind(dialog: CustomDialog, v: View) {
        val llList = v.findViewById<LinearLayout>(R.id.ll_fail_list)
        // Adds one TextView per entry, in list order and with default styling; an empty list adds
        // none.
        mList.forEach { llList?.addView(TextView(context).apply { text = it }) }
        v.findViewById<View>(R.id.tv_confirm)?.setOnClickListener { dialog.dismiss() }
    }
}
