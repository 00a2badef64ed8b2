/*
 * Shows a two-button alert offering VIP membership.
 */
package com.bridario.lib_common.java.dialogFragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.bridario.lib_common.java.http.HttpConfig;
import com.bridario.lib_common.java.util.ActivityUtil;

/**
 * Asks the user to become VIP; 去开通 opens the VIP purchase page.
 */
public class UserVipDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // 取消 has no listener, so it only closes; 去开通 opens HttpConfig.BuyVipUrl in the user web
        // view with the title 开通会员.
        return new AlertDialog.Builder(getActivity())
                .setMessage("开通会员，尊享秒杀等会员权益")
                .setNegativeButton("取消", null)
                .setPositiveButton("去开通", (dialog, which) -> ActivityUtil.startUserWebViewActivity("开通会员", HttpConfig.BuyVipUrl))
                .create();
    }
}
