/*
 * Card status constants, each bound to a string resource, so getResTitle can turn a status into
 * display text.
 */
package com.pelnebex.app.entities.enums;

import android.content.Context;

import com.pelnebex.app.R;

public enum CreditCardStatuses {

    DELETED(R.string.credit_card_status_deleted),
    VERIFIED(R.string.credit_card_status_verified),
    PENDING(R.string.credit_card_status_pending),
    NULL(R.string.credit_card_status_null);

    int resTitle;

    CreditCardStatuses(int res_title) {
        this.resTitle = res_title;
    }

    /**
     * A null context throws NullPointerException, since there is no fallback here.
     */
    public String getResTitle(Context context) {
        return context.getString(resTitle);
    }
}
