/*
 * Connects UFundPendingOrdersActivity's annotated fields to views found under a root view and
 * sends clicks on the order and dashboard controls to onViewClicked. The one-argument constructor
 * uses the activity window's decor view as that root. The two-argument constructor does the
 * lookups, and each lookup requires its id to be present. unbind reverses all of this and may run
 * only once.
 */
package com.pelnebex.app.ui.activities.ufund;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class UFundPendingOrdersActivity_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind; null then marks the binding as released.
   */
  private UFundPendingOrdersActivity target;

  /**
   * Kept apart from the activity field so unbind can still remove the listener after that field is
   * cleared.
   */
  private View btnMakeanotherorderView;

  private View txtGotoDashboardView;

  public UFundPendingOrdersActivity_ViewBinding(UFundPendingOrdersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UFundPendingOrdersActivity_ViewBinding(final UFundPendingOrdersActivity target,
      View source) {
    this.target = target;

    View view;
    target.pbActivityFetcherPendingOrders = Utils.findRequiredViewAsType(source, R.id.pb_activity_fetcher_pending_orders, "field 'pbActivityFetcherPendingOrders'", ProgressBar.class);
    target.recyclerViewPendingorders = Utils.findRequiredViewAsType(source, R.id.recycler_view_pendingorders, "field 'recyclerViewPendingorders'", RecyclerView.class);
    // A single lookup serves both the field and the click listener, so the same view is cast,
    // stored and wired.
    view = Utils.findRequiredView(source, R.id.btn_makeanotherorder, "field 'btnMakeanotherorder' and method 'onViewClicked'");
    target.btnMakeanotherorder = Utils.castView(view, R.id.btn_makeanotherorder, "field 'btnMakeanotherorder'", Button.class);
    btnMakeanotherorderView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has finished
    // being handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_goto_dashboard, "field 'txtGotoDashboard' and method 'onViewClicked'");
    target.txtGotoDashboard = Utils.castView(view, R.id.txt_goto_dashboard, "field 'txtGotoDashboard'", TextView.class);
    txtGotoDashboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvNoordres = Utils.findRequiredViewAsType(source, R.id.tv_noordres, "field 'tvNoordres'", TextView.class);
  }

  @Override
  public void unbind() {
    UFundPendingOrdersActivity target = this.target;
    // A second call throws rather than repeating the clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbActivityFetcherPendingOrders = null;
    target.recyclerViewPendingorders = null;
    target.btnMakeanotherorder = null;
    target.txtGotoDashboard = null;
    target.tvNoordres = null;

    // Removing the listeners stops the views from holding anonymous listeners that reference the
    // activity.
    btnMakeanotherorderView.setOnClickListener(null);
    btnMakeanotherorderView = null;
    txtGotoDashboardView.setOnClickListener(null);
    txtGotoDashboardView = null;
  }
}
