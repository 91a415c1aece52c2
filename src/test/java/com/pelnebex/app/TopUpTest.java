/*
 * Drives each top-up path that FundListActivity offers to the NOOR account, which reaches the hub
 * by logging in and tapping Fund on the dashboard's wallet card. The paths covered are refill
 * coupons, promo codes, kiosk orders, operator billing, card delivery orders and three card
 * gateways chosen by the account's cardGateway value. Screens are driven with tap(), which idles
 * the main looper after each click. Every outcome is checked both on screen and in
 * servers.wallet().state(), mostly as the account's balance and the records each path keeps.
 * Gateway web pages are paid by posting their card form over HTTP; the returned redirect is then
 * handed to the WebView's client as the page would. The master and cardsScreen fields keep screens
 * opened by the helpers, so a test can return to them after later steps.
 */
package com.pelnebex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.api.services.fawry.FawryinitiateReference;
import com.pelnebex.app.newArch.managers.SessionManager;
import com.pelnebex.app.systemDesign.views.AppAmountInput;
import com.pelnebex.app.systemDesign.views.AppPhoneWithCodeInput;
import com.pelnebex.app.systemDesign.views.AppSpinner;
import com.pelnebex.app.systemDesign.views.AppTextInput;
import com.pelnebex.app.testing.AppTest;
import com.pelnebex.app.ui.activities.creditcard.MEPSViewActivity;
import com.pelnebex.app.ui.activities.creditcard.TopupCCWebViewActivity;
import com.pelnebex.app.ui.activities.creditcard.TopupCreditCardActivity;
import com.pelnebex.app.ui.activities.creditcard.ViewCCActivity;
import com.pelnebex.app.ui.fragments.CreditCC1Activiy;
import com.payfort.fort.android.sdk.base.FortSdk;
import android.Manifest;
import android.content.DialogInterface;
import android.widget.Spinner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import com.pelnebex.app.ui.activities.master.MasterActivity;
import com.pelnebex.app.ui.activities.mondia.FundListActivity;
import com.pelnebex.app.ui.activities.mondia.MondiaConfirmActivity;
import com.pelnebex.app.ui.activities.mondia.MondiaFundActivity;
import com.pelnebex.app.ui.activities.mondia.MondiaSuccessActivity;
import com.pelnebex.app.ui.activities.myfatoorah.AmountMyFatoorahActivity;
import com.pelnebex.app.ui.activities.myfatoorah.ReciptMyFatoorahActivity;
import com.pelnebex.app.ui.activities.myfatoorah.TermsAnConditionMyFatoorhActivity;
import com.pelnebex.app.ui.activities.myfatoorah.WebViewMyFatoorahActivity;
import com.pelnebex.app.ui.activities.myfatoorah.myFatoorahSuccessActivity;
import com.pelnebex.app.ui.activities.promoCode.PromoCodeActivity;
import com.pelnebex.app.ui.activities.promoCode.PromoCodeSuccessActivity;
import com.pelnebex.app.ui.activities.topup.FundActivity;
import com.pelnebex.app.ui.activities.ufund.UFundConfirmOrderActivity;
import com.pelnebex.app.ui.activities.ufund.UFundFawryConfirmOrderActivity;
import com.pelnebex.app.ui.activities.ufund.UFundNewOrderActivity;
import com.pelnebex.app.ui.activities.ufund.UFundPendingOrdersActivity;
import com.pelnebex.app.ui.activities.ufund.UFundSuccessActivity;
import com.pelnebex.app.ui.activities.ufund.CardDeliveryActivity;
import com.pelnebex.app.ui.activities.loginRegister.ThanksActivity;
import com.pelnebex.app.entities.singleton.CouponDelivery;
import com.pelnebex.app.entities.MondiaProduct;
import com.pelnebex.app.entities.Oprator;
import com.pelnebex.app.repo.db.PelneBexDataBase;
import com.stepstone.stepper.StepperLayout;
import com.afollestad.materialdialogs.internal.list.PlainListDialogAdapter;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.shawnlin.numberpicker.NumberPicker;

import butterknife.internal.DebouncingOnClickListener;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;

import org.junit.Before;
import org.koin.java.KoinJavaComponent;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import stubserver.wallet.CardDelivery;
import stubserver.wallet.MepsPage;
import stubserver.wallet.PayFort;
import stubserver.wallet.UFund;
import stubserver.wallet.User;

/** Jobs 24 to 29, 31 and 32: the top-ups of the hub FundListActivity, from log-in and the wallet card's Fund. */
public class TopUpTest extends AppTest {

    /**
     * The one account every test logs in with. The refusal tests assert it keeps 100.00, which is
     * the balance each test starts from.
     */
    private static final String NOOR = "noor.saleh@wallet.test";
    /**
     * Set by openFundList and read by walletCard, so walletCard works only after openFundList has
     * run in the same test.
     */
    private MasterActivity master;

    /** Noor (every top-up row allowed) logs in and taps Fund on the dashboard's wallet card. */
    private FundListActivity openFundList() {
        master = logIn(NOOR, "Noor@12345");
        tap(walletCard().findViewById(R.id.btn_fund));
        return follow(FundListActivity.class);
    }

    private View walletCard() {
        RecyclerView cards = master.findViewById(R.id.rv_balance_cards);
        // findViewHolderForAdapterPosition returns null until the list has laid out position 0, so
        // the card is waited for rather than read at once.
        waitFor("the wallet card", () -> cards.findViewHolderForAdapterPosition(0) != null);
        return cards.findViewHolderForAdapterPosition(0).itemView;
    }

    /** Taps a row of the hub (it must show) and opens the screen it starts. */
    private static <T extends Activity> T row(FundListActivity hub, int id, Class<T> next) {
        // A row the account may not use is expected to be hidden, so the row's visibility is
        // asserted before it is clicked.
        assertEquals(View.VISIBLE, hub.findViewById(id).getVisibility());
        tap(hub.findViewById(id));
        return follow(next);
    }

