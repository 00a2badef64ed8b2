/*
 * Shows a centred dialog that animates in from the bottom and presents one goods item. The caller
 * builds it with an Activity, fills it through setViewData and registers an OnListener with
 * setListener. The constructor inflates the layout and binds every view once, so setViewData only
 * writes into views that already exist. Neither a back press nor an outside touch closes it: the
 * close icon only dismisses, while the detail button dismisses and then calls onLook.
 */
package com.bridario.lib_common.java.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bridario.lib_common.R;
import com.bridario.lib_common.java.base.BaseDialog;
import com.bridario.lib_common.java.base.action.AnimAction;
import com.bridario.lib_common.java.base.action.SingleClick;
import com.bridario.lib_common.java.bean.GoodsUrlBean;
import com.bridario.lib_common.java.util.ImageloaderUtil;

public class ClipBoardDialog {

    public static final class Builder
            extends BaseDialog.Builder<ClipBoardDialog.Builder>
    {

        /**
         * Kept so setViewData can resolve the currency string resource.
         */
        private final Activity activity;
        private final AppCompatImageView ivGoods;
        private final AppCompatImageView ivGoodType;
        private final AppCompatTextView tvGoodsName;
        private final AppCompatTextView tvGoodsPrice;
        private AppCompatTextView tvAppVipPrice;
        private AppCompatButton btnSeeDetail;
        private AppCompatImageView ivDismiss;
        //接口
        private ClipBoardDialog.Builder.OnListener mListener;

        public ClipBoardDialog.Builder setListener(ClipBoardDialog.Builder.OnListener listener) {
            mListener = listener;
            return this;
        }

        public Builder(Activity activity) {
            super(activity);
            this.activity = activity;
            setContentView(R.layout.dialog_clip_board);
            ivGoods = findViewById(R.id.iv_goods);
            ivGoodType = findViewById(R.id.iv_good_type);
            tvGoodsName = findViewById(R.id.tv_goods_name);
            tvGoodsPrice = findViewById(R.id.tv_goods_price);
            tvAppVipPrice = findViewById(R.id.tv_app_vip_price);
            btnSeeDetail = findViewById(R.id.btn_see_detail);
            ivDismiss = findViewById(R.id.iv_dismiss);
            setAnimStyle(AnimAction.BOTTOM);
            setGravity(Gravity.CENTER);// 设置对话框的对齐方式
            // With both cancel flags off, user input closes the dialog only through the two
            // controls handled in onClick.
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            // Routes clicks on the close icon and the detail button to onClick below.
            setOnClickListener(R.id.iv_dismiss, R.id.btn_see_detail);
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.iv_dismiss) {
                dismiss();
            } else if (v.getId() == R.id.btn_see_detail) {
                // Dismisses before calling back, so onLook runs while the dialog is already
                // closing; setListener must have been called before this button is pressed.
                dismiss();
                mListener.onLook();
            }
        }

        /**
         * Has only a default method, so it is not a functional interface and callers pass an
         * anonymous class that overrides onLook; without that override the detail button just
         * closes the dialog.
         */
        public interface OnListener {
            default void onLook() {
            }
        }

        public void setViewData(GoodsUrlBean bean) {
            ImageloaderUtil.load(ivGoods, bean.mainPic);
            tvGoodsName.setText(bean.title);
            ivGoodType.setImageResource(setProductLogo(bean.shopType));
            // Shows the original price tagged with the platform label; for example, originalPrice
            // "99" with shopType 2 gives the currency string, a space, "99", then the type-2
            // label, which itself starts with two spaces.
            tvGoodsPrice.setText(activity.getString(R.string.tv_chinese_money) + " " + bean.originalPrice + goodType(bean.shopType));
            // The current price gets the same currency prefix but no platform label.
            tvAppVipPrice.setText(activity.getString(R.string.tv_chinese_money) + " " + bean.current_price);
        }

        /**
         * Maps shopType to a logo drawable: 2, 3 and 4 each have their own, and every other value,
         * including 0 or a negative one, falls back to the default logo.
         */
        private int setProductLogo(int shopType) {
            if (shopType == 2) {
                //京东
                return R.drawable.img_first_ic_jd;
            } else if (shopType == 3) {
                //拼多多
                return R.drawable.img_first_ic_pdd;
            } else if (shopType == 4) {
                //唯品会
                return R.drawable.img_first_ic_wph;
            } else {
                return R.drawable.img_first_ic_tb;
            }

        }

        /**
         * Uses the same branches as setProductLogo, so the label always matches the logo; the last
         * branch covers every value other than 2, 3 and 4.
         */
        private String goodType(int shopType) {
            if (shopType == 2) {
                //京东
                return "  京东参考价";
            } else if (shopType == 3) {
                //拼多多
                return "  拼多多参考价";
            } else if (shopType == 4) {
                //唯品会
                return "  唯品会参考价";
            } else {
                return "  淘宝参考价";
            }

        }
    }
}
