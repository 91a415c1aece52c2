/*
 * Shows a dialog with an amount input whose currency, maximum and minimum come from the given
 * Service, and passes the entered amount to the caller's click listener. showAmount posts all
 * building work to the main looper, so it returns this before the dialog exists. The limits come
 * from the service's actions of type "payment" and are kept in maxValue and minValue. Any
 * exception before show() is swallowed, which leaves no dialog on screen.
 */
package com.pelnebex.app.ui.widgets.dialogs;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.blankj.utilcode.util.StringUtils;
import com.pelnebex.app.R;
import com.pelnebex.app.entities.egypay.Action;
import com.pelnebex.app.entities.egypay.Service;
import com.pelnebex.app.systemDesign.views.AppAmountInput;
import com.pelnebex.app.ui.widgets.CustomDialog;

import java.util.List;

public class AmountEgyPayDialog extends CustomDialog {
    /**
     * Zero means no limit. Both fields stay at zero unless a payment action gives a positive
     * value, and they keep their values if showAmount is called again.
     */
    int maxValue = 0;
    int minValue = 0;
    Service service;

    private AmountEgyPayDialog(AppCompatActivity activity, Service serv) {
        super(activity);
        service = serv;
    }

    public static AmountEgyPayDialog newInstance(AppCompatActivity activity, Service service) {
        return new AmountEgyPayDialog(activity, service);
    }

    public AmountEgyPayDialog showAmount(final View.OnClickListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            customView(R.layout.dialog_amount_dialog_messages, false);
            try {
                View view = getCustomView();
                AppCompatButton _btnCancel = view.findViewById(R.id.btn_charge);
                AppAmountInput amount = view.findViewById(R.id.input_amount_confirmation);
                amount.setCurrency(StringUtils.getString(R.string.egypay_txt_egp), null);

                List<Action> action = service.getAction();
                // With several payment actions, the last positive value of each limit wins. For
                // example, maxima 500 then 0 leave 500, while 500 then 300 leave 300.
                for (int i = 0; i < action.size(); i++) {
                    Action currentAction = action.get(i);
                    String type = currentAction.getType();
                    // A null type throws here and the catch below swallows it, so no dialog
                    // appears.
                    if (type.equals("payment")) {
                        if (currentAction.getMaxValue() > 0) {
                            maxValue = (int) currentAction.getMaxValue();
                        }
                        if (currentAction.getMinValue() > 0) {
                            minValue = (int) currentAction.getMinValue();
                        }
                    }
                }

                // A zero limit hides that hint on the input instead of showing 0.
                if (maxValue == 0) {
                    amount.setMaxValueVisibility(false);
                } else {
                    amount.updateMaxValue(maxValue);
                }

                if (minValue == 0) {
                    amount.setMiniValueVisibility(false);
                } else {
                    amount.updateMinValue(minValue);
                }

                _btnCancel.setOnClickListener(v -> {
                    // A true result from validate() is treated as invalid: the error is shown and
                    // the dialog stays open.
                    if (amount.validate()) {
                        amount.showError();
                        return;
                    }
                    // The entered text reaches the caller only as the clicked view's tag, so the
                    // listener has to read it with v.getTag().
                    v.setTag(amount.getText());//set the value of the egy pay
                    listener.onClick(v);
                    dismiss();
                });
                show();
            } catch (Exception ignore) {
            }
        });
        return this;

    }
}
