/*
 * Assigns the four @BindView fields of PELNEBEXStoreActivity from views found by id, and sets them
 * back to null on unbind. The one-argument constructor searches the activity window's decor view,
 * and unbind may be called only once per binding.
 */
package com.pelnebex.app.ui.activities.pelnebex_store;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.gturedi.views.StatefulLayout;

public class PELNEBEXStoreActivity_ViewBinding implements Unbinder {
  private PELNEBEXStoreActivity target;

  public PELNEBEXStoreActivity_ViewBinding(PELNEBEXStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PELNEBEXStoreActivity_ViewBinding(PELNEBEXStoreActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws, naming the quoted field, when the id is missing or the
    // view has a different type.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvToolbarTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title2, "field 'tvToolbarTitle2'", TextView.class);
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", Toolbar.class);
    target.stateful = Utils.findRequiredViewAsType(source, R.id.stateful, "field 'stateful'", StatefulLayout.class);
  }

  @Override
  public void unbind() {
    PELNEBEXStoreActivity target = this.target;
    // A second unbind fails with IllegalStateException instead of silently clearing fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.tvToolbarTitle2 = null;
    target.mainToolbar = null;
    target.stateful = null;
  }
}
