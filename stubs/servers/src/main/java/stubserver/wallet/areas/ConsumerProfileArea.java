// Stand-in for the app's main wallet server: area "consumer_profile" (LoginTask, GetConsumerProfileInfoTask).
package stubserver.wallet.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import stubserver.wallet.ApiError;
import stubserver.wallet.Call;
import stubserver.wallet.Envelope;
import stubserver.wallet.PasswordCipher;
import stubserver.wallet.User;
import stubserver.wallet.WalletState;

import java.time.LocalDate;
import java.time.chrono.HijrahDate;
import java.time.temporal.ChronoField;
import java.util.List;
import java.util.Map;

public final class ConsumerProfileArea extends Area {

    public ConsumerProfileArea() {
        super("consumer_profile");
        on("login", this::login);
        on("getConsumerProfileInfo", this::profileInfo);
        on("changePassword", this::changePassword);
        on("updateNewsletter", this::updateNewsletter);
        on("saveUserPersonalInfo", this::savePersonalInfo);
        on("updateTermsConditionAndPrivacyPolicy", this::updateTerms);
        on("setPassword", this::setPassword);
        on("setSecretQuestion", this::setSecretQuestion);
        on("createMobilePINCodeLogedIn", this::sendMobileCode);
        on("verifyMobilePinCode", this::verifyMobileCode);
        on("changeEmail", this::changeEmail);
        on("verifyEmail", this::verifyEmail);
        on("getKycInfo", this::kycInfo);
        on("saveKycInfo", this::saveKycInfo);
        on("changeKycFlag", this::changeKycFlag);
        on("GetDocumentsTypes", KycApis::documentTypes);
        on("getUserKycDocuments", KycApis::userKycDocuments);
        on("upgradeUserToAdvancedKyc", KycApis::upgradeToAdvancedKyc);
    }

    /** Email (or mobile) and Password = Utility.md5 of what the user typed; opens a login session. */
    private Reply login(Call c) {
        User user = c.state.userByLogin(c.required("Email"));
        if (user == null || !user.passwordMd5.equalsIgnoreCase(c.required("Password")))
            throw new ApiError(ApiError.WRONG_CREDENTIALS, "The e-mail or password you entered is incorrect.",
                    "البريد الإلكتروني أو كلمة المرور غير صحيحة.");
        if (!user.emailVerified)
            throw new ApiError(ApiError.VERIFY_EMAIL, "Please verify your e-mail address to continue.",
                    "يرجى تأكيد بريدك الإلكتروني للمتابعة.");
        WalletState.Session session = c.state.openSession(user);
        session.fcmToken = c.param("FCMToken");
        user.lastLoginIp = c.request.headerValue("Reference") != null ? c.request.headerValue("Reference") : c.remoteIp;
        JsonObject account = account(c.state, user, session);
        account.addProperty("FirstLogin", user.lastLoginDate == null ? "1" : "0");
        user.lastLoginDate = Envelope.now();
        return new Reply(account, "Welcome back, " + user.firstName, "مرحباً بعودتك، " + user.firstName);
    }

