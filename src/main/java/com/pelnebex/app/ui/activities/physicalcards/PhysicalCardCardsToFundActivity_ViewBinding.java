/*
 * Connects PhysicalCardCardsToFundActivity's fields, including the title and the generate button,
 * to their views by id, and routes clicks on that button to onViewClicked. unbind clears the
 * fields and detaches the listener. The one-argument constructor searches the activity window's
 * decor view, and each required lookup throws when its id is missing or has the wrong type.
 */
package com.pelnebex.app.ui.activities.physicalcards;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.pelnebex.app.ui.widgets.CustomButton;

public class PhysicalCardCardsToFundActivity_ViewBinding implements Unbinder {
  private PhysicalCardCardsToFundActivity target;

  /**
   * This reference is kept apart from target.btnGeneratecard so unbind can still remove the
   * listener after it has cleared the target's fields.
   */
  private View viewGenerateCard;

  public PhysicalCardCardsToFundActivity_ViewBinding(PhysicalCardCardsToFundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhysicalCardCardsToFundActivity_ViewBinding(final PhysicalCardCardsToFundActivity target,
      View source) {
    this.target = target;

    View view;
    target.pbActivityPhyiscalUserorders = Utils.findRequiredViewAsType(source, R.id.pb_activity_phyiscal_userorders, "field 'pbActivityPhyiscalUserorders'", ProgressBar.class);
    target.tvNoordres = Utils.findRequiredViewAsType(source, R.id.tv_noordres, "field 'tvNoordres'", TextView.class);
    target.recyclerViewUsercards = Utils.findRequiredViewAsType(source, R.id.recycler_view_usercards, "field 'recyclerViewUsercards'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The button is looked up once and then serves both as the activity's field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.btn_generatecard, "field 'btnGeneratecard' and method 'onViewClicked'");
    // castView throws if the view with this id is not a CustomButton.
    target.btnGeneratecard = Utils.castView(view, R.id.btn_generatecard, "field 'btnGeneratecard'", CustomButton.class);
    viewGenerateCard = view;
    // The debouncing listener ignores clicks that arrive before it re-arms, so rapid taps open
    // step 1 and finish this screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PhysicalCardCardsToFundActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbActivityPhyiscalUserorders = null;
    target.tvNoordres = null;
    target.recyclerViewUsercards = null;
    target.tvTitle = null;
    target.btnGeneratecard = null;

    viewGenerateCard.setOnClickListener(null);
    viewGenerateCard = null;
  }
}
