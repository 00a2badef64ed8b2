/*
 * Asks the user to accept the user agreement and privacy policy before using the app, offering to
 * quit or to go back.
 */
package com.bridario.lib_common.java.dialogFragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * Shown after disagreeing with the user agreement: 退出应用 closes the app, 再看看 goes back to the
 * agreement.
 */
public class UserProtocolBackDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The positive button has no listener, so it only closes this dialog and leaves the
        // agreement below; quitting finishes every activity.
        return new AlertDialog.Builder(getActivity())
                .setMessage("同意用户协议和隐私政策后才能使用本应用")
                .setNegativeButton("退出应用", (dialog, which) -> ActivityUtils.finishAllActivities())
                .setPositiveButton("再看看", null)
                .create();
    }
}
