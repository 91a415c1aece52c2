/*
 * Connects PayParitalActivity's annotated fields to the views in its layout and routes clicks on
 * the continue button to onViewClicked. The constructor looks up each view by id under a root view
 * and assigns it directly into the activity's package-visible fields. unbind later nulls the same
 * fields and detaches the click listener, and it can run only once per binding.
 */
package com.pelnebex.app.ui.activities.paykii;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppTextInput;

public class PayParitalActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value afterwards marks the bindings as cleared.
     */
    private PayParitalActivity target;

    /**
     * Kept only so unbind can remove the click listener set on it.
     */
    private View viewBtnContinue;

    public PayParitalActivity_ViewBinding(PayParitalActivity target) {
        // Without an explicit root, lookups search the activity's whole window through its decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    public PayParitalActivity_ViewBinding(final PayParitalActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception naming the field if the id is missing from
        // the layout or the view is not of the given class.
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", Toolbar.class);
        target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
        target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeader'", TextView.class);
        target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", TextView.class);
        target.txtAmountUsd = Utils.findRequiredViewAsType(source, R.id.txt_amount_usd, "field 'txtAmountUsd'", TextView.class);
        target.rbPayTotal = Utils.findRequiredViewAsType(source, R.id.rb_pay_total, "field 'rbPayTotal'", RadioButton.class);
        target.rbPayPartial = Utils.findRequiredViewAsType(source, R.id.rb_pay_partial, "field 'rbPayPartial'", RadioButton.class);
        target.rgPartial = Utils.findRequiredViewAsType(source, R.id.rg_partial, "field 'rgPartial'", RadioGroup.class);
        target.rlPartial = Utils.findRequiredViewAsType(source, R.id.rl_partial, "field 'rlPartial'", RelativeLayout.class);
        target.amountInput = Utils.findRequiredViewAsType(source, R.id.amountInput, "field 'amountInput'", AppTextInput.class);
        // One lookup serves both the button field and its click listener; castView then checks
        // that the view is a Button.
        view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
        target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
        viewBtnContinue = view;
        // ButterKnife's debouncing listener suppresses clicks arriving in quick succession, so
        // rapid repeated taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.layoutInputAmount = Utils.findRequiredViewAsType(source, R.id.layout_input_amount, "field 'layoutInputAmount'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PayParitalActivity target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbarTitle = null;
        target.mainToolbar = null;
        target.imgHeader = null;
        target.txtHeader = null;
        target.txtAmount = null;
        target.txtAmountUsd = null;
        target.rbPayTotal = null;
        target.rbPayPartial = null;
        target.rgPartial = null;
        target.rlPartial = null;
        target.amountInput = null;
        target.btnContinue = null;
        target.layoutInputAmount = null;

        // Removing the listener drops the button's reference to the activity through the anonymous
        // listener.
        viewBtnContinue.setOnClickListener(null);
        viewBtnContinue = null;
    }
}
