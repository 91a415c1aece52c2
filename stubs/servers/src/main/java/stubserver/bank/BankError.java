// Stand-in for the bank-connection host: a refused request, answered with an HTTP error status and the
// JSON {success, status, type, msg, title, jobID} that DapiClient2.toDapiError reads into a DapiError.
package stubserver.bank;

public final class BankError extends RuntimeException {

    public static final String BAD_REQUEST = "INVALID_REQUEST";
    public static final String UNKNOWN_APP = "INVALID_APP_KEY";
    public static final String BAD_CONNECTION = "INVALID_CONNECTION";
    public static final String BAD_CREDENTIALS = "INVALID_CREDENTIALS";
    public static final String BANK_NOT_OFFERED = "BANK_NOT_SUPPORTED";
    public static final String BAD_MFA = "INVALID_USER_INPUT";
    public static final String NO_SUCH_ACCOUNT = "ACCOUNT_NOT_FOUND";
    public static final String NO_SUCH_BENEFICIARY = "BENEFICIARY_NOT_FOUND";
    public static final String BENEFICIARY_EXISTS = "BENEFICIARY_ALREADY_EXISTS";
    public static final String BENEFICIARY_REQUIRED = "BENEFICIARY_REQUIRED";
    public static final String COOL_DOWN = "BENEFICIARY_COOL_DOWN";
    public static final String INSUFFICIENT_FUNDS = "INSUFFICIENT_FUNDS";
    public static final String BELOW_MINIMUM = "AMOUNT_BELOW_MINIMUM";
    public static final String NOT_FOUND = "NOT_FOUND";

    public final int httpStatus;
    public final String type;
    public final String msg;
    public final String title;

    public BankError(int httpStatus, String type, String title, String msg) {
        super(type + " " + msg);
        this.httpStatus = httpStatus;
        this.type = type;
        this.title = title;
        this.msg = msg;
    }

    public static BankError bad(String type, String msg) {
        return new BankError(400, type, "Request refused", msg);
    }

    public static BankError missing(String field) {
        return bad(BAD_REQUEST, "Missing value: " + field);
    }

    public static BankError connection(String msg) {
        return new BankError(401, BAD_CONNECTION, "Connection not valid", msg);
    }
}
