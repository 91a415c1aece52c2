// Stand-in for yayandroid LocationManager's Configurations (com.yayandroid.locationmanager.configuration).
package com.yayandroid.locationmanager.configuration;

public final class Configurations {

    private Configurations() {
    }

    /**
     * Unlike the library, whose default configuration also sets up Google Play Services ahead of
     * the Android providers, this stub keeps only the two messages.
     */
    public static LocationConfiguration defaultConfiguration(String rationalMessage, String gpsMessage) {
        return new LocationConfiguration(rationalMessage, gpsMessage);
    }
}
