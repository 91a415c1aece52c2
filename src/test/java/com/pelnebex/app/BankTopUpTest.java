package com.pelnebex.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.newArch.features.dapi.amountInput.view.DapiAmountInputActivity;
import com.pelnebex.app.newArch.features.dapi.dapiInfo.view.DapiInfoActivity;
import com.pelnebex.app.newArch.features.dapi.paymentConfirmation.view.DapiPaymentConfirmationActivity;
import com.pelnebex.app.newArch.features.dapi.selectCountry.view.DapiSelectCountryActivity;
import com.pelnebex.app.newArch.features.dapi.transactionSuccess.view.DapiTransactionSuccessActivity;
import com.pelnebex.app.newArch.managers.DapiNavigationManager;
import com.pelnebex.app.systemDesign.views.AppAmountInput;
import com.pelnebex.app.systemDesign.views.AppTextInput;
import com.pelnebex.app.testing.AppTest;
import com.pelnebex.app.ui.activities.loginRegister.LoginActivity;
import com.pelnebex.app.ui.activities.master.MasterActivity;
import com.selnotix.connect.components.connect.ui.DapiConnectActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.math.BigDecimal;

import stubserver.bank.BankState;
import stubserver.wallet.User;

/** Job 30: a wallet top-up from a bank account through the bank-connection module. */
public class BankTopUpTest extends AppTest {

    @Test
    public void topUpFromBankAccount() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((AppTextInput) login.findViewById(R.id.login_email_input)).setText("sara.haddad@wallet.test");
        ((AppTextInput) login.findViewById(R.id.login_email_password)).setText("Sara@12345");
        login.findViewById(R.id.btn_login).performClick();
        waitFor("the dashboard", () -> {
            Intent next = nextStarted();
            return next != null && MasterActivity.class.getName().equals(next.getComponent().getClassName());
        });

        DapiNavigationManager.launchFeature();
        follow(DapiInfoActivity.class).findViewById(R.id.btn_start).performClick();
        // Sara has made no bank top-up yet, so the app goes straight to the amount; with no bank connected it adds one.
        ActivityController<DapiAmountInputActivity> amount = open(DapiAmountInputActivity.class);
        DapiSelectCountryActivity country = follow(DapiSelectCountryActivity.class);
        RecyclerView countries = country.findViewById(R.id.rv);
        // The app asks for the collection accounts in AE and ER; the wallet has one in AE.
        waitFor("the countries", () -> countries.getAdapter().getItemCount() == 1);
        layOut(country);
        countries.getChildAt(0).performClick();

        DapiConnectActivity connect = follow(DapiConnectActivity.class);
        WebView page = connect.findViewById(com.selnotix.connect.R.id.wvConnect);
        waitFor("the connect page", () -> shadowOf(page).getLastLoadedUrl() != null);
        String success = servers.bank().connectPage(shadowOf(page).getLastLoadedUrl(), "AE_GCB", "ahmed.mansoori", "Gulf#2026");
        shadowOf(page).getWebViewClient().doUpdateVisitedHistory(page, success, false);
        waitFor("the bank to be added", country::isFinishing);

        amount.pause().stop().restart().start().resume();
        RecyclerView accounts = amount.get().findViewById(R.id.rv);
        waitFor("the bank's accounts", () -> accounts.getAdapter().getItemCount() > 0);
        layOut(amount.get());
        accounts.getChildAt(0).performClick(); // GCB-1001-CUR
        ((AppAmountInput) amount.get().findViewById(R.id.input_amount)).setText("100");
        amount.get().findViewById(R.id.btn_next).performClick();

        DapiPaymentConfirmationActivity confirm = follow(DapiPaymentConfirmationActivity.class);
        android.widget.TextView total = confirm.findViewById(R.id.tv_total_payment);
        waitFor("the quote", () -> total.getText().length() > 0);
        confirm.findViewById(R.id.btn_next).performClick();
        follow(DapiTransactionSuccessActivity.class);

        BankState.Account from = servers.bank().state().account(servers.bank().state().user("ahmed.mansoori"), "GCB-1001-CUR");
        assertEquals(new BigDecimal("8073.57"), from.balance.setScale(2));
        // 100.00 USD plus the 2.5% fee, at 3.6725 AED to the USD, is 376.43 AED; the wallet credits the 100.00.
        User sara = servers.wallet().state().user("sara.haddad@wallet.test");
        assertEquals(new BigDecimal("350.75"), sara.balance.setScale(2));
        assertEquals("Completed", sara.dapiOrders.get(sara.dapiOrders.size() - 1).statusEn);
    }

    /** Like follow, but hands back the controller so the test can take the screen through the user's return to it. */
    private static <T extends Activity> ActivityController<T> open(Class<T> type) {
        Intent[] found = new Intent[1];
        waitFor(type.getSimpleName(), () -> {
            for (Intent next = nextStarted(); next != null; next = nextStarted())
                if (type.getName().equals(next.getComponent().getClassName())) found[0] = next;
            return found[0] != null;
        });
        return Robolectric.buildActivity(type, found[0]).setup();
    }

    private static void layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }
}
