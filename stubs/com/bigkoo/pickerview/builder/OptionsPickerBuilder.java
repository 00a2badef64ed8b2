// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: builds an options picker, which
// here always shows in a dialog.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final Context mContext;
    private final OnOptionsSelectListener mListener;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    public OptionsPickerBuilder isDialog(boolean isDialog) {
        // The flag is ignored; Android-PickerView, given false, shows the picker at the window's
        // bottom instead of in a dialog.
        return this;
    }

    public OptionsPickerView build() {
        return new OptionsPickerView(mContext, mListener);
    }
}
