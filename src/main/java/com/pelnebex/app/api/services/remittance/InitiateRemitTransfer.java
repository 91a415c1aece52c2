/*
 * Starts a remittance transfer through consumer_remittance initiateRemitTransfer and returns the
 * created order as a OneRemittance. Either constructor leaves a SenderInfo in senderInfo: one
 * builds it from a OneRemittance, the other takes a ready object. The overridden buildRequestBody
 * serializes senderInfo with Gson and lays the requestData entries over it. It then wraps the
 * result with a header built from the current AccessToken and a footer checksum. parse reads
 * RemitOrderDetails back into a OneRemittance.
 */
package com.pelnebex.app.api.services.remittance;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.remittance.CityBranches;
import com.pelnebex.app.entities.remittance.OneRemittance;
import com.pelnebex.app.entities.remittance.SenderInfo;
import com.pelnebex.app.entities.singleton.AccessToken;
import com.pelnebex.app.utility.Utility;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class InitiateRemitTransfer extends SessionTask implements Parsable {
    private final String API_AREA = "consumer_remittance";
    private final String API_NAME = "initiateRemitTransfer";
    /**
     * Set by the constructors and read only by buildRequestBody, which turns it into the body
     * fields.
     */
    SenderInfo senderInfo;

    /**
     * The payout currency comes from the first entry of getBranchDetails, so that list must be
     * non-null and hold at least one branch, or construction throws.
     */
    public InitiateRemitTransfer(OneRemittance remittanceObject) {
        // Use the receiver's mobile number if present, otherwise the telephone number
        String mobileNo;
        String sendervalue;
        // Null is the only test, so an empty mobile number string still wins over the telephone
        // number. When both are null, the request carries a null number tagged telephone.
        if (remittanceObject.getReceiverMobileNo() != null) {
            mobileNo = remittanceObject.getReceiverMobileNo();
            sendervalue = "mobile";
        } else {
            mobileNo = remittanceObject.getReceiverTelephoneNo();
            sendervalue = "telephone";

        }
        // Initialize the senderInfo object with data from remittanceObject
        senderInfo = new SenderInfo(
                remittanceObject.getPayoutBranchCode(),
                remittanceObject.getPayoutAmount(),
                remittanceObject.getUserCurrencyCode(),
                remittanceObject.getRemitPurposeCodeId(),
                remittanceObject.getTransferToMySelfFlag(),
                remittanceObject.getReceiverFirstName(),
                remittanceObject.getReceiverMiddleName(),
                remittanceObject.getReceiverFourthName(),
                remittanceObject.getReceiverLastName(),
                remittanceObject.getReceiverNationality(),
                remittanceObject.getReceiverAddress(),
                sendervalue,
                mobileNo,
                remittanceObject.getReceiverMessage(),
                remittanceObject.getReceiverCountryCode2(),
                remittanceObject.getReceiverCityName(),
                remittanceObject.getBranchDetails().get(0).getCurrencycode()
        );
    }

    /**
     * No parameters are added here, so the body is this SenderInfo plus whatever requestData
     * already holds.
     */
    public InitiateRemitTransfer(SenderInfo senderInfo) {
        this.senderInfo = senderInfo;
    }

    @Override
    protected JSONObject buildRequestBody() throws JSONException {
        Gson gson = new Gson();
        JSONObject Body = new JSONObject();
        // By default Gson leaves out null fields, so any SenderInfo field that is null does not
        // appear in the body at all.
        JSONObject BodyData = new JSONObject(gson.toJson(senderInfo));
        Timber.e(BodyData.toString());
        JSONObject FooterData = new JSONObject();
        // The requestData entries are put after the senderInfo fields, so a key present in both
        // ends up with the requestData value.
        for (Map.Entry<String, Object> entry : requestData.entrySet()) {
            BodyData.put(entry.getKey(), entry.getValue());
        }
        // The checksum is computed from requestData alone, not from the merged BodyData, so the
        // senderInfo fields are not part of it.
        FooterData.put("ChkSum", Utility.generateChkSum(requestData));
        Body.put("HeaderRequest", buildRequestHeader(AccessToken.getAccessToken()));
        Body.put("BodyRequest", BodyData);
        Body.put("FooterRequest", FooterData);
        return Body;
    }

    @Override
    public Object parse(JsonElement response) {
        // A reply without RemitOrderDetails gives null here, and Gson then returns null instead of
        // an order.
        JsonObject OrderDetails = response.getAsJsonObject().getAsJsonObject("RemitOrderDetails");
        return new Gson().fromJson(OrderDetails, OneRemittance.class);
    }


    @Override
    protected String getAPIName() {
        return API_NAME;
    }

    @Override
    protected String getArea() {
        return API_AREA;
    }

    @Override
    protected Parsable getParser() {
        return this;
    }


}
