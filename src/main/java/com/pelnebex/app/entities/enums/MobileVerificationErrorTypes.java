/*
 * Bare constants for mobile verification errors, with no codes or resources attached.
 */
package com.pelnebex.app.entities.enums;

public enum MobileVerificationErrorTypes {

    PIN_CODE,
    GO_TO_SMS_RESEND,
    SMS_LIMIT_EXCEEDED
}
