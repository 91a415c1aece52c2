/*
 * Keeps a pending deep link in static fields and opens the screen it names. Callers store a launch
 * intent with init or a page path with initPage. parseLastUrl then opens lastPage, then the
 * intent's data URI or its "data" or "keyword" extra, and clears both fields. openPage lowercases
 * a link and acts on the first KeysDeepLink key it contains, and most targets receive the link
 * value as a DeepLinkValue in a bundle. Routing a link also marks the push held in lastIntent as
 * seen, through a background task.
 */
package com.pelnebex.app.service;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.notification.GetUserUnSeenPushNotificationsTask;
import com.pelnebex.app.api.services.notification.MarkUserNotificationSeenTask;
import com.pelnebex.app.newArch.features.newsignup.EmailActivity;
import com.pelnebex.app.newArch.managers.MarketPlaceNavigationManager;
import com.pelnebex.app.newArch.managers.SessionManager;
import com.pelnebex.app.notification.deeplink.DeepLinkParser;
import com.pelnebex.app.preferences.Config;
import com.pelnebex.app.ui.activities.ambassador.AmbassadorDashboardActivity;
import com.pelnebex.app.ui.activities.ambassador.AmbassadorPendingActivity;
import com.pelnebex.app.ui.activities.ambassador.AmbassadorRejectedInactiveActivity;
import com.pelnebex.app.ui.activities.ambassador.tour.AmbassadorTourActivity;
import com.pelnebex.app.ui.activities.pelnebex_store.PELNEBEXStoreActivity;
import com.pelnebex.app.ui.activities.creditcard.ViewCCActivity;
import com.pelnebex.app.ui.activities.crypto.CryptoActivity;
import com.pelnebex.app.ui.activities.fetcher.FetcherInfoPageActivity;
import com.pelnebex.app.ui.activities.fetcher.FetcherNewOrderActivity;
import com.pelnebex.app.ui.activities.fetcher.FetcherPendingOrdersActivity;
import com.pelnebex.app.ui.activities.master.WebViewActivity;
import com.pelnebex.app.ui.activities.masterCard.MasterCardUpgradeActivity;
import com.pelnebex.app.ui.activities.mondia.FundListActivity;
import com.pelnebex.app.ui.activities.mondia.MondiaFundActivity;
import com.pelnebex.app.ui.activities.p2p.SendMoneyGetPhoneNoActivity;
import com.pelnebex.app.ui.activities.paykii.PaykiiCountriesActivity;
import com.pelnebex.app.ui.activities.prepaidcards.AvailableCardsActivity;
import com.pelnebex.app.ui.activities.profile.NotificationListActivity;
import com.pelnebex.app.ui.activities.profile.ProfileActivity;
import com.pelnebex.app.ui.activities.promoCode.PromoCodeActivity;
import com.pelnebex.app.ui.activities.remittance.RemittancePaymentInfoActivity;
import com.pelnebex.app.ui.activities.saving.SavingDashboardActivity;
import com.pelnebex.app.ui.activities.topup.FundActivity;
import com.pelnebex.app.ui.activities.ufund.UFundNewOrderActivity;
import com.pelnebex.app.ui.activities.ufund.UFundPendingOrdersActivity;

