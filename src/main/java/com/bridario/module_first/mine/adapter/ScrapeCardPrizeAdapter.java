/*
 * Binds each ScrapeCardPrizeBean to a log row showing the created time, a description that is the
 * same for every row, and the prize name in the tv_changenum column that the other log adapters
 * fill with amounts.
 */
package com.bridario.module_first.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bridario.lib_common.java.bean.ScrapeCardPrizeBean;
import com.bridario.module_first.R;

import java.util.List;

public class ScrapeCardPrizeAdapter extends BaseQuickAdapter<ScrapeCardPrizeBean, BaseViewHolder> {
    public ScrapeCardPrizeAdapter(int layoutResId, List<ScrapeCardPrizeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScrapeCardPrizeBean bean) {
        helper.setText(R.id.tv_time,bean.getCreatedTime());
        helper.setText(R.id.tv_desc,"刮刮卡获取");
        helper.setText(R.id.tv_changenum,bean.getPrizeName());
    }
}
