/*
 * Connects SavingSettingActivity's four row fields to their layout views by id and attaches a
 * click listener to each. Every listener forwards the clicked view to the same onViewClicked,
 * which tells the rows apart by id. Each view is also stored here so unbind can detach its
 * listener. Lookups are required and fail if a row is missing or has the wrong type.
 */
package com.pelnebex.app.ui.activities.saving;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class SavingSettingActivity_ViewBinding implements Unbinder {
  private SavingSettingActivity target;

  /**
   * The four View fields exist only so unbind can remove each listener.
   */
  private View layoutAboutView;

  private View layoutTcView;

  private View layoutFaqView;

  private View layoutReportView;

  public SavingSettingActivity_ViewBinding(SavingSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SavingSettingActivity_ViewBinding(final SavingSettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_about, "field 'layoutAbout' and method 'onViewClicked'");
    target.layoutAbout = Utils.castView(view, R.id.layout_about, "field 'layoutAbout'", LinearLayout.class);
    layoutAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so the shared handler can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_t_c, "field 'layoutTC' and method 'onViewClicked'");
    target.layoutTC = Utils.castView(view, R.id.layout_t_c, "field 'layoutTC'", LinearLayout.class);
    layoutTcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_faq, "field 'layoutFaq' and method 'onViewClicked'");
    target.layoutFaq = Utils.castView(view, R.id.layout_faq, "field 'layoutFaq'", LinearLayout.class);
    layoutFaqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_report, "field 'layoutReport' and method 'onViewClicked'");
    target.layoutReport = Utils.castView(view, R.id.layout_report, "field 'layoutReport'", LinearLayout.class);
    layoutReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SavingSettingActivity target = this.target;
    // A null target marks bindings that were already cleared; a second unbind throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutAbout = null;
    target.layoutTC = null;
    target.layoutFaq = null;
    target.layoutReport = null;

    // Every listener is detached before its reference is dropped, so no row calls back into the
    // released activity.
    layoutAboutView.setOnClickListener(null);
    layoutAboutView = null;
    layoutTcView.setOnClickListener(null);
    layoutTcView = null;
    layoutFaqView.setOnClickListener(null);
    layoutFaqView = null;
    layoutReportView.setOnClickListener(null);
    layoutReportView = null;
  }
}