    /** The account in the shape entities/Account reads (Gson, @SerializedName keys). */
    static JsonObject account(WalletState state, User u, WalletState.Session session) {
        JsonObject a = new JsonObject();
        a.addProperty("UsrAcontNo", u.accountNo);
        a.addProperty("LoginSession", session.id);
        a.addProperty("NextAction", u.nextAction);
        a.addProperty("FirstName", u.firstName);
        a.addProperty("LastName", u.lastName);
        a.addProperty("NickName", u.nickName);
        a.addProperty("Email", u.email);
        a.addProperty("ActiveEmail", u.emailVerified ? "1" : "0");
        a.addProperty("Mobile", u.phoneCode + u.mobile);
        a.addProperty("countryCode", u.phoneCode);
        a.addProperty("mobilePhone", u.mobile);
        boolean mobileStep = u.nextAction.equals("verify_mobile") || u.nextAction.equals("mobile_send_code");
        a.addProperty("TempMobile", mobileStep ? u.phoneCode + "::" + u.mobile : "");
        WalletState.Country country = state.country(u.country);
        a.addProperty("Country", country != null ? country.nameEn : u.country);
        a.addProperty("Code3", u.country);
        a.addProperty("code2", country != null ? country.code2 : null);
        a.addProperty("Nationality", u.nationality);
        a.addProperty("Address", u.address);
        a.addProperty("ProfileLang", u.lang);
        a.addProperty("KycFlag", u.kycFlag);
        a.addProperty("AdvancedKycFlag", u.advancedKycFlag);
        a.add("AdvancedKyc", KycApis.advancedKyc(u));
        a.addProperty("juniorFlag", u.juniorFlag);
        a.addProperty("CompleteProfile", completeProfile(u));
        a.addProperty("LastLoginDate", u.lastLoginDate);
        a.addProperty("TermsStatus", u.nextAction.equals("terms_and_condition") ? "0" : "1");
        a.addProperty("PrivacyStatus", u.nextAction.equals("terms_and_condition") ? "0" : "1");
        a.addProperty("PassFlag", u.nextAction.equals("change_password") ? "0" : "1");

        a.add("AccountInfo", u.accountInfo(u.balance));
        JsonArray wallets = new JsonArray();
        for (User.SubWallet w : u.subWallets) {
            JsonObject o = new JsonObject();
            o.addProperty("id", w.id);
            o.addProperty("enName", w.enName);
            o.addProperty("arName", w.arName);
            o.addProperty("balance", User.money(w.balance));
            wallets.add(o);
        }
        a.add("userSubWallets", wallets);
        a.addProperty("isAllowedCoins", u.coins.allowed ? "1" : "0");
        a.addProperty("coinsBalance", User.money(u.coins.balance));
        a.addProperty("availableCoinsBalance", User.money(u.coins.available));
        a.addProperty("coinsType", u.coins.types);

        a.add("UsersAllowedServices", services(state, u.services));
        a.add("userAllowedRamadanServices", services(state, u.ramadanServices));
        a.addProperty("unseenCount", u.unseenCount());
        a.addProperty("NewMsgCount", u.unseenCount());
        a.addProperty("goCardiToken", session.goCardiToken);
        a.addProperty("bazaarToken", session.bazaarToken);
        a.addProperty("userHasDapiTrans", u.transactions.stream().anyMatch(t -> "dapi".equals(t.type)) ? "1" : "0");
        for (String f : ACCOUNT_FLAGS)
            a.addProperty(f, "0");
        for (Map.Entry<String, String> f : u.flags.entrySet())
            a.addProperty(f.getKey(), f.getValue());
        a.add("P2PLimits", state.settings().p2pLimits);
        a.add("P2PLimitsCross", state.settings().p2pLimitsCross);
        a.addProperty("HasPendingP2PTrn", u.pendingP2p() != null ? "1" : "0");
        if (state.settings().fetchr.has(u.country))
            a.add("fetchrInfo", ConsumerActivitiesArea.fetchrInfo(state, u, country));
        TopUpApis.addToAccount(state, u, a);
        ConsumerPrepaidCcArea.accountFlags(state, u, a);
        SavingApis.addToAccount(state, u, a);
        return a;
    }

    /** The account's "1"/"0" flags that entities/Account reads: each answered, "0" where the user's seed gives none. */
    private static final String[] ACCOUNT_FLAGS = {"isP2PAllowed", "isP2PAllowedCross", "isAllowedCoupon",
            "isAllowedCouponDelivery", "isAllowedPaykii", "isAllowedEGPAY", "isAllowedFawry", "isAllowWeaccept",
            "isMondiaAllowed", "isAllowedDapi", "isAllowedFetchr"};

