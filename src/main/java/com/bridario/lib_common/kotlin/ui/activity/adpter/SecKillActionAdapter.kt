/*
 * Binds one UserShow post into a flash-sale row. It fills the text fields first, then up to three
 * media slots from userShowMedias, the product cover, and finally the original-price view. For
 * each slot, an entry whose string contains "mp4" loads through Glide with frame(0), so the slot
 * shows a still from the clip and its play icon appears. Other entries load through
 * ImageloaderUtil with the icon hidden. The three lateinit fields are reassigned on every convert
 * call, so they always hold the views of the row bound most recently.
 */
package com.bridario.lib_common.kotlin.ui.activity.adpter

import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bridario.lib_common.R
import com.bridario.lib_common.java.util.ImageloaderUtil
import com.bridario.lib_common.kotlin.bean.UserShow
import com.bridario.lib_common.kotlin.support.setFlagPaint

class SecKillActionAdapter : BaseQuickAdapter<UserShow, BaseViewHolder>(R.layout.item_sec_kill_action) {

    /**
     * Reading these outside convert gives whichever row was bound last. Reading them before any
     * bind throws UninitializedPropertyAccessException.
     */
    lateinit var ivShowPicture1: AppCompatImageView
    lateinit var ivShowPicture2: AppCompatImageView
    lateinit var ivShowPicture3: AppCompatImageView

    override fun convert(holder: BaseViewHolder, item: UserShow) {
        ivShowPicture1 = holder.getView(R.id.iv_show_picture_1)
        ivShowPicture2 = holder.getView(R.id.iv_show_picture_2)
        ivShowPicture3 = holder.getView(R.id.iv_show_picture_3)
        // The sale price gets a "秒杀价￥" prefix and the original price only "￥", e.g. productPrice
        // 9.9 shows as 秒杀价￥9.9.
        holder.setText(R.id.tv_show_phone, item.phone)
            .setText(R.id.tv_show_time, item.createdTime)
            .setText(R.id.tv_show_content, item.userShowTitle)
            .setText(R.id.tv_show_product_name, item.productName)
            .setText(R.id.tv_product_action_price, "秒杀价￥${item.productPrice}")
            .setText(R.id.tv_product_price, "￥${item.productOriginPrice}")

        if(item.userShowMedias.isNotEmpty()){
            // The check matches "mp4" anywhere in the string, not only at the end.
            // RequestOptions.frame(0) asks Glide for the frame at time zero as the thumbnail.
            if(item.userShowMedias[0].contains("mp4")){
                Glide.with(context)
                    .setDefaultRequestOptions(RequestOptions()
                        .frame(0)
                        .centerCrop())
                    .load(item.userShowMedias[0])
                    .into(ivShowPicture1)

                holder.setVisible(R.id.iv_play_1,true)
            }else{
                ImageloaderUtil.load(ivShowPicture1,item.userShowMedias[0])
                holder.setVisible(R.id.iv_play_1,false)
            }
        }else{
            // With an empty media list, slot one is emptied and its play icon hidden, so the row
            // shows no media.
            Glide.with(context).clear(ivShowPicture1)
            holder.setVisible(R.id.iv_play_1,false)
        }

        // Each later slot is filled only when the list is long enough, e.g. two entries fill slots
        // one and two only; a slot with no entry is cleared, as the row may have shown another post.
        if(item.userShowMedias.size > 1){
            if(item.userShowMedias[1].contains("mp4")){
                Glide.with(context)
                    .setDefaultRequestOptions(RequestOptions()
                        .frame(0)
                        .centerCrop())
                    .load(item.userShowMedias[1])
                    .into(ivShowPicture2)
                holder.setVisible(R.id.iv_play_2,true)
            }else{
                ImageloaderUtil.load(ivShowPicture2,item.userShowMedias[1])
                holder.setVisible(R.id.iv_play_2,false)
            }
        }else{
            Glide.with(context).clear(ivShowPicture2)
            holder.setVisible(R.id.iv_play_2,false)
        }

        if(item.userShowMedias.size > 2){
            if(item.userShowMedias[2].contains("mp4")){
                Glide.with(context)
                    .setDefaultRequestOptions(RequestOptions()
                        .frame(0)
                        .centerCrop())
                    .load(item.userShowMedias[2])
                    .into(ivShowPicture3)
                holder.setVisible(R.id.iv_play_3,true)
            }else{
                ImageloaderUtil.load(ivShowPicture3,item.userShowMedias[2])
                holder.setVisible(R.id.iv_play_3,false)
            }
        }else{
            Glide.with(context).clear(ivShowPicture3)
            holder.setVisible(R.id.iv_play_3,false)
        }

        ImageloaderUtil.load(holder.getView(R.id.iv_show_product),item.productCoverPic)
        // This runs on every bind after the price text is set, because a recycled row reuses the
        // same TextView.
        holder.getView<TextView>(R.id.tv_product_price).setFlagPaint()
    }
}
