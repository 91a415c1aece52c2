/*
 * Connects PayKiiInputsActivity's view fields to the views with matching ids and routes taps on
 * the confirm button to onViewClicked. Each lookup uses findRequiredViewAsType or
 * findRequiredView, which fail when the id is missing or the type is wrong. unbind clears every
 * field and detaches the click listener, so neither the activity nor its views stay referenced
 * from here. The one-argument constructor searches the window's decor view, so the activity's
 * content view must already be set, which onCreate does before binding.
 */
package com.pelnebex.app.ui.activities.paykii;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppTextInput;
import com.gturedi.views.StatefulLayout;

public class PayKiiInputsActivity_ViewBinding implements Unbinder {
    private PayKiiInputsActivity target;

    /**
     * Kept so unbind can remove the click listener from this exact view.
     */
    private View btnEgypayConfirmView;

    public PayKiiInputsActivity_ViewBinding(PayKiiInputsActivity target) {
        // The decor view root gives the lookups access to every view in the content layout.
        this(target, target.getWindow().getDecorView());
    }

    public PayKiiInputsActivity_ViewBinding(final PayKiiInputsActivity target, View source) {
        this.target = target;

        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
        target.imgProvider = Utils.findRequiredViewAsType(source, R.id.img_provider, "field 'imgProvider'", ImageView.class);
        target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeader'", TextView.class);
        target.txtPelnebexBalanceValue = Utils.findRequiredViewAsType(source, R.id.txt_pelnebex_balance_value, "field 'txtPelnebexBalanceValue'", TextView.class);
        View view;
        // Found once as a plain View so the same reference can be cast for the field and also kept
        // for the listener.
        view = Utils.findRequiredView(source, R.id.btn_egypay_confirm, "field 'btnEgypayConfirm' and method 'onViewClicked'");
        target.btnEgypayConfirm = Utils.castView(view, R.id.btn_egypay_confirm, "field 'btnEgypayConfirm'", Button.class);
        btnEgypayConfirmView = view;
        // A debouncing listener ignores a second tap that arrives too quickly, so one rapid double
        // tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {

                // The anonymous listener captures the final target parameter, which is why unbind
                // also removes the listener.
                target.onViewClicked();
            }
        });
        target.rvPaykiiInputs = Utils.findRequiredViewAsType(source, R.id.rv_paykii_inputs, "field 'rvPaykiiInputs'", RecyclerView.class);
        target.amountInput = Utils.findRequiredViewAsType(source, R.id.amount_input, "field 'amountInput'", AppTextInput.class);
        target.txtTipsMsg = Utils.findRequiredViewAsType(source, R.id.txt_tips_msg, "field 'txtTipsMsg'", TextView.class);
        target.layoutInputAmount = Utils.findRequiredViewAsType(source, R.id.layout_input_amount, "field 'layoutInputAmount'", LinearLayout.class);
        target.currencyTV = Utils.findRequiredViewAsType(source, R.id.txt_amount_label, "field 'currencyTV'", TextView.class);
        target.stateful = Utils.findRequiredViewAsType(source, R.id.stateful, "field 'stateful'", StatefulLayout.class);
        target.llCoinsBalance = Utils.findRequiredViewAsType(source, R.id.ll_coins_balance, "field 'llCoinsBalance'", LinearLayout.class);
        target.tvCoinsBalance = Utils.findRequiredViewAsType(source, R.id.tv_coins_balance, "field 'tvCoinsBalance'", TextView.class);
    }

    @Override
    public void unbind() {
        PayKiiInputsActivity target = this.target;
        // A second unbind throws, because target was set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbarTitle = null;
        target.imgHeader = null;
        target.imgProvider = null;
        target.txtHeader = null;
        target.txtPelnebexBalanceValue = null;
        target.btnEgypayConfirm = null;
        target.rvPaykiiInputs = null;
        target.amountInput = null;
        target.txtTipsMsg = null;
        target.layoutInputAmount = null;
        target.currencyTV = null;
        target.stateful = null;
        target.llCoinsBalance = null;
        target.tvCoinsBalance = null;

        // Removing the listener drops the captured activity reference held by the button view.
        btnEgypayConfirmView.setOnClickListener(null);
        btnEgypayConfirmView = null;
    }
}
