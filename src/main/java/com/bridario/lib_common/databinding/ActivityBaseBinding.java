/*
 * Looks up the two views of activity_base once, at construction, and keeps them in final fields
 * for BaseActivity to use.
 */
package com.bridario.lib_common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.bridario.lib_common.R;

/**
 * activity_base: the common title bar over the screen's content.
 */
public class ActivityBaseBinding extends BaseDataBinding {
    public final LayoutCommonTitleBinding commonTitle;

    public final FrameLayout flContent;

    public ActivityBaseBinding(Object component, View root) {
        super(component, root);
        // The included title bar gets a binding of its own, built on the view found by
        // common_title.
        commonTitle = new LayoutCommonTitleBinding(component, root.findViewById(R.id.common_title));
        flContent = root.findViewById(R.id.fl_content);
    }
}
