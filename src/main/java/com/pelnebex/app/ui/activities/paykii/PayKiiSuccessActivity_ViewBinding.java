/*
 * Connects PayKiiSuccessActivity's two text fields and OK button to the views with matching ids
 * and routes OK taps to onViewClicked. Each lookup fails when its id is missing or the view has
 * the wrong type. unbind clears the fields, drops the activity reference and removes the button
 * listener. The one-argument constructor searches the window's decor view, so the content view
 * must be set first.
 */
package com.pelnebex.app.ui.activities.paykii;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class PayKiiSuccessActivity_ViewBinding implements Unbinder {
    private PayKiiSuccessActivity target;

    /**
     * Kept so unbind can detach the listener from the same button view.
     */
    private View btnCryptoOkView;

    public PayKiiSuccessActivity_ViewBinding(PayKiiSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PayKiiSuccessActivity_ViewBinding(final PayKiiSuccessActivity target, View source) {
        this.target = target;

        target.txtTransId = Utils.findRequiredViewAsType(source, R.id.txt_trans_id, "field 'txtTransId'", TextView.class);
        target.txtTransInfo = Utils.findRequiredViewAsType(source, R.id.txt_trans_info, "field 'txtTransInfo'", TextView.class);
        View view;
        // Found once as a plain View, then cast for the field, so one reference serves both the
        // field and the listener.
        view = Utils.findRequiredView(source, R.id.btn_crypto_ok, "field 'btnCryptoOk' and method 'onViewClicked'");
        target.btnCryptoOk = Utils.castView(view, R.id.btn_crypto_ok, "field 'btnCryptoOk'", Button.class);
        btnCryptoOkView = view;
        // A debouncing listener ignores a second tap that arrives too quickly, so a double tap
        // starts the countries screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {

                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PayKiiSuccessActivity target = this.target;
        // A second unbind throws, because target was set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTransId = null;
        target.txtTransInfo = null;
        target.btnCryptoOk = null;

        // The listener captured the activity, so detaching it releases that reference from the
        // button.
        btnCryptoOkView.setOnClickListener(null);
        btnCryptoOkView = null;
    }
}
