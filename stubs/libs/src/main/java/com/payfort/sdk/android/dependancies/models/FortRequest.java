// Stand-in for the PayFort SDK's FortRequest (com.payfort.sdk.android.dependancies.models): the payment's parameters.
package com.payfort.sdk.android.dependancies.models;

import java.util.Map;

public class FortRequest {
    private Map<String, Object> requestMap;
    private boolean showResponsePage;

    public Map<String, Object> getRequestMap() {
        return requestMap;
    }

    public void setRequestMap(Map<String, Object> requestMap) {
        this.requestMap = requestMap;
    }

    /**
     * Only stored; this stub never shows the gateway's response page.
     */
    public void setShowResponsePage(boolean showResponsePage) {
        this.showResponsePage = showResponsePage;
    }
}
