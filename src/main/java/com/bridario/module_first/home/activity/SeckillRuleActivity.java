/*
 * A plain text page with no request: everything it shows comes from the intent that starts it.
 * When rule_content is missing, the body stays empty.
 */
package com.bridario.module_first.home.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.bridario.lib_common.java.base.BaseActivity;
import com.bridario.module_first.R;

/**
 * Shows a rules text: extras "title" and "rule_content".
 */
public class SeckillRuleActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seckill_rule);
        initTopbar(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_content)).setText(getIntent().getStringExtra("rule_content"));
    }
}
