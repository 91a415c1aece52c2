// Stand-in for the app's main wallet server: area "consumer_cypto" (GetCryptoCurrenciesTask, GetCryptoPortfolioTask(2),
// GetCryptoHistoryTask, GetChartDataTask, GetBuySellPrice, CryptoBuyTask, CryptoSellTask). Prices, fees and limits come
// from the seeded settings.crypto; a buy moves wallet money into the user's holding, a sell moves it back.
package stubserver.wallet.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.wallet.ApiError;
import stubserver.wallet.Call;
import stubserver.wallet.Envelope;
import stubserver.wallet.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

public final class CryptoApis extends Area {

    static final String UNKNOWN_CURRENCY = "2540201";
    static final String OUT_OF_LIMITS = "2540202";
    static final String NO_BALANCE = "2540203";
    static final String NOT_HELD = "2540204";

    /** The chart's periods and the seconds of one candle of each (GetChartDataTask's Period). */
    private static final String[] PERIODS = {"1min", "5min", "15min", "30min", "60min", "1day", "1week", "1mon", "1year"};
    private static final String[] PERIOD_LABELS = {"1m", "5m", "15m", "30m", "1h", "1D", "1W", "1M", "1Y"};
    private static final long[] PERIOD_SECONDS = {60, 300, 900, 1800, 3600, 86400, 604800, 2592000, 31536000};

    public CryptoApis() {
        super("consumer_cypto");
        on("getCurrencyList", this::currencies);
        on("getPortfolio", this::portfolio);
        on("getTradeHistory", this::history);
        on("getChartData", this::chart);
        on("getBuySellPrice", this::price);
        on("buyTrade", c -> trade(c, true));
        on("sellTrade", c -> trade(c, false));
    }

    /** The seeded market row of that symbol (symbol, buy, sell, high, low, vol, change). */
    private static JsonObject currency(Call c, String symbol) {
        for (JsonElement e : c.state.settings().crypto.getAsJsonArray("currencies"))
            if (e.getAsJsonObject().get("symbol").getAsString().equalsIgnoreCase(symbol))
                return e.getAsJsonObject();
        throw new ApiError(UNKNOWN_CURRENCY, "This currency is not traded.", "هذه العملة غير متاحة للتداول.");
    }

    private static JsonObject rows(JsonArray list) {
        JsonObject data = new JsonObject();
        data.add("ActiveCurrencies", list);
        return data;
    }

    private Reply currencies(Call c) {
        c.user();
        return Reply.of(rows(c.state.settings().crypto.getAsJsonArray("currencies").deepCopy()));
    }

    /** What the user holds of each currency, valued at its sell price. */
    private Reply portfolio(Call c) {
        User u = c.user();
        JsonArray list = new JsonArray();
        for (Map.Entry<String, BigDecimal> h : u.cryptoHoldings.entrySet()) {
            if (h.getValue().signum() <= 0) continue;
            BigDecimal rate = currency(c, h.getKey()).get("sell").getAsBigDecimal();
            JsonObject o = new JsonObject();
            o.addProperty("symbol", h.getKey());
            o.addProperty("amount", h.getValue().stripTrailingZeros().toPlainString());
            o.addProperty("value", User.money(h.getValue().multiply(rate)));
            o.addProperty("rate", rate.toPlainString());
            list.add(o);
        }
        return Reply.of(rows(list));
    }

    private Reply history(Call c) {
        User u = c.user();
        JsonArray list = new JsonArray();
        for (User.CryptoTrade t : u.cryptoTrades) {
            JsonObject o = new JsonObject();
            o.addProperty("orderId", t.orderId);
            o.addProperty("userAccountID", u.accountNo);
            o.addProperty("symbol", t.symbol);
            o.addProperty("type", t.type);
            o.addProperty("cryptoAmount", t.cryptoAmount.toPlainString());
            o.addProperty("amount", User.money(t.amount));
            o.addProperty("price", User.money(t.amount));
            o.addProperty("fee", User.money(t.fee));
            o.addProperty("rate", t.rate.toPlainString());
            o.addProperty("status", "filled");
            o.addProperty("createdAt", t.date);
            o.addProperty("processedAt", t.date);
            o.addProperty("updatedAt", t.date);
            list.add(o);
        }
        return Reply.of(rows(list));
    }

    /** Size candles of the period, up to now; they wave around the buy price and the last one closes on it. */
    private Reply chart(Call c) {
        c.user();
        JsonObject cur = currency(c, c.required("Symbol"));
        int p = java.util.Arrays.asList(PERIODS).indexOf(c.required("Period"));
        if (p < 0) throw new ApiError(ApiError.BAD_REQUEST, "Unknown period.", "فترة غير معروفة.");
        int size = Integer.parseInt(c.required("Size"));
        double rate = cur.get("buy").getAsDouble();
        long step = PERIOD_SECONDS[p], last = System.currentTimeMillis() / 1000 / step * step;
        JsonArray candles = new JsonArray();
        for (int i = 0; i < size; i++) {
            int k = i - (size - 1);
            double open = rate * (1 + 0.01 * Math.sin((k - 1) * 0.7 * (p + 1))), close = rate * (1 + 0.01 * Math.sin(k * 0.7 * (p + 1)));
            JsonObject o = new JsonObject();
            o.addProperty("id", last + k * step);
            o.addProperty("open", open);
            o.addProperty("close", close);
            o.addProperty("high", Math.max(open, close) * 1.002);
            o.addProperty("low", Math.min(open, close) * 0.998);
            candles.add(o);
        }
        JsonObject periods = new JsonObject();
        for (int i = 0; i < PERIODS.length; i++) periods.addProperty(PERIODS[i], PERIOD_LABELS[i]);
        JsonObject chart = new JsonObject();
        chart.add("ChartData", candles);
        chart.add("CurrencyInfo", cur.deepCopy());
        chart.add("PeriodInfo", periods);
        JsonObject data = new JsonObject();
        data.add("ChartData", chart);
        return Reply.of(data);
    }

