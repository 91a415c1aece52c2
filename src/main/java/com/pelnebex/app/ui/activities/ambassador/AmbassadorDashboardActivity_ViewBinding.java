/*
 * Connects the dashboard activity's fields and click handlers to the views of its layout, and
 * detaches them again. Each clickable view is looked up, cast to its field type, kept in a private
 * field and given a debouncing click listener that forwards to the activity. unbind nulls the
 * activity's fields, removes every listener and forgets the views; it may be called once per
 * binding, and a second call throws.
 */
package com.pelnebex.app.ui.activities.ambassador;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class AmbassadorDashboardActivity_ViewBinding implements Unbinder {
  private AmbassadorDashboardActivity target;

  /**
   * Views kept only so unbind can remove their listeners after the activity's own fields have been
   * nulled.
   */
  private View fundViewBound;
  private View createViewBound;
  private View incentiveViewBound;
  private View tourViewBound;
  private View addedUserViewBound;
  private View addedUsersViewBound;

  public AmbassadorDashboardActivity_ViewBinding(AmbassadorDashboardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final so the anonymous listeners below can call back into it.
   */
  public AmbassadorDashboardActivity_ViewBinding(final AmbassadorDashboardActivity target,
      View source) {
    this.target = target;

    View view;
    // The two text views are only looked up and type-checked; they get no click listener.
    target.tvTotalIncentive = Utils.findRequiredViewAsType(source, R.id.tv_total_incentive, "field 'tvTotalIncentive'", TextView.class);
    target.tvTotalUsers = Utils.findRequiredViewAsType(source, R.id.tv_total_users, "field 'tvTotalUsers'", TextView.class);
    // findRequiredView throws, naming the field and method in its message, if the id is missing;
    // castView then checks the type, so one lookup serves both the field and the click target.
    view = Utils.findRequiredView(source, R.id.layout_ambadssadordashboard_fund, "field 'layoutAmbadssadordashboardFund' and method 'onViewClicked'");
    target.layoutAmbadssadordashboardFund = Utils.castView(view, R.id.layout_ambadssadordashboard_fund, "field 'layoutAmbadssadordashboardFund'", CardView.class);
    fundViewBound = view;
    // The debouncing listener ignores repeat clicks in quick succession, so a double tap does not
    // start the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_ambadssadordashboard_create, "field 'layoutAmbadssadordashboardCreate' and method 'onViewClicked'");
    target.layoutAmbadssadordashboardCreate = Utils.castView(view, R.id.layout_ambadssadordashboard_create, "field 'layoutAmbadssadordashboardCreate'", CardView.class);
    createViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_ambadssadordashboard_incentmang, "field 'layoutAmbadssadordashboardIncentmang' and method 'onViewClicked'");
    target.layoutAmbadssadordashboardIncentmang = Utils.castView(view, R.id.layout_ambadssadordashboard_incentmang, "field 'layoutAmbadssadordashboardIncentmang'", CardView.class);
    incentiveViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_tour, "field 'layoutTour', method 'onViewClicked', and method 'onViewClickedTour'");
    target.layoutTour = Utils.castView(view, R.id.layout_tour, "field 'layoutTour'", CardView.class);
    tourViewBound = view;
    // Both handlers run on one tap, in this order; onViewClicked has no case for the tour id, so
    // only onViewClickedTour has an effect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        target.onViewClickedTour();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_added_user, "field 'layoutAddedUser' and method 'onViewClicked1'");
    target.layoutAddedUser = Utils.castView(view, R.id.layout_added_user, "field 'layoutAddedUser'", LinearLayout.class);
    addedUserViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked1();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_added_users, "field 'layoutAddedUsers' and method 'onViewClicked'");
    target.layoutAddedUsers = Utils.castView(view, R.id.layout_added_users, "field 'layoutAddedUsers'", CardView.class);
    addedUsersViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared first, so a later second unbind finds
    // null and throws.
    AmbassadorDashboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalIncentive = null;
    target.tvTotalUsers = null;
    target.layoutAmbadssadordashboardFund = null;
    target.layoutAmbadssadordashboardCreate = null;
    target.layoutAmbadssadordashboardIncentmang = null;
    target.layoutTour = null;
    target.layoutAddedUser = null;
    target.layoutAddedUsers = null;

    // Listeners are removed so the views no longer reach the activity through the anonymous
    // classes created in the constructor.
    fundViewBound.setOnClickListener(null);
    fundViewBound = null;
    createViewBound.setOnClickListener(null);
    createViewBound = null;
    incentiveViewBound.setOnClickListener(null);
    incentiveViewBound = null;
    tourViewBound.setOnClickListener(null);
    tourViewBound = null;
    addedUserViewBound.setOnClickListener(null);
    addedUserViewBound = null;
    addedUsersViewBound.setOnClickListener(null);
    addedUsersViewBound = null;
  }
}
