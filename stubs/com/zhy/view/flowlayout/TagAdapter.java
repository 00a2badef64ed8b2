// Stand-in for FlowLayout (com.zhy.view.flowlayout), which no registry serves: makes the tag views from a list,
// read again on each notifyDataChanged().
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {
    final List<T> mTagDatas;
    TagFlowLayout mTagFlowLayout;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void notifyDataChanged() {
        if (mTagFlowLayout != null) {
            mTagFlowLayout.onChanged();
        }
    }
}
