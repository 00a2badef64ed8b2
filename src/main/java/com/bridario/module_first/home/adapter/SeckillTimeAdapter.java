/*
 * Binds the flash-sale time tabs, sizing each tab to a fifth of the display width and styling it
 * by its selected flag.
 */
package com.bridario.module_first.home.adapter;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Display;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bridario.lib_common.java.bean.SeckillTimeBean;
import com.bridario.module_first.R;

public class SeckillTimeAdapter extends BaseQuickAdapter<SeckillTimeBean, BaseViewHolder> {


    private final Activity mActivity;

    public SeckillTimeAdapter(int layoutResId, Activity mActivity) {
        super(layoutResId);
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SeckillTimeBean item) {
        Display display = mActivity.getWindowManager().getDefaultDisplay();
        //获取Item的Relativelayout并修改其宽度
        RelativeLayout layout = helper.getView(R.id.ll_item);
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        // Integer division of the display width gives the tab width; on a 1080 px wide display
        // each tab is 216 px, so five tabs fill one screen.
        layoutParams.width = display.getWidth() / 5;


        // Both the selected and unselected styles are written on every bind, so a reused view
        // drops its former item's look. Selected tabs get the white6 background, red text and a
        // 22sp time; the others get a transparent background, white text and 15sp.
        helper.setText(R.id.tv_time, item.getShowTime())
                .setText(R.id.tv_tab, item.getTabText())
                        .setBackgroundResource(R.id.tv_tab,item.isSelect() ? R.drawable.shape_first_bg_white6 : R.color.transparent)
                        .setTextColorRes(R.id.tv_tab, item.isSelect() ? R.color.redTextColor : R.color.white)
                ;
        ((AppCompatTextView) helper.getView(R.id.tv_time)).setTextSize(TypedValue.COMPLEX_UNIT_SP, item.isSelect() ? 22 : 15);
    }
}
