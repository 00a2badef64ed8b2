package com.bridario.module_first;

import com.bridario.lib_common.java.base.BaseActivity;

/**
 * The main screen's base: a plain BaseActivity that sets its own content view.
 */
public class BaseCashActivity extends BaseActivity {
}
