/*
 * Carries one balance string, set in the constructor and held in a public field.
 */
package com.pelnebex.app.events;

public class BalanceUpdateEvent {
    public String balance;

    public BalanceUpdateEvent(String balance) {
        this.balance = balance;
    }
}
