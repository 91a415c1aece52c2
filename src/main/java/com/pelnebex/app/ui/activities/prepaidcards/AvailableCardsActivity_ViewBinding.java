/*
 * Connects AvailableCardsActivity to its layout: it looks up the four bound views by id, stores
 * them in the activity's fields, and routes clicks on the premium tile, statement button and fund
 * button to onViewClicked. The clickable views are also kept here, so that unbind can detach their
 * listeners and release every reference.
 */
package com.pelnebex.app.ui.activities.prepaidcards;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class AvailableCardsActivity_ViewBinding implements Unbinder {
  private AvailableCardsActivity target;

  private View layoutMajdcardView;

  private View statementButtonView;

  private View fundButtonView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set,
   * as onCreate does before binding.
   */
  public AvailableCardsActivity_ViewBinding(AvailableCardsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AvailableCardsActivity_ViewBinding(final AvailableCardsActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with this description if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.layout_majdcard, "field 'layoutPremiumcard' and method 'onViewClicked'");
    target.layoutPremiumcard = Utils.castView(view, R.id.layout_majdcard, "field 'layoutPremiumcard'", LinearLayout.class);
    layoutMajdcardView = view;
    // The debouncing listener keeps a quick double tap from calling onViewClicked twice, which
    // would otherwise start two requests or open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.txtNocards = Utils.findRequiredViewAsType(source, R.id.txt_nocards, "field 'txtNocards'", TextView.class);
    target.recyclerViewAvailablecards = Utils.findRequiredViewAsType(source, R.id.recycler_view_availablecards, "field 'recyclerViewAvailablecards'", RecyclerView.class);
    target.balanceTv = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'balanceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_statement, "method 'onViewClicked'");
    statementButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fund, "method 'onViewClicked'");
    fundButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AvailableCardsActivity target = this.target;
    // target is cleared by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutPremiumcard = null;
    target.txtNocards = null;
    target.recyclerViewAvailablecards = null;
    target.balanceTv = null;

    // Detaching the listeners drops the reference to the activity that the anonymous listeners
    // hold.
    layoutMajdcardView.setOnClickListener(null);
    layoutMajdcardView = null;
    statementButtonView.setOnClickListener(null);
    statementButtonView = null;
    fundButtonView.setOnClickListener(null);
    fundButtonView = null;
  }
}
