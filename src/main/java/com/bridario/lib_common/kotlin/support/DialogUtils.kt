/*
 * Top-level helpers show DialogX CustomDialog popups for seckill, payment, VIP, login,
 * lottery-code, banner-ad and red-packet flows, each over a black30 mask. Each passes a layout id
 * to an OnBindView, either a named binder class or an anonymous one whose onBind looks up views
 * and wires clicks. Several are then made non-cancelable, so only their own buttons close them.
 * Button handlers dismiss first and then report through DialogCallBack confirm or cancel. The only
 * shared state is a file-private flag that limits the pay-success dialog to a single showing.
 */
package com.bridario.lib_common.kotlin.support

import android.animation.AnimatorSet
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.bridario.lib_common.R
import com.bridario.lib_common.java.UserInfoManager
import com.bridario.lib_common.java.gromore.GroMoreBannerUtils
import com.bridario.lib_common.java.util.ActivityUtil
import com.bridario.lib_common.java.util.FrameAnimation
import com.bridario.lib_common.kotlin.bean.FreeGiftAdRewardBean
import com.bridario.lib_common.kotlin.utils.getOpenRedFrames

/**
 * 显示规则弹窗
 */
fun showRulesDialog(rules: String, context: Context) {
    CustomDialog.show(RulesDialogBind(rules, R.layout.dialog_sec_kill_rules)).setMaskColor(
        ContextCompat.getColor(
            context, R.color.black30
        )
    )
}

/**
 * 去支付秒杀商品
 */
fun toPaySecKillDialog(notice: String?,url: String?,price:String?, context: Context, callBack: DialogCallBack) {
    // A fresh AnimatorSet is made for each call and handed to the binder, so each dialog gets its
    // own set.
    val animatorSet = AnimatorSet()
    val dialog = CustomDialog.show ( PaySecKillDialogBind(animatorSet,callBack,url,price,
        notice,R.layout.dialog_pay_sec_kill))
        .setMaskColor(ContextCompat.getColor(  context,R.color.black30))
    // Non-cancelable, so back presses and mask taps don't close it; only controls wired inside the
    // binder can.
    dialog.setCancelable(false)
}

/**
 * File-private and never reset in this file, so once it is true, showPaySuccess does nothing for
 * the rest of the process.
 */
private var isShowPaySuccessDialog:Boolean = false
/**
 * 支付成功弹窗
 */
fun showPaySuccess(context: Context,productPicture:String,notice:String?,productName:String?){
    if (!isShowPaySuccessDialog){
        val dialog = CustomDialog.show(PaySuccessDialogBind(productPicture,notice,
            productName,R.layout.dialog_pay_sec_kill_success)).setMaskColor(ContextCompat.getColor(
            context,
            R.color.black30
        ))
        dialog.setCancelable(false)
    }
    // This is set outside the if, so the first call shows the dialog and every later call skips
    // it, whatever its arguments.
    isShowPaySuccessDialog = true
}

/**
 *开通vip弹窗
 */
fun showOpenVipDialog(context: Activity,callBack: DialogCallBack?= null) {
    // This takes an Activity rather than a Context and passes it to the binder; callBack defaults
    // to null, so callers may omit it.
    CustomDialog.show(OpenVipDialogBind(context,callBack,R.layout.dialog_open_vip, )).setMaskColor(ContextCompat.getColor(context, R.color.black30))
}

/**
 *登录领取免费礼物提醒
 */
fun showLoginTipsDialog(context: Context,callBack: DialogCallBack) {
    CustomDialog.show(LoginTipsDialogBind(callBack,R.layout.dialog_login_tips, )).setMaskColor(ContextCompat.getColor(context, R.color.black30))
}




/**
 * 秒杀失败弹框
 */
fun showSecKillFailDialog(context: Context,mList:List<String>) {
    CustomDialog.show(SecKillFailDialogBind(context,mList,R.layout.dialog_sec_kill_fail)).setMaskColor(ContextCompat.getColor(context, R.color.black30))
}

/**
 * 开启通知弹框
 */
fun showOpenSecKillNotificationDialog(context: Context) {
    // onBind is empty, so the layout is shown as it is with nothing wired, and unlike its siblings
    // it is not made non-cancelable here.
    CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_open_seckill_notification) {
        override fun onBind(dialog: CustomDialog, v: View) {

        }
    }).setMaskColor(ContextCompat.getColor(context, R.color.black30))

}

