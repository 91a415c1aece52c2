/*
 * Connects a RecieverInfoActivity to its layout. The constructor finds each required view by id
 * under a source view, casts it to the field's type and assigns it to the activity. The continue
 * button also gets a debouncing listener that calls confirm(). unbind() nulls all eleven bound
 * fields and detaches that listener, and it throws IllegalStateException if called again.
 */
package com.pelnebex.app.ui.activities.remittance;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppButton;
import com.pelnebex.app.systemDesign.views.AppLegacyCountryPickerInput;
import com.pelnebex.app.systemDesign.views.AppPhoneWithCodeInput;
import com.pelnebex.app.systemDesign.views.AppTextInput;
import com.pelnebex.app.systemDesign.views.AppTextView;

public class RecieverInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private RecieverInfoActivity target;

  /**
   * Kept apart from the activity's btnContinue field so unbind can detach the listener after that
   * field is nulled.
   */
  private View btnContinueView;

  public RecieverInfoActivity_ViewBinding(RecieverInfoActivity target) {
    // Uses the decor view so the whole window is searched; setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public RecieverInfoActivity_ViewBinding(final RecieverInfoActivity target, View source) {
    this.target = target;

    View view;
    target.inputPersonalInfoFirstName = Utils.findRequiredViewAsType(source, R.id.et_personal_info_first_name, "field 'inputPersonalInfoFirstName'", AppTextInput.class);
    target.inputPersonalInfoLastName = Utils.findRequiredViewAsType(source, R.id.et_personal_info_last_name, "field 'inputPersonalInfoLastName'", AppTextInput.class);
    target.inputPersonalInfoMiddleName = Utils.findRequiredViewAsType(source, R.id.et_personal_info_middle_name, "field 'inputPersonalInfoMiddleName'", AppTextInput.class);
    target.inputPersonalInfoFourthName = Utils.findRequiredViewAsType(source, R.id.et_personal_info_fourth_name, "field 'inputPersonalInfoFourthName'", AppTextInput.class);
    target.inputPersonalInfoNationality = Utils.findRequiredViewAsType(source, R.id.input_personal_info_nationality, "field 'inputPersonalInfoNationality'", AppLegacyCountryPickerInput.class);
    target.inputPersonalInfoAddress = Utils.findRequiredViewAsType(source, R.id.et_personal_info_address, "field 'inputPersonalInfoAddress'", AppTextInput.class);
    target.txtGenderLabel = Utils.findRequiredViewAsType(source, R.id.txt_gender_label, "field 'txtGenderLabel'", AppTextView.class);
    target.rgPersonalInfoGender = Utils.findRequiredViewAsType(source, R.id.rg_personal_info_gender, "field 'rgPersonalInfoGender'", RadioGroup.class);
    target.inputReceiverInfoNumber = Utils.findRequiredViewAsType(source, R.id.input_receiver_info_number, "field 'inputReceiverInfoNumber'", AppPhoneWithCodeInput.class);
    // The description names the field and the confirm method; it appears only in the failure
    // message when the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'confirm'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", AppButton.class);
    btnContinueView = view;
    // Debouncing drops a second tap that arrives before the first is handled, so a quick double
    // tap cannot run validation and send the transfer request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirm();
      }
    });
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", AppTextInput.class);
  }

  @Override
  public void unbind() {
    RecieverInfoActivity target = this.target;
    // A second unbind stops here instead of failing on the already cleared button view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputPersonalInfoFirstName = null;
    target.inputPersonalInfoLastName = null;
    target.inputPersonalInfoMiddleName = null;
    target.inputPersonalInfoFourthName = null;
    target.inputPersonalInfoNationality = null;
    target.inputPersonalInfoAddress = null;
    target.txtGenderLabel = null;
    target.rgPersonalInfoGender = null;
    target.inputReceiverInfoNumber = null;
    target.btnContinue = null;
    target.etNote = null;

    // The listener captures the final target, so removing it keeps the button from holding the
    // finished activity.
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
  }
}
