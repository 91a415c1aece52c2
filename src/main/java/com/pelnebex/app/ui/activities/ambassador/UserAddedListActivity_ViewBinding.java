/*
 * Connects UserAddedListActivity to its layout. It assigns nine view fields from the given source
 * view and wires two debounced click targets: btn_crypto_buy calls onViewClicked1, and
 * txt_user_invited calls onViewClicked. The txt_user_invited view is not stored in any activity
 * field; only this binding keeps it so that its listener can be removed later. unbind nulls the
 * nine fields, detaches both listeners and drops the target. A second call throws
 * IllegalStateException.
 */
package com.pelnebex.app.ui.activities.ambassador;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.gturedi.views.StatefulLayout;

public class UserAddedListActivity_ViewBinding implements Unbinder {
  private UserAddedListActivity target;

  private View btnCryptoBuyView;

  private View txtUserInvitedView;

  public UserAddedListActivity_ViewBinding(UserAddedListActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public UserAddedListActivity_ViewBinding(final UserAddedListActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing or the view is not of the given
    // class; the quoted text only names the field in that error.
    target.tvTotalIncentive = Utils.findRequiredViewAsType(source, R.id.tv_total_incentive, "field 'tvTotalIncentive'", TextView.class);
    target.tvTotalUsers = Utils.findRequiredViewAsType(source, R.id.tv_total_users, "field 'tvTotalUsers'", TextView.class);
    target.layouData = Utils.findRequiredViewAsType(source, R.id.layou_data, "field 'layouData'", LinearLayout.class);
    target.txtCardsNoData = Utils.findRequiredViewAsType(source, R.id.txt_cards_no_data, "field 'txtCardsNoData'", CardView.class);
    target.rvAmbassdorUsers = Utils.findRequiredViewAsType(source, R.id.rv_ambassdor_users, "field 'rvAmbassdorUsers'", RecyclerView.class);
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // This one view serves both as the btnCryptoBuy field and as a click target, so it is looked
    // up once and then cast.
    view = Utils.findRequiredView(source, R.id.btn_crypto_buy, "field 'btnCryptoBuy' and method 'onViewClicked1'");
    target.btnCryptoBuy = Utils.castView(view, R.id.btn_crypto_buy, "field 'btnCryptoBuy'", Button.class);
    btnCryptoBuyView = view;
    // The debouncing listener drops rapid repeat taps, so one tap opens AmbassadorAddUserActivity
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1();
      }
    });
    target.statefulLayout = Utils.findRequiredViewAsType(source, R.id.stateful, "field 'statefulLayout'", StatefulLayout.class);
    // This view only needs a click handler, so it is not assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.txt_user_invited, "method 'onViewClicked'");
    txtUserInvitedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserAddedListActivity target = this.target;
    // A null target shows that bindings were already cleared; repeated unbinds throw instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalIncentive = null;
    target.tvTotalUsers = null;
    target.layouData = null;
    target.txtCardsNoData = null;
    target.rvAmbassdorUsers = null;
    target.mainToolbar = null;
    target.tvToolbarTitle = null;
    target.btnCryptoBuy = null;
    target.statefulLayout = null;

    // Both click listeners are removed so the views no longer point back to the activity through
    // its handlers.
    btnCryptoBuyView.setOnClickListener(null);
    btnCryptoBuyView = null;
    txtUserInvitedView.setOnClickListener(null);
    txtUserInvitedView = null;
  }
}
