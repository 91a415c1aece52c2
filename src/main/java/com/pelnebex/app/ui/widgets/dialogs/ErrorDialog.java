/*
 * Shows a message in a custom dialog layout with a single dismiss button. show(message) posts the
 * building work to the main looper, so it can be called from any thread and returns before the
 * dialog appears. The message text goes through Utils.setTextViewHTML, which also receives the
 * dialog.
 */
package com.pelnebex.app.ui.widgets.dialogs;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnebex.app.R;
import com.pelnebex.app.ui.widgets.CustomButton;
import com.pelnebex.app.ui.widgets.CustomDialog;
import com.pelnebex.app.utility.Utils;

public class ErrorDialog extends CustomDialog {

    private ErrorDialog(AppCompatActivity activity) {
        super(activity);
    }

    public static ErrorDialog newInstance(AppCompatActivity activity) {
        return new ErrorDialog(activity);
    }

    public ErrorDialog show(final String message) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // The dialog should be shown in Main thread to avoid (View root Impl can not be called from non UI thread)
            customView(R.layout.dialog_clickable_messages, false);
            // Any exception from looking up views or showing the dialog is swallowed, so a missing
            // view leaves no dialog and no error.
            try {
                View customView = getCustomView();
                TextView tvMessage = customView.findViewById(R.id.tv_dialog_clickable_messages_message);
                Utils.setTextViewHTML(getActivity(), tvMessage, message, getDialog());
                ((CustomButton) customView.findViewById(R.id.btn_dismiss)).setOnClickListener(view -> getDialog().dismiss());
                // The inherited no-argument show() displays the dialog; the overload around it
                // only schedules that call.
                show();
            } catch (Exception ignore) {
            }
        });
        return this;
    }

}
