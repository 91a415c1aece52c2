/*
 * Caches two strings in static fields backed by Config: each setter writes both the field and
 * Config, while each getter reloads from Config when its field is null or blank.
 */
package com.pelnebex.app.entities.singleton;

import com.pelnebex.app.preferences.Config;

public class CountryIP {
    private static String mCountryIP;
    private static String mCountryName;

    // Falls back to the stored value and strips surrounding whitespace and newlines.
    public static String getCountryIP() {

        if (mCountryIP == null || mCountryIP.trim().isEmpty())
            mCountryIP = Config.getCountryIp();

        // The cleaned value is written back to the field, so later calls skip the Config reload;
        // for example " A\nB " becomes "A\nB" after trim and then "AB".
        return mCountryIP = mCountryIP.trim().replaceAll("\\n", "");

    }

    public static String getCountryName() {
        if (mCountryName == null || mCountryName.trim().isEmpty())
            mCountryName = Config.getCountryName();
        return mCountryName;
    }

    public static void setCountryName(String mCountryName) {
        CountryIP.mCountryName = mCountryName;
        Config.setCountryName(mCountryName);
    }

    public static void setCountryIP(String countryIP) {
       CountryIP.mCountryIP = countryIP;
        Config.setCountryIp(countryIP);
    }

}
