/*
 * Carries the two session values Gson reads from session_id and session_id_enc, with no checks or
 * defaults; either getter returns null when its key was absent from the JSON.
 */
package com.pelnebex.app.entities.pelnebex_store;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SessionId implements Serializable {
    @SerializedName("session_id")
    @Expose
    private String sessionId;

    @SerializedName("session_id_enc")
    @Expose
    private String sessionIdEnc;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionIdEnc() {
        return sessionIdEnc;
    }

    public void setSessionIdEnc(String sessionIdEnc) {
        this.sessionIdEnc = sessionIdEnc;
    }
}
