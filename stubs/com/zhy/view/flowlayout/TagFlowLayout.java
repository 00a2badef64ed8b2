// Stand-in for FlowLayout (com.zhy.view.flowlayout), which no registry serves: a FlowLayout of the adapter's tags
// that reports taps on them.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter mAdapter;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        mAdapter = adapter;
        adapter.mTagFlowLayout = this;
        onChanged();
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    @SuppressWarnings("unchecked")
    void onChanged() {
        removeAllViews();
        for (int i = 0; i < mAdapter.mTagDatas.size(); i++) {
            View tag = mAdapter.getView(this, i, mAdapter.mTagDatas.get(i));
            int position = i;
            tag.setOnClickListener(v -> {
                if (mOnTagClickListener != null) {
                    // This passes the tag's own view and selects nothing; the library passes the
                    // TagView wrapping it and toggles its checked state by max_select.
                    mOnTagClickListener.onTagClick(v, position, this);
                }
            });
            addView(tag);
        }
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