    /** A click as the user makes it: the main looper then runs what it posted (ButterKnife re-enables clicks so). */
    private static void tap(View view) {
        view.performClick();
        // idle() runs only the tasks already due on the main looper. Delays that are still pending
        // are left for waitFor or idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** ButterKnife ignores clicks until its posted re-enabling runs; a test that ended before it ran leaves it off. */
    @Before
    public void enableClicks() throws ReflectiveOperationException {
        // enabled is a static field of the listener class, so setBoolean is given null as the
        // instance.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    private static User noor() {
        return servers.wallet().state().user(NOOR);
    }

    @Test
    public void refillCouponCreditsItsValueAndTheDashboardShowsIt() {
        FundActivity fund = row(openFundList(), R.id.txt_coupon, FundActivity.class);
        ((AppTextInput) fund.findViewById(R.id.input_coupon_number)).setText("4417093385206611");
        // The number of dialogs shown so far is the baseline that newDialog waits past, so a
        // dialog opened earlier is never read as this answer.
        int shown = ShadowDialog.getShownDialogs().size();
        tap(fund.findViewById(R.id.btn_fund_submit));

        // The success dialog ends with $ 125.00, which is also the balance now held in the wallet
        // state.
        assertEquals(fund.getString(R.string.topup_successful_recharge) + " $ 125.00", newDialog(shown));
        assertEquals(new BigDecimal("125.00"), noor().balance.setScale(2));
        // The first coupon in the server's list is the one entered. Its usedBy now holds the
        // account number.
        assertEquals(noor().accountNo, servers.wallet().state().topUp().coupons.get(0).usedBy);
        TextView balance = walletCard().findViewById(R.id.tv_balance);
        // The dashboard under the hub updates its card after the top-up, so the new balance is
        // waited for rather than read at once.
        waitFor("the new balance on the dashboard", () -> balance.getText().toString().contains("125.00"));
    }

    @Test
    public void refillCouponRefusesAnEmptyFieldAUsedAndAnUnknownCoupon() {
        FundActivity fund = row(openFundList(), R.id.txt_coupon, FundActivity.class);
        AppTextInput coupon = fund.findViewById(R.id.input_coupon_number);
        int shown = ShadowDialog.getShownDialogs().size();
        tap(fund.findViewById(R.id.btn_fund_submit));
        // An empty field is refused on the screen itself: the input shows an error and no dialog
        // opens.
        assertTrue(coupon.getInputLayout().getError() != null && coupon.getInputLayout().getError().length() > 0);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());

        coupon.setText("4417093385206628");
        tap(fund.findViewById(R.id.btn_fund_submit));
        // The second number is a coupon the server already records as used.
        assertEquals("This coupon has already been used.", newDialog(shown));

        // The baseline is taken again, so the next answer must be a dialog newer than the
        // used-coupon one.
        shown = ShadowDialog.getShownDialogs().size();
        coupon.setText("9999000011112222");
        tap(fund.findViewById(R.id.btn_fund_submit));
        assertEquals("This coupon number is not valid.", newDialog(shown));
        // The balance is unchanged and the first coupon is still unused, so neither refusal
        // changed any state.
        assertEquals(new BigDecimal("100.00"), noor().balance.setScale(2));
        assertNull(servers.wallet().state().topUp().coupons.get(0).usedBy);
    }

    @Test
    public void promoCodeCreditsItsGiftOnce() {
        PromoCodeActivity promo = row(openFundList(), R.id.tv_promoCode, PromoCodeActivity.class);
        ((AppTextInput) promo.findViewById(R.id.et_promo_code_number)).setText("WELCOME5");
        tap(promo.findViewById(R.id.btn_code_submit));

        // The gift is announced on its own success screen, not in a dialog.
        PromoCodeSuccessActivity success = follow(PromoCodeSuccessActivity.class);
        assertEquals("Welcome gift: 5.00 USD added to your wallet.",
                ((TextView) success.findViewById(R.id.txt_trans_info)).getText().toString());
        // The starting 100.00 plus the 5.00 gift gives 105.00.
        assertEquals(new BigDecimal("105.00"), noor().balance.setScale(2));
        // usedBy collects account numbers, which is how a code is refused to an account that has
        // already used it.
        assertTrue(servers.wallet().state().topUp().promo("WELCOME5").usedBy.contains(noor().accountNo));
    }

