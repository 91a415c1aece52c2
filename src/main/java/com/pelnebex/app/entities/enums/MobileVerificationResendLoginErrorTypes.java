/*
 * Bare constants classifying resend errors in the login verification path.
 */
package com.pelnebex.app.entities.enums;

public enum MobileVerificationResendLoginErrorTypes {

    PHONE_CODE,
    MOBILE,
    SMS_LIMIT_EXCEEDED
}
