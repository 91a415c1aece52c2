/*
 * Shows an OS version notice in a custom layout with a dismiss button and a check box whose state
 * is written to Config.setShowOSVersionDialog. isBelowKitKat lets callers test the platform level
 * first. showNow builds and shows the dialog on the calling thread, without posting to the main
 * looper.
 */
package com.pelnebex.app.ui.widgets.dialogs;

import android.os.Build;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnebex.app.R;
import com.pelnebex.app.preferences.Config;
import com.pelnebex.app.ui.widgets.CustomDialog;

public class OSVersionDialog extends CustomDialog {

    public OSVersionDialog(AppCompatActivity activity) {
        super(activity);
    }

    public static OSVersionDialog newInstance(AppCompatActivity activity) {
        return new OSVersionDialog(activity);
    }

    public static boolean isBelowKitKat() {
        // True only for API levels below 19 (KITKAT).
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT;
    }


    /**
     * Shows the OS version notice, with a check box that stores whether to show it.
     */
    public void showNow() {
        customView(R.layout.dialog_os_version, false);
        View customView = getCustomView();
        customView.findViewById(R.id.btn_dialog_os_version).setOnClickListener(view -> getDialog().dismiss());
        CheckBox chbNotShow = customView.findViewById(R.id.cb_dialog_os_version);
        // Checked stores true and unchecked stores false, so the flag follows every change while
        // the dialog is open. The box is not pre-set from Config here.
        chbNotShow.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                Config.setShowOSVersionDialog(true);
            } else {
                Config.setShowOSVersionDialog(false);
            }
        });
        getDialog().show();
    }

}
