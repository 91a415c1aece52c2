/*
 * Binds the user-details activity's toolbar, text fields and action button by id under a root
 * view, failing if any required view is missing. It sends button clicks to onViewClicked through a
 * debouncing listener. unbind must run at most once; it nulls every bound field and removes the
 * click listener.
 */
package com.pelnebex.app.ui.activities.ambassador;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class AmbassadorUserDetailsActivity_ViewBinding implements Unbinder {
  private AmbassadorUserDetailsActivity target;

  private View btnCryptoBuyClickView;

  public AmbassadorUserDetailsActivity_ViewBinding(AmbassadorUserDetailsActivity target) {
    // With no root given, the lookup runs under the activity window's decor view, so the content
    // view must already be set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public AmbassadorUserDetailsActivity_ViewBinding(final AmbassadorUserDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", Toolbar.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txtUserName'", TextView.class);
    target.txtUserState = Utils.findRequiredViewAsType(source, R.id.txt_user_state, "field 'txtUserState'", TextView.class);
    target.txtUserName1 = Utils.findRequiredViewAsType(source, R.id.txt_user_name1, "field 'txtUserName1'", TextView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txtEmail'", TextView.class);
    target.txtCreatedDate = Utils.findRequiredViewAsType(source, R.id.txt_created_date, "field 'txtCreatedDate'", TextView.class);
    target.txtMsg = Utils.findRequiredViewAsType(source, R.id.txt_msg, "field 'txtMsg'", TextView.class);
    // One lookup serves both the field and the click listener, so the same view object is cast to
    // Button and kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_crypto_buy, "field 'btnCryptoBuy' and method 'onViewClicked'");
    target.btnCryptoBuy = Utils.castView(view, R.id.btn_crypto_buy, "field 'btnCryptoBuy'", Button.class);
    btnCryptoBuyClickView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not trigger
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AmbassadorUserDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.mainToolbar = null;
    target.txtUserName = null;
    target.txtUserState = null;
    target.txtUserName1 = null;
    target.txtEmail = null;
    target.txtCreatedDate = null;
    target.txtMsg = null;
    target.btnCryptoBuy = null;

    // Removing the listener drops its hold on the activity, which it captured as the final target.
    btnCryptoBuyClickView.setOnClickListener(null);
    btnCryptoBuyClickView = null;
  }
}