    /** The currency's limits and precisions (config), its fees and its prices. */
    private Reply price(Call c) {
        c.user();
        JsonObject cur = currency(c, c.required("Symbol"));
        JsonObject crypto = c.state.settings().crypto, info = new JsonObject(), price = new JsonObject();
        info.add("config", crypto.get("config").deepCopy());
        info.add("fee", crypto.get("fee").deepCopy());
        price.add("buy", cur.get("buy"));
        price.add("sell", cur.get("sell"));
        info.add("price", price);
        JsonObject data = new JsonObject();
        data.add("Info", info);
        return Reply.of(data);
    }

    /** A buy pays Amount (USD) for the currency at its buy price less the fee; a sell gives Amount of the currency for USD. */
    private Reply trade(Call c, boolean buy) {
        User u = c.user();
        String symbol = c.required("Symbol").toLowerCase();
        JsonObject cur = currency(c, symbol), crypto = c.state.settings().crypto;
        JsonObject limit = crypto.getAsJsonObject("config").getAsJsonObject(buy ? "buy" : "sell");
        JsonObject fee = crypto.getAsJsonObject("fee").getAsJsonObject(buy ? "buy" : "sell");
        int precision = crypto.getAsJsonObject("config").get("amountPrecision").getAsInt();
        BigDecimal amount;
        try {
            amount = new BigDecimal(c.required("Amount").trim());
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.BAD_REQUEST, "Please enter a valid amount.", "يرجى إدخال مبلغ صحيح.");
        }
        BigDecimal min = limit.get("min").getAsBigDecimal(), max = limit.get("max").getAsBigDecimal();
        if (amount.compareTo(min) < 0 || amount.compareTo(max) > 0)
            throw new ApiError(OUT_OF_LIMITS, "The amount must be between " + min.toPlainString() + " and " + max.toPlainString() + ".",
                    "يجب أن يكون المبلغ بين " + min.toPlainString() + " و " + max.toPlainString() + ".");
        BigDecimal rate = cur.get(buy ? "buy" : "sell").getAsBigDecimal();
        BigDecimal held = u.cryptoHoldings.getOrDefault(symbol, BigDecimal.ZERO);
        BigDecimal usd = buy ? amount.setScale(2, RoundingMode.HALF_UP) : amount.multiply(rate);
        BigDecimal charge = "percent".equals(fee.get("type").getAsString())
                ? usd.multiply(fee.get("value").getAsBigDecimal()).divide(BigDecimal.valueOf(100)) : fee.get("value").getAsBigDecimal();
        charge = charge.setScale(2, RoundingMode.HALF_UP);
        BigDecimal units;
        if (buy) {
            if (usd.compareTo(u.balance) > 0)
                throw new ApiError(NO_BALANCE, "Your balance is not enough for this purchase.", "رصيدك لا يكفي لهذا الشراء.");
            units = usd.subtract(charge).divide(rate, precision, RoundingMode.HALF_EVEN);
            u.balance = u.balance.subtract(usd);
            u.cryptoHoldings.put(symbol, held.add(units));
        } else {
            if (amount.compareTo(held) > 0)
                throw new ApiError(NOT_HELD, "You hold less " + symbol.toUpperCase() + " than you want to sell.",
                        "رصيدك من " + symbol.toUpperCase() + " أقل من الكمية المطلوب بيعها.");
            units = amount;
            usd = usd.setScale(2, RoundingMode.HALF_UP).subtract(charge);
            u.balance = u.balance.add(usd);
            u.cryptoHoldings.put(symbol, held.subtract(units));
        }
        User.CryptoTrade t = new User.CryptoTrade();
        t.orderId = "CX" + (1000 + c.state.users().stream().mapToInt(x -> x.cryptoTrades.size()).sum());
        t.symbol = symbol;
        t.type = buy ? "buy" : "sell";
        t.cryptoAmount = units.stripTrailingZeros();
        t.amount = usd;
        t.fee = charge;
        t.rate = rate;
        t.date = Envelope.now();
        u.cryptoTrades.add(t);
        JsonObject balance = new JsonObject();
        balance.addProperty("Balance", User.money(u.balance));
        balance.addProperty("Currency", u.currency);
        JsonObject resp = new JsonObject();
        resp.add("WalletBalance", balance);
        resp.addProperty("OrderId", t.orderId);
        JsonObject data = new JsonObject();
        data.add("TradeResp", resp);
        return Reply.of(data);
    }
}
