/*
 * Reads a single "NextAction" value from a server reply and offers string constants for the step
 * codes that value can hold.
 */
package com.pelnebex.app.entities;

import com.pelnebex.app.api.interfaces.Parsable;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NextAction implements Parsable, Serializable {
    public static final String ACCOUNT_INFORMATION = "account_information";
    public static final String CHANGE_PASSWORD = "change_password";
    public static final String PERSONAL_INFORMATION = "personal_information";
    public static final String TERMS_AND_CONDITION = "terms_and_condition";
    public static final String VERIFY_MOBILE = "verify_mobile";
    public static final String VERIFY_EMAIL = "verify_email";
    public static final String ACTIVE_EMAIL = "active_email";
    public static final String MOBILE_SEND_CODE = "mobile_send_code";
    public static final String MUST_VERIFY_ACCOUNT = "must_verify_account";
    /**
     * Matching is by exact string, so comparisons should use this constant rather than a retyped
     * literal, whose spelling may differ from the stored value.
     */
    public static final String SUCCESS = "sucess";
    public static final String FAILED = "failed";
    public static final String SECRET_QA = "secret_qa";

    @Expose
    @SerializedName(value = "NextAction")
    private String nextAction;

    public static NextAction parseObject(JsonElement jsonElement) {
        return new Gson().fromJson(jsonElement, NextAction.class);
    }

    /**
     * Sets the field on this same object and returns it, allowing new
     * NextAction().withNextAction(VERIFY_EMAIL) to build a value without parsing.
     */
    public NextAction withNextAction(String nextAction) {
        this.nextAction = nextAction;
        return this;
    }

    public String getNextAction() {
        return nextAction;
    }

    @Override
    public Object parse(JsonElement jsonElement) {
        return new Gson().fromJson(jsonElement, NextAction.class);
    }
}
