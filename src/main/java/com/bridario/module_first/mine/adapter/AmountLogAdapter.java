/*
 * Binds each AmountLogBean to a log row through BaseQuickAdapter's convert callback, writing the
 * created time, a fixed label chosen from the amount type, the type description and the change
 * amount as text.
 */
package com.bridario.module_first.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bridario.lib_common.java.bean.AmountLogBean;
import com.bridario.module_first.R;

import java.util.List;

public class AmountLogAdapter extends BaseQuickAdapter<AmountLogBean, BaseViewHolder> {
    public AmountLogAdapter(int layoutResId, List<AmountLogBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AmountLogBean bean) {
        helper.setText(R.id.tv_time,bean.getCreatedTime());
        // Types 1 and 2 get their own labels, and any other value, including 0 or a negative,
        // falls through to the third label.
        if (bean.getAmountType()==1){
            helper.setText(R.id.tv_type,"手机话费金额");
        }else if (bean.getAmountType()==2){
            helper.setText(R.id.tv_type,"购物返利金额");
        }else {
            helper.setText(R.id.tv_type,"现金红包金额");
        }
        helper.setText(R.id.tv_desc,bean.getTypeDesc());
        helper.setText(R.id.tv_changenum,bean.getChangeAmount());
    }
}
