// Stand-in for the Smartlook SDK's UserProperties (com.smartlook.sdk.smartlook.analytics.identify):
// the user details the app hands to the (not rebuilt) recorder.
package com.smartlook.sdk.smartlook.analytics.identify;

public class UserProperties {

    public UserProperties putName(String name) {
        return this;
    }

    public UserProperties putEmail(String email) {
        return this;
    }
}
