/*
 * Binds the toolbar, header views and provider RecyclerView of the service providers screen by
 * resource id. It wires no click handlers, because provider taps go through the adapter, so unbind
 * only nulls the fields. The single-argument constructor searches the decor view, so the layout
 * must be set first.
 */
package com.pelnebex.app.ui.activities.egypay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class ServiceProvidersActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a repeated unbind throw.
   */
  private ServiceProvidersActivity target;

  public ServiceProvidersActivity_ViewBinding(ServiceProvidersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required, so a missing id or wrong view type fails here instead of later in the
   * activity.
   */
  public ServiceProvidersActivity_ViewBinding(ServiceProvidersActivity target, View source) {
    this.target = target;

    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", Toolbar.class);
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeader'", TextView.class);
    target.rvServices = Utils.findRequiredViewAsType(source, R.id.rv_services, "field 'rvServices'", RecyclerView.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
  }

  @Override
  public void unbind() {
    ServiceProvidersActivity target = this.target;
    // Guards against clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.mainToolbar = null;
    target.txtHeader = null;
    target.rvServices = null;
    target.imgHeader = null;
  }
}