/**
 * 夺宝抽奖码弹框
 */
fun showLotteryCodeDialog(context: Context,actionTime:String,bean: FreeGiftAdRewardBean?,callBack:DialogCallBack) {
    // The adapter is created outside onBind, so a second bind reuses the same instance and setList
    // replaces its contents.
    val adapter=LotteryCodeAdapter()
    val dialog = CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_lottery_code) {
        override fun onBind(dialog: CustomDialog, v: View?) {
            v?.findViewById<AppCompatTextView>(R.id.tv_action_time)?.text=actionTime

            // QMUI's onClick(1000L) drops repeat taps within 1000 ms, so one tap gives one dismiss
            // and one callback; close reports cancel and the button reports confirm.
            v?.findViewById<AppCompatImageView>(R.id.iv_close)?.onClick(1000L) {
                dialog?.dismiss()
                callBack.cancel()
            }
            v?.findViewById<QMUIRoundButton>(R.id.tv_confirm)?.onClick(1000L) {
                dialog?.dismiss()
                callBack.confirm()
            }

            // The progress bar is only updated when a bean is given; otherwise it keeps the
            // layout's value.
            bean?.run {
                v?.findViewById<ProgressBar>(R.id.progress_watch_video)?.progress=percent
            }

            val mRyCode=v?.findViewById<RecyclerView>(R.id.ry_code)
            // A null openCode leaves this list empty; each code is turned to text with toString.
            // The span count below equals the list size, so all codes sit in one row: 4 codes give
            // 4 columns, and none gives 1.
            val  codeList:MutableList<String> = mutableListOf()
            bean?.openCode?.forEach {
                codeList.add(it.toString())
            }

            // GridLayoutManager needs at least one span
            mRyCode?.layoutManager= GridLayoutManager(context,maxOf(codeList.size, 1))
            mRyCode?.adapter= adapter

            adapter.setList(codeList )
        }
    }).setMaskColor(ContextCompat.getColor(context, R.color.black30))
    dialog.setCancelable(false)
}

/**
 * 夺宝抽奖码返回弹框
 */
fun showFreeGiftBackDialog(context: Context) {
    // The dialog is aligned to the top rather than centred and made non-cancelable, so its two
    // buttons are the only ways out.
    val dialog =
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_free_gift_back) {
            override fun onBind(dialog: CustomDialog, v: View?) {
                // A new banner ad is built on each bind against the current top activity, using
                // the banner code from UserInfoManager.
                val gmBannerAd = GMBannerAd(
                    ActivityUtils.getTopActivity(), UserInfoManager.getKeyGromoreBannerAdCode()
                )

                val mFlFreeGift = v?.findViewById<FrameLayout>(R.id.fl_free_gift)
                val mTvContent = v?.findViewById<AppCompatTextView>(R.id.tv_content)

                v?.findViewById<QMUIRoundButton>(R.id.tv_confirm)?.onClick(1000L) {
                    dialog?.dismiss()
                }
                // Cancel closes the dialog and also finishes whatever activity is on top, taking
                // the user off that page.
                v?.findViewById<AppCompatTextView>(R.id.tv_cancel)?.onClick(1000L) {
                    dialog?.dismiss()
                    ActivityUtils.getTopActivity().finish()
                }

                // SpanUtils styles the segment just appended, so only the middle segment gets the
                // #FD3688 colour; the text before and after keeps the default.
                SpanUtils.with(mTvContent).append("100%真实送奖品，即使抽不\n中也可以获得").append("现金")
                    .setForegroundColor(Color.parseColor("#FD3688")).append("奖励哦～").create()

                // The banner is attached to the frame layout before loading, since
                // loadAdWithCallback works on the state that initGroMoreBanner sets on the shared
                // instance.
                GroMoreBannerUtils.getInstance().initGroMoreBanner(gmBannerAd, mFlFreeGift)
                GroMoreBannerUtils.getInstance().loadAdWithCallback()
            }
        }).setAlign(CustomDialog.ALIGN.TOP)
            .setMaskColor(ContextCompat.getColor(context, R.color.black30))
    dialog.setCancelable(false)
}


