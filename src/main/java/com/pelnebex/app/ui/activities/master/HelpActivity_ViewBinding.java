/*
 * Connects HelpActivity's five TextView fields and its onViewClicked handler to views in a layout,
 * and undoes this on unbind. For each id, the constructor looks the view up, casts it to TextView
 * and stores it both in the activity field and in a private field of its own. It then attaches a
 * DebouncingOnClickListener that forwards clicks to the activity. unbind uses those private
 * references to clear the activity fields and detach every listener, and it may run only once per
 * instance.
 */
package com.pelnebex.app.ui.activities.master;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class HelpActivity_ViewBinding implements Unbinder {
    /**
     * Stays set until unbind; null means the bindings have already been cleared.
     */
    private HelpActivity target;

    /**
     * Keeps each clickable view so unbind can remove its listener without looking the view up
     * again.
     */
    private View customerServiceClickable;
    private View securityCenterClickable;
    private View faqClickable;
    private View termsAndConditionsClickable;
    private View liveChatClickable;

    public HelpActivity_ViewBinding(HelpActivity target) {
        // Searches from the window's decor view, so any view in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public HelpActivity_ViewBinding(final HelpActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source; the description string names
        // the field and method for that error message.
        view = Utils.findRequiredView(source, R.id.tv_customer_service, "field 'tvCustomerService' and method 'onViewClicked'");
        // castView throws if the found view is not a TextView, and the same description string is
        // used in the error.
        target.tvCustomerService = Utils.castView(view, R.id.tv_customer_service, "field 'tvCustomerService'", TextView.class);
        customerServiceClickable = view;
        // The debouncing listener ignores further clicks until it re-enables itself, so a quick
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_security_center, "field 'tvSecurityCenter' and method 'onViewClicked'");
        target.tvSecurityCenter = Utils.castView(view, R.id.tv_security_center, "field 'tvSecurityCenter'", TextView.class);
        securityCenterClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_faq, "field 'tvFaq' and method 'onViewClicked'");
        target.tvFaq = Utils.castView(view, R.id.tv_faq, "field 'tvFaq'", TextView.class);
        faqClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_terms_and_conditions, "field 'tvTermsAndConditions' and method 'onViewClicked'");
        target.tvTermsAndConditions = Utils.castView(view, R.id.tv_terms_and_conditions, "field 'tvTermsAndConditions'", TextView.class);
        termsAndConditionsClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_live_chat, "field 'tvLiveChat' and method 'onViewClicked'");
        target.tvLiveChat = Utils.castView(view, R.id.tv_live_chat, "field 'tvLiveChat'", TextView.class);
        liveChatClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        HelpActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call hit the check above.
        this.target = null;

        target.tvCustomerService = null;
        target.tvSecurityCenter = null;
        target.tvFaq = null;
        target.tvTermsAndConditions = null;
        target.tvLiveChat = null;

        // The anonymous listeners capture target, so removing them stops the views from keeping
        // the activity reachable.
        customerServiceClickable.setOnClickListener(null);
        customerServiceClickable = null;
        securityCenterClickable.setOnClickListener(null);
        securityCenterClickable = null;
        faqClickable.setOnClickListener(null);
        faqClickable = null;
        termsAndConditionsClickable.setOnClickListener(null);
        termsAndConditionsClickable = null;
        liveChatClickable.setOnClickListener(null);
        liveChatClickable = null;
    }
}
