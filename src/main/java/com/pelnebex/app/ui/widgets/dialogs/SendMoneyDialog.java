/*
 * Shows a full-screen yes/no dialog from the send-money cancel layout. The caller's listener
 * handles yes, and no dismisses the dialog. The Dialog sits in a static field so that the static
 * close() can dismiss the last one shown without needing an instance.
 */
package com.pelnebex.app.ui.widgets.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import com.pelnebex.app.R;

public class SendMoneyDialog {
    private static Dialog dialog;
    private final Context context;

    private SendMoneyDialog(Context context) {
        this.context = context;
    }

    public static SendMoneyDialog newInstance(Context context) {
        return new SendMoneyDialog(context);
    }

    public void showNow(View.OnClickListener listener) {
        // Each call overwrites the static field; an earlier dialog is not dismissed here.
        dialog = new Dialog(context, R.style.Theme_AppCompat_DayNight_NoActionBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_send_money_cancel);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x77000000));

        // The yes listener does not dismiss the dialog, so the caller is expected to call close().
        dialog.findViewById(R.id.txt_yes).setOnClickListener(listener);

        dialog.findViewById(R.id.txt_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Dismissing here also clears the static reference.
                dialog.dismiss();
                dialog = null;
            }
        });

        dialog.show();
    }

    /**
     * Dismisses and clears the field only when the dialog is showing. Exceptions from dismiss are
     * ignored.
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
