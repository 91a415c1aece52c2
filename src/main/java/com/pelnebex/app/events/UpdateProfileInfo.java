/*
 * Wraps one Account in a package-private field set at construction.
 */
package com.pelnebex.app.events;

import com.pelnebex.app.entities.Account;

public class UpdateProfileInfo {
    Account account;

    public UpdateProfileInfo(Account account) {
        this.account = account;
    }
}
