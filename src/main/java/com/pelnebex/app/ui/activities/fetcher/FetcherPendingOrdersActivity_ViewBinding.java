/*
 * Binds FetcherPendingOrdersActivity's list, button and state-layout fields to views by ID and
 * routes the new-order and dashboard clicks to its onViewClicked. unbind clears those fields and
 * listeners and can run only once.
 */
package com.pelnebex.app.ui.activities.fetcher;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.gturedi.views.StatefulLayout;

public class FetcherPendingOrdersActivity_ViewBinding implements Unbinder {
  private FetcherPendingOrdersActivity target;

  private View btnMakeanotherorderView;

  private View txtGotoDashboardView;

  public FetcherPendingOrdersActivity_ViewBinding(FetcherPendingOrdersActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public FetcherPendingOrdersActivity_ViewBinding(final FetcherPendingOrdersActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerViewPendingorders = Utils.findRequiredViewAsType(source, R.id.recycler_view_pendingorders, "field 'recyclerViewPendingorders'", RecyclerView.class);
    // The new-order button is both a field and a click target, so it is found once, cast to
    // Button, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_makeanotherorder, "field 'btnMakeanotherorder' and method 'onViewClicked'");
    target.btnMakeanotherorder = Utils.castView(view, R.id.btn_makeanotherorder, "field 'btnMakeanotherorder'", Button.class);
    btnMakeanotherorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Throws if the stateful ID is missing from the layout or is not a StatefulLayout.
    target.stateful = Utils.findRequiredViewAsType(source, R.id.stateful, "field 'stateful'", StatefulLayout.class);
    // The dashboard link has no field in the activity; only the private reference kept here lets
    // unbind remove its listener.
    view = Utils.findRequiredView(source, R.id.txt_goto_dashboard, "method 'onViewClicked'");
    txtGotoDashboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FetcherPendingOrdersActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewPendingorders = null;
    target.btnMakeanotherorder = null;
    target.stateful = null;

    btnMakeanotherorderView.setOnClickListener(null);
    btnMakeanotherorderView = null;
    txtGotoDashboardView.setOnClickListener(null);
    txtGotoDashboardView = null;
  }
}
