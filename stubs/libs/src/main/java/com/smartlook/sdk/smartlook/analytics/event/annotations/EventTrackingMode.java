// Stand-in for the Smartlook SDK's EventTrackingMode (com.smartlook.sdk.smartlook.analytics.event.annotations).
package com.smartlook.sdk.smartlook.analytics.event.annotations;

public enum EventTrackingMode {
    FULL_TRACKING
}
