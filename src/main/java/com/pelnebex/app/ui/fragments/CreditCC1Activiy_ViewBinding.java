/*
 * Binds the views of a CreditCC1Activiy screen to its fields and routes clicks on the currency
 * field and the next button to the target's handler methods. The two-argument constructor finds
 * each view by resource id under the given root view, and fails if a required view is missing or
 * has the wrong type. It keeps the two clicked views so that unbind can later detach their
 * listeners. unbind clears every bound field and listener, and may run only once per binding.
 */
package com.pelnebex.app.ui.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.pelnebex.app.ui.widgets.CustomButton;

public class CreditCC1Activiy_ViewBinding implements Unbinder {
    private CreditCC1Activiy target;
    /**
     * Held only so unbind can remove the click listener that the constructor set on this view.
     */
    private View viewEtCurrency;
    private View viewBtnCcNext;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set
     * before this binding is made.
     */
    public CreditCC1Activiy_ViewBinding(CreditCC1Activiy target) {
        this(target, target.getWindow().getDecorView());
    }

    public CreditCC1Activiy_ViewBinding(final CreditCC1Activiy target, View source) {
        this.target = target;

        View view;
        target.etCardNumber = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'etCardNumber'", EditText.class);
        target.etExpiryDate = Utils.findRequiredViewAsType(source, R.id.et_expiry_date, "field 'etExpiryDate'", EditText.class);
        target.txtErrorPhoneno = Utils.findRequiredViewAsType(source, R.id.txt_error_phoneno, "field 'txtErrorPhoneno'", TextView.class);
        target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
        target.etStatus = Utils.findRequiredViewAsType(source, R.id.et_status, "field 'etStatus'", EditText.class);
        target.txtCurrency = Utils.findRequiredViewAsType(source, R.id.txt_currency, "field 'txtCurrency'", TextView.class);
        // Found and cast in two steps because this one view receives both a field and a click
        // listener.
        view = Utils.findRequiredView(source, R.id.et_currency, "field 'etCurrency' and method 'onViewClicked1'");
        target.etCurrency = Utils.castView(view, R.id.et_currency, "field 'etCurrency'", EditText.class);
        this.viewEtCurrency = view;
        // ButterKnife's debouncing listener drops further clicks until the main thread has handled
        // the first one, so a quick double tap calls onViewClicked1 once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked1();
            }
        });
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
        target.spinnerCurrencies = Utils.findRequiredViewAsType(source, R.id.spinner_currencies, "field 'spinnerCurrencies'", Spinner.class);
        view = Utils.findRequiredView(source, R.id.btn_cc_next, "field 'btnCcNext' and method 'onViewClicked'");
        target.btnCcNext = Utils.castView(view, R.id.btn_cc_next, "field 'btnCcNext'", CustomButton.class);
        this.viewBtnCcNext = view;
        // Same debounced wiring as the currency field, here calling onViewClicked for the next
        // button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", Toolbar.class);
        target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txtInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        CreditCC1Activiy target = this.target;
        // Clearing target first means a second unbind fails here instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etCardNumber = null;
        target.etExpiryDate = null;
        target.txtErrorPhoneno = null;
        target.txtStatus = null;
        target.etStatus = null;
        target.txtCurrency = null;
        target.etCurrency = null;
        target.scroll = null;
        target.spinnerCurrencies = null;
        target.btnCcNext = null;
        target.tvToolbarTitle = null;
        target.mainToolbar = null;
        target.txtInfo = null;

        // Removing the listeners drops the anonymous classes that hold the target, so the views no
        // longer keep it reachable.
        this.viewEtCurrency.setOnClickListener(null);
        this.viewEtCurrency = null;
        this.viewBtnCcNext.setOnClickListener(null);
        this.viewBtnCcNext = null;
    }
}
