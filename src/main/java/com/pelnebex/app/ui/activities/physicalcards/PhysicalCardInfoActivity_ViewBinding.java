/*
 * Connects PhysicalCardInfoActivity's bound fields and click handler to its layout. The
 * constructor fills the list and description fields and routes clicks on the deposit button to
 * onViewClicked. unbind clears these references once and throws if called again.
 */
package com.pelnebex.app.ui.activities.physicalcards;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class PhysicalCardInfoActivity_ViewBinding implements Unbinder {
  private PhysicalCardInfoActivity target;

  private View depositNowButtonView;

  @UiThread
  public PhysicalCardInfoActivity_ViewBinding(PhysicalCardInfoActivity target) {
    // Uses the activity's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhysicalCardInfoActivity_ViewBinding(final PhysicalCardInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the stated class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.tvCardDesc = Utils.findRequiredViewAsType(source, R.id.tv_card_desc, "field 'tvCardDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_depositnow, "method 'onViewClicked'");
    depositNowButtonView = view;
    // The debouncing listener ignores rapid repeat clicks, which keeps step 1 from being started
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed on, because the handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhysicalCardInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvCardDesc = null;

    // Clearing the listener lets the button drop its reference to the activity.
    depositNowButtonView.setOnClickListener(null);
    depositNowButtonView = null;
  }
}
