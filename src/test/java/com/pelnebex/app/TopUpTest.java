package com.pelnebex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.systemDesign.views.AppTextInput;
import com.pelnebex.app.testing.AppTest;
import com.pelnebex.app.ui.activities.loginRegister.LoginActivity;
import com.pelnebex.app.ui.activities.master.MasterActivity;
import com.pelnebex.app.ui.activities.mondia.FundListActivity;
import com.pelnebex.app.ui.activities.promoCode.PromoCodeActivity;
import com.pelnebex.app.ui.activities.promoCode.PromoCodeSuccessActivity;
import com.pelnebex.app.ui.activities.topup.FundActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import stubserver.wallet.User;

/** Jobs 24 to 29, 31 and 32: the top-ups of the hub FundListActivity, from log-in and the wallet card's Fund. */
public class TopUpTest extends AppTest {

    private static final String NOOR = "noor.saleh@wallet.test";
    private MasterActivity master;

    /** Noor (every top-up row allowed) logs in and taps Fund on the dashboard's wallet card. */
    private FundListActivity openFundList() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginTest.logIn(login, NOOR, "Noor@12345");
        master = follow(MasterActivity.class);
        walletCard().findViewById(R.id.btn_fund).performClick();
        return follow(FundListActivity.class);
    }

    private View walletCard() {
        RecyclerView cards = master.findViewById(R.id.rv_balance_cards);
        waitFor("the wallet card", () -> cards.findViewHolderForAdapterPosition(0) != null);
        return cards.findViewHolderForAdapterPosition(0).itemView;
    }

    /** Taps a row of the hub (it must show) and opens the screen it starts. */
    private static <T extends Activity> T row(FundListActivity hub, int id, Class<T> next) {
        assertEquals(View.VISIBLE, hub.findViewById(id).getVisibility());
        hub.findViewById(id).performClick();
        return follow(next);
    }

    private static User noor() {
        return servers.wallet().state().user(NOOR);
    }

    @Test
    public void refillCouponCreditsItsValueAndTheDashboardShowsIt() {
        FundActivity fund = row(openFundList(), R.id.txt_coupon, FundActivity.class);
        ((AppTextInput) fund.findViewById(R.id.input_coupon_number)).setText("4417093385206611");
        int shown = ShadowDialog.getShownDialogs().size();
        fund.findViewById(R.id.btn_fund_submit).performClick();

        assertEquals(fund.getString(R.string.topup_successful_recharge) + " $ 125.00", newDialog(shown));
        assertEquals(new BigDecimal("125.00"), noor().balance.setScale(2));
        assertEquals(noor().accountNo, servers.wallet().state().topUp().coupons.get(0).usedBy);
        TextView balance = walletCard().findViewById(R.id.tv_balance);
        waitFor("the new balance on the dashboard", () -> balance.getText().toString().contains("125.00"));
    }

    @Test
    public void refillCouponRefusesAnEmptyFieldAUsedAndAnUnknownCoupon() {
        FundActivity fund = row(openFundList(), R.id.txt_coupon, FundActivity.class);
        AppTextInput coupon = fund.findViewById(R.id.input_coupon_number);
        int shown = ShadowDialog.getShownDialogs().size();
        fund.findViewById(R.id.btn_fund_submit).performClick();
        assertTrue(coupon.getInputLayout().getError() != null && coupon.getInputLayout().getError().length() > 0);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());

        coupon.setText("4417093385206628");
        fund.findViewById(R.id.btn_fund_submit).performClick();
        assertEquals("This coupon has already been used.", newDialog(shown));

        shown = ShadowDialog.getShownDialogs().size();
        coupon.setText("9999000011112222");
        fund.findViewById(R.id.btn_fund_submit).performClick();
        assertEquals("This coupon number is not valid.", newDialog(shown));
        assertEquals(new BigDecimal("100.00"), noor().balance.setScale(2));
        assertNull(servers.wallet().state().topUp().coupons.get(0).usedBy);
    }

    @Test
    public void promoCodeCreditsItsGiftOnce() {
        PromoCodeActivity promo = row(openFundList(), R.id.tv_promoCode, PromoCodeActivity.class);
        ((AppTextInput) promo.findViewById(R.id.et_promo_code_number)).setText("WELCOME5");
        promo.findViewById(R.id.btn_code_submit).performClick();

        PromoCodeSuccessActivity success = follow(PromoCodeSuccessActivity.class);
        assertEquals("Welcome gift: 5.00 USD added to your wallet.",
                ((TextView) success.findViewById(R.id.txt_trans_info)).getText().toString());
        assertEquals(new BigDecimal("105.00"), noor().balance.setScale(2));
        assertTrue(servers.wallet().state().topUp().promo("WELCOME5").usedBy.contains(noor().accountNo));
    }

    @Test
    public void activePromoCodeShowsOnItsCardAndIsCancelled() {
        PromoCodeActivity promo = row(openFundList(), R.id.tv_promoCode, PromoCodeActivity.class);
        ((AppTextInput) promo.findViewById(R.id.et_promo_code_number)).setText("CASHBACK10");
        promo.findViewById(R.id.btn_code_submit).performClick();
        follow(PromoCodeSuccessActivity.class);
        assertEquals("CASHBACK10", noor().activePromoCode);
        assertEquals("CASHBACK10", ((TextView) promo.findViewById(R.id.txt_code_value)).getText().toString());
        assertEquals(View.GONE, promo.findViewById(R.id.btn_code_submit).getVisibility());

        promo.findViewById(R.id.btn_delete_promo_code).performClick();
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        waitFor("the cancelled code", () -> promo.findViewById(R.id.btn_code_submit).getVisibility() == View.VISIBLE);
        assertNull(noor().activePromoCode);
        assertEquals(View.GONE, promo.findViewById(R.id.code_desc_cardView).getVisibility());
    }

    @Test
    public void promoCodeRefusesAUsedAnUnknownAndAnExpiredCode() {
        servers.wallet().state().topUp().promo("WELCOME5").usedBy.add(noor().accountNo);
        PromoCodeActivity promo = row(openFundList(), R.id.tv_promoCode, PromoCodeActivity.class);
        AppTextInput code = promo.findViewById(R.id.et_promo_code_number);
        String[][] cases = {{"WELCOME5", "You have already used this promo code."}, {"NOSUCH1", "This promo code is not valid."},
                {"SUMMER24", "This promo code has expired."}};
        for (String[] c : cases) {
            int shown = ShadowDialog.getShownDialogs().size();
            code.setText(c[0]);
            promo.findViewById(R.id.btn_code_submit).performClick();
            assertEquals(c[1], newDialog(shown));
        }
        assertEquals(new BigDecimal("100.00"), noor().balance.setScale(2));
    }

    /** The message of the dialog the app opens after the shown ones. */
    private static String newDialog(int shown) {
        waitFor("the dialog", () -> ShadowDialog.getShownDialogs().size() > shown && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_clickable_messages_message) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(R.id.tv_dialog_clickable_messages_message)).getText().toString();
    }
}
