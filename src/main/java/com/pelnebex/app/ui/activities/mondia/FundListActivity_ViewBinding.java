/*
 * Connects FundListActivity's annotated fields to views found under a root view and sends clicks
 * on eleven of those views to the activity's onViewClicked. The toolbar, its title and the
 * promo-code text are bound as fields only, with no listener. Each clickable view is also held in
 * a private field, so unbind can detach its listener after the activity's references are cleared.
 * unbind works once; a second call throws.
 */
package com.pelnebex.app.ui.activities.mondia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class FundListActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which also marks the binding as spent.
   */
  private FundListActivity target;

  /**
   * These private view fields exist only so unbind can reach the clickable views.
   */
  private View viewTxtCoupon;

  private View viewTxtCreditCard;

  private View viewTxtAndak;

  private View viewTxtExpress;

  private View viewTxtCredit;

  private View viewTxtPelnebexCardsDelivery;

  private View viewImgFawry;

  private View viewImgAccept;

  private View viewImgMasary;

  private View viewImgAman;

  private View viewTxtBank;

  public FundListActivity_ViewBinding(FundListActivity target) {
    // Searches the whole window through its decor view, so setContentView must already have run,
    // as FundListActivity.onCreate ensures before binding.
    this(target, target.getWindow().getDecorView());
  }

  public FundListActivity_ViewBinding(final FundListActivity target, View source) {
    this.target = target;

    View view;
    // These are field-only lookups: findRequiredViewAsType finds and casts in one call, and no
    // listener is attached.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", Toolbar.class);
    // For clickable views the lookup and the cast are separate steps, because the uncast view is
    // also kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.txt_coupon, "field 'txtCoupon' and method 'onViewClicked'");
    target.txtCoupon = Utils.castView(view, R.id.txt_coupon, "field 'txtCoupon'", TextView.class);
    viewTxtCoupon = view;
    // The debouncing listener drops a click that arrives right after one it has just passed on. It
    // then forwards the view to the activity's shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_credit_card, "field 'txtCreditCard' and method 'onViewClicked'");
    target.txtCreditCard = Utils.castView(view, R.id.txt_credit_card, "field 'txtCreditCard'", TextView.class);
    viewTxtCreditCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_andak, "field 'txtAndak' and method 'onViewClicked'");
    target.txtAndak = Utils.castView(view, R.id.txt_andak, "field 'txtAndak'", TextView.class);
    viewTxtAndak = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view gets a listener even though onViewClicked has no case for it, so its clicks reach
    // the handler and end there.
    view = Utils.findRequiredView(source, R.id.txt_express, "field 'txtExpress' and method 'onViewClicked'");
    target.txtExpress = Utils.castView(view, R.id.txt_express, "field 'txtExpress'", TextView.class);
    viewTxtExpress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_credit, "field 'txtCredit' and method 'onViewClicked'");
    target.txtCredit = Utils.castView(view, R.id.txt_credit, "field 'txtCredit'", TextView.class);
    viewTxtCredit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_pelnebex_cards_delivery, "field 'txt_pelnebex_cards_delivery' and method 'onViewClicked'");
    target.txt_pelnebex_cards_delivery = Utils.castView(view, R.id.txt_pelnebex_cards_delivery, "field 'txt_pelnebex_cards_delivery'", TextView.class);
    viewTxtPelnebexCardsDelivery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_bank, "field 'txtBank' and method 'onViewClicked'");
    target.txtBank = Utils.castView(view, R.id.txt_bank, "field 'txtBank'", TextView.class);
    viewTxtBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four image views follow the same pattern and likewise pass through onViewClicked without
    // any action.
    view = Utils.findRequiredView(source, R.id.img_fawry, "field 'imgFawry' and method 'onViewClicked'");
    target.imgFawry = Utils.castView(view, R.id.img_fawry, "field 'imgFawry'", ImageView.class);
    viewImgFawry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_accept, "field 'imgAccept' and method 'onViewClicked'");
    target.imgAccept = Utils.castView(view, R.id.img_accept, "field 'imgAccept'", ImageView.class);
    viewImgAccept = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_masary, "field 'imgMasary' and method 'onViewClicked'");
    target.imgMasary = Utils.castView(view, R.id.img_masary, "field 'imgMasary'", ImageView.class);
    viewImgMasary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_aman, "field 'imgAman' and method 'onViewClicked'");
    target.imgAman = Utils.castView(view, R.id.img_aman, "field 'imgAman'", ImageView.class);
    viewImgAman = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The promo-code text is bound without a listener here; the activity attaches its own listener
    // in onCreate.
    target.tvPromoCOde = Utils.findRequiredViewAsType(source, R.id.tv_promoCode, "field 'tvPromoCOde'", TextView.class);
  }

  @Override
  public void unbind() {
    FundListActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the views be released with the activity; any later use
    // of these fields there will meet null.
    target.tvToolbarTitle = null;
    target.mainToolbar = null;
    target.txtCoupon = null;
    target.txtCreditCard = null;
    target.txtAndak = null;
    target.txtExpress = null;
    target.txtCredit = null;
    target.txt_pelnebex_cards_delivery = null;
    target.txtBank = null;
    target.imgFawry = null;
    target.imgAccept = null;
    target.imgMasary = null;
    target.imgAman = null;
    target.tvPromoCOde = null;

    // Each listener is removed before its view field is dropped, because the anonymous listeners
    // hold the activity as target.
    viewTxtCoupon.setOnClickListener(null);
    viewTxtCoupon = null;
    viewTxtCreditCard.setOnClickListener(null);
    viewTxtCreditCard = null;
    viewTxtAndak.setOnClickListener(null);
    viewTxtAndak = null;
    viewTxtExpress.setOnClickListener(null);
    viewTxtExpress = null;
    viewTxtCredit.setOnClickListener(null);
    viewTxtCredit = null;
    viewTxtPelnebexCardsDelivery.setOnClickListener(null);
    viewTxtPelnebexCardsDelivery = null;
    viewTxtBank.setOnClickListener(null);
    viewTxtBank = null;
    viewImgFawry.setOnClickListener(null);
    viewImgFawry = null;
    viewImgAccept.setOnClickListener(null);
    viewImgAccept = null;
    viewImgMasary.setOnClickListener(null);
    viewImgMasary = null;
    viewImgAman.setOnClickListener(null);
    viewImgAman = null;
  }
}
