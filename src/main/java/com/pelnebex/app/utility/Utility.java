/*
 * Mixed helpers: a request checksum, MD5 hex, date parsing and display formatting, last-login text
 * and an error dialog. generateChkSum flattens a map into one string with chkSum, then hashes it
 * twice with MD5, the second time with a secret appended. The formatters parse yyyy-MM-dd or
 * yyyy-MM-dd HH:mm and reorder the parts. When LanguageHelper reports Arabic they put the year
 * first, and ConvertToEnglish turns Arabic-Indic digits into ASCII. sessionManager is a lazy Koin
 * injection, resolved only when formatLastLoginDate runs.
 */
package com.pelnebex.app.utility;

import android.content.Context;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnebex.app.R;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.newArch.managers.SessionManager;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class Utility {

    private static Utility mUtility;
    private final Lazy<SessionManager> sessionManager = KoinJavaComponent.inject(SessionManager.class);

    private Utility() {

    }

    public static Utility getInstance() {
        if (Utils.isNullOrEmpty(mUtility)) {
            mUtility = new Utility();
        }

        return mUtility;
    }

    /**
     * Takes the MD5 hex of the joined values, then the MD5 of that hex plus "^" plus
     * AppConstants.SECRETKEY. An empty map gives "" from chkSum and "" from md5, so the result is
     * the MD5 of "^" plus the key.
     */
    public static String generateChkSum(HashMap<String, Object> map) {

        String tempStr = chkSum(map);
        String checkSum = md5(tempStr);
        String saltValue = checkSum + "^" + AppConstants.SECRETKEY;
        checkSum = md5(saltValue);

        return checkSum;
    }

    /**
     * Keys are sorted case-insensitively. Non-empty String values are joined with "^". A nested
     * HashMap is flattened recursively, and its result is appended with a "^" unless it already
     * starts with one. Other value types and empty strings are skipped. For example, {b:"2",
     * A:"1", c:{d:"x"}} gives "1^2^x". A lone nested map such as {a:{b:"x"}} gives "^x".
     */
    private static String chkSum(HashMap<String, Object> map) {

        String data = "";

        if (!Utils.isNullOrEmpty(map)) {

            List<String> list = new ArrayList<>(map.keySet());
            Collections.sort(list, new Comparator<String>() {
                @Override
                public int compare(String a, String b) {
                    return a.compareToIgnoreCase(b);
                }
            });

            for (String strKey : list) {

                if (map.get(strKey) instanceof String) {
                    String strVal = (String) map.get(strKey);
                    if (Utils.isNullOrEmpty(data)) {
                        if (!Utils.isNullOrEmpty(strVal))
                            data = strVal;
                    } else {
                        if (!Utils.isNullOrEmpty(strVal))
                            data = data + "^" + strVal;
                    }
                } else if (map.get(strKey) instanceof HashMap) {
                    String strVal = chkSum((HashMap) map.get(strKey));
                    if (!Utils.isNullOrEmpty(strVal)) {
                        if (!strVal.startsWith("^"))
                            data = data + "^" + strVal;
                        else
                            data = data + strVal;
                    }
                }
            }
        }

        return data;
    }

    /**
     * Null or empty input returns "". Otherwise the string is hashed using the platform default
     * charset. Each digest byte becomes two lowercase hex digits, with a zero added in front when
     * needed, so 0x0a gives "0a".
     */
    public static String md5(String input) {

        if (Utils.isNullOrEmpty(input)) {
            return "";
        } else {

            MessageDigest md = null;
            try {
                md = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }

            if (md != null) {
                md.update(input.getBytes());
            }

            byte[] digest = md.digest();

            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : digest) {
                String h = Integer.toHexString(0xFF & aMessageDigest);
                while (h.length() < 2) {
                    h = "0" + h;
                }

                hexString.append(h);
            }
            return hexString.toString();
        }
    }

    /**
     * Parses a yyyy-MM-dd string and returns null when parsing fails.
     */
    public Date stringToDate(String aDate) {

        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date startDate = null;
        try {
            startDate = formatter.parse(aDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return startDate;

    }

    /**
     * Only err is shown. The context must be an AppCompatActivity or the cast throws.
     */
    public void alertClickableMessages(Context context, String err, int... msgRes) {
        ErrorDialog.newInstance((AppCompatActivity) context).show(err);
    }


    /**
     * Replaces each Arabic-Indic digit with its ASCII digit and the Arabic decimal separator with
     * ".". Prefixing "" turns a null argument into the text "null".
     */
    public String ConvertToEnglish(String number) {
        return ("" + number).replaceAll("١", "1").replaceAll("٢", "2").replaceAll("٣", "3").replaceAll("٤", "4").replaceAll("٥", "5").replaceAll("٦", "6").replaceAll("٧", "7").replaceAll("٨", "8").replaceAll("٩", "9").replaceAll("٠", "0").replaceAll("٫", ".");
    }

    /**
     * Parses a yyyy-MM-dd string. It returns day-month-year joined by hyphens, or year-month-day
     * when the language is Arabic. If parsing fails it returns "".
     */
    public String formatDateWithNoTime(String date) {
        String result = "";
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        DateFormat dateFormat2 = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        try {
            Calendar cal = Calendar.getInstance();
            TimeZone tz = cal.getTimeZone();
            // A parse failure here jumps to the catch block before result is set, which is why ""
            // is returned.
            dateFormat.parse("" + date);
            dateFormat.setTimeZone(tz);
            Date d = dateFormat.parse("" + date);
            result = dateFormat2.format(d);
            result = new SimpleDateFormat("dd", Locale.ENGLISH).format(d) + "-" + new SimpleDateFormat("MM", Locale.ENGLISH).format(d) + "-" + new SimpleDateFormat("yyyy", Locale.ENGLISH).format(d);
            result = ConvertToEnglish(result);
            if (LanguageHelper.INSTANCE.isArabic()) {
                result = new SimpleDateFormat("yyyy", Locale.ENGLISH).format(d);
                result = ConvertToEnglish(result);
                result += "-" + new SimpleDateFormat("MM", Locale.ENGLISH).format(d) + "-" + new SimpleDateFormat("dd", Locale.ENGLISH).format(d);
                result = ConvertToEnglish(result);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The date shown comes from the session account, not from the argument. The argument only
     * decides whether "" is returned. Because the session value is read first, sessionManager is
     * resolved even when the result is "".
     */
    public String formatLastLoginDate(String lstLoginDate) {
        String txtDate = Init.getContext().getResources().getString(R.string.navigation_drawer_user_login_date) + " " + formatDate(sessionManager.getValue().getSharedAccount().getLastLoginDate());
        if (lstLoginDate == null || lstLoginDate.length() == 0) {
            txtDate = "";
        }

        return txtDate;
    }

    public String formatLastLoginAgent(String val) {

        // Only the exact text "mobile" picks the mobile label. Any other value picks the website
        // label, and a null argument throws.
        String lstLoginagent = val.equals("mobile") ? Init.getContext().getResources().getString(R.string.agent_mobile) : Init.getContext().getResources().getString(R.string.agent_website);
        String retVal = Init.getContext().getResources().getString(R.string.navigation_drawer_user_login_agent) + " " + lstLoginagent;

        if (lstLoginagent.length() == 0) {
            retVal = "";
        }


        return retVal;
    }

    /**
     * Without Arabic, this returns day-month-year then hours and minutes. With Arabic, it returns
     * a leading space, hours:minutes, a space, then year-month-day. Those parts use default-locale
     * formatters, which can give Arabic-Indic digits, so ConvertToEnglish turns them into ASCII.
     * If parsing fails it returns "".
     */
    public String formatDate(String date) {
        String result = "";
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
        DateFormat dateFormat2 = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ENGLISH);
        try {
            Calendar cal = Calendar.getInstance();
            TimeZone tz = cal.getTimeZone();
            dateFormat.parse("" + date);
            dateFormat.setTimeZone(tz);
            Date d = dateFormat.parse("" + date);
            result = dateFormat2.format(d);
            if (LanguageHelper.INSTANCE.isArabic()) {
                result = " " + new SimpleDateFormat("HH").format(d);
                result = ConvertToEnglish(result);
                result += ":" + new SimpleDateFormat("mm").format(d);
                result = ConvertToEnglish(result);
                result += " " + new SimpleDateFormat("yyyy").format(d);
                result = ConvertToEnglish(result);
                result += "-" + new SimpleDateFormat("MM").format(d);
                result += "-" + new SimpleDateFormat("dd").format(d);
                result = ConvertToEnglish(result);
            }


        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

}
