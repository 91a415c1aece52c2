/*
 * Bare constants tagging an email verification error by its code or its address.
 */
package com.pelnebex.app.entities.enums;

public enum EmailVerificationErrorTypes {

    CONFIRMATION_CODE,
    EMAIL
}
