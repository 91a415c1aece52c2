/*
 * Connects PromoCodeActivity's view fields to its layout and later disconnects them. The
 * constructor finds each view by id under the given root, casts it to the field's type and assigns
 * it. It also attaches a debounced click listener to the delete button that calls cancel. unbind
 * nulls those fields and detaches the listener, and each binding allows it only once.
 */
package com.pelnebex.app.ui.activities.promoCode;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppTextInput;

public class PromoCodeActivity_ViewBinding implements Unbinder {
  private PromoCodeActivity target;

  /**
   * Kept so that unbind can remove its click listener.
   */
  private View btnDeletePromoCode;

  public PromoCodeActivity_ViewBinding(PromoCodeActivity target) {
    // With only the activity given, the lookups search the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PromoCodeActivity_ViewBinding(final PromoCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type; the quoted text is that name.
    target.etPromoCode = Utils.findRequiredViewAsType(source, R.id.et_promo_code_number, "field 'etPromoCode'", AppTextInput.class);
    target.btnCodeSubmit = Utils.findRequiredViewAsType(source, R.id.btn_code_submit, "field 'btnCodeSubmit'", Button.class);
    target.cvCode = Utils.findRequiredViewAsType(source, R.id.code_desc_cardView, "field 'cvCode'", CardView.class);
    target.codeMsg = Utils.findRequiredViewAsType(source, R.id.txt_promo_code_msg, "field 'codeMsg'", TextView.class);
    target.txtValidDate = Utils.findRequiredViewAsType(source, R.id.txt_valid_date, "field 'txtValidDate'", TextView.class);
    target.txtCodeValue = Utils.findRequiredViewAsType(source, R.id.txt_code_value, "field 'txtCodeValue'", TextView.class);
    target.cvCode2 = Utils.findRequiredViewAsType(source, R.id.code_desc_cardView2, "field 'cvCode2'", CardView.class);
    target.codeMsg2 = Utils.findRequiredViewAsType(source, R.id.txt_promo_code_msg2, "field 'codeMsg2'", TextView.class);
    target.txtValidDate2 = Utils.findRequiredViewAsType(source, R.id.txt_valid_date2, "field 'txtValidDate2'", TextView.class);
    target.txtCodeValue2 = Utils.findRequiredViewAsType(source, R.id.txt_code_value2, "field 'txtCodeValue2'", TextView.class);
    target.iv_rotated_image = Utils.findRequiredViewAsType(source, R.id.iv_rotated_image, "field 'iv_rotated_image'", ImageView.class);
    target.txtPromoCodeLabel = Utils.findRequiredViewAsType(source, R.id.txt_promo_code_label, "field 'txtPromoCodeLabel'", TextView.class);
    target.txtPromoCodeLabel2 = Utils.findRequiredViewAsType(source, R.id.txt_promo_code_label2, "field 'txtPromoCodeLabel2'", TextView.class);
    target.txtCountPromo = Utils.findRequiredViewAsType(source, R.id.txt_count_promo, "field 'txtCountPromo'", TextView.class);
    // No typed cast is needed because the view only receives a click listener; the quoted text
    // names the method it triggers.
    view = Utils.findRequiredView(source, R.id.btn_delete_promo_code, "method 'cancel'");
    btnDeletePromoCode = view;
    // Debouncing drops a click that comes right after another, so a quick double tap opens only
    // one confirm dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    PromoCodeActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPromoCode = null;
    target.btnCodeSubmit = null;
    target.cvCode = null;
    target.codeMsg = null;
    target.txtValidDate = null;
    target.txtCodeValue = null;
    target.cvCode2 = null;
    target.codeMsg2 = null;
    target.txtValidDate2 = null;
    target.txtCodeValue2 = null;
    target.iv_rotated_image = null;
    target.txtPromoCodeLabel = null;
    target.txtPromoCodeLabel2 = null;
    target.txtCountPromo = null;

    // Removing the listener stops the button from keeping a reference to the activity.
    btnDeletePromoCode.setOnClickListener(null);
    btnDeletePromoCode = null;
  }
}
