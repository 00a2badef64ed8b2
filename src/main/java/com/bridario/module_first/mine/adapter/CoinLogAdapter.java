/*
 * Binds each CoinLogBean to a log row showing the time, the description and the coin change with
 * an explicit sign.
 */
package com.bridario.module_first.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bridario.lib_common.java.bean.CoinLogBean;
import com.bridario.module_first.R;

import java.util.List;

public class CoinLogAdapter extends BaseQuickAdapter<CoinLogBean, BaseViewHolder> {
    public CoinLogAdapter(int layoutResId, List<CoinLogBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinLogBean bean) {
        helper.setText(R.id.tv_time,bean.getCreatedTime());
        helper.setText(R.id.tv_desc,bean.getTypeDesc());
        // Only positive changes get a plus sign in front, while zero and negatives print as they
        // are: 50 gives +50金币, -20 gives -20金币 and 0 gives 0金币.
        if (bean.getChangeNum()>0){
            helper.setText(R.id.tv_changenum,"+"+bean.getChangeNum()+"金币");
        }else {
            helper.setText(R.id.tv_changenum,bean.getChangeNum()+"金币");
        }
    }
}
