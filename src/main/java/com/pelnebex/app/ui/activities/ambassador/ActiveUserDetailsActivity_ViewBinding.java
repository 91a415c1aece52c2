/*
 * Connects ActiveUserDetailsActivity's view fields and its buy-button handler to the views under a
 * given root. The one-argument constructor uses the activity window's decor view as that root. The
 * two-argument constructor looks up each id with ButterKnife's Utils helpers, which throw when a
 * required view is missing or has the wrong type, and writes the result into the activity's
 * package-visible fields. unbind undoes this exactly once: it nulls every bound field, removes the
 * one click listener it installed and throws if called again.
 */
package com.pelnebex.app.ui.activities.ambassador;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class ActiveUserDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value afterwards marks the binding as already
   * released.
   */
  private ActiveUserDetailsActivity target;

  /**
   * The button view is kept here so unbind can remove the listener from the same view it was
   * attached to.
   */
  private View btnCryptoBuyView;

  public ActiveUserDetailsActivity_ViewBinding(ActiveUserDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActiveUserDetailsActivity_ViewBinding(final ActiveUserDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", Toolbar.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txtUserName'", TextView.class);
    target.txtUserState = Utils.findRequiredViewAsType(source, R.id.txt_user_state, "field 'txtUserState'", TextView.class);
    target.txtPersonalInfo = Utils.findRequiredViewAsType(source, R.id.txt_personal_info, "field 'txtPersonalInfo'", TextView.class);
    target.txtTotalEarn = Utils.findRequiredViewAsType(source, R.id.txt_total_earn, "field 'txtTotalEarn'", TextView.class);
    target.txtUserName1 = Utils.findRequiredViewAsType(source, R.id.txt_user_name1, "field 'txtUserName1'", TextView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txtEmail'", TextView.class);
    target.txtCreatedDate = Utils.findRequiredViewAsType(source, R.id.txt_created_date, "field 'txtCreatedDate'", TextView.class);
    target.txtHistory = Utils.findRequiredViewAsType(source, R.id.txt_history, "field 'txtHistory'", TextView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    // The description string names both the field and the click method, because this single lookup
    // serves both, so an error message points at both uses.
    view = Utils.findRequiredView(source, R.id.btn_crypto_buy, "field 'btnCryptoBuy' and method 'onViewClicked'");
    target.btnCryptoBuy = Utils.castView(view, R.id.btn_crypto_buy, "field 'btnCryptoBuy'", Button.class);
    btnCryptoBuyView = view;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive in quick succession, so
    // a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.rvAmbassdorUsersHistory = Utils.findRequiredViewAsType(source, R.id.rv_ambassdor_users_history, "field 'rvAmbassdorUsersHistory'", RecyclerView.class);
    target.txtCardsNoData = Utils.findRequiredViewAsType(source, R.id.txt_cards_no_data, "field 'txtCardsNoData'", CardView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    ActiveUserDetailsActivity target = this.target;
    // A second unbind call fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.mainToolbar = null;
    target.txtUserName = null;
    target.txtUserState = null;
    target.txtPersonalInfo = null;
    target.txtTotalEarn = null;
    target.txtUserName1 = null;
    target.txtEmail = null;
    target.txtCreatedDate = null;
    target.txtHistory = null;
    target.layoutContent = null;
    target.btnCryptoBuy = null;
    target.rvAmbassdorUsersHistory = null;
    target.txtCardsNoData = null;
    target.scroll = null;

    // Removing the listener stops the button from calling back into the activity once its fields
    // have been cleared.
    btnCryptoBuyView.setOnClickListener(null);
    btnCryptoBuyView = null;
  }
}
