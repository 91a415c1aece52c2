/*
 * Shows a full-screen dialog from the amount-exceed-limit layout with two buttons. Deliver is
 * handled by the caller's listener, and edit dismisses the dialog. Like SendMoneyDialog, it keeps
 * the Dialog in a static field so that the static close() can dismiss the last one shown.
 */
package com.pelnebex.app.ui.widgets.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import com.pelnebex.app.R;

public class UFundExeedAmountDialog {
    private static Dialog dialog;
    private final Context context;

    private UFundExeedAmountDialog(Context context) {
        this.context = context;
    }

    public static UFundExeedAmountDialog newInstance(Context context) {
        return new UFundExeedAmountDialog(context);
    }

    public void showNow(View.OnClickListener listener) {
        // Each call overwrites the static field without dismissing an earlier dialog.
        dialog = new Dialog(context, R.style.Theme_AppCompat_DayNight_NoActionBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_amount_exceed_limit);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x77000000));
        // The deliver listener does not dismiss the dialog; the caller closes it with close().
        dialog.findViewById(R.id.btn_deliver_amount).setOnClickListener(listener);

        dialog.findViewById(R.id.btn_edit_amount).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Edit amount dismisses and clears the static reference.
                dialog.dismiss();
                dialog = null;
            }
        });

        dialog.show();
    }

    /**
     * Dismisses and clears the field only when the dialog is showing, and ignores exceptions from
     * dismiss.
     */
    public static void close() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (Exception ignore) {
                }
                dialog = null;
            }
        }
    }
}
