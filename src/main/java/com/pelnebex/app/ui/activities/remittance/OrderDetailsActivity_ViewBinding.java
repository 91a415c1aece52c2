/*
 * Connects an OrderDetailsActivity to the views in its layout. The constructor finds each required
 * view by id under a source view, casts it to the widget type the activity field expects, and
 * stores it in that field. For six of those views it also installs a click listener that calls an
 * activity method: shareOrderDetail, showBranchDetails, confirmAction, cancel, saveAnother or
 * reorder. unbind() reverses all of this: it clears every field and detaches the six listeners,
 * and a second call throws IllegalStateException. The layout must already be inflated when binding
 * runs, because any required id it cannot find makes the lookup fail.
 */
package com.pelnebex.app.ui.activities.remittance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppButton;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private OrderDetailsActivity target;

  /**
   * The raw clickable views are kept here as well as in the activity's fields, so unbind can still
   * reach them to detach listeners after it has nulled those fields.
   */
  private View imgToolbarRightIconView;

  private View branchDetailsView;

  private View confirmView;

  private View cancelView;

  private View saveAnthorView;

  private View reorderView;

  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Searches the whole window hierarchy through the decor view, so the activity must have called
    // setContentView before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the failure message when the id is absent; it names
    // both the field and the click method wired to this view.
    view = Utils.findRequiredView(source, R.id.img_toolbar_right_icon, "field 'imgToolbarRightIcon' and method 'shareOrderDetail'");
    target.imgToolbarRightIcon = Utils.castView(view, R.id.img_toolbar_right_icon, "field 'imgToolbarRightIcon'", ImageView.class);
    imgToolbarRightIconView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap runs shareOrderDetail once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareOrderDetail();
      }
    });
    target.requestStatus = Utils.findRequiredViewAsType(source, R.id.request_status, "field 'requestStatus'", TextView.class);
    target.orderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'orderId'", TextView.class);
    target.tvOrderLabel = Utils.findRequiredViewAsType(source, R.id.tv_order_label, "field 'tvOrderLabel'", TextView.class);
    target.countryName = Utils.findRequiredViewAsType(source, R.id.country_name, "field 'countryName'", TextView.class);
    // Branch details follows the same find, cast, store and listen pattern: the TextView both
    // shows text and opens the branch details.
    view = Utils.findRequiredView(source, R.id.branch_details, "field 'branchDetails' and method 'showBranchDetails'");
    target.branchDetails = Utils.castView(view, R.id.branch_details, "field 'branchDetails'", TextView.class);
    branchDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showBranchDetails();
      }
    });
    target.branchName = Utils.findRequiredViewAsType(source, R.id.branch_name, "field 'branchName'", TextView.class);
    target.transferReason = Utils.findRequiredViewAsType(source, R.id.transfer_reason, "field 'transferReason'", TextView.class);
    target.transactionFees = Utils.findRequiredViewAsType(source, R.id.transaction_fees, "field 'transactionFees'", TextView.class);
    target.totalMoneyFees = Utils.findRequiredViewAsType(source, R.id.total_money_fees, "field 'totalMoneyFees'", TextView.class);
    target.totalMoneyLocal = Utils.findRequiredViewAsType(source, R.id.total_money_local, "field 'totalMoneyLocal'", TextView.class);
    target.paymentInfoLl = Utils.findRequiredViewAsType(source, R.id.payment_info_ll, "field 'paymentInfoLl'", LinearLayout.class);
    target.reciverName = Utils.findRequiredViewAsType(source, R.id.reciver_name, "field 'reciverName'", TextView.class);
    target.natName = Utils.findRequiredViewAsType(source, R.id.nat_name, "field 'natName'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.mobileNumber = Utils.findRequiredViewAsType(source, R.id.mobile_number, "field 'mobileNumber'", TextView.class);
    target.receiverInfLl = Utils.findRequiredViewAsType(source, R.id.receiver_inf_ll, "field 'receiverInfLl'", LinearLayout.class);
    // Confirm, cancel, save-another and reorder are AppButtons wired the same way; each keeps its
    // raw view for unbind.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'confirmAction'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", AppButton.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirmAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'cancel'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", AppButton.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_anthor, "field 'saveAnthor' and method 'saveAnother'");
    target.saveAnthor = Utils.castView(view, R.id.save_anthor, "field 'saveAnthor'", AppButton.class);
    saveAnthorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveAnother();
      }
    });
    view = Utils.findRequiredView(source, R.id.reorder, "field 'reorder' and method 'reorder'");
    target.reorder = Utils.castView(view, R.id.reorder, "field 'reorder'", AppButton.class);
    reorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reorder();
      }
    });
    // The root layout is bound last; it has no listener, so it gets no saved raw view.
    target.llMainParent = Utils.findRequiredViewAsType(source, R.id.ll_main_parent, "field 'llMainParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail with a NullPointerException on
    // the already cleared listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means any later unbind call fails at the guard above.
    this.target = null;

    target.imgToolbarRightIcon = null;
    target.requestStatus = null;
    target.orderId = null;
    target.tvOrderLabel = null;
    target.countryName = null;
    target.branchDetails = null;
    target.branchName = null;
    target.transferReason = null;
    target.transactionFees = null;
    target.totalMoneyFees = null;
    target.totalMoneyLocal = null;
    target.paymentInfoLl = null;
    target.reciverName = null;
    target.natName = null;
    target.address = null;
    target.mobileNumber = null;
    target.receiverInfLl = null;
    target.confirm = null;
    target.cancel = null;
    target.saveAnthor = null;
    target.reorder = null;
    target.llMainParent = null;

    // The anonymous listeners capture the final target, so detaching them stops the views from
    // keeping the finished activity reachable.
    imgToolbarRightIconView.setOnClickListener(null);
    imgToolbarRightIconView = null;
    branchDetailsView.setOnClickListener(null);
    branchDetailsView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    saveAnthorView.setOnClickListener(null);
    saveAnthorView = null;
    reorderView.setOnClickListener(null);
    reorderView = null;
  }
}
