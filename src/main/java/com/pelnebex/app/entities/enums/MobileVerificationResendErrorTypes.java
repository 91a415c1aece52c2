/*
 * Bare constants classifying errors that arise when resending a mobile verification code.
 */
package com.pelnebex.app.entities.enums;

public enum MobileVerificationResendErrorTypes {

    PHONE_CODE,
    MOBILE,
    KILL_AND_GO_TO_REG
}
