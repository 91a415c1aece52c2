/*
 * Binds the confirm screen's views by id into its package-visible fields and routes clicks on the
 * resend and confirm buttons to onViewClicked. The one-argument constructor uses the window's
 * decor view as the search root. The click listeners are debouncing ones, so closely repeated taps
 * are not all delivered. unbind nulls the target and its fields and detaches both listeners, and a
 * second call throws IllegalStateException.
 */
package com.pelnebex.app.ui.activities.mondia;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.chaos.view.PinView;

public class MondiaConfirmActivity_ViewBinding implements Unbinder
{
    private MondiaConfirmActivity target;

    private View viewTxtResendpin;
    private View viewBtnP2pConfirm;

    public MondiaConfirmActivity_ViewBinding(MondiaConfirmActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    public MondiaConfirmActivity_ViewBinding(final MondiaConfirmActivity target, View source)
    {
        this.target = target;

        View view;
        // The resend button is both a bound field and a click source, so its view is kept in order
        // to detach the listener in unbind. A missing id fails with the quoted description.
        view = Utils.findRequiredView(source, R.id.txt_resendpin, "field 'txtResendpin' and method 'onViewClicked'");
        target.txtResendpin = Utils.castView(view, R.id.txt_resendpin, "field 'txtResendpin'", Button.class);
        viewTxtResendpin = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });

        target.txtErrorPincode = Utils.findRequiredViewAsType(source, R.id.txt_error_pincode, "field 'txtErrorPincode'", TextView.class);
        target.layoutGetpincode = Utils.findRequiredViewAsType(source, R.id.layout_getpincode, "field 'layoutGetpincode'", LinearLayout.class);
        target.etP2pPincode = Utils.findRequiredViewAsType(source, R.id.et_p2p_pincode, "field 'etP2pPincode'", PinView.class);

        // The confirm button has no field, only a listener, so it is looked up by id alone.
        view = Utils.findRequiredView(source, R.id.btn_p2p_confirm, "method 'onViewClicked'");
        viewBtnP2pConfirm = view;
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
        MondiaConfirmActivity target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtResendpin = null;
        target.txtErrorPincode = null;
        target.layoutGetpincode = null;
        target.etP2pPincode = null;

        viewTxtResendpin.setOnClickListener(null);
        viewTxtResendpin = null;
        viewBtnP2pConfirm.setOnClickListener(null);
        viewBtnP2pConfirm = null;
    }
}