    /** The service tiles, keyed as entities/UserServices reads them. */
    private static JsonArray services(WalletState state, List<Integer> ids) {
        JsonArray list = new JsonArray();
        for (int id : ids) {
            WalletState.Service s = state.service(id);
            JsonObject o = new JsonObject();
            o.addProperty("ServiceId", id);
            o.addProperty("ServiceNameEn", s != null ? s.nameEn : "");
            o.addProperty("ServiceNameAr", s != null ? s.nameAr : "");
            o.addProperty("ShowNewFlag", s != null && s.isNew ? "1" : "0");
            list.add(o);
        }
        return list;
    }

    private static String completeProfile(User u) {
        return notEmpty(u.firstName) && notEmpty(u.lastName) && notEmpty(u.birthDate) && notEmpty(u.address)
                && notEmpty(u.city) && notEmpty(u.nationality) ? "1" : "0";
    }

    /** The profile in the shape ProfileInfo.parseObject reads: {value, status} per field, status "1" = editable. */
    private Reply profileInfo(Call c) {
        User u = c.user();
        String editable = u.kycFlag.equals("done") ? "0" : "1";
        JsonObject p = new JsonObject();
        p.addProperty("tabForceToView", u.nextAction.equals("account_information") ? "0"
                : u.nextAction.equals("personal_information") ? "1" : "");
        p.addProperty("disableTabs", "");
        p.addProperty("needSecretAnswer", u.nextAction.equals("secret_qa") ? "1" : "0");
        p.addProperty("oldMobileChanged", "0");
        p.addProperty("oldEmailChanged", "0");
        p.add("secretQ", u.secretQuestionId != null ? new JsonPrimitive(u.secretQuestionId) : JsonNull.INSTANCE);
        p.add("secretA", u.secretAnswer != null ? new JsonPrimitive(u.secretAnswer) : JsonNull.INSTANCE);
        p.addProperty("newsletters", u.newsletters);
        p.addProperty("lang", u.lang);
        p.addProperty("completeProfile", completeProfile(u));
        p.addProperty("KYCFlag", u.kycFlag);
        p.addProperty("accountLoginVerified", "1");
        p.addProperty("KycDocExpired", u.kycDocuments.stream().anyMatch(User.KycDocument::expired) ? "1" : "0");
        JsonObject reasons = new JsonObject();
        JsonArray reasonList = new JsonArray();
        for (User.KycDocument d : u.kycDocuments) {
            if (d.status.equals("Declined") && d.reason != null) {
                JsonObject r = new JsonObject();
                r.addProperty("Id", d.id);
                r.addProperty("ReasonEn", d.reason);
                r.addProperty("ReasonAr", d.reason);
                r.addProperty("ReasonArDecoded", d.reason);
                reasonList.add(r);
            }
        }
        reasons.add("Reason", reasonList);
        p.add("Reasons", reasons);
        p.add("userName", field(u.userName, notEmpty(u.userName) ? "0" : "1"));
        p.add("email", field(u.email, "0"));
        JsonObject mobile = new JsonObject();
        mobile.addProperty("mobileValue", u.mobile);
        mobile.addProperty("countryCodeValue", u.phoneCode);
        mobile.addProperty("status", "0");
        p.add("mobile", mobile);
        p.add("firstName", field(u.firstName, editable));
        p.add("middleName", field(u.middleName, editable));
        p.add("lastName", field(u.lastName, editable));
        p.add("gender", field(u.gender, editable));
        p.add("nationalty", field(u.nationality, editable));
        WalletState.Country residence = c.state.country(u.country);
        p.add("countryOfResidence", field(residence != null ? residence.nameEn : u.country, editable));
        p.add("cityOfResidence", field(u.city, editable));
        p.add("address", field(u.address, editable));
        JsonObject dob = new JsonObject();
        LocalDate birth = notEmpty(u.birthDate) ? LocalDate.parse(u.birthDate) : null;
        HijrahDate hijri = birth != null ? HijrahDate.from(birth) : null;
        dob.addProperty("dayValue", birth != null ? String.valueOf(birth.getDayOfMonth()) : "");
        dob.addProperty("monthValue", birth != null ? String.valueOf(birth.getMonthValue()) : "");
        dob.addProperty("yearValue", birth != null ? String.valueOf(birth.getYear()) : "");
        dob.addProperty("dayHijriValue", hijri != null ? String.valueOf(hijri.get(ChronoField.DAY_OF_MONTH)) : "");
        dob.addProperty("monthHijriValue", hijri != null ? String.valueOf(hijri.get(ChronoField.MONTH_OF_YEAR)) : "");
        dob.addProperty("yearHijriValue", hijri != null ? String.valueOf(hijri.get(ChronoField.YEAR)) : "");
        dob.addProperty("status", editable);
        p.add("dob", dob);
        JsonObject junior = new JsonObject();
        junior.addProperty("status", u.juniorFlag);
        p.add("juniorFlag", junior);
        return Reply.of(p);
    }

