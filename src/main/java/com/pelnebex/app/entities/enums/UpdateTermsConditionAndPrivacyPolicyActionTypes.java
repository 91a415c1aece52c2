/*
 * Accept and reject actions for updated terms, each bound to a string resource that getResTitle
 * resolves.
 */
package com.pelnebex.app.entities.enums;

import android.content.Context;

import com.pelnebex.app.R;

public enum UpdateTermsConditionAndPrivacyPolicyActionTypes {

    ACCEPT(R.string.update_terms_condition_and_privacy_policy_action_type_accept),
    REJECT(R.string.update_terms_condition_and_privacy_policy_action_type_reject);

    int resTitle;

    UpdateTermsConditionAndPrivacyPolicyActionTypes(int res_title) {
        this.resTitle = res_title;
    }

    /**
     * Passing a null context throws NullPointerException.
     */
    public String getResTitle(Context context) {
        return context.getString(resTitle);
    }
}
