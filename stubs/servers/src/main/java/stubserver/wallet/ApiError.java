// Stand-in for the app's main wallet server: a refused call, answered as an error envelope whose
// ResCod the app switches on and whose ResMsg it shows.
package stubserver.wallet;

public final class ApiError extends RuntimeException {

    // Envelope and token (the "301" codes are common/authenticate's; 3010207 is the forced update).
    public static final String BAD_REQUEST = "1000201";
    public static final String WRONG_CHECKSUM = "1000202";
    public static final String UNKNOWN_SERVICE = "1000204";
    public static final String MISSING_PARAM = "1000205";
    public static final String WRONG_KEY = "3010201";
    public static final String WRONG_USERNAME = "3010202";
    public static final String WRONG_AREA = "3010203";
    public static final String NO_TOKEN = "3010204";
    public static final String BAD_TOKEN = "3010205";
    public static final String FORCE_UPDATE = "3010207";
    // Login session: AppConstants.CONSUMER_LOGIN_SESSION, which sends the user back to log in.
    public static final String NO_SESSION = "2100201";
    public static final String NO_ACCOUNT_NO = "2100202";
    public static final String UNKNOWN_SESSION = "2100203";
    public static final String SESSION_OF_OTHER = "2100204";
    public static final String SESSION_EXPIRED = "2100205";
    // consumer_profile/login
    public static final String WRONG_CREDENTIALS = "2360204";
    public static final String VERIFY_EMAIL = "2360229";
    // consumer_push
    public static final String NO_SUCH_NOTIFICATION = "2440204";
    // consumer_dapi
    public static final String DAPI_AMOUNT = "2480201";
    public static final String DAPI_CURRENCY = "2480202";
    // consumer_activities send money (P2P); SendMoneyConfirmActivity keeps the user on the code for 21160212 and 21160204
    public static final String P2P_NO_PENDING = "21160204";
    public static final String P2P_UNKNOWN_RECEIVER = "21160205";
    public static final String P2P_LIMITS = "21160206";
    public static final String P2P_BALANCE = "21160207";
    public static final String P2P_NOT_ALLOWED = "21160208";
    public static final String P2P_WRONG_CODE = "21160212";
    // consumer_activities express cash pickup (Fetchr)
    public static final String FETCHR_NOT_SERVED = "21170201";
    public static final String FETCHR_AMOUNT = "21170202";
    public static final String FETCHR_CITY = "21170203";
    public static final String FETCHR_PHONE = "21170204";
    public static final String FETCHR_NO_ORDER = "21170205";
    // a GoCardi store purchase charged to the wallet
    public static final String LOW_BALANCE = "2500201";
    // consumer_activities statements and coins
    public static final String UNKNOWN_CARD = "21180201";
    public static final String COINS_NOT_ALLOWED = "21180202";
    // consumer_epayment (EgyPay)
    public static final String EGYPAY_NOT_ALLOWED = "2520201";
    public static final String EGYPAY_UNKNOWN = "2520202";
    public static final String EGYPAY_NO_BILL = "2520203";
    public static final String EGYPAY_AMOUNT = "2520204";
    public static final String EGYPAY_BALANCE = "2520205";
    // consumer_paykii
    public static final String PAYKII_NOT_ALLOWED = "2530201";
    public static final String PAYKII_UNKNOWN = "2530202";
    public static final String PAYKII_INPUT = "2530203";
    public static final String PAYKII_NO_BILL = "2530204";
    public static final String PAYKII_BALANCE = "2530205";
    // consumer_global nearby vendors
    public static final String NO_POSITION = "21180203";

    public final String code;
    public final String en;
    public final String ar;
    /** 401 for the login-session codes, so the Retrofit calls (BaseRemoteDataSource) log out too. */
    public final int httpStatus;

    public ApiError(String code, String en, String ar) {
        super(code + " " + en);
        this.code = code;
        this.en = en;
        this.ar = ar;
        this.httpStatus = code.startsWith("21002") ? 401 : 200;
    }

    public static ApiError sessionEnded(String code) {
        return new ApiError(code, "Your session has ended. Please log in again.",
                "انتهت جلستك. يرجى تسجيل الدخول مرة أخرى.");
    }

    public static ApiError missing(String param) {
        return new ApiError(MISSING_PARAM, "Missing value: " + param, "قيمة مفقودة: " + param);
    }
}
