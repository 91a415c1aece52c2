/*
 * Holds the account type read from JSON and reports it for event tracking. Both tracking methods
 * build a fresh map on each call with a single entry under TRACK_accountType. The value is null
 * when account_type was absent, which HashMap accepts.
 */
package com.pelnebex.app.entities.pelnebex_store;

import com.pelnebex.app.entities.interfaces.TrackingEventsCallback;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * The store user profile (Init.sharedUserProfile); its account type is one of
 * UserProfileService.AccountType.
 */
public class UserProfile implements TrackingEventsCallback {

    /**
     * Shared key, so both tracking maps name the account type the same way.
     */
    private static final String TRACK_accountType = "Account Type";

    @SerializedName("account_type")
    @Expose
    private String accountType;

    @Override
    public Map<String, Object> getMarketingTrackingInformation() {
        Map<String, Object> eventInfo = new HashMap<>();
        eventInfo.put(TRACK_accountType, accountType);
        return eventInfo;
    }

    @Override
    public Map<String, Object> getEngineeringTrackingInformation() {
        Map<String, Object> eventInfo = new HashMap<>();
        eventInfo.put(TRACK_accountType, accountType);
        return eventInfo;
    }
}
