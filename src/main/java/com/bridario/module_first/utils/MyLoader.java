/*
 * Banner image loader: each page's path is turned into text and handed, with its view, to
 * ImageloaderUtil.
 */
package com.bridario.module_first.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bridario.lib_common.java.util.ImageloaderUtil;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads a banner page's picture url into its view.
 */
public class MyLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // String.valueOf makes a null path into the text "null" instead of skipping it.
        ImageloaderUtil.load(imageView, String.valueOf(path));
    }
}
