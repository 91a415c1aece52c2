/*
 * Static helpers that build and show platform-styled AlertDialogs. One asks the user to confirm a
 * delete and hands the Delete click to the caller. The other shows a titled message with a single
 * OK button.
 */
package com.pelnebex.app.ui.widgets.dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.pelnebex.app.R;

/**
 * A Dialog to confirm deletion of certain item.
 */

public class ConfirmDeleteDialog {

    /**
     * This dialog is only used for delete actions
     */
    public static void showConfirmDialog(Context context, String message, DialogInterface.OnClickListener listener) {
        // Only the Delete button reaches the caller's listener. Cancel just dismisses, so nothing
        // is reported back when the user backs out.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.delete), listener)
                .setNegativeButton(context.getString(R.string.btn_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    public static void showCustomDialog(Context context, String title, String message, DialogInterface.OnClickListener listener) {

        // OK only closes the dialog; no result goes back to the caller from this dialog.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setTitle(title)
                .setPositiveButton(context.getString(R.string.btn_ok),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();


    }
}
