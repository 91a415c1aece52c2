// Stand-in for yayandroid LocationManager's LocationConfiguration
// (com.yayandroid.locationmanager.configuration): the texts shown while getting a location.
package com.yayandroid.locationmanager.configuration;

public class LocationConfiguration {

    private final String rationalMessage;
    private final String gpsMessage;

    LocationConfiguration(String rationalMessage, String gpsMessage) {
        this.rationalMessage = rationalMessage;
        this.gpsMessage = gpsMessage;
    }

    /** Shown before the location permission is asked for again, after a refusal. */
    public String getRationalMessage() {
        return rationalMessage;
    }

    /** Shown to offer the location settings when no location provider is on. */
    public String getGpsMessage() {
        return gpsMessage;
    }
}