import java.net.URL;
import java.util.Map;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class DeepLinkRoute {

  /**
   * Resolved from Koin lazily, on the first getValue call.
   */
  private static Lazy<SessionManager> sessionManager = KoinJavaComponent.inject(SessionManager.class);
  /**
   * Launch intent whose data URI and "data", "keyword", "link" and "pushId" extras are read here;
   * set by init and cleared after routing.
   */
  public static Intent lastIntent;
  /**
   * Pending page path from initPage; cleared by parseLastUrl, openPageRegistration and the
   * marketplace branches of openPage.
   */
  public static String lastPage;
  /**
   * Copy of the path, set together with lastPage but never cleared in this class.
   */
  public static String templastPage;
  /**
   * Branch "CODE" value; the promo-code branch consumes it, and the marketplace branches parse it
   * as an integer id.
   */
  public static String code;

  public static void init(Intent lastIntent) {
    DeepLinkRoute.lastIntent = lastIntent;
  }

  public static void initPage(String deepLink) {
    DeepLinkRoute.lastPage = deepLink;
    DeepLinkRoute.templastPage = deepLink;
  }

  /**
   * Returns true when the intent is routed by its data URI (whether or not a key matched), or when
   * there is no intent and lastPage was opened. Opening from a "data" or "keyword" extra returns
   * false. Example: lastPage "app/kyc" with no lastIntent opens ProfileActivity and returns true.
   * When both fields are set, both links are opened.
   */
  public static boolean parseLastUrl() {
    boolean flag = false;
    boolean pageOpened = false;

    if (lastPage != null) {
      openPage(lastPage);
      pageOpened = true;
    }
    if (lastIntent != null) {
      // An intent with neither a "data" nor a "keyword" extra is routed by its data URI instead.
      if (lastIntent.getExtras() == null || (lastIntent.getExtras().getString("data") == null
          && lastIntent.getExtras().getString("keyword") == null))
        flag = parseUrl(lastIntent);
      else if (lastIntent.getExtras().getString("data") != null) {
        String deepLink = lastIntent.getExtras().getString("data");
        openPage(deepLink);
      } else if (lastIntent.getExtras().getString("keyword") != null) {
        String deepLink = lastIntent.getExtras().getString("keyword");
        openPage(deepLink);
      } else {
        flag = pageOpened;
      }


    } else {
      flag = pageOpened;
    }
    // Requested after every call; the empty callback drops the result.
    getUserUnSeenPushNotificationsTask();
    // Both fields are cleared so that a second call opens nothing.
    lastIntent = null;
    lastPage = null;
    return flag;
  }

  /**
   * Acts only when no account is in the session, and only for REGISTRATION, BAZZAR_PRODUCT or
   * BAZZAR_STORE. Any other page stays pending in lastPage.
   */
  public static void openPageRegistration() {
    if (lastPage == null) {
      return;
    }

    if (sessionManager.getValue().getSharedAccount() == null) {
      // Exact, case-sensitive equality here, unlike the lowercase substring match in openPage.
      if (lastPage.equals(KeysDeepLink.REGISTRATION)) {
        ActivityUtils.startActivity(EmailActivity.class);
        lastIntent = null;
        lastPage = null;

      } else if (lastPage.equals(KeysDeepLink.BAZZAR_PRODUCT)) {
        // A missing or non-numeric code opens nothing.
        try {
          MarketPlaceNavigationManager.INSTANCE.startDeepLinkProductDetailsScreen(
              Integer.parseInt(DeepLinkRoute.code));
        } catch (NumberFormatException e) {
          e.printStackTrace();
        }
        lastIntent = null;
        lastPage = null;

      } else if (lastPage.equals(KeysDeepLink.BAZZAR_STORE)) {
        // A missing or non-numeric code opens nothing here too.
        try {
          MarketPlaceNavigationManager.INSTANCE.startStoreDetailsScreen(Integer.parseInt(DeepLinkRoute.code),
              null);
        } catch (NumberFormatException e) {
          e.printStackTrace();
        }
        lastIntent = null;
        lastPage = null;
      }
    }
    return;
  }

  public static void openPage(String deepLink) {

    // The link and each key are lowercased, so matching ignores case. The first key the link
    // contains wins: "app/kyc_crypto" opens the KYC screen, not crypto.
    deepLink = deepLink.toLowerCase();
    if (deepLink.contains(KeysDeepLink.PROMO_CODE.toLowerCase())) {

      String code = "";
      try {
        // Takes "code" from the query of the stored intent's URI. A null intent or URI, or a
        // scheme java.net.URL rejects, ends in the catch with code left empty.
        Map<String, String> map =
            DeepLinkParser.splitQuery(new URL(lastIntent.getData().toString()));
        if (map.containsKey("code")) {
          code = map.get("code");
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      // A Branch code overrides the query value and is cleared, so it applies to one link only.
      String s = DeepLinkRoute.code;
      if (s != null) {
        DeepLinkRoute.code = null;
        code = s;

      }
      goCoupon(code);
    } else if (deepLink.contains(KeysDeepLink.TOP_UP.toLowerCase()) ||
        deepLink.contains(KeysDeepLink.TOP_UP2.toLowerCase())) {
      ActivityUtils.startActivity(FundListActivity.class);
    } else if (deepLink.contains(KeysDeepLink.CREDIT_CARD.toLowerCase())) {
      goCreditCard("");
    } else if (deepLink.contains(KeysDeepLink.COUPONS.toLowerCase())) {
      ActivityUtils.startActivity(FundActivity.class);
    } else if (deepLink.contains(KeysDeepLink.KYC.toLowerCase())) {
      goToKys("");
    } else if (deepLink.contains(KeysDeepLink.MOBILE_CREDIT.toLowerCase())) {
      goMobileCredit("");
    } else if (deepLink.contains(KeysDeepLink.UFUND.toLowerCase())) {
      goFund("");
    } else if (deepLink.contains(KeysDeepLink.SAVINGS_PROGRAM.toLowerCase())) {
      goSaveProgram("");
    } else if (deepLink.contains(KeysDeepLink.PELNEBEX_EXPRESS.toLowerCase())) {
      goExpress("");
    } else if (deepLink.contains(KeysDeepLink.AMBASSADOR.toLowerCase())) {
      goAmbasador("");
    } else if (deepLink.contains(KeysDeepLink.GOCARDI.toLowerCase())) {
      goToGoCardi();
    } else if (deepLink.contains(KeysDeepLink.MASTERCARD.toLowerCase())) {
      goToMasetrCard();
    } else if (deepLink.contains(KeysDeepLink.BILLS_PAYMENTS.toLowerCase())) {
      goToBillsPayment();
    } else if (deepLink.contains(KeysDeepLink.REMITTANCE.toLowerCase())) {
      goToRemittance();
    } else if (deepLink.contains(KeysDeepLink.PROFILE.toLowerCase())) {
      goToProfile();
    } else if (deepLink.contains(KeysDeepLink.CRYPTO.toLowerCase())) {
      goToCrypto();
    } else if (deepLink.contains(KeysDeepLink.GENERAL.toLowerCase())) {
      // A push with a non-empty "link" extra opens that URL in a web view titled with the
      // notification list title; otherwise the notification list opens.
      if (lastIntent != null && lastIntent.getExtras() != null && lastIntent.getExtras().getString("link")
          != null && !lastIntent.getExtras().getString("link").isEmpty()) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_URL", lastIntent.getExtras().getString("link"));
        bundle.putString("EXTRA_TITLE",
            ActivityUtils.getTopActivity().getResources().getString(R.string.notificationlist_title));
        ActivityUtils.startActivity(bundle, WebViewActivity.class);
      } else {
        ActivityUtils.startActivity(NotificationListActivity.class);
      }

    } else if (deepLink.contains(KeysDeepLink.MONEY_TRANSFER.toLowerCase())) {
      // Money-transfer links open the send-money phone entry screen.
      goTopUp("");
    } else if (deepLink.contains(KeysDeepLink.BAZZAR_PRODUCT.toLowerCase())) {
      // A missing or non-numeric code opens nothing; the push is marked seen before lastIntent,
      // which holds its id, is cleared.
      try {
        MarketPlaceNavigationManager.INSTANCE.startDeepLinkProductDetailsScreen(
            Integer.parseInt(DeepLinkRoute.code));
      } catch (NumberFormatException e) {
        e.printStackTrace();
      }
      markUserNotificationSeenTask();
      lastIntent = null;
      lastPage = null;


    } else if (deepLink.contains(KeysDeepLink.BAZZAR_STORE.toLowerCase())) {

      // A missing or non-numeric code opens nothing.
      try {
        MarketPlaceNavigationManager.INSTANCE.startStoreDetailsScreen(Integer.parseInt(DeepLinkRoute.code),
            null);
      } catch (NumberFormatException e) {
        e.printStackTrace();
      }
      markUserNotificationSeenTask();
      lastIntent = null;
      lastPage = null;
    }
    // Runs for every link, even one that matches no key. After a marketplace branch lastIntent is
    // already null, so each call marks a push at most once.
    markUserNotificationSeenTask();
  }

  /**
   * Sent without a progress dialog.
   */
  public static void getUserUnSeenPushNotificationsTask() {
    new TaskExecutor(new TaskExecutorCallback() {
      @Override
      public void onTaskFinished(TaskExecutor taskExecutor, APIResponse taskResult) {

      }
    }).withShowDialog(false).withTask(new GetUserUnSeenPushNotificationsTask()).execute();
  }

  /**
   * Needs lastIntent with a "pushId" extra, so it must run before lastIntent is cleared.
   */
  public static void markUserNotificationSeenTask() {
    if (lastIntent != null && lastIntent.getExtras() != null
        && lastIntent.getExtras().getString("pushId") != null) {

      String pushId = lastIntent.getExtras().getString("pushId");
      markUserNotificationSeenTaskAPI(pushId);
    }
  }

  public static void markUserNotificationSeenTaskAPI(String pushId) {
    // The local count drops before the request is sent, whatever the request's outcome.
    NotificationCount.decreaseNotification();
    new TaskExecutor((taskExecutor, taskResult) -> {

    }).withShowDialog(false).withTask(new MarkUserNotificationSeenTask(pushId)).execute();

  }

  /**
   * Returns true whenever the intent has a data URI, even if no key matched it.
   */
  public static boolean parseUrl(Intent intent) {
    if (intent != null && intent.getData() != null) {
      Uri data = intent.getData();
      String deepLink = data.toString();
      deepLink = deepLink.toLowerCase();
      openPage(deepLink);
      return true;
    }
    return false;
  }

  /**
   * KYC links open the profile screen with the link value.
   */
  public static void goToKys(String value) {

    DeepLinkValue deepLinkValue = new DeepLinkValue(value);
    Bundle bundle = new Bundle();
    bundle.putSerializable(KeysDeepLink.DEEP_LINK_DATA, deepLinkValue);

    ActivityUtils.startActivity(bundle, ProfileActivity.class);
  }

  public static void goExpress(String value) {

    DeepLinkValue deepLinkValue = new DeepLinkValue(value);
    Bundle bundle = new Bundle();
    bundle.putSerializable(KeysDeepLink.DEEP_LINK_DATA, deepLinkValue);

    // Opens nothing with no account, no Fetchr info, or a has-orders flag other than "0" or "1".
    if (sessionManager.getValue().getSharedAccount() != null &&
        sessionManager.getValue().getSharedAccount().getFetchrInfo() != null) {

      if (sessionManager.getValue().getSharedAccount().getFetchrInfo().getIsHasOrders().equals("0")) {
        // With no orders yet, the info page is shown unless Config says it has already been seen;
        // otherwise the new-order screen opens.
        if (!Config.isFetcherInfoPage()) {
          ActivityUtils.startActivity(bundle, FetcherInfoPageActivity.class);
        } else {
          ActivityUtils.startActivity(bundle, FetcherNewOrderActivity.class);
        }
      } else if (sessionManager.getValue().getSharedAccount().getFetchrInfo().getIsHasOrders()
          .equals("1")) {
        ActivityUtils.startActivity(bundle, FetcherPendingOrdersActivity.class);
      }
    }
  }

  public static void goTopUp(String value) {

    DeepLinkValue deepLinkValue = new DeepLinkValue(value);
    Bundle bundle = new Bundle();
    bundle.putSerializable(KeysDeepLink.DEEP_LINK_DATA, deepLinkValue);
    ActivityUtils.startActivity(bundle, SendMoneyGetPhoneNoActivity.class);
  }

  public static void goCreditCard(String value) {

    DeepLinkValue deepLinkValue = new DeepLinkValue(value);
    Bundle bundle = new Bundle();
    bundle.putSerializable(KeysDeepLink.DEEP_LINK_DATA, deepLinkValue);

    ActivityUtils.startActivity(bundle, ViewCCActivity.class);
  }

  public static void goCoupon(String value) {

    DeepLinkValue deepLinkValue = new DeepLinkValue(value);
    Bundle bundle = new Bundle();
    bundle.putSerializable(KeysDeepLink.DEEP_LINK_DATA, deepLinkValue);
    ActivityUtils.startActivity(bundle, PromoCodeActivity.class);
  }

  public static void goMobileCredit(String value) {

    DeepLinkValue deepLinkValue = new DeepLinkValue(value);
    Bundle bundle = new Bundle();
    bundle.putSerializable(KeysDeepLink.DEEP_LINK_DATA, deepLinkValue);

    ActivityUtils.startActivity(bundle, MondiaFundActivity.class);
  }

  public static void goFund(String value) {

    DeepLinkValue deepLinkValue = new DeepLinkValue(value);
    Bundle bundle = new Bundle();
    bundle.putSerializable(KeysDeepLink.DEEP_LINK_DATA, deepLinkValue);

    // A has-orders flag of "1" opens the pending orders; any other value opens the new-order form.
    if (sessionManager.getValue().getSharedAccount().getHasWeacceptOrders().equals("1")) {
      ActivityUtils.startActivity(bundle, UFundPendingOrdersActivity.class);
    } else {
      ActivityUtils.startActivity(bundle, UFundNewOrderActivity.class);
    }
  }

  public static void goSaveProgram(String value) {

    DeepLinkValue deepLinkValue = new DeepLinkValue(value);
    Bundle bundle = new Bundle();
    bundle.putSerializable(KeysDeepLink.DEEP_LINK_DATA, deepLinkValue);

    ActivityUtils.startActivity(bundle, SavingDashboardActivity.class);
  }

  /**
   * The value is ignored; routing depends only on the session's ambassador info.
   */
  public static void goAmbasador(String value) {

    doServiceActionAmbassadorTo();
  }

  public static void goToGoCardi() {
    ActivityUtils.startActivity(PELNEBEXStoreActivity.class);
  }

  public static void goToMasetrCard() {
    ActivityUtils.startActivity(AvailableCardsActivity.class);
  }

  public static void goToBillsPayment() {
    ActivityUtils.startActivity(PaykiiCountriesActivity.class);
  }

  public static void goToRemittance() {
    ActivityUtils.startActivity(RemittancePaymentInfoActivity.class);
  }

  public static void goToProfile() {
    ActivityUtils.startActivity(ProfileActivity.class);
  }

  public static void goToCrypto() {
    ActivityUtils.startActivity(CryptoActivity.class);
  }

  /**
   * Needs ambassador info with a status. Without a KYC flag of "done", the user goes to the
   * upgrade screen with data "Ambassador" instead of an ambassador screen.
   */
  public static void doServiceActionAmbassadorTo() {
    if (sessionManager.getValue().getAmbassadorInfo() != null &&
        sessionManager.getValue().getAmbassadorInfo().getUserStatus() != null) {
      if (!sessionManager.getValue().getSharedAccount().getKycFlag().equals("done")) {

        Bundle bundle = new Bundle();
        bundle.putString("data", "Ambassador");

        ActivityUtils.startActivity(bundle, MasterCardUpgradeActivity.class);
      } else {
        String userStatus = sessionManager.getValue().getAmbassadorInfo().getUserStatus();
        doServiceActionAmbassador(userStatus);
      }
    }
  }

  /**
   * Case-sensitive match on the status; an unknown status opens nothing. "Inactive" and "Declined"
   * share one screen and are told apart by the "type" extra.
   */
  public static void doServiceActionAmbassador(String userStatus) {
    Bundle bundle = new Bundle();

    switch (userStatus) {
      case "new":
        ActivityUtils.startActivity(AmbassadorTourActivity.class);
        break;
      case "Inactive":
        bundle.putString("type", userStatus);
        ActivityUtils.startActivity(bundle, AmbassadorRejectedInactiveActivity.class);
        break;
      case "Declined":
        bundle.putString("type", userStatus);
        ActivityUtils.startActivity(bundle, AmbassadorRejectedInactiveActivity.class);
        break;
      case "Pending":
        ActivityUtils.startActivity(AmbassadorPendingActivity.class);
        break;
      case "Active":
        ActivityUtils.startActivity(AmbassadorDashboardActivity.class);
        break;
    }
  }
}
