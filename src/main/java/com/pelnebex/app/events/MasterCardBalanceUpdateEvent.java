/*
 * Carries one balance string in a public field set at construction.
 */
package com.pelnebex.app.events;

public class MasterCardBalanceUpdateEvent {
    public String balance;

    public MasterCardBalanceUpdateEvent(String balance) {
        this.balance = balance;
    }
}