/**
 * 夺宝抽奖码返回弹框
 */
fun showOpenCodeBackDialog(context: Context, num: Int, callBack: DialogCallBack) {
    // The close icon only dismisses; only the confirm button calls back. For example, num = 3
    // gives "你还可以获得3个抽奖码".
    val dialog = CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_open_code_back) {
            override fun onBind(dialog: CustomDialog, v: View?) {
                v?.findViewById<QMUIRoundButton>(R.id.tv_confirm)?.onClick(1000L) {
                    dialog?.dismiss()
                    callBack.confirm()
                }
                v?.findViewById<AppCompatImageView>(R.id.iv_close)?.onClick(1000L) {
                    dialog?.dismiss()
                }
                v?.findViewById<AppCompatTextView>(R.id.tv_content)?.text =
                    "你还可以获得" + num.toString() + "个抽奖码"
            }
        }).setMaskColor(ContextCompat.getColor(context, R.color.black30))
    dialog.setCancelable(false)
}

/**
 * 开红包弹框
 */
fun showOpenRedDialog(context: Context, reward: String) {
    // These locals are captured by the binder's closures. The lateinit views are assigned in
    // onBind before any click can read them, and mFrameAnimation stays null until the first tap on
    // the open image.
    var mFrameAnimation: FrameAnimation? = null

    lateinit var mIvOpen: AppCompatImageView
    lateinit var csOpenRed: ConstraintLayout
    lateinit var csHasRed: ConstraintLayout
    lateinit var tvContent: AppCompatTextView
    lateinit var tvReward: AppCompatTextView
    lateinit var tvRewardTips: AppCompatTextView
    lateinit var tvCheckAmount: AppCompatTextView
    lateinit var tvRewardType: AppCompatTextView
    val dialog = CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_open_red) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                v?.run {
                    mIvOpen = findViewById(R.id.iv_open_red)
                    csOpenRed = findViewById(R.id.cs_open_red)
                    csHasRed = findViewById(R.id.cs_has_red)
                    tvContent = findViewById(R.id.tv_1)
                    tvReward = findViewById(R.id.tv_red_amount)
                    tvRewardType = findViewById(R.id.tv_red_reward_type)
                    tvRewardTips = findViewById(R.id.tv_tips_1)
                    tvCheckAmount = findViewById(R.id.tv_check_amount)
                    tvContent.text = "现金红包奖励"
                    tvReward.text = reward
                    tvRewardType.text = "元"
                    tvRewardTips.text = "现金红包奖励"

                    // Each tap builds a new FrameAnimation on the open image from getOpenRedFrames
                    // and replaces the reference kept for the close handler.
                    mIvOpen.onClick(1000L) {
                        mFrameAnimation = FrameAnimation(
                            mIvOpen, getOpenRedFrames(), 80, false
                        )
                        mFrameAnimation?.setAnimationListener(object :
                            FrameAnimation.AnimationListener {
                            override fun onAnimationStart() {}

                            override fun onAnimationRepeat() {}

                            // When the animation ends, the open-packet panel is hidden and the
                            // reward panel with the amount is shown, so the result appears only
                            // after the animation.
                            override fun onAnimationEnd() {
                                mIvOpen.setBackgroundResource(R.drawable.icon_open_red_packet1)
                                csOpenRed.visibility = View.GONE
                                csHasRed.visibility = View.VISIBLE
                            }

                            // A pause also resets the image to the first frame, but leaves the
                            // panels as they are.
                            override fun onAnimationPause() {
                                mIvOpen.setBackgroundResource(R.drawable.icon_open_red_packet1)
                            }
                        })
                    }

                    // This opens the income screen, then closes the dialog.
                    tvCheckAmount.onClick(1000L) {
                        ActivityUtil.toMyIncomeActivity()
                         dialog?.dismiss()

                    }

                    findViewById<AppCompatImageView>(R.id.iv_close).onClick(1000L) {
                        // The safe call covers closing before any tap, when no animation exists
                        // yet to release.
                        mFrameAnimation?.release()
                        dialog?.dismiss()
                    }
                }
            }
        }).setMaskColor(ContextCompat.getColor(context, R.color.black30))
    // Non-cancelable, so the dialog only closes through the close icon or the check-amount link.
    dialog.setCancelable(false)
}
