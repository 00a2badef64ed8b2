// Stand-in for XMarqueeView (com.stx.xmarqueeview), which no registry serves: flips through the adapter's rows,
// itemCount rows a page, every 3 seconds.
package com.stx.xmarqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

public class XMarqueeView extends ViewFlipper {
    private XMarqueeViewAdapter mAdapter;
    private int mItemCount = 1;

    public XMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Rows keep the lines their own layout gives them. */
    public void setSingleLine(boolean singleLine) {
    }

    public int getItemCount() {
        return mItemCount;
    }

    /** Rows a page, from the next data change on. */
    public void setItemCount(int itemCount) {
        mItemCount = itemCount;
    }

    public void setAdapter(XMarqueeViewAdapter adapter) {
        mAdapter = adapter;
        adapter.mMarqueeView = this;
        onChanged();
    }

    void onChanged() {
        stopFlipping();
        removeAllViews();
        int count = mAdapter.getItemCount();
        for (int first = 0; first < count; first += mItemCount) {
            LinearLayout page = new LinearLayout(getContext());
            page.setOrientation(LinearLayout.VERTICAL);
            for (int i = first; i < Math.min(count, first + mItemCount); i++) {
                View row = mAdapter.onCreateView(this);
                mAdapter.onBindView(page, row, i);
                page.addView(row);
            }
            addView(page);
        }
        if (getChildCount() > 1) {
            startFlipping();
        }
    }
}
