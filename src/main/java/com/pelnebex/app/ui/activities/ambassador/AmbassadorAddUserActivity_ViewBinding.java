/*
 * Looks up six input views by id in an activity's view tree and stores them on the activity's
 * fields, then sets those fields back to null when unbind runs. The one-argument constructor uses
 * the window's decor view as the root, and unbind may run only once per binding.
 */
package com.pelnebex.app.ui.activities.ambassador;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppDateInput;
import com.pelnebex.app.systemDesign.views.AppLegacyCountryPickerInput;
import com.pelnebex.app.systemDesign.views.AppPhoneWithCodeInput;
import com.pelnebex.app.systemDesign.views.AppTextInput;

public class AmbassadorAddUserActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks this binding as cleared.
   */
  private AmbassadorAddUserActivity target;

  public AmbassadorAddUserActivity_ViewBinding(AmbassadorAddUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AmbassadorAddUserActivity_ViewBinding(AmbassadorAddUserActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or the view is not of the
    // given type, so the layout must contain all six inputs.
    target.firstNameInput = Utils.findRequiredViewAsType(source, R.id.input_first_name, "field 'firstNameInput'", AppTextInput.class);
    target.lastNameInput = Utils.findRequiredViewAsType(source, R.id.input_last_name, "field 'lastNameInput'", AppTextInput.class);
    target.emailInput = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'emailInput'", AppTextInput.class);
    target.nationalityInput = Utils.findRequiredViewAsType(source, R.id.input_nationality, "field 'nationalityInput'", AppLegacyCountryPickerInput.class);
    target.phoneInput = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'phoneInput'", AppPhoneWithCodeInput.class);
    target.dateInput = Utils.findRequiredViewAsType(source, R.id.input_date, "field 'dateInput'", AppDateInput.class);
  }

  @Override
  public void unbind() {
    AmbassadorAddUserActivity target = this.target;
    // A second unbind finds the target already null and fails here rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstNameInput = null;
    target.lastNameInput = null;
    target.emailInput = null;
    target.nationalityInput = null;
    target.phoneInput = null;
    target.dateInput = null;
  }
}
