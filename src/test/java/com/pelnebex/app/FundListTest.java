/*
 * Drives the app from login to the fund list and checks which funding rows are visible for two
 * seeded accounts. openFundList logs in, waits for the first balance card, taps its Fund button
 * and follows to FundListActivity. Each test then compares row visibility with what that account's
 * flags allow.
 */
package com.pelnebex.app;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.newArch.features.dapi.dapiInfo.view.DapiInfoActivity;
import com.pelnebex.app.testing.AppTest;
import com.pelnebex.app.ui.activities.master.MasterActivity;
import com.pelnebex.app.ui.activities.mondia.FundListActivity;

import org.junit.Test;

/** The fund list shows just the ways to fund that the account's flags allow. */
public class FundListTest extends AppTest {

    /** Logs in and taps the wallet card's Fund button on the dashboard. */
    private static FundListActivity openFundList(String email, String password) {
        MasterActivity master = logIn(email, password);
        RecyclerView cards = master.findViewById(R.id.rv_balance_cards);
        // The card list binds after the dashboard opens, so the holder at position 0 must exist
        // before its button can be reached; without the wait the next line could dereference null.
        waitFor("the wallet card", () -> cards.findViewHolderForAdapterPosition(0) != null);
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_fund).performClick();
        return follow(FundListActivity.class);
    }

    @Test
    public void accountWithoutTheBankFlagHasNoBankRow() {
        // Omar's account allows coupons only.
        FundListActivity fund = openFundList("omar.khalil@wallet.test", "Omar@12345");
        assertEquals(View.VISIBLE, fund.findViewById(R.id.txt_coupon).getVisibility());
        // Every funding row other than coupons must be GONE for this account, including the bank
        // row.
        for (int row : new int[]{R.id.txt_bank, R.id.txt_credit_card, R.id.txt_andak, R.id.txt_credit,
                R.id.txt_pelnebex_cards_delivery})
            assertEquals(View.GONE, fund.findViewById(row).getVisibility());
    }

    @Test
    public void bankFlagShowsTheBankRowThatOpensTheBankTopUp() {
        FundListActivity fund = openFundList("sara.haddad@wallet.test", "Sara@12345");
        assertEquals(View.VISIBLE, fund.findViewById(R.id.txt_coupon).getVisibility());
        assertEquals(View.GONE, fund.findViewById(R.id.txt_credit).getVisibility());
        assertEquals(View.VISIBLE, fund.findViewById(R.id.txt_bank).getVisibility());
        // The bank row has to be clickable as well as visible, and the test relies on follow
        // picking up the DapiInfoActivity it starts.
        fund.findViewById(R.id.txt_bank).performClick();
        follow(DapiInfoActivity.class);
    }
}
