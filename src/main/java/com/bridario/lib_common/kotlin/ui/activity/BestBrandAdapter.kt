/*
 * Binds each BannerBean to an item_best_brand cell, setting its title text and loading picUrl into
 * the image through ImageloaderUtil.
 */
package com.bridario.lib_common.kotlin.ui.activity

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bridario.lib_common.R
import com.bridario.lib_common.java.bean.BannerBean
import com.bridario.lib_common.java.util.ImageloaderUtil

/**
 * BestBrandActivity uses this adapter for its four-column brand grid.
 */
class BestBrandAdapter : BaseQuickAdapter<BannerBean, BaseViewHolder>(R.layout.item_best_brand){
    override fun convert(holder: BaseViewHolder, item: BannerBean) {
        holder.setText(R.id.tv_brand_title , item.title)
        ImageloaderUtil.load(holder.getView<ImageView>(R.id.iv_product) , item.picUrl)
    }
}
