/*
 * Statement transaction filters, each carrying a fixed integer code read through getType.
 */
package com.pelnebex.app.entities.enums;

public enum AccountStatementTransactionTypes {

    ALL(0),
    CREDIT(1),
    DEBIT(2);

    int type;

    AccountStatementTransactionTypes(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
