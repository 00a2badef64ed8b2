/*
 * Renders sign-in day cells from SignDataBean items. Each cell shows the day name with a suffix
 * for its status, an icon, and a highlighted background when the day is signed, plus the coin
 * reward. The Context given to the constructor is used only to load the highlight drawable.
 */
package com.bridario.module_first.mine.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.bridario.lib_common.java.bean.SignDataBean;
import com.bridario.module_first.R;

import java.util.List;

public class SignDataAdapter extends BaseQuickAdapter<SignDataBean, BaseViewHolder> {
    private Context mContext;

    public SignDataAdapter(Context context, int layoutResId, List<SignDataBean> list) {
        super(layoutResId, list);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SignDataBean bean) {
        // The doubled check must come first, because a doubled day is also signed and would
        // otherwise fall into the plain signed branch.
        if (bean.isSign()&&bean.isDouble()){
            //已签到和翻倍
            helper.setText(R.id.tv_data,bean.getDayName()+"已翻倍");
            helper.setBackgroundResource(R.id.iv_icon,R.drawable.img_my_income_gifts_icon1);
            QMUIRelativeLayout relativeLayout=helper.getView(R.id.rl_vip);
            relativeLayout.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_item_first_sign_select));
        }else if (bean.isSign()){
            //已签到或者今天领取
            helper.setText(R.id.tv_data,bean.getDayName()+"已签到");
            helper.setBackgroundResource(R.id.iv_icon,R.drawable.img_my_income_gifts_icon1);
            QMUIRelativeLayout relativeLayout=helper.getView(R.id.rl_vip);
            relativeLayout.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_item_first_sign_select));
        }
        else{
            helper.setText(R.id.tv_data,bean.getDayName());
            helper.setBackgroundResource(R.id.iv_icon,R.drawable.img_my_income_gifts_icon);
            // The background is cleared because RecyclerView reuses holders, so a cell recycled
            // from a signed day would otherwise keep its highlight.
            helper.getView(R.id.rl_vip).setBackground(null);
        }
        // The plus sign is always added, whatever the coin value, so 10 shows +10金币.
        helper.setText(R.id.tv_diamond_num,"+"+bean.getRewardedCoin()+"金币");
    }
}
