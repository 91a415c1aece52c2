/*
 * Binds EgyPayServicesActivity's four annotated view fields by id and clears them again on unbind.
 * The one-argument constructor searches the window's decor view, so it can only run after the
 * activity's content view is set. A missing view, or one of another type, makes the required
 * lookup throw.
 */
package com.pelnebex.app.ui.activities.egypay;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.gturedi.views.StatefulLayout;

public class EgyPayServicesActivity_ViewBinding implements Unbinder {
  private EgyPayServicesActivity target;

  public EgyPayServicesActivity_ViewBinding(EgyPayServicesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EgyPayServicesActivity_ViewBinding(EgyPayServicesActivity target, View source) {
    this.target = target;

    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", Toolbar.class);
    target.imgToolbarRightIcon = Utils.findRequiredViewAsType(source, R.id.img_toolbar_right_icon, "field 'imgToolbarRightIcon'", ImageView.class);
    target.rvServices = Utils.findRequiredViewAsType(source, R.id.rv_services, "field 'rvServices'", RecyclerView.class);
    target.stateful = Utils.findRequiredViewAsType(source, R.id.stateful, "field 'stateful'", StatefulLayout.class);
  }

  @Override
  public void unbind() {
    // target is nulled before the fields, so a second unbind call reaches the exception instead of
    // clearing the fields again.
    EgyPayServicesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainToolbar = null;
    target.imgToolbarRightIcon = null;
    target.rvServices = null;
    target.stateful = null;
  }
}
