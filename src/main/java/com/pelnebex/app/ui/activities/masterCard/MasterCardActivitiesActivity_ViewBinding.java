/*
 * Connects the activities screen's date label, card label, not-found text and transaction list to
 * their fields, and sends clicks on both labels to the single onViewClicked(View) handler. unbind
 * clears the fields and listeners and can run only once.
 */
package com.pelnebex.app.ui.activities.masterCard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public class MasterCardActivitiesActivity_ViewBinding implements Unbinder {
  private MasterCardActivitiesActivity target;

  private View tvMastercardDateView;

  private View tvMastercardCardsView;

  public MasterCardActivitiesActivity_ViewBinding(MasterCardActivitiesActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public MasterCardActivitiesActivity_ViewBinding(final MasterCardActivitiesActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming the field and method in its message.
    view = Utils.findRequiredView(source, R.id.tv_mastercard_date, "field 'tvMastercardDate' and method 'onViewClicked'");
    target.tvMastercardDate = Utils.castView(view, R.id.tv_mastercard_date, "field 'tvMastercardDate'", TextView.class);
    tvMastercardDateView = view;
    // Passes the clicked view so the shared handler can tell the two labels apart; the debouncing
    // listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mastercard_cards, "field 'tvMastercardCards' and method 'onViewClicked'");
    target.tvMastercardCards = Utils.castView(view, R.id.tv_mastercard_cards, "field 'tvMastercardCards'", TextView.class);
    tvMastercardCardsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views get no listener, so only their fields are set here and cleared in unbind.
    target.txtTransNotfound = Utils.findRequiredViewAsType(source, R.id.txt_trans_notfound, "field 'txtTransNotfound'", TextView.class);
    target.recyclerMastercardLastactivites = Utils.findRequiredViewAsType(source, R.id.recycler_fragment_credit, "field 'recyclerMastercardLastactivites'", UltimateRecyclerView.class);
  }

  @Override
  public void unbind() {
    MasterCardActivitiesActivity target = this.target;
    // A second call throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMastercardDate = null;
    target.tvMastercardCards = null;
    target.txtTransNotfound = null;
    target.recyclerMastercardLastactivites = null;

    // Listeners are removed through the saved view references because the activity's fields are
    // already null at this point.
    tvMastercardDateView.setOnClickListener(null);
    tvMastercardDateView = null;
    tvMastercardCardsView.setOnClickListener(null);
    tvMastercardCardsView = null;
  }
}
