/*
 * Gson model of ambassador state: program settings, program status, user status, a request count
 * and a nested AmbassadorDetails. Its parse builds a new instance from JSON and, before returning
 * it, hands that instance to the SessionManager that Koin supplies. Parsing therefore also changes
 * shared session state, and every successful parse replaces what the session was given before.
 */
package com.pelnebex.app.entities.ambassador;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.newArch.managers.SessionManager;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class AmbassadorInfo implements Parsable {
    @SerializedName("ambassadorSettings")
    @Expose
    private AmbassadorSettings ambassadorSettings;
    @SerializedName("programStatus")
    @Expose
    private Integer programStatus;
    @SerializedName("userStatus")
    @Expose
    private String userStatus;
    @SerializedName("userRequestsCount")
    @Expose
    private Integer userRequestsCount;
    @SerializedName("ambassadorDetails")
    @Expose
    private AmbassadorDetails ambassadorDetails;

    /**
     * Koin's inject returns a Lazy, so the SessionManager is looked up only when getValue() is
     * first called in parse. Constructing an instance, including through Gson's no-arg
     * construction, does not resolve it.
     */
    private Lazy<SessionManager> sessionManager = KoinJavaComponent.inject(SessionManager.class);


    public AmbassadorSettings getAmbassadorSettings() {
        return ambassadorSettings;
    }

    public void setAmbassadorSettings(AmbassadorSettings ambassadorSettings) {
        this.ambassadorSettings = ambassadorSettings;
    }

    public Integer getProgramStatus() {
        return programStatus;
    }

    public void setProgramStatus(Integer programStatus) {
        this.programStatus = programStatus;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public Integer getUserRequestsCount() {
        return userRequestsCount;
    }

    public void setUserRequestsCount(Integer userRequestsCount) {
        this.userRequestsCount = userRequestsCount;
    }

    public AmbassadorDetails getAmbassadorDetails() {
        return ambassadorDetails;
    }

    public void setAmbassadorDetails(AmbassadorDetails ambassadorDetails) {
        this.ambassadorDetails = ambassadorDetails;
    }

    @Override
    public Object parse(JsonElement data) {
        // The session receives the newly parsed object, not this receiver, and receives it before
        // the caller does. A null element makes Gson return null, which is then passed to
        // updateAmbassadorInfo.
        AmbassadorInfo ambassadorInfo = (new Gson()).fromJson(data, AmbassadorInfo.class);
        sessionManager.getValue().updateAmbassadorInfo(ambassadorInfo);
        return ambassadorInfo;
    }
}