    private static JsonObject field(String value, String status) {
        JsonObject o = new JsonObject();
        o.addProperty("value", value);
        o.addProperty("status", status);
        return o;
    }

    private static boolean notEmpty(String s) {
        return s != null && !s.isEmpty();
    }

    // ChangePasswordActivity's codes (AppConstants.changePasswordErrorCodesMap): the field each concerns.
    static final String OLD_PASSWORD_WRONG = "3570203";
    static final String NEW_PASSWORD_WEAK = "3570206";
    static final String NEW_PASSWORD_SAME = "3570207";
    static final String CONFIRM_MISMATCH = "3570212";

    /** OldPass = Utility.md5 of the current password; NewPass and ConfirmNewPass Blowfish-encrypted. */
    private Reply changePassword(Call c) {
        User u = c.user();
        if (!u.passwordMd5.equalsIgnoreCase(c.required("OldPass")))
            throw new ApiError(OLD_PASSWORD_WRONG, "Your current password is not correct.", "كلمة المرور الحالية غير صحيحة.");
        String password = PasswordCipher.decrypt(c.config.blowfishKey, c.required("NewPass"));
        if (!password.equals(PasswordCipher.decrypt(c.config.blowfishKey, c.required("ConfirmNewPass"))))
            throw new ApiError(CONFIRM_MISMATCH, "The new password and its confirmation differ.", "كلمة المرور الجديدة وتأكيدها مختلفان.");
        if (!strongPassword(password))
            throw new ApiError(NEW_PASSWORD_WEAK, "Use 8 to 20 characters with upper and lower case letters and a digit.",
                    "استخدم من 8 إلى 20 حرفاً تشمل حروفاً كبيرة وصغيرة ورقماً.");
        if (Envelope.md5(password).equalsIgnoreCase(u.passwordMd5))
            throw new ApiError(NEW_PASSWORD_SAME, "The new password must differ from the current one.",
                    "يجب أن تختلف كلمة المرور الجديدة عن الحالية.");
        u.passwordMd5 = Envelope.md5(password);
        return new Reply(new JsonObject(), "Your password has been changed.", "تم تغيير كلمة المرور.");
    }

    static boolean strongPassword(String p) {
        return p.length() >= 8 && p.length() <= 20 && p.matches(".*[A-Z].*") && p.matches(".*[a-z].*") && p.matches(".*\\d.*");
    }

    static final String USER_NAME_TAKEN = "2370201";
    static final String PROFILE_LOCKED = "2370202";
    static final String BAD_BIRTH_DATE = "2370203";

