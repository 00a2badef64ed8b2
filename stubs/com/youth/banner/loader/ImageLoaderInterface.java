// Stand-in for the Banner 1.4 library (com.youth.banner), which no registry serves in this API: makes and fills a page's view.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {
    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
