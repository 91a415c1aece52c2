/*
 * Binds UFundSuccessActivity's three views from a root view and sends clicks on the continue
 * button to onViewClicked. The button is held only in continueView because the activity has no
 * field for it. unbind clears all of this once and throws if called again.
 */
package com.pelnebex.app.ui.activities.ufund;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class UFundSuccessActivity_ViewBinding implements Unbinder {
  private UFundSuccessActivity target;

  private View continueView;

  public UFundSuccessActivity_ViewBinding(UFundSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UFundSuccessActivity_ViewBinding(final UFundSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.txtTransInfo = Utils.findRequiredViewAsType(source, R.id.txt_trans_info, "field 'txtTransInfo'", TextView.class);
    target.layoutBrands = Utils.findRequiredViewAsType(source, R.id.layout_brands, "field 'layoutBrands'", LinearLayout.class);
    target.layoutBrandsFawry = Utils.findRequiredViewAsType(source, R.id.layout_brandsFawry, "field 'layoutBrandsFawry'", LinearLayout.class);
    // The lookup throws if the layout lacks btn_continue, since the activity's click method is
    // wired to it.
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onViewClicked'");
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    UFundSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTransInfo = null;
    target.layoutBrands = null;
    target.layoutBrandsFawry = null;

    // Removing the listener drops the button's reference to the activity through the anonymous
    // listener.
    continueView.setOnClickListener(null);
    continueView = null;
  }
}