    /** Newsletters "1"/"0"; nickName = the user name, which can be chosen once and must be free. */
    private Reply updateNewsletter(Call c) {
        User u = c.user();
        String name = c.param("nickName");
        if (notEmpty(name) && !name.equals(u.userName)) {
            boolean taken = c.state.users().stream().anyMatch(o -> o != u && name.equalsIgnoreCase(o.userName));
            if (notEmpty(u.userName) || taken)
                throw new ApiError(USER_NAME_TAKEN, "This user name cannot be used.", "لا يمكن استخدام اسم المستخدم هذا.");
            u.userName = name;
        }
        u.newsletters = "1".equals(c.required("Newsletters")) ? "1" : "0";
        return new Reply(new JsonObject(), "Your account information has been saved.", "تم حفظ معلومات حسابك.");
    }

    /** The personal information, editable until the identity is verified (KycFlag "done"). */
    private Reply savePersonalInfo(Call c) {
        User u = c.user();
        if (u.kycFlag.equals("done"))
            throw new ApiError(PROFILE_LOCKED, "Your identity is verified; your personal information can no longer be changed.",
                    "تم توثيق هويتك؛ لم يعد بالإمكان تغيير معلوماتك الشخصية.");
        // The screen sends no nationality until its country list has been loaded: the one on file stays.
        String nationality = notEmpty(c.param("nationalty")) ? c.param("nationalty") : u.nationality;
        if (c.state.country(nationality) == null)
            throw ApiError.missing("nationalty");
        LocalDate birth;
        try {
            String[] d = c.required("dob").split("-");
            birth = LocalDate.of(Integer.parseInt(d[0]), Integer.parseInt(d[1]), Integer.parseInt(d[2]));
        } catch (RuntimeException e) {
            throw new ApiError(BAD_BIRTH_DATE, "Please enter a valid date of birth.", "يرجى إدخال تاريخ ميلاد صحيح.");
        }
        if (birth.isAfter(LocalDate.now()))
            throw new ApiError(BAD_BIRTH_DATE, "Please enter a valid date of birth.", "يرجى إدخال تاريخ ميلاد صحيح.");
        u.firstName = c.required("firstName");
        u.middleName = c.param("middleName") != null ? c.param("middleName") : "";
        u.lastName = c.required("lastName");
        u.gender = c.required("gender");
        u.nationality = nationality;
        u.city = c.required("cityOfResidence");
        u.address = c.required("address");
        u.birthDate = birth.toString();
        return new Reply(new JsonObject(), "Your personal information has been saved.", "تم حفظ معلوماتك الشخصية.");
    }

    // ---- the mandatory steps at log-in (Account.nextAction) ----

    /** Once the step the user was sent to is done, the dashboard is next. */
    private static Reply stepDone(User u, String step, String en, String ar) {
        if (u.nextAction.equals(step))
            u.nextAction = "sucess";
        return new Reply(AccountRules.nextAction(u), en, ar);
    }

    /** Action: the app's accept title clears the terms step; its decline title keeps it. */
    private Reply updateTerms(Call c) {
        User u = c.user();
        if (!c.required("Action").toLowerCase().contains("accept"))
            return new Reply(AccountRules.nextAction(u), "You have declined the new terms.", "لقد رفضت الشروط الجديدة.");
        return stepDone(u, "terms_and_condition", "Thank you for accepting the new terms.", "شكراً لموافقتك على الشروط الجديدة.");
    }

    /** NewPass and ConfirmNewPass as BlowFishEncryption sends them; the user logs in with the new one from now on. */
    private Reply setPassword(Call c) {
        User u = c.user();
        String password = AccountRules.newPassword(AccountRules.blowfish(c, c.required("NewPass")),
                AccountRules.blowfish(c, c.required("ConfirmNewPass")), "2580203", "2580219");
        u.passwordMd5 = AccountRules.md5(password);
        return stepDone(u, "change_password", "Your password has been set.", "تم تعيين كلمة المرور.");
    }

