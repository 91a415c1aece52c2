package com.pelnebex.app.utility;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Dates as the forms hold them, "yyyy-MM-dd", in the Gregorian or the Hijri (Umm al-Qura) calendar.
 */
public class DateTimeUtil {

    private static final String DATE_FORMAT = "yyyy-MM-dd";

    /**
     * Today, "yyyy-MM-dd".
     */
    public static String getCurrentDateTime() {
        return new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).format(new Date());
    }

    /**
     * True for an existing day written "yyyy-MM-dd" (e.g. 1445-09-30 in Hijri, 2024-02-29 in
     * Gregorian); false for null, other formats and impossible days.
     */
    public static boolean isValidDate(String date, boolean isHijri) {
        int[] parts = parse(date);
        if (parts == null) return false;
        int year = parts[0], month = parts[1], day = parts[2];
        if (month < 1 || month > 12 || day < 1 || year < 1) return false;
        if (isHijri) {
            try {
                UmmalquraCalendar hijri = new UmmalquraCalendar(year, month - 1, 1);
                return day <= hijri.lengthOfMonth();
            } catch (RuntimeException e) {
                // Outside the years the Umm al-Qura tables cover.
                return false;
            }
        }
        GregorianCalendar gregorian = new GregorianCalendar(year, month - 1, 1);
        return day <= gregorian.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * "yyyy-MM-dd" Gregorian to "yyyy-MM-dd" Hijri; "" when the date cannot be read.
     */
    public static String convertGregorianToHijri(String gregorianDate) {
        try {
            Date date = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).parse(gregorianDate);
            UmmalquraCalendar hijri = new UmmalquraCalendar();
            hijri.setTime(date);
            return format(hijri.get(Calendar.YEAR), hijri.get(Calendar.MONTH) + 1, hijri.get(Calendar.DAY_OF_MONTH));
        } catch (ParseException | RuntimeException e) {
            return "";
        }
    }

    /**
     * "yyyy-MM-dd" Hijri to "yyyy-MM-dd" Gregorian; "" when the date is not a valid Hijri date.
     */
    public static String convertHijriToGregorian(String hijriDate) {
        if (!isValidDate(hijriDate, true)) return "";
        int[] parts = parse(hijriDate);
        UmmalquraCalendar hijri = new UmmalquraCalendar(parts[0], parts[1] - 1, parts[2]);
        return new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).format(hijri.getTime());
    }

    private static int[] parse(String date) {
        if (date == null || !date.matches("\\d{1,4}-\\d{1,2}-\\d{1,2}")) return null;
        String[] parts = date.split("-");
        return new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2])};
    }

    private static String format(int year, int month, int day) {
        return String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month, day);
    }
}
