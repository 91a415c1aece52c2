/*
 * Wires the views of PhysicalCardGenerateStep1Activity to its fields and routes Next clicks to
 * onViewClicked, and unbind undoes all of it. The constructor looks up each view by id in the
 * given source. Each lookup is required and fails with an error naming the field if the id is
 * absent or the view has the wrong type. The Next button view is also kept here so unbind can
 * remove its click listener.
 */
package com.pelnebex.app.ui.activities.physicalcards;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.pelnebex.app.ui.widgets.CustomButton;
import com.pelnebex.app.ui.widgets.CustomEditText;

public class PhysicalCardGenerateStep1Activity_ViewBinding implements Unbinder {
    private PhysicalCardGenerateStep1Activity target;

    private View btnNextView;

    public PhysicalCardGenerateStep1Activity_ViewBinding(PhysicalCardGenerateStep1Activity target) {
        // The one-argument form passes the window's decor view, so the lookups search the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public PhysicalCardGenerateStep1Activity_ViewBinding(final PhysicalCardGenerateStep1Activity target,
                                                         View source) {
        this.target = target;

        target.rbGroup = Utils.findRequiredViewAsType(source, R.id.rb_group, "field 'rbGroup'", RadioGroup.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", CustomEditText.class);
        target.txtErrorAmount = Utils.findRequiredViewAsType(source, R.id.txt_errorAmount, "field 'txtErrorAmount'", TextView.class);
        target.txtMinAmountValue = Utils.findRequiredViewAsType(source, R.id.txt_min_amount_value, "field 'txtMinAmountValue'", TextView.class);
        target.txtMaxAmountValue = Utils.findRequiredViewAsType(source, R.id.txt_max_amount_value, "field 'txtMaxAmountValue'", TextView.class);
        target.spinnerCity = Utils.findRequiredViewAsType(source, R.id.spinner_city, "field 'spinnerCity'", Spinner.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", CustomEditText.class);
        View view;
        // The button is looked up once, cast for the field, and kept in btnNextView for unbind.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", CustomButton.class);
        btnNextView = view;
        // The debouncing listener drops repeat taps that arrive before the main thread runs again,
        // so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txtInfo'", TextView.class);
        target.txtInfo1 = Utils.findRequiredViewAsType(source, R.id.txt_info1, "field 'txtInfo1'", TextView.class);
    }

    @Override
    public void unbind() {
        PhysicalCardGenerateStep1Activity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rbGroup = null;
        target.etName = null;
        target.etAmount = null;
        target.txtErrorAmount = null;
        target.txtMinAmountValue = null;
        target.txtMaxAmountValue = null;
        target.spinnerCity = null;
        target.etAddress = null;
        target.btnNext = null;
        target.txtInfo = null;
        target.txtInfo1 = null;

        // The anonymous listener captures target, so detaching it stops the button from holding on
        // to the activity.
        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}
