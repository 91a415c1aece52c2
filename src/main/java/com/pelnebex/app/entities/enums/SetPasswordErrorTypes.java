/*
 * Bare constants for the two inputs of a set-password form.
 */
package com.pelnebex.app.entities.enums;

public enum SetPasswordErrorTypes {

    NEW_PASSWORD,
    CONFIRM_NEW_PASSWORD
}
