/*
 * Connects an incentive-management activity to its layout. The two-argument constructor looks up
 * each view by id in the source view and stores it in the activity's fields. The two date value
 * views also get click listeners that pass the clicked view to the activity's single
 * onViewClicked, which can tell them apart by id. The one-argument constructor uses the window's
 * decor view as the source, and unbind undoes everything and may run only once.
 */
package com.pelnebex.app.ui.activities.ambassador;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.gturedi.views.StatefulLayout;

public class AmbassadorIncentiveManagmentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected and rejected.
   */
  private AmbassadorIncentiveManagmentActivity target;

  /**
   * Kept so unbind can still detach the listener after the activity's own field has been cleared.
   */
  private View viewFromDateValue;

  private View viewToDateValue;

  public AmbassadorIncentiveManagmentActivity_ViewBinding(AmbassadorIncentiveManagmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AmbassadorIncentiveManagmentActivity_ViewBinding(
      final AmbassadorIncentiveManagmentActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type throws IllegalStateException naming the quoted
    // field, so layout ids and field types must stay in step.
    target.tvTotalIncentive = Utils.findRequiredViewAsType(source, R.id.tv_total_incentive, "field 'tvTotalIncentive'", TextView.class);
    target.tvTotalUsers = Utils.findRequiredViewAsType(source, R.id.tv_total_users, "field 'tvTotalUsers'", TextView.class);
    target.recyclerViewHistory = Utils.findRequiredViewAsType(source, R.id.recycler_view_history, "field 'recyclerViewHistory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_from_date_value, "field 'tvFromDateValue' and method 'onViewClicked'");
    target.tvFromDateValue = Utils.castView(view, R.id.tv_from_date_value, "field 'tvFromDateValue'", TextView.class);
    viewFromDateValue = view;
    // The debouncing listener drops further clicks that arrive while a previous click is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_date_value, "field 'tvToDateValue' and method 'onViewClicked'");
    target.tvToDateValue = Utils.castView(view, R.id.tv_to_date_value, "field 'tvToDateValue'", TextView.class);
    viewToDateValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.statefulLayout = Utils.findRequiredViewAsType(source, R.id.stateful, "field 'statefulLayout'", StatefulLayout.class);
  }

  @Override
  public void unbind() {
    AmbassadorIncentiveManagmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalIncentive = null;
    target.tvTotalUsers = null;
    target.recyclerViewHistory = null;
    target.tvFromDateValue = null;
    target.tvToDateValue = null;
    target.statefulLayout = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    viewFromDateValue.setOnClickListener(null);
    viewFromDateValue = null;
    viewToDateValue.setOnClickListener(null);
    viewToDateValue = null;
  }
}
