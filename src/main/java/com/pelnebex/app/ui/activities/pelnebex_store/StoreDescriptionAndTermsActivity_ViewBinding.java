/*
 * Connects StoreDescriptionAndTermsActivity's six bound views to its layout and clears them on
 * unbind. Binding must happen after setContentView, because the views are looked up from the
 * activity's decor view.
 */
package com.pelnebex.app.ui.activities.pelnebex_store;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class StoreDescriptionAndTermsActivity_ViewBinding implements Unbinder {
  private StoreDescriptionAndTermsActivity target;

  public StoreDescriptionAndTermsActivity_ViewBinding(StoreDescriptionAndTermsActivity target) {
    // Roots the lookup at the window's decor view, which holds both the toolbar and the content.
    this(target, target.getWindow().getDecorView());
  }

  public StoreDescriptionAndTermsActivity_ViewBinding(StoreDescriptionAndTermsActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view has
    // another type. So a layout change that drops one of these ids fails at bind time rather than
    // later.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", Toolbar.class);
    target.txtBrandTerms = Utils.findRequiredViewAsType(source, R.id.txt_brand_terms, "field 'txtBrandTerms'", TextView.class);
    target.txtTermsUse = Utils.findRequiredViewAsType(source, R.id.txt_terms_use, "field 'txtTermsUse'", TextView.class);
    target.txtMoreInfo = Utils.findRequiredViewAsType(source, R.id.txt_more_info, "field 'txtMoreInfo'", TextView.class);
    target.txtGocardi = Utils.findRequiredViewAsType(source, R.id.txt_gocardi, "field 'txtGocardi'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreDescriptionAndTermsActivity target = this.target;
    // Guards against a second unbind; target is cleared right after, so the check holds for any
    // later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Using any of these fields after unbind gives a NullPointerException.
    target.tvToolbarTitle = null;
    target.mainToolbar = null;
    target.txtBrandTerms = null;
    target.txtTermsUse = null;
    target.txtMoreInfo = null;
    target.txtGocardi = null;
  }
}
