/*
 * Binds the confirmation screen's card image, summary text views and Next button to the fields of
 * PhysicalCardGenerateStep2Activity, and hooks Next to onViewClicked. Each lookup is required, so
 * a missing id or wrong view type fails at bind time with a message naming the field. unbind
 * clears every field and the click listener, and it can run only once.
 */
package com.pelnebex.app.ui.activities.physicalcards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.pelnebex.app.ui.widgets.CustomButton;

public class PhysicalCardGenerateStep2Activity_ViewBinding implements Unbinder {
    private PhysicalCardGenerateStep2Activity target;

    private View btnNextView;

    public PhysicalCardGenerateStep2Activity_ViewBinding(PhysicalCardGenerateStep2Activity target) {
        // The one-argument form passes the window's decor view, so the lookups search the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public PhysicalCardGenerateStep2Activity_ViewBinding(final PhysicalCardGenerateStep2Activity target,
                                                         View source) {
        this.target = target;

        target.imgCardtype = Utils.findRequiredViewAsType(source, R.id.img_cardtype, "field 'imgCardtype'", ImageView.class);
        target.txtCardName = Utils.findRequiredViewAsType(source, R.id.txt_card_name, "field 'txtCardName'", TextView.class);
        target.txtCardAmount = Utils.findRequiredViewAsType(source, R.id.txt_card_amount, "field 'txtCardAmount'", TextView.class);
        target.txtCardIssuingfees = Utils.findRequiredViewAsType(source, R.id.txt_card_issuingfees, "field 'txtCardIssuingfees'", TextView.class);
        target.txtCardShippingfees = Utils.findRequiredViewAsType(source, R.id.txt_card_shippingfees, "field 'txtCardShippingfees'", TextView.class);
        target.txtCardTotalfees = Utils.findRequiredViewAsType(source, R.id.txt_card_totalfees, "field 'txtCardTotalfees'", TextView.class);
        target.txtCountry = Utils.findRequiredViewAsType(source, R.id.txt_country, "field 'txtCountry'", TextView.class);
        target.txtCity = Utils.findRequiredViewAsType(source, R.id.txt_city, "field 'txtCity'", TextView.class);
        target.txtReceivermobileno = Utils.findRequiredViewAsType(source, R.id.txt_receivermobileno, "field 'txtReceivermobileno'", TextView.class);
        target.txtShippingaddress = Utils.findRequiredViewAsType(source, R.id.txt_shippingaddress, "field 'txtShippingaddress'", TextView.class);
        View view;
        // The button is looked up once, cast for the field, and kept as btnNextView so unbind can
        // clear its listener.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", CustomButton.class);
        btnNextView = view;
        // The debouncing listener ignores repeat taps until the main thread runs again, so a fast
        // double tap submits once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PhysicalCardGenerateStep2Activity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgCardtype = null;
        target.txtCardName = null;
        target.txtCardAmount = null;
        target.txtCardIssuingfees = null;
        target.txtCardShippingfees = null;
        target.txtCardTotalfees = null;
        target.txtCountry = null;
        target.txtCity = null;
        target.txtReceivermobileno = null;
        target.txtShippingaddress = null;
        target.btnNext = null;

        // The anonymous listener captures target, so removing it stops the button from keeping the
        // activity reachable after unbind.
        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}
