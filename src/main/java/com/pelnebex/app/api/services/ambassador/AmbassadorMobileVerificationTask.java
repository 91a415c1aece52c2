/*
 * Sends a PIN, the TmpAcontNo value, the consumer's phone, email and personal details to
 * verifyConsumerByAmbassador, then returns the UserAccountId from the reply, or "" when it is
 * absent. The TmpAcontNo key is the same one AmbassadorAddUserTask reads from its reply. The
 * Method parameter is not a caller argument but is fixed to the REGISTER verification type.
 */
package com.pelnebex.app.api.services.ambassador;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.entities.MobileNumber;
import com.pelnebex.app.entities.enums.MobileVerificationMethodTypes;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class AmbassadorMobileVerificationTask extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_activities";
    private final String API_NAME = "verifyConsumerByAmbassador";

    /**
     * Each of these fields holds a request key name, not a value; where a constructor parameter
     * has the same name, the constructor reaches the key through this.
     */
    private String TmpAcontNo = "TmpAcontNo";
    private String PINcode = "PINcode";
    private String PhoneCode = "PhoneCode";
    private String MobNum = "MobNum";
    private String Method = "Method";
    private String Email = "Email";

    private String firstName = "firstName";
    private String middleName = "middleName";
    private String lastName = "lastName";
    private String gender = "gender";
    private String dob = "dob";
    private String nationality = "nationality";

    //OUTPUT
    private final String OUTPUT_UserAccountId = "UserAccountId";

    public AmbassadorMobileVerificationTask(String pincode, String tmpAccountNo, MobileNumber mobileNumber, String Email,
                                            String firstName,
                                            String middleName,
                                            String lastName,
                                            String gender,
                                            String dob,
                                            String nationality) {
        super();

        setBlookable(false);
        addParam(TmpAcontNo, tmpAccountNo);
        addParam(PINcode, pincode);
        // Phone code and number both come from the one MobileNumber, and a null mobileNumber
        // throws here before any request is built.
        addParam(this.PhoneCode, mobileNumber.getPhoneCode());
        addParam(this.MobNum, mobileNumber.getMobileNumber());
        // Method is the title REGISTER gives for the context from Init.getContext(), so this line
        // needs that context to be available when the task is built.
        addParam(this.Method, MobileVerificationMethodTypes.REGISTER.getResTitle(Init.getContext()));
        addParam(this.Email, Email);
        addParam(this.firstName, firstName);
        addParam(this.middleName, middleName);
        addParam(this.lastName, lastName);
        addParam(this.gender, gender);
        addParam(this.dob, dob);
        addParam(this.nationality, nationality);
    }

    @Override
    public Object parse(JsonElement json) {

        JsonObject jsonRoot = json.getAsJsonObject();
        // A missing UserAccountId gives an empty string, which callers can take as no account id
        // reported.
        String accountId = jsonRoot.has(OUTPUT_UserAccountId) ? jsonRoot.get(OUTPUT_UserAccountId).getAsString() : "";
        return accountId;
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