    private Reply setSecretQuestion(Call c) {
        User u = c.user();
        String id = c.required("SecQues");
        if (c.state.secretQuestions().stream().noneMatch(q -> q.id.equals(id)))
            throw new ApiError("2600203", "Please choose one of the questions.", "يرجى اختيار أحد الأسئلة.");
        u.secretQuestionId = id;
        u.secretAnswer = c.required("SecAnsr");
        if (c.param("Lang") != null)
            u.lang = c.param("Lang");
        return stepDone(u, "secret_qa", "Your secret question has been saved.", "تم حفظ سؤالك السري.");
    }

    /** PhoneCode and MobNum: "sends" a code to that mobile for verifyMobilePinCode. */
    private Reply sendMobileCode(Call c) {
        User u = c.user();
        c.state.sendCode(u, c.required("PhoneCode") + "::" + c.required("MobNum"));
        return new Reply(new JsonObject(), "A verification code has been sent to your mobile.", "تم إرسال رمز التحقق إلى جوالك.");
    }

    /** The code sent to PhoneCode/MobNum; it becomes the account's verified mobile. */
    private Reply verifyMobileCode(Call c) {
        User u = c.user();
        String phoneCode = c.required("PhoneCode"), mobile = c.required("MobNum");
        AccountRules.checkCode(c, u, phoneCode + "::" + mobile, c.required("PINcode"));
        u.phoneCode = phoneCode;
        u.mobile = mobile;
        if (u.nextAction.equals("mobile_send_code"))
            u.nextAction = "verify_mobile";
        return stepDone(u, "verify_mobile", "Your mobile number has been verified.", "تم التحقق من رقم جوالك.");
    }

    // ---- the e-mail: change it, verify it ----

    /** Email: the new e-mail waits for the code mailed to it; verifying it is the user's next step. */
    private Reply changeEmail(Call c) {
        User u = c.user();
        String email = c.required("Email").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
            throw new ApiError("2640207", "Please enter a valid e-mail address.", "يرجى إدخال بريد إلكتروني صحيح.");
        User owner = c.state.user(email);
        if (owner != null && owner != u)
            throw new ApiError("2640208", "This e-mail is already registered.", "هذا البريد الإلكتروني مسجل مسبقاً.");
        u.pendingEmail = email;
        c.state.sendCode(u, email);
        u.nextAction = "verify_email";
        return new Reply(AccountRules.nextAction(u), "A code has been sent to " + email + ".", "تم إرسال رمز إلى " + email + ".");
    }

    /** Type (the app's send-again, cancel or verify title) and ConfirmCode, for the e-mail waiting for its verification. */
    private Reply verifyEmail(Call c) {
        User u = c.user();
        String type = c.required("Type").toLowerCase();
        String email = u.pendingEmail != null ? u.pendingEmail : u.email;
        if (type.contains("send")) {
            c.state.sendCode(u, email);
            return new Reply(new JsonObject(), "A new code has been sent to " + email + ".", "تم إرسال رمز جديد إلى " + email + ".");
        }
        if (type.contains("cancel"))
            return new Reply(AccountRules.nextAction(u), "Cancelled.", "تم الإلغاء.");
        if (!c.state.useCode(u, email, c.required("ConfirmCode")))
            throw new ApiError("2630204", "The code you entered is incorrect.", "الرمز الذي أدخلته غير صحيح.");
        u.email = email;
        u.pendingEmail = null;
        u.emailVerified = true;
        return stepDone(u, "verify_email", "Your e-mail has been verified.", "تم التحقق من بريدك الإلكتروني.");
    }

    static final String NO_DOCUMENT_FILES = "2370204";
    static final String NO_PENDING_DOCUMENTS = "2370205";

