/*
 * Connects PhysicalCardCardsStatusActivity's three view fields to its layout by id and routes
 * clicks on the generate button to onViewClicked. unbind undoes both. The one-argument constructor
 * searches the activity window's decor view.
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

public class PhysicalCardCardsStatusActivity_ViewBinding implements Unbinder {
  private PhysicalCardCardsStatusActivity target;

  /**
   * This reference is kept so unbind can detach the click listener, because the activity has no
   * field for this button.
   */
  private View viewGenerateCard;

  public PhysicalCardCardsStatusActivity_ViewBinding(PhysicalCardCardsStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhysicalCardCardsStatusActivity_ViewBinding(final PhysicalCardCardsStatusActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and the description
    // string names the field in the message.
    target.pbActivityPhyiscalUserorders = Utils.findRequiredViewAsType(source, R.id.pb_activity_phyiscal_userorders, "field 'pbActivityPhyiscalUserorders'", ProgressBar.class);
    target.tvNoordres = Utils.findRequiredViewAsType(source, R.id.tv_noordres, "field 'tvNoordres'", TextView.class);
    target.recyclerViewUsercards = Utils.findRequiredViewAsType(source, R.id.recycler_view_usercards, "field 'recyclerViewUsercards'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_generatecard, "method 'onViewClicked'");
    viewGenerateCard = view;
    // The debouncing listener drops clicks that arrive before it has re-armed, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PhysicalCardCardsStatusActivity target = this.target;
    // A second call to unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbActivityPhyiscalUserorders = null;
    target.tvNoordres = null;
    target.recyclerViewUsercards = null;

    viewGenerateCard.setOnClickListener(null);
    viewGenerateCard = null;
  }
}
