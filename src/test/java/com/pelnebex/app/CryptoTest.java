/*
 * Drives the crypto screens end to end under Robolectric: a logged-in user opens the market list
 * from the dashboard tile, picks a currency, then goes through the buy or sell screen, the
 * confirmation and the success screen. The helpers chain in that order, each starting from the
 * screen the previous one returned. The tests also read and change the wallet server's User record
 * directly, to check balances and holdings after a trade or to shrink them between the trade
 * screen and its confirmation.
 */
package com.pelnebex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelnebex.app.systemDesign.views.AppAmountInput;
import com.pelnebex.app.testing.AppTest;
import com.pelnebex.app.ui.activities.crypto.CryotoSuccessActivity;
import com.pelnebex.app.ui.activities.crypto.CryptoActivity;
import com.pelnebex.app.ui.activities.crypto.CryptoBuyActivity;
import com.pelnebex.app.ui.activities.crypto.CryptoConfirmActivity;
import com.pelnebex.app.ui.activities.crypto.CryptoCurrencyDataActivity;
import com.pelnebex.app.ui.activities.crypto.CryptoSellActivity;
import com.pelnebex.app.ui.activities.master.MasterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import stubserver.wallet.User;

/** Job 46 (buy and sell crypto), from log-in and the dashboard's Crypto tile. */
public class CryptoTest extends AppTest {

    /**
     * Account both tests log in as and look up in the wallet server's state; its password is given
     * in openCrypto.
     */
    private static final String ZIAD = "ziad.hamed@wallet.test";

    /**
     * Reads a TextView's current text by id; a missing view throws NullPointerException and a view
     * of another type throws ClassCastException, either of which fails the test.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Ziad logs in and taps the Crypto tile: the market list. */
    private static CryptoActivity openCrypto() {
        MasterActivity master = logIn(ZIAD, "Ziad@12345");
        RecyclerView tiles = master.findViewById(R.id.grServices);
        // The dashboard fills its tile grid asynchronously, so the scan below first waits for an
        // adapter and at least one drawn child.
        waitFor("the tiles", () -> tiles.getAdapter() != null && tiles.getChildCount() > 0);
        // Stays null when no drawn tile reads Crypto, and the click below then throws. Only
        // children that are currently laid out get scanned, so the tile must be on screen.
        View crypto = null;
        for (int i = 0; i < tiles.getChildCount(); i++)
            if ("Crypto".equals(((TextView) tiles.getChildAt(i).findViewById(R.id.tv_servicename)).getText().toString()))
                crypto = tiles.getChildAt(i);
        crypto.performClick();
        return follow(CryptoActivity.class);
    }

    /** Taps the row of the list whose symbol view shows that symbol. */
    private static void tapRow(Activity a, String symbol) {
        // The click happens inside the wait predicate. Each poll looks the list up again, hence
        // the null check while it is not inflated yet. It clicks the first row whose symbol
        // matches, and returning true ends the wait.
        waitFor("the row " + symbol, () -> {
            RecyclerView list = a.findViewById(R.id.rv_crypto_currencies);
            for (int i = 0; list != null && i < list.getChildCount(); i++)
                if (symbol.equals(((TextView) list.getChildAt(i).findViewById(R.id.txt_crypto_currency_symbol)).getText().toString())) {
                    list.getChildAt(i).performClick();
                    return true;
                }
            return false;
        });
    }

    /** The currency's screen with its candle chart drawn from the stand-in's prices. */
    private static CryptoCurrencyDataActivity openCurrency(Activity crypto, String symbol) {
        tapRow(crypto, symbol);
        CryptoCurrencyDataActivity data = follow(CryptoCurrencyDataActivity.class);
        CandleStickChart chart = data.findViewById(R.id.chart);
        // Waits for both the chart data and the buy price, which arrive from the server after the
        // screen opens; callers read both right away.
        waitFor("the chart", () -> chart.getData() != null && !text(data, R.id.txt_crypto_buy_value).isEmpty());
        return data;
    }

    /**
     * Opens the buy or sell screen through the given button and waits until its prices are in.
     * Only then does it type the amount into the given AppAmountInput, so the amount is judged
     * against loaded prices.
     */
    private static <T extends Activity> T trade(Class<T> screen, Activity from, int button, int input, String amount) {
        from.findViewById(button).performClick();
        T trade = follow(screen);
        // The two screens signal readiness differently: the buy screen by a non-empty approximate
        // price, the sell screen by making its fees line visible.
        waitFor("the prices and limits", () -> screen == CryptoBuyActivity.class ? !text(trade, R.id.txt_appro_price).isEmpty()
                : trade.findViewById(R.id.txt_fees_info).getVisibility() == View.VISIBLE);
        ((AppAmountInput) trade.findViewById(input)).setText(amount);
        return trade;
    }

