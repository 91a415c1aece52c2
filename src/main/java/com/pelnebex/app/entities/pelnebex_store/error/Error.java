/*
 * Gson-bound error entry holding a result code string from ResCod and a ResMsg object from the
 * ResMsg key, with plain getters and setters and no checks.
 */
package com.pelnebex.app.entities.pelnebex_store.error;

import com.pelnebex.app.api.entities.ResMsg;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Error {
    @SerializedName("ResCod")
    @Expose
    private String resCod;
    @SerializedName("ResMsg")
    @Expose
    private ResMsg resMsg;

    public String getResCod() {
        return resCod;
    }

    public void setResCod(String resCod) {
        this.resCod = resCod;
    }

    public ResMsg getResMsg() {
        return resMsg;
    }

    public void setResMsg(ResMsg resMsg) {
        this.resMsg = resMsg;
    }
}
