/*
 * Banner subclass with only the code and XML constructors; all its behavior comes from Banner.
 */
package com.bridario.lib_common.java.view;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

/**
 * The picture carousel at the top of a product page.
 */
public class GoodsBanner extends Banner {

    public GoodsBanner(Context context) {
        super(context);
    }

    /**
     * Used when the view is inflated from layout XML.
     */
    public GoodsBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
