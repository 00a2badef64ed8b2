/*
 * Binds search product items into rows, showing each item's title as text and loading its mainPic
 * into the image view through ImageloaderUtil.
 */
package com.bridario.module_first.home.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bridario.lib_common.java.util.ImageloaderUtil
import com.bridario.lib_common.kotlin.bean.NewSearchGoodsListBean
import com.bridario.module_first.R

class NewHotRecProductAdapter :
    BaseQuickAdapter<NewSearchGoodsListBean, BaseViewHolder>(R.layout.item_new_hot_rec_product) {
    override fun convert(holder: BaseViewHolder, item: NewSearchGoodsListBean) {
        holder.setText(R.id.tv_product_name, item.title)
        // mainPic goes to the loader as given, with no null check here.
        ImageloaderUtil.load(holder.getView<ImageView>(R.id.iv_product), item.mainPic)
    }
}