    @Test
    public void activePromoCodeShowsOnItsCardAndIsCancelled() {
        PromoCodeActivity promo = row(openFundList(), R.id.tv_promoCode, PromoCodeActivity.class);
        ((AppTextInput) promo.findViewById(R.id.et_promo_code_number)).setText("CASHBACK10");
        tap(promo.findViewById(R.id.btn_code_submit));
        follow(PromoCodeSuccessActivity.class);
        // The code becomes the account's single active code in the wallet state.
        assertEquals("CASHBACK10", noor().activePromoCode);
        assertEquals("CASHBACK10", ((TextView) promo.findViewById(R.id.txt_code_value)).getText().toString());
        // While a code is active, the screen shows it on its card and hides the submit button.
        assertEquals(View.GONE, promo.findViewById(R.id.btn_code_submit).getVisibility());

        tap(promo.findViewById(R.id.btn_delete_promo_code));
        // Confirms the cancel question through the dialog's positive button.
        tap(DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE));
        // The submit button coming back marks the server's answer to the cancellation.
        waitFor("the cancelled code", () -> promo.findViewById(R.id.btn_code_submit).getVisibility() == View.VISIBLE);
        assertNull(noor().activePromoCode);
        assertEquals(View.GONE, promo.findViewById(R.id.code_desc_cardView).getVisibility());
    }

    @Test
    public void promoCodeRefusesAUsedAnUnknownAndAnExpiredCode() {
        // The code is marked as used by this account beforehand, so the first case meets the
        // already-used answer.
        servers.wallet().state().topUp().promo("WELCOME5").usedBy.add(noor().accountNo);
        PromoCodeActivity promo = row(openFundList(), R.id.tv_promoCode, PromoCodeActivity.class);
        AppTextInput code = promo.findViewById(R.id.et_promo_code_number);
        String[][] cases = {{"WELCOME5", "You have already used this promo code."}, {"NOSUCH1", "This promo code is not valid."},
                {"SUMMER24", "This promo code has expired."}};
        for (String[] c : cases) {
            // The baseline is taken for each case, so every message must come from a newly opened
            // dialog.
            int shown = ShadowDialog.getShownDialogs().size();
            code.setText(c[0]);
            tap(promo.findViewById(R.id.btn_code_submit));
            assertEquals(c[1], newDialog(shown));
        }
        assertEquals(new BigDecimal("100.00"), noor().balance.setScale(2));
    }

    @Test
    public void kioskOrderGetsItsReferenceAndIsCancelledFromThePendingOrders() {
        UFundNewOrderActivity order = row(openFundList(), R.id.txt_andak, UFundNewOrderActivity.class);
        // Vendor 0 leads to UFundConfirmOrderActivity, unlike vendor 2 in the next test.
        vendor(order, 0);
        ((AppAmountInput) order.findViewById(R.id.amount_input)).setText("50");
        tap(order.findViewById(R.id.btn_continue));
        UFundConfirmOrderActivity confirm = follow(UFundConfirmOrderActivity.class);
        // 50 USD at 15.70 EGP is 785 EGP; the 2% commission with 14% VAT on it, 1.14 USD, is 18 EGP rounded up.
        assertEquals("803.00", ((TextView) confirm.findViewById(R.id.txt_title_total_value)).getText().toString());
        tap(confirm.findViewById(R.id.btn_confirm));

        UFundSuccessActivity success = follow(UFundSuccessActivity.class);
        UFund.Order placed = servers.wallet().state().topUp().uFund.orders.get(0);
        // The confirmed order waits as pending, with the account's phone and the 803 EGP total
        // shown on the confirmation screen.
        assertEquals("pending", placed.status);
        assertEquals("+20797770001", placed.phone);
        assertEquals(new BigDecimal("803"), placed.totalEgp);
        // The success message is built from the order's bill reference, the same value the pending
        // list must show.
        assertEquals(success.getString(R.string.ufund_success_msg_code, placed.billReference),
                ((TextView) success.findViewById(R.id.txt_trans_info)).getText().toString());
        tap(success.findViewById(R.id.btn_continue));

        UFundPendingOrdersActivity pending = follow(UFundPendingOrdersActivity.class);
        RecyclerView orders = pending.findViewById(R.id.recycler_view_pendingorders);
        waitFor("the pending order", () -> orders.getChildCount() == 1);
        assertEquals(placed.billReference, ((TextView) orders.getChildAt(0).findViewById(R.id.txt_orderstatno_value)).getText().toString());
        // Cancelling goes through the row's cancel text and then a confirmation dialog.
        tap(orders.getChildAt(0).findViewById(R.id.txt_ordercancel));
        tap(DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE));
        // The empty-list notice showing means the pending list was fetched again and came back
        // empty.
        waitFor("no pending orders", () -> pending.findViewById(R.id.tv_noordres).getVisibility() == View.VISIBLE);
        // The cancellation reached the server and changed the same order's status.
        assertEquals("cancelled", placed.status);
    }

    @Test
    public void fawryOrderGetsItsReference() {
        UFundNewOrderActivity order = row(openFundList(), R.id.txt_andak, UFundNewOrderActivity.class);
        vendor(order, 2);
        ((AppAmountInput) order.findViewById(R.id.amount_input)).setText("20");
        tap(order.findViewById(R.id.btn_continue));
        UFundFawryConfirmOrderActivity confirm = follow(UFundFawryConfirmOrderActivity.class);
        // With this vendor the continue step already records an order on the server, with status
        // quoted, before anything is confirmed.
        UFund.Order quoted = servers.wallet().state().topUp().uFund.orders.get(0);
        assertEquals("quoted", quoted.status);
        // User.money formats totalEgp the way the confirm screen is expected to show it.
        assertEquals(User.money(quoted.totalEgp), ((TextView) confirm.findViewById(R.id.txt_title_total_value)).getText().toString());
        tap(confirm.findViewById(R.id.btn_confirm));

        UFundSuccessActivity success = follow(UFundSuccessActivity.class);
        // Confirming moves that same order from quoted to pending instead of creating a second
        // one.
        assertEquals("pending", quoted.status);
        assertTrue(((TextView) success.findViewById(R.id.txt_trans_info)).getText().toString().contains(quoted.billReference));
    }

    @Test
    public void fawryReferenceCanTravelAsAnExtra() throws IOException {
        // Parses a reference answer into the object the app passes between screens as an extra.
        Object reference = new FawryinitiateReference("1").parse(com.google.gson.JsonParser.parseString(
                "{\"fawryResponse\":{\"gocardi_order_id\":1,\"fawry_reference_number\":\"7788\"},\"OrderId\":\"1\"}"));
        // writeObject throws NotSerializableException if the object or anything it holds is not
        // Serializable, which is what this test guards.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(reference);
    }

    @Test
    public void uFundRefusesAnAmountOutsideTheLimits() {
        UFundNewOrderActivity order = row(openFundList(), R.id.txt_andak, UFundNewOrderActivity.class);
        vendor(order, 0);
        ((AppAmountInput) order.findViewById(R.id.amount_input)).setText("2");
        // 2 lies below the first vendor's limits, and the 900 tried next lies above the third's.
        tap(order.findViewById(R.id.btn_continue));
        assertEquals(View.VISIBLE, order.findViewById(R.id.txt_error_amount).getVisibility());
        vendor(order, 2);
        ((AppAmountInput) order.findViewById(R.id.amount_input)).setText("900");
        tap(order.findViewById(R.id.btn_continue));
        assertEquals(View.VISIBLE, order.findViewById(R.id.txt_error_amount).getVisibility());
        // Neither refused amount reached the server as an order.
        assertTrue(servers.wallet().state().topUp().uFund.orders.isEmpty());
    }

    /** Picks the vendor (0 Aman, 1 Masary: WeAccept; 2 Fawry) on the new order screen. */
    private static void vendor(UFundNewOrderActivity order, int index) {
        RecyclerView vendors = order.findViewById(R.id.rc_vendor);
        // All three vendors must be listed before an index into them is used.
        waitFor("the vendors", () -> vendors.getChildCount() == 3);
        ((CompoundButton) vendors.getChildAt(index).findViewById(R.id.answer_rb)).setChecked(true);
        // For index 2 the wait lasts until the static fawrySettingsResponse has been loaded. Any
        // other index passes at once.
        waitFor("the vendor's limits", () -> index != 2 || UFundNewOrderActivity.fawrySettingsResponse != null);
    }

    @Test
    public void operatorBillingCreditsTheProductWhenTheOperatorPays() {
        // With chargesPaid(true) the operator accepts charges. The refusal test leaves it unset
        // and gets a decline.
        servers.wallet().state().topUp().mondia.chargesPaid(true);
        MondiaConfirmActivity confirm = askOperatorCharge();
        // The one-time code is read from what the server sent to 962797770001, the number typed in
        // askOperatorCharge with 962 in front.
        enterCode(confirm, servers.wallet().state().topUp().mondia.lastCodeSentTo("962797770001"));

        MondiaSuccessActivity success = follow(MondiaSuccessActivity.class);
        assertEquals(success.getString(R.string.mondia_success_screentitle2, "5.00"),
                ((TextView) success.findViewById(R.id.txt_trans_info)).getText().toString());
        // The starting 100.00 plus the 5.00 product gives 105.00.
        assertEquals(new BigDecimal("105.00"), noor().balance.setScale(2));
        assertEquals("paid", servers.wallet().state().topUp().mondia.charges.get(0).status);
    }

    /** An operator and a product stored again on their own take the place of the stored ones of their keys. */
    @Test
    public void operatorAndProductStoredAgainTakeThePlaceOfTheStoredOnes() throws Exception {
        // getInstance returns the app's database, so the rows added here are deleted again before
        // the block returns.
        PelneBexDataBase db = PelneBexDataBase.Companion.getInstance(RuntimeEnvironment.getApplication());
        Oprator operator = new Oprator();
        operator.setOperatorId("again");
        operator.setCountry_id("XX");
        operator.setCountryName("Nowhere");
        MondiaProduct product = new MondiaProduct();
        product.setId("again");
        product.setOpratorId("again");
        product.setCountryId("XX");
        // Room refuses database calls on the main thread by default, so the work runs on a pool
        // thread and get() waits for its result.
        String[] names = CompletableFuture.supplyAsync(() -> {
            for (String name : new String[] {"Zain", "Zain Jordan"}) {
                operator.setOperatorNameEn(name);
                product.setName(name);
                // Both passes insert the same ids with a new name, so a second row of either kind
                // would mean the insert added instead of replacing.
                db.opratorMondiaDao().insertOprator(operator);
                db.mondiaProductDao().insertMondiaProduct(product);
            }
            List<Oprator> operators = db.opratorMondiaDao().getAllOpratorByFeature("XX", "Nowhere");
            List<MondiaProduct> products = db.mondiaProductDao().getAllMondiaProductByFeature("XX", "again");
            db.opratorMondiaDao().deleteAllOprator("XX", "Nowhere");
            db.mondiaProductDao().deleteAllMondiaProduct("XX", "again");
            // Each result reads as count then name. A duplicate row would give a count of 2, and
            // the older name would show if the second insert had been ignored.
            return new String[] {operators.size() + " " + operators.get(0).getOperatorNameEn(), products.size() + " " + products.get(0).getName()};
        }).get();
        assertEquals(List.of("1 Zain Jordan", "1 Zain Jordan"), List.of(names));
    }

    @Test
    public void operatorBillingRefusesAWrongCodeAndShowsTheOperatorsRefusal() {
        MondiaConfirmActivity confirm = askOperatorCharge();
        String code = servers.wallet().state().topUp().mondia.lastCodeSentTo("962797770001");
        int shown = ShadowDialog.getShownDialogs().size();
        // Adding one and wrapping at 10000 always gives a different four-digit code. For example,
        // 9999 becomes 0000 and 1234 becomes 1235.
        enterCode(confirm, String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        assertEquals("The code you entered is incorrect.", newDialog(shown));

        shown = ShadowDialog.getShownDialogs().size();
        // The right code then reaches the operator, which declines because chargesPaid was not set
        // in this test.
        enterCode(confirm, code);
        assertEquals("Your operator declined the charge.", newDialog(shown));
        assertEquals("declined", servers.wallet().state().topUp().mondia.charges.get(0).status);
        // A declined charge leaves the starting balance untouched.
        assertEquals(new BigDecimal("100.00"), noor().balance.setScale(2));
    }

    /** Noor picks Jordan, Zain (the operators are listed by name: Orange, Zain) and its 5.00 USD product for her number and asks for the charge. */
    private MondiaConfirmActivity askOperatorCharge() {
        MondiaFundActivity fund = row(openFundList(), R.id.txt_credit, MondiaFundActivity.class);
        // Both spinners fill only after their data arrives, which pick() waits for.
        pick(fund.findViewById(R.id.sp_country), 0);
        pick(fund.findViewById(R.id.sp_operator), 1);
        RecyclerView products = fund.findViewById(R.id.recyclerview);
        // The chosen operator is expected to list two products, the first costing 5.00.
        waitFor("the operator's products", () -> products.getAdapter() != null && products.getChildCount() == 2);
        assertEquals("$ 5.00", ((TextView) products.getChildAt(0).findViewById(R.id.txt_value)).getText().toString());
        tap(products.getChildAt(0));
        ((AppPhoneWithCodeInput) fund.findViewById(R.id.input_phone)).setPhoneNumber("797770001");
        // Fund sends the charge request; the code entered later confirms it on the next screen.
        tap(fund.findViewById(R.id.btn_fund));
        return follow(MondiaConfirmActivity.class);
    }

    private static void pick(AppSpinner spinner, int index) {
        // The selection is tried again on every poll, because the choices may not have arrived
        // yet. getSelectedIndex stays null until a selection takes hold.
        waitFor("the choices", () -> {
            spinner.selectItemByIndex(index);
            return spinner.getSelectedIndex() != null;
        });
    }

    private static void enterCode(MondiaConfirmActivity confirm, String code) {
        ((EditText) confirm.findViewById(R.id.et_p2p_pincode)).setText(code);
        // The same confirm button serves both the wrong code and the right one, so enterCode can
        // be called more than once on one screen.
        tap(confirm.findViewById(R.id.btn_p2p_confirm));
    }
    @Test
    public void mepsHostedPageOpensForTheSessionAndDeclinesTheCard() throws IOException {
        // cardGateway decides which screen the hub's card row opens; here it is MEPSViewActivity.
        noor().cardGateway = "meps";
        MEPSViewActivity meps = row(openFundList(), R.id.txt_credit_card, MEPSViewActivity.class);
        WebView page = meps.findViewById(R.id.webview);
        String loginSession = KoinJavaComponent.get(SessionManager.class).getSharedAccount().getLoginSession();
        // The page address is meps_url followed by the session id the server derives from the
        // login session, then the login session itself, the language and the platform.
        assertEquals(meps.getString(R.string.meps_url) + MepsPage.sessionId(loginSession) + "&ApiLoginsession=" + loginSession
                + "&lang=en&Area=android", shadowOf(page).getLastLoadedUrl());

        // The user fills the page's card form and sends it; the gateway stand-in answers unpaid.
        String answer = post(shadowOf(page).getLastLoadedUrl(), "Amount=20&CardNumber=4111111111111111");
        // The answer page reports the decline, and the balance stays at 100.00.
        assertTrue(answer.contains("declined"));
        assertEquals(new BigDecimal("100.00"), noor().balance.setScale(2));
    }

    private static String post(String url, String form) throws IOException {
        // Redirects are followed here, unlike in payOnPage, so the body of the final page is
        // returned.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // getInputStream throws IOException for an error status, so a failed post ends the test
        // instead of returning a body.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void myFatoorahCardPaymentCreditsTheAmountWhenTheGatewayPays() throws IOException {
        // With cardsPaid(true) the gateway pays. The declined test leaves it unset.
        servers.wallet().state().topUp().cardsPaid(true);
        WebView page = myFatoorahPaymentPage();
        String back = payOnPage(shadowOf(page).getLastLoadedUrl());
        // The gateway sends the browser to the success return address, which the app's WebView
        // client is expected to intercept.
        assertTrue(back.startsWith(page.getContext().getString(R.string.URL_RETURN_MYFAtORRAH)));
        // Passing the redirect to the client does what the WebView would do when the page
        // redirects.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, back);

        follow(myFatoorahSuccessActivity.class);
        // 100.00 plus the 50 that was asked for gives 150.00. The 1.25 fee on the receipt is not
        // credited.
        assertEquals(new BigDecimal("150.00"), noor().balance.setScale(2));
        assertEquals("paid", servers.wallet().state().topUp().myFatoorah.invoices.get(0).status);
    }

    @Test
    public void myFatoorahDeclinedPaymentGoesToTheErrorReturn() throws IOException {
        WebView page = myFatoorahPaymentPage();
        String back = payOnPage(shadowOf(page).getLastLoadedUrl());
        assertTrue(back.startsWith(page.getContext().getString(R.string.URL_RETURN_ERROR_MYFAtORRAH)));
        // The app lets the WebView show the gateway's error return and opens no success screen.
        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, back));
        assertNull(nextStarted());
        // The declined invoice is recorded as failed and the balance stays at 100.00.
        assertEquals("failed", servers.wallet().state().topUp().myFatoorah.invoices.get(0).status);
        assertEquals(new BigDecimal("100.00"), noor().balance.setScale(2));
    }

    /** Noor agrees to the terms, asks for 50 USD, picks KNET, checks the receipt and goes to the payment page. */
    private WebView myFatoorahPaymentPage() {
        noor().cardGateway = "MyFatoorah";
        TermsAnConditionMyFatoorhActivity terms = row(openFundList(), R.id.txt_credit_card, TermsAnConditionMyFatoorhActivity.class);
        ((CompoundButton) terms.findViewById(R.id.cb_agreement)).setChecked(true);
        tap(terms.findViewById(R.id.btn_confirm));
        AmountMyFatoorahActivity amount = follow(AmountMyFatoorahActivity.class);
        // The amount is typed only after the screen's gateway setup, getInitMyFatoorah(), has
        // arrived.
        waitFor("the limits", () -> amount.getInitMyFatoorah() != null);
        ((AppAmountInput) amount.findViewById(R.id.input_amount)).setText("50");
        tap(amount.findViewById(R.id.confirm_amount));
        RecyclerView methods = amount.findViewById(R.id.rc_payment);
        // The methods panel must show, with two methods and at least one row laid out, before the
        // first method is checked.
        waitFor("the payment methods", () -> amount.findViewById(R.id.payment_method_ll).getVisibility() == View.VISIBLE
                && methods.getAdapter().getItemCount() == 2 && methods.getChildCount() > 0);
        ((CompoundButton) methods.getChildAt(0).findViewById(R.id.answer_rb)).setChecked(true);
        // next leads to the receipt screen.
        tap(amount.findViewById(R.id.next));

        ReciptMyFatoorahActivity receipt = follow(ReciptMyFatoorahActivity.class);
        // 50.00 and the gateway's 2.5% fee.
        assertEquals("$51.25", ((TextView) receipt.findViewById(R.id.total_charged)).getText().toString());
        assertEquals("KNET", ((TextView) receipt.findViewById(R.id.Payment_method)).getText().toString());
        tap(receipt.findViewById(R.id.next));
        WebView page = follow(WebViewMyFatoorahActivity.class).findViewById(R.id.webview_topup);
        // The payment page loads after the screen opens, so its address is waited for.
        waitFor("the payment page", () -> shadowOf(page).getLastLoadedUrl() != null);
        return page;
    }

    /** Sends the gateway page's card form as the user would; gives where the gateway sends the browser back. */
    private static String payOnPage(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // Redirects are not followed, so the 302's Location can be read. That address is the
        // return the app must handle.
        c.setInstanceFollowRedirects(false);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write("CardNumber=4111111111111111".getBytes(StandardCharsets.UTF_8));
        assertEquals(302, c.getResponseCode());
        return c.getHeaderField("Location");
    }

    @Test
    public void cardDeliveryOrderIsRecordedAsTheStepsFilledItAndAnEmptyStepKeepsTheStepper() {
        CardDelivery stand = servers.wallet().state().topUp().cardDelivery;
        // Clearing the first company's English description sets up the empty-description case
        // below.
        stand.companies.get(0).descriptionEn = null;
        FundListActivity hub = openFundList();
        assertEquals(View.VISIBLE, hub.findViewById(R.id.txt_pelnebex_cards_delivery).getVisibility());
        tap(hub.findViewById(R.id.txt_pelnebex_cards_delivery));
        // Built here rather than by follow, so that the screen can go to the background and back below.
        ActivityController<CardDeliveryActivity> screen = Robolectric.buildActivity(CardDeliveryActivity.class, nextStarted()).setup();
        CardDeliveryActivity delivery = screen.get();
        StepperLayout stepper = delivery.findViewById(R.id.stepperLayout);
        TextView country = delivery.findViewById(R.id.tv_coupon_delivery_choose_country);
        // contentEquals is used because getText returns a CharSequence, not a String.
        waitFor("the account's country", () -> "Jordan".contentEquals(country.getText()));
        // No company chosen: the stepper stays on the first step.
        tap(stepper.findViewById(R.id.ms_stepNextButton));
        assertEquals(0, stepper.getCurrentStepPosition());

        // A company without a description shows none.
        pick(delivery.findViewById(R.id.sp_vendors), 0);
        TextView description = delivery.findViewById(R.id.tv_coupon_delivery_company_description);
        // The first company has no description and shows empty text; the second company shows its
        // own.
        assertEquals("", description.getText().toString());
        pick(delivery.findViewById(R.id.sp_vendors), 1);
        assertEquals("Delivers anywhere in Jordan within 4 working days.", description.getText().toString());
        // Picking a company loads its card values into the CouponDelivery singleton, and three are
        // expected.
        waitFor("the company's card values", () -> CouponDelivery.getInstance().getDenominations().size() == 3);
        tap(stepper.findViewById(R.id.ms_stepNextButton));
        assertEquals(1, stepper.getCurrentStepPosition());

        // The name emptied: the stepper stays on the address step and the field shows its error.
        AppTextInput name = delivery.findViewById(R.id.input_layout_fragment_coupon_delivery_step_one_name);
        // The name field arrives filled from the account.
        assertEquals("Noor Saleh", name.getText());
        name.setText("");
        tap(stepper.findViewById(R.id.ms_stepNextButton));
        assertEquals(1, stepper.getCurrentStepPosition());
        assertTrue(name.getInputLayout().getError() != null && name.getInputLayout().getError().length() > 0);
        name.setText("Noor Saleh");
        ((AppTextInput) delivery.findViewById(R.id.input_layout_fragment_coupon_delivery_step_one_address)).setText("12 Rainbow Street, Amman");
        // A moment in another app keeps what was typed.
        screen.pause().resume();
        // This Next press comes after the screen was paused and resumed, so it checks that the
        // typed name and address survived.
        tap(stepper.findViewById(R.id.ms_stepNextButton));
        assertEquals(2, stepper.getCurrentStepPosition());

        // No quantity picked: the order is refused on the screen and does not reach the stand-in.
        waitFor("the cards step", () -> delivery.findViewById(R.id.tv_coupon_delivery_choose_quantity1) != null);
        // Baseline for the refusal dialog that pressing Complete without quantities must open.
        int shown = ShadowDialog.getShownDialogs().size();
        tap(stepper.findViewById(R.id.ms_stepCompleteButton));
        assertEquals(delivery.getString(R.string.card_delivery_please_select_card_quantity), newDialog(shown));
        assertTrue(stand.orders.isEmpty());

        cards(delivery, 1, 2, 2);
        tap(delivery.findViewById(R.id.btn_coupon_delivery_addMore));
        // Add more reveals the second row, which cards() needs for row 2.
        assertEquals(View.VISIBLE, delivery.findViewById(R.id.row2).getVisibility());
        cards(delivery, 2, 0, 5);
        tap(stepper.findViewById(R.id.ms_stepCompleteButton));

        ThanksActivity thanks = follow(ThanksActivity.class);
        assertEquals(thanks.getString(R.string.card_delivery_thanks_msg_1), ((TextView) thanks.findViewById(R.id.tv_thanks_title)).getText().toString());
        CardDelivery.Order order = stand.orders.get(0);
        assertEquals(noor().accountNo, order.accountNo);
        // 702 and JOR are the company and country code that the picks made earlier led to.
        assertEquals("702", order.companyId);
        assertEquals("JOR", order.code3);
        // The prefilled full name is sent split into first and last name.
        assertEquals("Noor / Saleh", order.firstName + " / " + order.lastName);
        assertEquals(NOOR, order.email);
        assertEquals("12 Rainbow Street, Amman", order.address);
        assertEquals(2, order.lines.size());
        assertEquals("50 x 2, 10 x 5", order.lines.get(0).value + " x " + order.lines.get(0).quantity + ", "
                + order.lines.get(1).value + " x " + order.lines.get(1).quantity);
    }

    /** Picks the card value (its index in the stand-in's list) and how many of it on the row. */
    private static void cards(CardDeliveryActivity delivery, int row, int value, int quantity) {
        // ids[row - 1] holds the value view and the quantity view of rows 1 and 2, so row must be
        // 1 or 2.
        int[][] ids = {{R.id.tv_coupon_delivery_choose_denomination1, R.id.tv_coupon_delivery_choose_quantity1},
                {R.id.tv_coupon_delivery_choose_denomination2, R.id.tv_coupon_delivery_choose_quantity2}};
        // Tapping the value view opens a list dialog, and the item at the given index is clicked
        // in that dialog.
        tap(delivery.findViewById(ids[row - 1][0]));
        ((PlainListDialogAdapter) DialogListExtKt.getListAdapter((MaterialDialog) ShadowDialog.getLatestDialog())).itemClicked(value);
        // Runs what the item click posted before the quantity view is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        tap(delivery.findViewById(ids[row - 1][1]));
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.number_picker)).setValue(quantity);
        // The select button confirms the number set in the picker dialog, and the row must then
        // show it.
        tap(picker.findViewById(R.id.btn_select));
        assertEquals(String.valueOf(quantity), ((TextView) delivery.findViewById(ids[row - 1][1])).getText().toString());
    }

    @Test
    public void payFortSavedCardTopUpCreditsTheAmountWhenThe3DSecurePagePays() throws IOException {
        servers.wallet().state().topUp().cardsPaid(true);
        WebView page = payFort3DSecurePage();
        String back = payOnPage(shadowOf(page).getLastLoadedUrl());
        // The return goes to the site address, which the app's client intercepts to finish the
        // top-up.
        assertTrue(back.startsWith(page.getContext().getString(R.string.URL_PELNEBEX_SITE)));
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, back);

        String done = page.getContext().getString(R.string.credit_card_top_up_success_message);
        // Success here is shown as a toast rather than a new screen, so the toast text is waited
        // for.
        waitFor("the top-up's confirmation", () -> done.equals(ShadowToast.getTextOfLatestToast()));
        // 100.00 plus the 50 asked for gives 150.00. The 1.50 fee was charged on top, not
        // credited.
        assertEquals(new BigDecimal("150.00"), noor().balance.setScale(2));
        assertEquals("paid", payFort().captures.get(0).status);
    }

    @Test
    public void payFortDeclinedPaymentsShowTheirFailureAndTheSavedCardIsDeleted() throws IOException, ReflectiveOperationException {
        WebView page = payFort3DSecurePage();
        String back = payOnPage(shadowOf(page).getLastLoadedUrl());
        // Baseline for the failure dialog that the declined return must open.
        int shown = ShadowDialog.getShownDialogs().size();
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, back);
        assertEquals(page.getContext().getString(R.string.credit_card_top_up_error_message), newDialog(shown));
        assertEquals("declined", payFort().captures.get(0).status);
        assertEquals(new BigDecimal("100.00"), noor().balance.setScale(2));

        // cardsScreen was set by openCards inside payFort3DSecurePage and is still the saved-cards
        // screen.
        tap(cardsScreen.findViewById(R.id.img_delete_cc));
        tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The cards screen finishes once the deletion answer arrives, and the gateway state then
        // holds no card for the account.
        waitFor("the deleted card", () -> cardsScreen.isFinishing());
        assertNull(payFort().card(noor().accountNo));

        // Without a card the gateway's page is where one is added: the gateway declines it, nothing is saved.
        CreditCC1Activiy add = addCardScreen();
        ((Spinner) add.findViewById(R.id.spinner_currencies)).setSelection(1);
        // Unlike the saving test, no card was given to FortSdk.payNextWith first. The gateway's
        // refusal closes the add screen.
        waitFor("the gateway's refusal", () -> add.isFinishing());
        assertEquals("The card payment was declined. ", ShadowToast.getTextOfLatestToast());
        assertNull(payFort().card(noor().accountNo));
    }

    @Test
    public void payFortCardIsSavedAndVerifiedByTheAmountTheGatewayCharged() throws ReflectiveOperationException {
        // Clearing the gateway's cards makes the cards screen show the add-card panel that
        // addCardScreen waits for.
        payFort().cards.clear();
        CreditCC1Activiy add = addCardScreen();
        // Sets the card the gateway flow will use next: its number, a second value and the
        // holder's name.
        FortSdk.payNextWith("4005550000000001", "2812", "Noor Saleh");
        ((Spinner) add.findViewById(R.id.spinner_currencies)).setSelection(1);
        // The next button showing marks the verification step, and by then the server records the
        // card as pending with a masked number.
        waitFor("the verification step", () -> add.findViewById(R.id.btn_cc_next).getVisibility() == View.VISIBLE);
        PayFort.Card card = payFort().card(noor().accountNo);
        assertEquals("pending", card.status);
        assertEquals("400555******0001", card.cardNumber);

        // Noor reads the small charge on her card's statement and enters it.
        ((EditText) add.findViewById(R.id.et_currency)).setText(card.charged.toPlainString());
        // charged is the amount the gateway took from the card. toPlainString keeps it free of
        // exponent notation such as 1E+1.
        tap(add.findViewById(R.id.btn_cc_next));
        waitFor("the verified card", () -> cardsScreen.findViewById(R.id.ccCardView).getVisibility() == View.VISIBLE);
        // Entering the charged amount moves the card from pending to done, and the saved-cards
        // screen shows it masked.
        assertEquals("done", card.status);
        assertEquals("VISA ****0001", ((AppTextInput) cardsScreen.findViewById(R.id.et_ccMasked)).getText());
    }

    /**
     * Set by openCards. Tests read it after the helpers return, to act on the saved-cards screen
     * again.
     */
    private ViewCCActivity cardsScreen;

    private static PayFort payFort() {
        return servers.wallet().state().topUp().payFort;
    }

    /** Noor (gateway "fort") opens the hub's card row: her saved cards. */
    private ViewCCActivity openCards() {
        // fort is the gateway value that makes the hub's card row open ViewCCActivity.
        noor().cardGateway = "fort";
        cardsScreen = row(openFundList(), R.id.txt_credit_card, ViewCCActivity.class);
        return cardsScreen;
    }

    /** Without a saved card, Noor taps Add a card; the currencies and the gateway's token arrive. */
    private CreditCC1Activiy addCardScreen() throws ReflectiveOperationException {
        ViewCCActivity cards = openCards();
        waitFor("the add-card panel", () -> cards.findViewById(R.id.ccCardViewAddCard).getVisibility() == View.VISIBLE);
        // The permission is granted up front, so the add-card path finds it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The device's id, which the gateway's token is made for (a device has one; Robolectric's has none).
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5f3a9c0e7b21d846");
        tap(cards.findViewById(R.id.btn_add_card));
        CreditCC1Activiy add = follow(CreditCC1Activiy.class);
        Spinner currencies = add.findViewById(R.id.spinner_currencies);
        // sdkToken is private, so it is read by reflection to check that the screen holds a token
        // the gateway server issued.
        Field token = CreditCC1Activiy.class.getDeclaredField("sdkToken");
        token.setAccessible(true);
        waitFor("the currencies and the gateway's token on the screen", () -> {
            try {
                // IllegalAccessException cannot arise once setAccessible has run, so it is
                // rethrown as an AssertionError instead of being declared.
                return currencies.getCount() == 3 && payFort().sdkTokens.contains((String) token.get(add));
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        return add;
    }

    /** Noor tops up 50 USD (3% fee) from her saved card; the app opens the card's 3-D Secure page. */
    private WebView payFort3DSecurePage() {
        ViewCCActivity cards = openCards();
        waitFor("the saved card", () -> cards.findViewById(R.id.ccCardView).getVisibility() == View.VISIBLE);
        assertEquals("VISA ****0001", ((AppTextInput) cards.findViewById(R.id.et_ccMasked)).getText());
        tap(cards.findViewById(R.id.btn_cc_submit));
        TopupCreditCardActivity topUp = follow(TopupCreditCardActivity.class);
        ((AppAmountInput) topUp.findViewById(R.id.input_amount)).setText("50");
        ((AppTextInput) topUp.findViewById(R.id.input_cvc)).setText("123");
        // 50 plus the 3% fee, 1.50, gives 51.5.
        assertEquals("51.5$", ((TextView) topUp.findViewById(R.id.total_amount_value)).getText().toString());
        tap(topUp.findViewById(R.id.btn_topup_credit_proceed));
        // The top-up asks for confirmation in a dialog, and its positive button is tapped.
        tap(DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE));
        WebView page = follow(TopupCCWebViewActivity.class).findViewById(R.id.webview_topup);
        waitFor("the 3-D Secure page", () -> shadowOf(page).getLastLoadedUrl() != null);
        // The page address must carry the current login session.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains(KoinJavaComponent.get(SessionManager.class).getSharedAccount().getLoginSession()));
        return page;
    }

    /** The message of the dialog the app opens after the shown ones. */
    private static String newDialog(int shown) {
        // Both checks matter. The count must pass the baseline, and the latest dialog must be
        // showing and have the message view. Otherwise an older dialog, or one with another
        // layout, could be read.
        waitFor("the dialog", () -> ShadowDialog.getShownDialogs().size() > shown && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_clickable_messages_message) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(R.id.tv_dialog_clickable_messages_message)).getText().toString();
    }

    /** Noor types her card's CVC and presses the keyboard's Done before the amount: the amount is asked for, nothing is charged. */
    @Test
    public void payFortKeyboardDoneWithoutAnAmountChargesNothing() {
        ViewCCActivity cards = openCards();
        waitFor("the saved card", () -> cards.findViewById(R.id.ccCardView).getVisibility() == View.VISIBLE);
        tap(cards.findViewById(R.id.btn_cc_submit));
        TopupCreditCardActivity topUp = follow(TopupCreditCardActivity.class);
        EditText cvc = ((AppTextInput) topUp.findViewById(R.id.input_cvc)).getInputEditText();
        cvc.setText("123");
        int shown = ShadowDialog.getShownDialogs().size();
        // onEditorAction with IME_ACTION_DONE sends the keyboard's Done action to the field's
        // listener.
        cvc.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
        // No new dialog opened: the missing amount is flagged on the field, and the gateway
        // records no capture.
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertEquals(View.VISIBLE, topUp.findViewById(R.id.txt_error_amount).getVisibility());
        assertTrue(payFort().captures.isEmpty());
    }

    /** Noor picks Zain's product, then Orange, and asks for the charge before picking Orange's product: she is asked for one. */
    @Test
    public void operatorBillingAsksForAProductOfTheOperatorNowPicked() {
        MondiaFundActivity fund = row(openFundList(), R.id.txt_credit, MondiaFundActivity.class);
        pick(fund.findViewById(R.id.sp_country), 0);
        pick(fund.findViewById(R.id.sp_operator), 1);
        RecyclerView products = fund.findViewById(R.id.recyclerview);
        waitFor("Zain's products", () -> products.getAdapter() != null && products.getChildCount() == 2);
        // The first operator's product is picked first; then the operator is switched to the one
        // at index 0, whose single product is left unpicked.
        tap(products.getChildAt(0));
        pick(fund.findViewById(R.id.sp_operator), 0);
        waitFor("Orange's product", () -> products.getChildCount() == 1);
        ((AppPhoneWithCodeInput) fund.findViewById(R.id.input_phone)).setPhoneNumber("797770001");
        int shown = ShadowDialog.getShownDialogs().size();
        tap(fund.findViewById(R.id.btn_fund));
        // The refusal is a toast, not a dialog, and no charge reaches the server.
        assertEquals(fund.getString(R.string.invalid_product), ShadowToast.getTextOfLatestToast());
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertTrue(servers.wallet().state().topUp().mondia.charges.isEmpty());
    }
}
