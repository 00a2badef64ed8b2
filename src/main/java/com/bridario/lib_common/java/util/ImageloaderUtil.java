/*
 * Loads a url into an ImageView with Glide, bound to that view's lifecycle.
 */
package com.bridario.lib_common.java.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads pictures by url with Glide.
 */
public class ImageloaderUtil {

    public static void load(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