    /** The user's identity documents as KYCDocument.parseObject reads them; one past its expiry date is "Expired". */
    private Reply kycInfo(Call c) {
        User u = c.user();
        JsonArray list = new JsonArray();
        for (User.KycDocument d : u.kycDocuments) {
            JsonObject o = new JsonObject();
            o.addProperty("Id", d.id);
            o.addProperty("DocumentTypeId", d.typeId);
            o.addProperty("UserAccountID", u.accountNo);
            o.addProperty("UniqueNumber", d.number);
            o.addProperty("DocumentName", d.titleEn);
            o.addProperty("EventTime", d.uploadedAt);
            o.addProperty("LastUpdateDate", d.uploadedAt);
            o.addProperty("UniqueExpiredDate", d.expiryDate);
            o.addProperty("DocumentSide", "front");
            o.addProperty("UniqueMd5Key", Envelope.md5(d.id + u.accountNo));
            o.addProperty("DocumentStatus", d.expired() ? "Expired" : d.status);
            o.addProperty("LastEmailSent", "");
            o.addProperty("DocumentTitleEn", d.titleEn);
            o.addProperty("DocumentTitleAr", d.titleAr);
            list.add(o);
        }
        JsonObject docs = new JsonObject();
        docs.add("KYCDocument", list);
        JsonObject data = new JsonObject();
        data.add("KYCDocuments", docs);
        return Reply.of(data);
    }

    /** Documents.Document (one, or a list): DocType, IDNumber, ExpDate and Files [{KycFile: Base64, KycFileExt}]. */
    private Reply saveKycInfo(Call c) {
        addKycDocuments(c, c.user(), NO_DOCUMENT_FILES);
        return new Reply(new JsonObject(), "Your documents have been uploaded.", "تم رفع وثائقك.");
    }

    /** Adds the documents of the request's Documents.Document to the user's, refused with noFilesCode when one has no picture. */
    static void addKycDocuments(Call c, User u, String noFilesCode) {
        JsonElement sent = c.request.body.has("Documents") ? c.request.body.getAsJsonObject("Documents").get("Document") : null;
        if (sent == null)
            throw ApiError.missing("Documents");
        JsonArray documents = sent.isJsonArray() ? sent.getAsJsonArray() : new JsonArray();
        if (sent.isJsonObject())
            documents.add(sent);
        for (JsonElement e : documents) {
            JsonObject d = e.getAsJsonObject();
            User.KycDocument doc = new User.KycDocument();
            doc.id = String.valueOf(u.kycDocuments.size() + 1);
            doc.typeId = text(d, "DocType");
            doc.number = text(d, "IDNumber");
            doc.expiryDate = text(d, "ExpDate");
            JsonObject type = KycApis.documentType(c.state, doc.typeId);
            if (type != null) {
                doc.titleEn = type.get("titleEn").getAsString();
                doc.titleAr = type.get("titleAr").getAsString();
            }
            doc.uploadedAt = Envelope.now();
            JsonArray files = d.has("Files") ? d.getAsJsonArray("Files") : new JsonArray();
            for (JsonElement f : files) {
                doc.files.add(java.util.Base64.getMimeDecoder().decode(text(f.getAsJsonObject(), "KycFile")));
                doc.fileExtensions.add(text(f.getAsJsonObject(), "KycFileExt"));
            }
            if (doc.files.isEmpty() || doc.files.stream().anyMatch(b -> b.length == 0))
                throw new ApiError(noFilesCode, "Please add a picture of the document.", "يرجى إضافة صورة للوثيقة.");
            u.kycDocuments.add(doc);
        }
    }

    /** Sends the uploaded documents for review: the account's KYC moves to "1" (under review) unless a valid approved document stands. */
    private Reply changeKycFlag(Call c) {
        User u = c.user();
        if (u.kycDocuments.stream().noneMatch(d -> d.status.equals("Pending") && !d.expired()))
            throw new ApiError(NO_PENDING_DOCUMENTS, "Please upload your documents first.", "يرجى رفع وثائقك أولاً.");
        if (u.kycDocuments.stream().noneMatch(d -> d.status.equals("Approved") && !d.expired()))
            u.kycFlag = "1";
        return new Reply(new JsonObject(), "Your documents were sent for review.", "تم إرسال وثائقك للمراجعة.");
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
