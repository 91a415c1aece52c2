/*
 * Assigns the RecyclerView from TransferActivity's layout to its field and clears that field again
 * on unbind.
 */
package com.pelnebex.app.ui.activities.p2p;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class TransferActivity_ViewBinding implements Unbinder {
  private TransferActivity target;

  public TransferActivity_ViewBinding(TransferActivity target) {
    // Looks views up from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public TransferActivity_ViewBinding(TransferActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view there is not a RecyclerView.
    target.recyclerViewTransaction = Utils.findRequiredViewAsType(source, R.id.recyclerView_Transaction, "field 'recyclerViewTransaction'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TransferActivity target = this.target;
    // Calling unbind twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewTransaction = null;
  }
}
