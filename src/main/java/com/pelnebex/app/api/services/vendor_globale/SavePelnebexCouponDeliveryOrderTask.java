/*
 * Builds and sends a coupon delivery order. Callers fill the buyer fields and vendor id through
 * the setters, which store them in requestData via addParam, and add Denomination objects to
 * mDenominations. buildRequestBody then assembles a header, a body holding every parameter plus
 * numbered denomination items, and a footer whose checksum covers the same data. parse returns
 * null, so no result object is produced from the response.
 */
package com.pelnebex.app.api.services.vendor_globale;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.Denomination;
import com.pelnebex.app.entities.singleton.AccessToken;
import com.pelnebex.app.utility.Utility;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SavePelnebexCouponDeliveryOrderTask extends SessionTask implements Parsable {

    private final String API_AREA = "vendor_globale";
    private final String API_NAME = "savePelnebexCouponDeliveryOrder";


    private final String INPUT_FirstName = "FirstName";
    private final String INPUT_LastName = "LastName";
    private final String INPUT_COUNTRYCODE3 = "Code3";
    private final String INPUT_MOBILE = "Mobile";
    private final String INPUT_EMAIL = "Email";
    private final String INPUT_ADDRESS = "Address";

    private final String INPUT_DENOMINATIONS = "Denominations";
    private final String INPUT_DENOMINATION = "Denomination";
    private final String INPUT_QUANTITY = "Quantity";

    private final String INPUT_VNDRID = "VndrID";

    /**
     * This list is public and is read only inside buildRequestBody, so it must be filled before
     * the request body is built. Each entry becomes one numbered "Denominations_N" item.
     */
    public ArrayList<Denomination> mDenominations = new ArrayList<>();

    public SavePelnebexCouponDeliveryOrderTask() {
        setBlookable(false);
    }

    public void setFirstName(String firstName) {
        addParam(INPUT_FirstName, firstName);
    }

    public void setLastName(String lastName) {
        addParam(INPUT_LastName, lastName);
    }

    public void setCode3(String code3) {
        addParam(INPUT_COUNTRYCODE3, code3);
    }

    public void setMobile(String mobile) {
        addParam(INPUT_MOBILE, mobile);
    }

    public void setEmail(String email) {
        addParam(INPUT_EMAIL, email);
    }

    public void setAddress(String address) {
        addParam(INPUT_ADDRESS, address);
    }

    /**
     * Reads back the value stored by setVendorID. It returns null when no vendor id was set, and
     * otherwise the stored value's toString.
     */
    public String getVendorID() {
        if (!requestData.containsKey(INPUT_VNDRID)) {
            return null;
        }

        return requestData.get(INPUT_VNDRID).toString();
    }

    public void setVendorID(String vendorID) {
        addParam(INPUT_VNDRID, vendorID);
    }

    @Override
    protected JSONObject buildRequestBody() throws JSONException {
        JSONObject root = new JSONObject();
        JSONObject body = new JSONObject();
        JSONObject footer = new JSONObject();

        // Copies every parameter set so far into the body. The denominations are added after this
        // loop and go straight into the JSON.
        for (Map.Entry<String, Object> entry : requestData.entrySet()) {
            body.put(entry.getKey(), entry.getValue());
        }

        // appendDenominations writes the items into the body and also into requestData through
        // addParam. It must run before the checksum line so that the checksum includes the
        // denominations.
        body = appendDenominations(body);

        // The checksum is computed from requestData rather than from the JSON body, which is why
        // each denomination is mirrored there as a map.
        footer.put("ChkSum", Utility.generateChkSum(requestData));

        // The header is built from the current access token. The root carries exactly three
        // sections: HeaderRequest, BodyRequest and FooterRequest.
        root.put("HeaderRequest", buildRequestHeader(AccessToken.getAccessToken()));
        root.put("BodyRequest", body);
        root.put("FooterRequest", footer);

        return root;
    }

    // Adds each denomination as "Denominations_N" (1-based) to the body and to the checksum data
    private JSONObject appendDenominations(JSONObject pObject) throws JSONException {
        // obj refers to the same instance as pObject, so the caller's body is changed in place and
        // that same object is returned.
        JSONObject obj = pObject;

        for (int i = 0; i < mDenominations.size(); i++) {
            Map<String, Object> denMap = new HashMap<>();
            Denomination denomination = mDenominations.get(i);
            JSONObject denJson = new JSONObject();

            denJson.put(INPUT_DENOMINATION, denomination.getCouponValue());
            denJson.put(INPUT_QUANTITY, denomination.getQuantity());

            denMap.put(INPUT_DENOMINATION, denomination.getCouponValue());
            denMap.put(INPUT_QUANTITY, denomination.getQuantity());

            // Keys are 1-based. For example, two entries with coupon values 10 and 25 and
            // quantities 3 and 1 produce Denominations_1 = {Denomination:10, Quantity:3} and
            // Denominations_2 = {Denomination:25, Quantity:1}.
            obj.put(INPUT_DENOMINATIONS + "_" + (i + 1), denJson);

            // The same value and quantity pair is stored in requestData as a plain Map under the
            // same numbered key, so the checksum sees it.
            addParam(INPUT_DENOMINATIONS + "_" + (i + 1), denMap);
        }


        return obj;
    }

    /**
     * API Implementation Methods
     **/

    @Override
    public Object parse(JsonElement element) {


        return null;
    }

    @Override
    protected Parsable getParser() {
        return this;
    }

    @Override
    protected String getAPIName() {
        return API_NAME;
    }

    @Override
    protected String getArea() {
        return API_AREA;
    }

}
