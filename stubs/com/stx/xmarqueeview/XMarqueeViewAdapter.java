// Stand-in for XMarqueeView (com.stx.xmarqueeview), which no registry serves: makes and fills the rows from a
// list, read again on each notifyDataChanged().
package com.stx.xmarqueeview;

import android.view.View;

import java.util.List;

public abstract class XMarqueeViewAdapter<T> {
    protected List<T> mDatas;
    XMarqueeView mMarqueeView;

    public XMarqueeViewAdapter(List<T> datas) {
        mDatas = datas;
    }

    public abstract View onCreateView(XMarqueeView parent);

    public abstract void onBindView(View parent, View view, int position);

    public int getItemCount() {
        return mDatas.size();
    }

    public void notifyDataChanged() {
        if (mMarqueeView != null) {
            mMarqueeView.onChanged();
        }
    }
}
