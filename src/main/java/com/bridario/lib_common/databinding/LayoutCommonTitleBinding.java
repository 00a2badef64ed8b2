/*
 * Finds the back icon, the title, the right-hand text and the right-hand icon of the common title
 * bar once, on the root of the included bar that ActivityBaseBinding passes in.
 */
package com.bridario.lib_common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridario.lib_common.R;

/**
 * layout_common_title: back, title, and a text or an icon on the right.
 */
public class LayoutCommonTitleBinding extends BaseDataBinding {
    /**
     * BaseActivity hooks this back icon to finish the screen.
     */
    public final ImageView ivBack;

    public final TextView tvTitle;

    public final TextView tvRightTitle;

    public final ImageView ivRight;

    public LayoutCommonTitleBinding(Object component, View root) {
        super(component, root);
        ivBack = root.findViewById(R.id.iv_back);
        tvTitle = root.findViewById(R.id.tv_title);
        tvRightTitle = root.findViewById(R.id.tv_right_title);
        ivRight = root.findViewById(R.id.iv_right);
    }
}
