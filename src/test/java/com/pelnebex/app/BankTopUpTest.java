package com.pelnebex.app;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.pelnebex.app.newArch.features.dapi.amountInput.view.DapiAmountInputActivity;
import com.pelnebex.app.newArch.features.dapi.dapiInfo.view.DapiInfoActivity;
import com.pelnebex.app.newArch.features.dapi.selectCountry.view.DapiSelectCountryActivity;
import com.pelnebex.app.newArch.managers.DapiNavigationManager;
import com.pelnebex.app.systemDesign.views.AppTextInput;
import com.pelnebex.app.testing.AppTest;
import com.pelnebex.app.ui.activities.loginRegister.LoginActivity;
import com.pelnebex.app.ui.activities.master.MasterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Job 30, the part that runs so far: a wallet top-up from a bank account, from the top-up hub's bank row
 * (DapiNavigationManager.launchFeature) to the screen that adds a bank. The countries list there, the
 * module's DapiConnectActivity, the confirmation and the success screen are not reached yet.
 */
public class BankTopUpTest extends AppTest {

    @Test
    public void topUpFromBankAccountReachesAddBank() {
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
        follow(DapiAmountInputActivity.class);
        DapiSelectCountryActivity country = follow(DapiSelectCountryActivity.class);
        assertNotNull(country.findViewById(R.id.rv));
    }
}
