/*
 * Connects HistoryActivity's three view fields to the views with matching ids, by default looking
 * them up under the activity's decor view, and clears them again on unbind. A lookup fails if a
 * required id is missing or its view has a different type.
 */
package com.pelnebex.app.ui.activities.remittance;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.gturedi.views.StatefulLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class HistoryActivity_ViewBinding implements Unbinder {
  private HistoryActivity target;

  @UiThread
  public HistoryActivity_ViewBinding(HistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryActivity_ViewBinding(HistoryActivity target, View source) {
    this.target = target;

    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", XRecyclerView.class);
    target.stContentHandler = Utils.findRequiredViewAsType(source, R.id.st_content_handler, "field 'stContentHandler'", StatefulLayout.class);
    target.btnNewRemittanceOrder = Utils.findRequiredViewAsType(source, R.id.btn_make_new_order, "field 'btnNewRemittanceOrder'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHistory = null;
    target.stContentHandler = null;
    target.btnNewRemittanceOrder = null;
  }
}
