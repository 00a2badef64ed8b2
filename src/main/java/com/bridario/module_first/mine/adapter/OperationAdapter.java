/*
 * Binds BannerBean items to rows showing the title and the picture loaded through ImageloaderUtil;
 * the constructor takes no list, so rows appear only once data is supplied through the adapter's
 * own data methods.
 */
package com.bridario.module_first.mine.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bridario.lib_common.java.bean.BannerBean;
import com.bridario.lib_common.java.util.ImageloaderUtil;
import com.bridario.module_first.R;

public class OperationAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {
    public OperationAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerBean item) {
        helper.setText(R.id.tv_content,item.getTitle());
        ImageloaderUtil.load(helper.getView(R.id.ic_url),item.getPicUrl());
    }
}
