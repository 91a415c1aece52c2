/*
 * Binds the seven views of CryotoSuccessActivity and routes clicks on the OK button to its
 * onViewClicked method. Views are looked up under the given root, which defaults to the decor
 * view, and a lookup throws if a required id is absent or the view has the wrong type. The
 * button's view is kept separately so that unbind can detach its listener. unbind nulls every
 * field and may run only once.
 */
package com.pelnebex.app.ui.activities.crypto;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class CryotoSuccessActivity_ViewBinding implements Unbinder {
  private CryotoSuccessActivity target;

  /**
   * Held only so that unbind can remove the click listener set on it.
   */
  private View btnCryptoOkView;

  public CryotoSuccessActivity_ViewBinding(CryotoSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CryotoSuccessActivity_ViewBinding(final CryotoSuccessActivity target, View source) {
    this.target = target;

    target.imgSuccess = Utils.findRequiredViewAsType(source, R.id.img_success, "field 'imgSuccess'", ImageView.class);
    target.txtTransId = Utils.findRequiredViewAsType(source, R.id.txt_trans_id, "field 'txtTransId'", TextView.class);
    target.txtTransInfo = Utils.findRequiredViewAsType(source, R.id.txt_trans_info, "field 'txtTransInfo'", TextView.class);
    View view;
    // Looked up once as a plain View so the same instance serves both the field cast and the
    // listener. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.btn_crypto_ok, "field 'btnCryptoOk' and method 'onViewClicked'");
    target.btnCryptoOk = Utils.castView(view, R.id.btn_crypto_ok, "field 'btnCryptoOk'", Button.class);
    btnCryptoOkView = view;
    // The debouncing listener drops repeat clicks that arrive before the first is handled, so
    // rapid taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.txtPoweredBy = Utils.findRequiredViewAsType(source, R.id.txt_powered_by, "field 'txtPoweredBy'", TextView.class);
    target.txtVisitHoubi = Utils.findRequiredViewAsType(source, R.id.txt_visit_houbi, "field 'txtVisitHoubi'", TextView.class);
    target.txtVisitHoubiLink = Utils.findRequiredViewAsType(source, R.id.txt_visit_houbi_link, "field 'txtVisitHoubiLink'", TextView.class);
  }

  @Override
  public void unbind() {
    CryotoSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSuccess = null;
    target.txtTransId = null;
    target.txtTransInfo = null;
    target.btnCryptoOk = null;
    target.txtPoweredBy = null;
    target.txtVisitHoubi = null;
    target.txtVisitHoubiLink = null;

    // Detaching the listener stops later clicks from reaching the released activity.
    btnCryptoOkView.setOnClickListener(null);
    btnCryptoOkView = null;
  }
}
