/*
 * Binds the fund form's list, label, two spinners and phone input by id into the activity's
 * fields, and routes clicks on the fund button to onViewClicked through a debouncing listener. The
 * one-argument constructor searches from the window's decor view. unbind clears the target and
 * every bound field and detaches the listener; a second call finds the target null and throws
 * IllegalStateException.
 */
package com.pelnebex.app.ui.activities.mondia;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppPhoneWithCodeInput;
import com.pelnebex.app.systemDesign.views.AppSpinner;

public class MondiaFundActivity_ViewBinding implements Unbinder
{
    private MondiaFundActivity target;

    private View viewBtnFund;

    public MondiaFundActivity_ViewBinding(MondiaFundActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    public MondiaFundActivity_ViewBinding(final MondiaFundActivity target, View source)
    {
        this.target = target;

        View view;
        // Each lookup fails with the quoted description if the id is missing from the layout or
        // the view has another type, so a layout change must keep these ids and types.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.txtChooseProduct = Utils.findRequiredViewAsType(source, R.id.txt_choose_product, "field 'txtChooseProduct'", TextView.class);
        target.countrySp = Utils.findRequiredViewAsType(source, R.id.sp_country, "field 'countrySp'", AppSpinner.class);
        target.operatorSP = Utils.findRequiredViewAsType(source, R.id.sp_operator, "field 'operatorSP'", AppSpinner.class);
        target.phoneInput = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'phoneInput'", AppPhoneWithCodeInput.class);

        // The fund button is only a click source, so its view is kept solely to detach the
        // listener in unbind.
        view = Utils.findRequiredView(source, R.id.btn_fund, "method 'onViewClicked'");
        viewBtnFund = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind()
    {
        MondiaFundActivity target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.txtChooseProduct = null;
        target.countrySp = null;
        target.operatorSP = null;
        target.phoneInput = null;

        viewBtnFund.setOnClickListener(null);
        viewBtnFund = null;
    }
}
