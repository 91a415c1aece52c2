/*
 * Connects InquiryResultActivity to its layout: the constructor looks up each required view under
 * a root view, stores it in the activity's fields and attaches click listeners to the
 * enter-other-amount and confirm buttons. Both listeners forward to the activity's
 * onViewClicked(View). unbind reverses this by clearing the fields and listeners. It works once
 * per binding, since a second call finds target null and throws.
 */
package com.pelnebex.app.ui.activities.egypay;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

/**
 * Implements Butter Knife's Unbinder so the owner can release every view reference with one unbind
 * call once the activity's views are no longer used.
 */
public class InquiryResultActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null afterwards marks the binding as already
     * cleared.
     */
    private InquiryResultActivity target;
    /**
     * Kept only so unbind can detach the listener set on the enter-other-amount button;
     * viewConfirm plays the same role for the confirm button.
     */
    private View viewEnterOtherAmount;
    private View viewConfirm;

    /**
     * Uses the window's decor view as the root, so every id below is searched across the whole
     * activity window. The content view must already be set, or the required lookups below find
     * nothing and throw.
     */
    public InquiryResultActivity_ViewBinding(InquiryResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InquiryResultActivity_ViewBinding(InquiryResultActivity target, View source) {
        this.target = target;

        // Every lookup is required: Butter Knife throws if the id is absent or the view is not of
        // the given class, and the quoted text names the field in that error message.
        target.rlExDate = Utils.findRequiredViewAsType(source, R.id.rl_ex_date, "field 'rlExDate'", RelativeLayout.class);
        target.rlParcialAmount = Utils.findRequiredViewAsType(source, R.id.rl_parcial_amount, "field 'rlParcialAmount'", RelativeLayout.class);
        target.rl_phone_number = Utils.findRequiredViewAsType(source, R.id.rl_phone_number, "field 'rl_phone_number'", RelativeLayout.class);
        target.rl_total_amount = Utils.findRequiredViewAsType(source, R.id.rl_total_amount, "field 'rl_total_amount'", RelativeLayout.class);
        target.rl_usd_amount = Utils.findRequiredViewAsType(source, R.id.rl_usd_amount, "field 'rl_usd_amount'", RelativeLayout.class);
        target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
        target.rl_program_name = Utils.findRequiredViewAsType(source, R.id.rl_program_name, "field 'rl_program_name'", RelativeLayout.class);
        target.rl_service_cost = Utils.findRequiredViewAsType(source, R.id.rl_service_cost, "field 'rl_service_cost'", RelativeLayout.class);
        target.txtCustomerName = Utils.findRequiredViewAsType(source, R.id.txt_customer_name, "field 'txtCustomerName'", TextView.class);
        target.txt_program_name = Utils.findRequiredViewAsType(source, R.id.txt_program_name, "field 'txt_program_name'", TextView.class);
        target.txtInvoiceExpiry = Utils.findRequiredViewAsType(source, R.id.txt_invoice_expiry, "field 'txtInvoiceExpiry'", TextView.class);
        target.txtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.txt_phone_number, "field 'txtPhoneNumber'", TextView.class);
        target.totalAmountValue = Utils.findRequiredViewAsType(source, R.id.total_amount_value, "field 'totalAmountValue'", TextView.class);
        target.txtAmountUsd = Utils.findRequiredViewAsType(source, R.id.txt_amount_usd, "field 'txtAmountUsd'", TextView.class);
        target.txt_service_cost = Utils.findRequiredViewAsType(source, R.id.txt_service_cost, "field 'txt_service_cost'", TextView.class);
        target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", TextView.class);
        target.imgProvider = Utils.findRequiredViewAsType(source, R.id.img_provider, "field 'imgProvider'", ImageView.class);
        target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeader'", TextView.class);
        target.txt_program_name_label = Utils.findRequiredViewAsType(source, R.id.txt_program_name_label, "field 'txt_program_name_label'", TextView.class);
        target.txt_parcial_amount = Utils.findRequiredViewAsType(source, R.id.txt_parcial_amount, "field 'txt_parcial_amount'", TextView.class);
        target.txt_invoice_label = Utils.findRequiredViewAsType(source, R.id.txt_invoice_label, "field 'txt_invoice_label'", TextView.class);
        // This view serves both as the button field and as the click source, so it is fetched once
        // untyped and then cast, rather than with a single typed lookup.
        View view = Utils.findRequiredView(source, R.id.btn_enter_anthor_amount, "field 'btn_egypay_enter_other_amount' and method 'onViewClicked'");
        target.btn_egypay_enter_other_amount = Utils.castView(view, R.id.btn_enter_anthor_amount, "field 'btn_egypay_enter_other_amount'", Button.class);
        viewEnterOtherAmount = view;
        // DebouncingOnClickListener ignores repeat taps that arrive before the previous click has
        // been handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.txtPhoneLabel = Utils.findRequiredViewAsType(source, R.id.txt_phonet_label, "field 'txtPhoneLabel'", TextView.class);
        target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
        // The confirm button gets only the click handler and is stored in no activity field, so
        // unbind reaches it through viewConfirm alone.
        view = Utils.findRequiredView(source, R.id.btn_egypay_confirm, "method 'onViewClicked'");
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        InquiryResultActivity target = this.target;
        // Copying target to a local and nulling the field first makes a second unbind fail fast
        // instead of clearing an activity that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlExDate = null;
        target.rlParcialAmount = null;
        target.rl_phone_number = null;
        target.rl_total_amount = null;
        target.rl_usd_amount = null;
        target.rlName = null;
        target.rl_program_name = null;
        target.rl_service_cost = null;
        target.txtCustomerName = null;
        target.txt_program_name = null;
        target.txtInvoiceExpiry = null;
        target.txtPhoneNumber = null;
        target.totalAmountValue = null;
        target.txtAmountUsd = null;
        target.txt_service_cost = null;
        target.txtAmount = null;
        target.imgProvider = null;
        target.txtHeader = null;
        target.txt_program_name_label = null;
        target.txt_parcial_amount = null;
        target.txt_invoice_label = null;
        target.btn_egypay_enter_other_amount = null;
        target.txtPhoneLabel = null;
        target.imgHeader = null;

        // Each anonymous listener captures the activity, so removing them stops the button views
        // from keeping it reachable after unbind.
        viewEnterOtherAmount.setOnClickListener(null);
        viewEnterOtherAmount = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
