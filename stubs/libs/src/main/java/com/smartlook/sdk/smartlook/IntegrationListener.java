// Stand-in for the Smartlook SDK's IntegrationListener (com.smartlook.sdk.smartlook); the
// stand-in never records, so it never calls this.
package com.smartlook.sdk.smartlook;

public interface IntegrationListener {
    void onSessionReady(String dashboardSessionUrl);

    void onVisitorReady(String dashboardVisitorUrl);
}
