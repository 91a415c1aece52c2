/*
 * Static helpers shared by the screens: emptiness checks and text cleanup, help-page URLs per
 * language, timestamps, HTML text whose links close their dialog, battery level, app version,
 * fragment replacement in R.id.container and a Play services check. The methods share no state and
 * can be called in any order.
 */
package com.pelnebex.app.utility;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.BatteryManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.AppUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.pelnebex.app.R;
import com.pelnebex.app.ui.fragments.NavigationDrawerFragment.NavigationItem2;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Small helpers shared by the screens.
 */
public class Utils {

    /**
     * True for null, an empty (or blank) string, and an empty collection, map or array.
     */
    public static boolean isNullOrEmpty(Object object) {
        if (object == null) return true;
        // The text is trimmed first, so "  " counts as empty. Any CharSequence is read through
        // toString.
        if (object instanceof CharSequence) return object.toString().trim().isEmpty();
        if (object instanceof Collection) return ((Collection<?>) object).isEmpty();
        if (object instanceof Map) return ((Map<?, ?>) object).isEmpty();
        // Only object arrays match this check. A primitive array such as an empty int[] falls
        // through and returns false.
        if (object instanceof Object[]) return ((Object[]) object).length == 0;
        return false;
    }

    /**
     * Drops control and other non-printable characters (e.g. the line breaks Base64 output holds).
     */
    public static String replaceNonPrintableChars(String text) {
        // \p{C} matches control, format, private-use and unassigned characters, so "ab\ncd"
        // becomes "abcd".
        return text == null ? null : text.replaceAll("\\p{C}", "");
    }

    /**
     * The page behind a help item, in the current language.
     */
    public static String getWebViewUrl(NavigationItem2 item) {
        String pattern;
        switch (item) {
            case SECURITY_CENTER:
                pattern = AppConstants.URL_PELNEBEX_SECURITY;
                break;
            case FAQs:
                pattern = AppConstants.URL_PELNEBEX_FAQ;
                break;
            case TERMS_AND_CONDITIONS:
                pattern = AppConstants.URL_TERMS_OF_CONDITIONS;
                break;
            case CUSTOMER_SERVICE:
            // CUSTOMER_SERVICE and any item not listed above open the support page.
            default:
                pattern = AppConstants.URL_PELNEBEX_SUPPORT;
                break;
        }
        // String.format fills the language code into the pattern. An argument the pattern has no
        // placeholder for is ignored.
        return String.format(pattern, LanguageHelper.INSTANCE.getCurrentLang());
    }

    public static String getCurrentDateAndTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date());
    }

    /**
     * Shows HTML text with working links; following a link closes the dialog the text sits in.
     */
    public static void setTextViewHTML(final Activity activity, TextView textView, String html, final Dialog dialog) {
        Spanned spanned = HtmlCompat.fromHtml(html == null ? "" : html, HtmlCompat.FROM_HTML_MODE_LEGACY);
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        // Each URLSpan is replaced by a ClickableSpan with the same range and flags, so the link
        // text stays in place but a tap first dismisses the dialog.
        for (final URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span), end = text.getSpanEnd(span), flags = text.getSpanFlags(span);
            text.removeSpan(span);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (dialog != null) dialog.dismiss();
                    if (activity != null) {
                        // Each anonymous span captures its own URLSpan, so every link opens its
                        // own URL.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(span.getURL())));
                    }
                }
            }, start, end, flags);
        }
        textView.setText(text);
        // Without LinkMovementMethod, the TextView does not pass taps on to the clickable spans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Battery level in percent, from the sticky battery broadcast; 0 when it is unknown.
     */
    public static int getBatteryPercentage(Context context) {
        // With a null receiver, this only reads the last sticky battery intent and leaves nothing
        // registered.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) return 0;
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        if (level < 0 || scale <= 0) return 0;
        // Dividing as floats and then truncating gives, for example, level 45 of scale 50 → 90.
        return (int) (level * 100f / scale);
    }

    public static String getAppVersionName() {
        return AppUtils.getAppVersionName();
    }

    /**
     * Puts the fragment into the activity's R.id.container.
     */
    public static void navigateToFragment(FragmentActivity activity, Fragment fragment, String tag,
                                          boolean addToBackStack, boolean animate, boolean allowStateLoss) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if (animate) transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        transaction.replace(R.id.container, fragment, tag);
        if (addToBackStack) transaction.addToBackStack(tag);
        // commitAllowingStateLoss still works after onSaveInstanceState, where commit would throw,
        // but the change may be lost if the activity is later restored.
        if (allowStateLoss) transaction.commitAllowingStateLoss();
        else transaction.commit();
    }

    public static boolean isPlayServicesNotAvailable(Context context) {
        // Any result other than SUCCESS counts as not available, including one the user could
        // resolve by updating.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS;
    }
}
