/*
 * Binds each CollectionBean to a row, setting the title and price as text and loading the cover
 * picture into the icon view through ImageloaderUtil, with the list given to the constructor
 * passed on as the adapter's data.
 */
package com.bridario.module_first.mine.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bridario.lib_common.java.bean.CollectionBean;
import com.bridario.lib_common.java.util.ImageloaderUtil;
import com.bridario.module_first.R;

import java.util.List;

public final class CollectionAdapter extends BaseQuickAdapter<CollectionBean, BaseViewHolder> {

    public CollectionAdapter(int layoutResId, List<CollectionBean> list) {
        super(layoutResId,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_current_price, item.getPrice());
        ImageloaderUtil.load(helper.getView(R.id.iv_icon),item.getCoverPic());
    }

}