    /**
     * Submits the trade screen, then presses the confirm screen's button and returns the success
     * screen. That button carries the btn_crypto_buy id for sells as well.
     */
    private static CryotoSuccessActivity confirm(Activity trade, int button) {
        trade.findViewById(button).performClick();
        CryptoConfirmActivity confirm = follow(CryptoConfirmActivity.class);
        confirm.findViewById(R.id.btn_crypto_buy).performClick();
        return follow(CryotoSuccessActivity.class);
    }

    @Test
    public void buyThenSellMovesMoneyThroughTheHolding() {
        // A live reference to the server's record, so the assertions below see the balance and
        // holding changes the trades make.
        User ziad = servers.wallet().state().user(ZIAD);
        CryptoActivity crypto = openCrypto();
        CryptoCurrencyDataActivity btc = openCurrency(crypto, "BTC");
        // The buy price the quantity below is computed from.
        assertEquals("43250.00", text(btc, R.id.txt_crypto_buy_value));
        assertEquals(20, ((CandleStickChart) btc.findViewById(R.id.chart)).getData().getDataSet().getValues().size());

        // 100 USD at 43250.00 less the 1.5 % fee
        CryptoBuyActivity buy = trade(CryptoBuyActivity.class, btc, R.id.btn_crypto_buy, R.id.input_paid_amount, "100");
        // the screen's own format ("#" with the precision) shows no leading zero
        assertEquals(".002277", text(buy, R.id.et_crypto_curreny_value));
        // Worked: 100 less 1.5 % leaves 98.5, and 98.5 / 43250 = 0.0022774..., shown to six places
        // as .002277 on both the buy and the success screen.
        CryotoSuccessActivity bought = confirm(buy, R.id.btn_crypto_buy);
        assertTrue(text(bought, R.id.txt_trans_info).contains(".002277"));
        // The wallet is debited the full 100 paid, fee included, so it held 500.00 before.
        assertEquals(0, new BigDecimal("400.00").compareTo(ziad.balance));
        // Holdings are keyed by the lower-case symbol, and the stored quantity equals the
        // six-place figure shown.
        assertEquals(0, new BigDecimal("0.002277").compareTo(ziad.cryptoHoldings.get("btc")));

        // The portfolio shows the holding; from it, sell 0.001 BTC at 43000.00 less the fee (0.65).
        bought.findViewById(R.id.btn_crypto_ok).performClick();
        // OK on the success screen returns to the crypto list. Switching its bottom navigation to
        // the portfolio tab shows the new holding as a BTC row.
        CryptoActivity again = follow(CryptoActivity.class);
        ((BottomNavigationView) again.findViewById(R.id.view_navigation_bottom)).setSelectedItemId(R.id.item_portfolio);
        tapRow(again, "BTC");
        CryptoCurrencyDataActivity held = follow(CryptoCurrencyDataActivity.class);
        // Waits only for the price text here, not for the chart data, before opening the sell
        // screen.
        waitFor("the chart", () -> !text(held, R.id.txt_crypto_buy_value).isEmpty());
        CryptoSellActivity sell = trade(CryptoSellActivity.class, held, R.id.btn_crypto_sell, R.id.et_crypto_amount, "0.001");
        // The sell screen shows the whole holding from the buy, and 0.001 × 43000.00 = 43.0 as the
        // gross value before the fee.
        assertEquals("0.002277", text(sell, R.id.txt_crypto_balance_value));
        assertEquals("43.0", text(sell, R.id.et_curreny_value));
        CryotoSuccessActivity sold = confirm(sell, R.id.btn_crypto_sell);
        // Worked: 1.5 % of 43.0 is 0.645, taken as 0.65, so 42.35 is credited and 400.00 + 42.35 =
        // 442.35. The holding drops to 0.002277 − 0.001 = 0.001277.
        assertEquals(0, new BigDecimal("442.35").compareTo(ziad.balance));
        assertEquals(0, new BigDecimal("0.001277").compareTo(ziad.cryptoHoldings.get("btc")));

        // The history lists both trades.
        sold.findViewById(R.id.btn_crypto_ok).performClick();
        CryptoActivity last = follow(CryptoActivity.class);
        ((BottomNavigationView) last.findViewById(R.id.view_navigation_bottom)).setSelectedItemId(R.id.item_history);
        // The history tab uses the same RecyclerView id. Exactly two rows means the buy and the
        // sell were both recorded and nothing else was.
        waitFor("the two trades", () -> {
            RecyclerView list = last.findViewById(R.id.rv_crypto_currencies);
            return list != null && list.getChildCount() == 2;
        });
    }

