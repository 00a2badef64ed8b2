// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: a dialog with one wheel of options
// and a 确定 button that reports the chosen one.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView {
    private final Dialog mDialog;
    private final LinearLayout mContainer;
    private final NumberPicker mPicker;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        mPicker = new NumberPicker(context);
        TextView submit = new TextView(context);
        submit.setText("确定");
        submit.setGravity(Gravity.END);
        submit.setPadding(40, 30, 40, 30);
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.VERTICAL);
        mContainer.addView(submit);
        mContainer.addView(mPicker);
        mDialog = new Dialog(context);
        mDialog.setContentView(mContainer);
        submit.setOnClickListener(v -> {
            mDialog.dismiss();
            // Only one wheel exists, so options2 and options3 are always 0; Android-PickerView
            // reports one index per linked wheel.
            listener.onOptionsSelect(mPicker.getValue(), 0, 0, v);
        });
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return mContainer;
    }

    public void setPicker(List<?> options) {
        String[] labels = new String[options.size()];
        for (int i = 0; i < labels.length; i++) {
            // Android-PickerView labels IPickerViewData items by getPickerViewText(); this stub
            // uses String.valueOf for every item.
            labels[i] = String.valueOf(options.get(i));
        }
        mPicker.setDisplayedValues(null);
        mPicker.setMaxValue(labels.length - 1);
        mPicker.setDisplayedValues(labels);
    }

    public void show() {
        mDialog.show();
    }
}
