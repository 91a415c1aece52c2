/*
 * Request kinds for email verification, each mapped to a string resource id that getResTitle
 * resolves through a Context.
 */
package com.pelnebex.app.entities.enums;

import android.content.Context;

import com.pelnebex.app.R;

public enum EmailVerificationRequestTypes {

    RESEND(R.string.email_verification_request_type_resend),
    VERIFY(R.string.email_verification_request_type_verify),
    CANCEL(R.string.email_verification_request_type_cancel);

    int resTitle;

    EmailVerificationRequestTypes(int res_title) {
        this.resTitle = res_title;
    }

    /**
     * Needs a non-null context, because a null one causes a NullPointerException.
     */
    public String getResTitle(Context context) {
        return context.getString(resTitle);
    }
}
