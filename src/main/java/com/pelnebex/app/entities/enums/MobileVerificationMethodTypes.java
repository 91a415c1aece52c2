/*
 * Five mobile verification flows, each holding a string resource id that getResTitle resolves to
 * text through the supplied Context.
 */
package com.pelnebex.app.entities.enums;

import android.content.Context;

import com.pelnebex.app.R;

public enum MobileVerificationMethodTypes {

    VERIFY_FORGET_ID(R.string.mobile_verification_method_type_verify_forget_id),
    VERIFY_FORGET_PASSWORD(R.string.mobile_verification_method_type_verify_forget_password),
    VERIFY_MOBILE(R.string.mobile_verification_method_type_verify_mobile),
    OPC_REG(R.string.mobile_verification_method_type_opc_reg),
    REGISTER(R.string.mobile_verification_method_type_register);

    /**
     * Holds an R.string id, not text, so the wording follows the context passed at call time; a
     * null context throws.
     */
    int resTitle;

    MobileVerificationMethodTypes(int res_title) {
        this.resTitle = res_title;
    }

    public String getResTitle(Context context) {
        return context.getString(resTitle);
    }
}
