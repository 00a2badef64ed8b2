/*
 * Renders red-bag slots from RedBagData by comparing each slot's todayTime with the day value
 * given to the constructor, which picks one of three states: the current slot, an earlier one or a
 * later one. Within each state, an amount other than "0" shows the amount text, while "0" hides it
 * and sets a background for that state. One AnimatorSet belongs to the adapter and is started from
 * the branch for the current slot.
 */
package com.bridario.module_first.mine.adapter;

import android.animation.AnimatorSet;
import android.content.Context;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bridario.lib_common.java.bean.RedBagData;
import com.bridario.lib_common.java.util.AnimatorUtils;
import com.bridario.module_first.R;

import java.util.List;

public class RedBagAdapter extends BaseQuickAdapter<RedBagData, BaseViewHolder> {

    private Context mContext;
    /**
     * Every row's todayTime is compared against this value, and the current slot's time label is
     * built from it.
     */
    private int mDay=0;
    public RedBagAdapter(Context context,int day, int layoutResId, List<RedBagData> data) {
        super(layoutResId, data);
        this.mDay=day;
        this.mContext=context;
    }

    /**
     * A single instance serves all rows, so every bind of an unclaimed current slot hands the same
     * set to AnimatorUtils.setSeckill and starts it again.
     */
    AnimatorSet animatorSet = new AnimatorSet();
    @Override
    protected void convert(BaseViewHolder helper, RedBagData todayData) {

        if (todayData.getTodayTime()==mDay){
            // The check is an exact string match, so an amount such as "0.00" is treated as
            // nonzero and shows "￥0.00", and a null amount throws here.
            if (!todayData.getTodayEveryHourGetAmount().equals("0")){
                helper.setGone(R.id.tv_get_amount,false);
                helper.setText(R.id.tv_get_amount,"￥"+todayData.getTodayEveryHourGetAmount());
                helper.setGone(R.id.tv_get,false);
                helper.setGone(R.id.iv_get, true);
                helper.setText(R.id.tv_time,mDay+": 00");
                RelativeLayout layout=helper.getView(R.id.rl_bg);
                layout.setBackground(ContextCompat.getDrawable(mContext,R.drawable.img_red_bag_little_bg));
            }else{
                // For a current slot with nothing claimed, the amount views are hidden and iv_get
                // stays visible and animated over the in-progress background. With day 14, a slot
                // at 14 with amount "0" shows "14: 00".
                helper.setGone(R.id.tv_get,true);
                helper.setGone(R.id.tv_get_amount,true);
                helper.setText(R.id.tv_time,mDay+": 00");
                //可领时
                helper.setGone(R.id.iv_get, false);
                AnimatorUtils.setSeckill(helper.getView(R.id.iv_get),animatorSet);
                animatorSet.start();
                RelativeLayout layout=helper.getView(R.id.rl_bg);
                layout.setBackground(ContextCompat.getDrawable(mContext,R.drawable.img_red_bag_ing_bg));
            }
        }else if (todayData.getTodayTime()<mDay){
            if (!todayData.getTodayEveryHourGetAmount().equals("0")){
                helper.setGone(R.id.tv_get_amount,false);
                helper.setText(R.id.tv_get_amount,"￥"+todayData.getTodayEveryHourGetAmount());
                helper.setGone(R.id.tv_get,false);
                helper.setGone(R.id.iv_get, true);
                helper.setText(R.id.tv_time,todayData.getTodayTime()+": 00");
                RelativeLayout layout=helper.getView(R.id.rl_bg);
                layout.setBackground(ContextCompat.getDrawable(mContext,R.drawable.img_red_bag_little_bg));
            }else{
                // For an earlier slot with nothing claimed, the row ends with iv_get hidden and
                // the slot's own time in the label, over the out background.
                helper.setGone(R.id.tv_get,true);
                helper.setGone(R.id.tv_get_amount,true);
                helper.setText(R.id.tv_time,mDay+": 00");
                helper.setGone(R.id.iv_get, false);
                helper.setText(R.id.tv_time, todayData.getTodayTime() + ": 00");
                helper.setGone(R.id.iv_get, true);
                RelativeLayout layout=helper.getView(R.id.rl_bg);
                layout.setBackground(ContextCompat.getDrawable(mContext,R.drawable.img_red_bag_out_bg));
            }
        }else if (todayData.getTodayTime()>mDay){
            if (!todayData.getTodayEveryHourGetAmount().equals("0")){
                helper.setGone(R.id.tv_get_amount,false);
                helper.setText(R.id.tv_get_amount,"￥"+todayData.getTodayEveryHourGetAmount());
                helper.setGone(R.id.tv_get,false);
                helper.setGone(R.id.iv_get, true);
                helper.setText(R.id.tv_time,todayData.getTodayTime()+": 00");
                RelativeLayout layout=helper.getView(R.id.rl_bg);
                layout.setBackground(ContextCompat.getDrawable(mContext,R.drawable.img_red_bag_little_bg));
            }else{
                // A later slot with nothing claimed ends like the earlier case but uses the start
                // background; with day 14, a slot at 18 shows "18: 00".
                helper.setGone(R.id.tv_get,true);
                helper.setGone(R.id.tv_get_amount,true);
                helper.setText(R.id.tv_time,mDay+": 00");
                helper.setGone(R.id.iv_get, false);
                helper.setText(R.id.tv_time, todayData.getTodayTime() + ": 00");
                helper.setGone(R.id.iv_get, true);
                RelativeLayout layout=helper.getView(R.id.rl_bg);
                layout.setBackground(ContextCompat.getDrawable(mContext,R.drawable.img_red_bag_start_bg));
            }
        }

    }
}
