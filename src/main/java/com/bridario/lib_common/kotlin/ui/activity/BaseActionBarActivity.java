/*
 * Template activity. Subclasses supply the layout id and the view and network steps, and onCreate
 * runs these once in a fixed order after setting the content, so the views exist before
 * setViewData and loadNetData run.
 */
package com.bridario.lib_common.kotlin.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.BarUtils;

/**
 * Base of the screens that draw their own bar: the content is set, then setDefaultData,
 * setViewData and loadNetData run in that order.
 */
public abstract class BaseActionBarActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentResId());
        setDefaultData();
        setViewData();
        loadNetData();
    }

    public abstract int getContentResId();

    /**
     * Optional hook, empty by default, for data the views need before setViewData.
     */
    public void setDefaultData() {
    }

    public abstract void setViewData();

    public abstract void loadNetData();

    public void setTransparentStatusBar() {
        // Runs only when a subclass calls it; onCreate does not.
        BarUtils.transparentStatusBar(this);
    }
}
