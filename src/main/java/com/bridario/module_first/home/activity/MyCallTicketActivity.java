/*
 * Shows the phone-fee coupon screen. onCreate puts a FirstCallListFragment for the requested type
 * into fl_call. setTopData fills the total and rules header, and because those views are found in
 * onCreate, setTopData works only after onCreate has run.
 */
package com.bridario.module_first.home.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bridario.lib_common.java.base.BaseActivity;
import com.bridario.module_first.R;
import com.bridario.module_first.home.fragment.FirstCallListFragment;

/**
 * The phone-fee coupons of the list the extra "type" names, under their total amount and rules.
 */
@Route(path = "/first/MyCallTicketActivity")
public class MyCallTicketActivity extends BaseActivity {
    private TextView mTvTotal;
    private TextView mTvRules;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_call_ticket);
        initTopbar("我的话费券");
        mTvTotal = findViewById(R.id.tv_total);
        mTvRules = findViewById(R.id.tv_rules);
        // a screen recreated by the system gets its list fragment back from the saved state
        if (savedInstanceState == null) {
            // The "type" extra must be a numeric string: if it is missing or not numeric,
            // Integer.parseInt throws and the screen fails to open. For example, "1" gives the
            // fragment type 1.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_call, new FirstCallListFragment(Integer.parseInt(getIntent().getStringExtra("type")), ""))
                    .commit();
        }
    }

    public void setTopData(String totalAmount, String rules) {
        mTvTotal.setText(totalAmount);
        mTvRules.setText(rules);
    }
}
