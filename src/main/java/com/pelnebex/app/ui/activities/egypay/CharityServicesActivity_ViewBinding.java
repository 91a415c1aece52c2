/*
 * Assigns the four @BindView fields of CharityServicesActivity from required view lookups and
 * nulls them again on unbind.
 */
package com.pelnebex.app.ui.activities.egypay;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class CharityServicesActivity_ViewBinding implements Unbinder {
  private CharityServicesActivity target;

  public CharityServicesActivity_ViewBinding(CharityServicesActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CharityServicesActivity_ViewBinding(CharityServicesActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is not of the given type.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", Toolbar.class);
    target.rvServices = Utils.findRequiredViewAsType(source, R.id.rv_services, "field 'rvServices'", RecyclerView.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txt_no_data, "field 'txtNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    CharityServicesActivity target = this.target;
    // Bindings can be cleared once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.mainToolbar = null;
    target.rvServices = null;
    target.txtNoData = null;
  }
}
