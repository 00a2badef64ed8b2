/*
 * Binds a list of image urls, one cell per url, each loaded into iv_img through ImageloaderUtil.
 */
package com.bridario.module_first.home.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bridario.lib_common.java.util.ImageloaderUtil;
import com.bridario.module_first.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The detail pictures of a product, one full-width image per url.
 */
public class GoodsImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GoodsImgAdapter(int layoutResId, Activity activity) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String url) {
        // The image is loaded on every bind, so a recycled cell picks up the new url's picture.
        ImageloaderUtil.load(helper.getView(R.id.iv_img), url);
    }
}
