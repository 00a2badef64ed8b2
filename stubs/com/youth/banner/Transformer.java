// Stand-in for the Banner 1.4 library (com.youth.banner), which no registry serves in this API: the page animations; Default
// leaves the pages' plain slide.
package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class Transformer implements ViewPager.PageTransformer {
    public static final Class<? extends ViewPager.PageTransformer> Default = Transformer.class;

    @Override
    public void transformPage(View page, float position) {
    }
}
