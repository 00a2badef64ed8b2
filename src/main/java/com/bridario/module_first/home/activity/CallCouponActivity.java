/*
 * Acts as a redirect: it opens the coupon list route with type "1" and closes itself at once.
 */
package com.bridario.module_first.home.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bridario.lib_common.java.base.BaseActivity;

/**
 * 通话券: the route opens the phone-fee coupon list (MyCallTicketActivity) at its default type,
 * since ActivityUtil passes no type here.
 */
@Route(path = "/first/CallCouponActivity")
public class CallCouponActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The type goes as the string "1" because MyCallTicketActivity reads the extra with
        // Integer.parseInt.
        ARouter.getInstance().build("/first/MyCallTicketActivity").withString("type", "1").navigation();
        // Finishing right after navigating keeps this screen out of the back stack, so back
        // returns to whatever opened it.
        finish();
    }
}
