/*
 * Binds ResellerDetailsActivity's @BindView fields to views in its layout and clears them again.
 * The one-argument constructor uses the activity window's decor view as the search root. Each
 * field is looked up by id through ButterKnife's findRequiredViewAsType, so a missing view or a
 * wrong type fails at bind time with a message naming the field. unbind nulls the same fields and
 * can be called only once.
 */
package com.pelnebex.app.ui.activities.pelnebex_store;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class ResellerDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private ResellerDetailsActivity target;

  public ResellerDetailsActivity_ViewBinding(ResellerDetailsActivity target) {
    // Searches the whole window, so bind must run after setContentView has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  public ResellerDetailsActivity_ViewBinding(ResellerDetailsActivity target, View source) {
    this.target = target;

    // Only annotated fields are set; fields such as toolbar and the buttons are found by the
    // activity itself.
    target.pbActivityResellerDetails = Utils.findRequiredViewAsType(source, R.id.pb_activity_reseller_details, "field 'pbActivityResellerDetails'", ProgressBar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pb_loader, "field 'pbLoader'", ProgressBar.class);
    target.txtBrandTitle = Utils.findRequiredViewAsType(source, R.id.txt_brand_title, "field 'txtBrandTitle'", TextView.class);
    target.txtShortDescription = Utils.findRequiredViewAsType(source, R.id.txt_short_description, "field 'txtShortDescription'", TextView.class);
    target.txtCardQuantity = Utils.findRequiredViewAsType(source, R.id.txt_card_quantity, "field 'txtCardQuantity'", TextView.class);
    target.recyclerStoreProductQuantities = Utils.findRequiredViewAsType(source, R.id.recycler_store_product_quantities, "field 'recyclerStoreProductQuantities'", RecyclerView.class);
    target.cvResellerValues = Utils.findRequiredViewAsType(source, R.id.cv_reseller_values, "field 'cvResellerValues'", ConstraintLayout.class);
    target.txtProceed = Utils.findRequiredViewAsType(source, R.id.txt_proceed, "field 'txtProceed'", TextView.class);
    target.txtCartItem = Utils.findRequiredViewAsType(source, R.id.txt_cart_item, "field 'txtCartItem'", TextView.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txt_no_data, "field 'txtNoData'", TextView.class);
    target.progressCountry = Utils.findRequiredViewAsType(source, R.id.progress_country, "field 'progressCountry'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ResellerDetailsActivity target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing each view lets the activity be used without holding on to its old views.
    target.pbActivityResellerDetails = null;
    target.tvToolbarTitle = null;
    target.pbLoader = null;
    target.txtBrandTitle = null;
    target.txtShortDescription = null;
    target.txtCardQuantity = null;
    target.recyclerStoreProductQuantities = null;
    target.cvResellerValues = null;
    target.txtProceed = null;
    target.txtCartItem = null;
    target.txtNoData = null;
    target.progressCountry = null;
  }
}
