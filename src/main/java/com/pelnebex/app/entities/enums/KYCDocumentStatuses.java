/*
 * Document status constants tied to string resources, with getResTitle turning one into localized
 * text.
 */
package com.pelnebex.app.entities.enums;

import android.content.Context;

import com.pelnebex.app.R;

public enum KYCDocumentStatuses {

    PENDING(R.string.kyc_document_statuses_pending),
    APPROVED(R.string.kyc_document_statuses_approved),
    DECLINED(R.string.kyc_document_statuses_declined),
    DELETE(R.string.kyc_document_statuses_delete),
    EXPIRED(R.string.kyc_document_statuses_expired);

    int resTitle;

    KYCDocumentStatuses(int res_title) {
        this.resTitle = res_title;
    }

    public String getResTitle(Context context) {
        // Without a context it returns an empty string instead of throwing, so callers must read
        // "" as no label.
        if (context != null) {
            return context.getString(resTitle);
        }

        return "";
    }
}