    /** The refusal the confirm screen shows in its error dialog. */
    private static String refusal(Activity confirm, int shown) {
        // shown is the dialog count taken before the click, so a dialog left from earlier cannot
        // satisfy the wait. The message-view check also skips dialogs with another layout.
        waitFor("the refusal", () -> ShadowDialog.getShownDialogs().size() > shown && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_clickable_messages_message) != null);
        // A refusal must leave the confirm screen open rather than finishing it.
        assertFalse(confirm.isFinishing());
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_clickable_messages_message)).getText().toString();
    }

    /**
     * Above the balance the buy button turns off, below the minimum the screen says so; selling more than is held turns
     * the sell button off. When the balance or the holding shrinks before the confirmation, the server refuses the trade.
     */
    @Test
    public void tradesBeyondTheBalanceOrTheHoldingAreRefused() {
        User ziad = servers.wallet().state().user(ZIAD);
        // The ETH holding is set before any screen loads, so the sell screen's limit below is
        // 0.05.
        ziad.cryptoHoldings.put("eth", new BigDecimal("0.05"));
        CryptoActivity crypto = openCrypto();
        CryptoCurrencyDataActivity eth = openCurrency(crypto, "ETH");

        // 600 exceeds the balance, so the buy button is disabled and no request is made.
        CryptoBuyActivity buy = trade(CryptoBuyActivity.class, eth, R.id.btn_crypto_buy, R.id.input_paid_amount, "600");
        assertFalse(buy.findViewById(R.id.btn_crypto_buy).isEnabled());
        ((AppAmountInput) buy.findViewById(R.id.input_paid_amount)).setText("5");
        // With 5 the button is enabled, but the amount is under the minimum. The click shows a
        // toast starting with the invalid-minimum text, and the screen stays open.
        buy.findViewById(R.id.btn_crypto_buy).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(buy.getString(R.string.invalid_crypto_min_amount)));
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes clicks again once the looper ran
        ((AppAmountInput) buy.findViewById(R.id.input_paid_amount)).setText("300");
        // 300 passes both screen checks, so the confirmation opens, judged against the balance at
        // that moment.
        buy.findViewById(R.id.btn_crypto_buy).performClick();
        CryptoConfirmActivity confirmBuy = follow(CryptoConfirmActivity.class);
        // Shrinking the balance after the screen check but before confirming leaves the refusal to
        // the server alone.
        ziad.balance = new BigDecimal("100.00");
        int shown = ShadowDialog.getShownDialogs().size();
        confirmBuy.findViewById(R.id.btn_crypto_buy).performClick();
        assertEquals("Your balance is not enough for this purchase.", refusal(confirmBuy, shown));

        // The ETH data screen is still on the back stack, so the sell screen opens from it. 0.06
        // is above the 0.05 held, so its button is off.
        CryptoSellActivity sell = trade(CryptoSellActivity.class, eth, R.id.btn_crypto_sell, R.id.et_crypto_amount, "0.06");
        assertFalse(sell.findViewById(R.id.btn_crypto_sell).isEnabled());
        ((AppAmountInput) sell.findViewById(R.id.et_crypto_amount)).setText("0.04");
        sell.findViewById(R.id.btn_crypto_sell).performClick();
        CryptoConfirmActivity confirmSell = follow(CryptoConfirmActivity.class);
        // As with the buy, the holding shrinks only after the sell screen accepted 0.04, so only
        // the server can refuse it.
        ziad.cryptoHoldings.put("eth", new BigDecimal("0.01"));
        shown = ShadowDialog.getShownDialogs().size();
        confirmSell.findViewById(R.id.btn_crypto_buy).performClick();
        assertEquals("You hold less ETH than you want to sell.", refusal(confirmSell, shown));

        // Neither refusal moved money or coins, and the trade list stayed empty.
        assertEquals(0, new BigDecimal("100.00").compareTo(ziad.balance));
        assertEquals(0, new BigDecimal("0.01").compareTo(ziad.cryptoHoldings.get("eth")));
        assertTrue(ziad.cryptoTrades.isEmpty());
    }
}
