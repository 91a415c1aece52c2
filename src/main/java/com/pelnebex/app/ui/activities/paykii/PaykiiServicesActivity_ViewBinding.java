/*
 * Looks up the services screen's list, empty-state text and stateful layout by id and assigns each
 * to the activity's field, throwing if any is missing or of the wrong type. unbind nulls those
 * fields and can succeed only once.
 */
package com.pelnebex.app.ui.activities.paykii;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.gturedi.views.StatefulLayout;

public class PaykiiServicesActivity_ViewBinding implements Unbinder {
  private PaykiiServicesActivity target;

  public PaykiiServicesActivity_ViewBinding(PaykiiServicesActivity target) {
    // Searches the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PaykiiServicesActivity_ViewBinding(PaykiiServicesActivity target, View source) {
    this.target = target;

    target.rvServices = Utils.findRequiredViewAsType(source, R.id.rv_services, "field 'rvServices'", RecyclerView.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txt_no_data, "field 'txtNoData'", TextView.class);
    target.stateful = Utils.findRequiredViewAsType(source, R.id.stateful, "field 'stateful'", StatefulLayout.class);
  }

  @Override
  public void unbind() {
    PaykiiServicesActivity target = this.target;
    // A second call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvServices = null;
    target.txtNoData = null;
    target.stateful = null;
  }
}
