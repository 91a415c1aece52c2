/*
 * Three bare constants, holding no data, naming old, new and confirmation password errors.
 */
package com.pelnebex.app.entities.enums;

public enum ChangePasswordErrorTypes {

    OLD_PASSWORD,
    NEW_PASSWORD,
    CONFIRM_NEW_PASSWORD
}
