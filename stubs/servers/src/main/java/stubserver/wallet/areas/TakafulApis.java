// Stand-in for the app's main wallet server: the Ramadan services of consumer_activities (getTakafulSettings,
// getTakafulBalance, initiateTakaful, getRahmahHour) that DonationActivity and RahmaHourActivity call.
package stubserver.wallet.areas;

import com.google.gson.JsonObject;

import stubserver.wallet.ApiError;
import stubserver.wallet.Call;
import stubserver.wallet.User;

import java.math.BigDecimal;

final class TakafulApis {

    static final String OUT_OF_LIMITS = "2470301";
    static final String NO_BALANCE = "2470302";
    static final String TYPE = "takaful";

    private TakafulApis() {
    }

    /** The service's limits and words (takafulfeature TakafulSettings), from the seeded settings. */
    static Area.Reply settings(Call c) {
        JsonObject t = c.state.settings().takaful;
        JsonObject s = new JsonObject();
        for (String key : new String[]{"min_transaction_amount", "max_transaction_amount", "service_name_en", "service_name_ar",
                "service_desc_en", "service_desc_ar"})
            s.add(key, t.get(key));
        JsonObject data = new JsonObject();
        data.add("Takaful_settings", s);
        return Area.Reply.of(data);
    }

    /** The fund: all that every user has donated so far. */
    static Area.Reply balance(Call c) {
        c.user();
        BigDecimal total = c.state.users().stream().flatMap(u -> u.transactions.stream())
                .filter(t -> TYPE.equals(t.type)).map(t -> t.amount).reduce(BigDecimal.ZERO, BigDecimal::add);
        JsonObject data = new JsonObject();
        data.addProperty("TakafulBalance", User.money(total));
        return Area.Reply.of(data);
    }

    /** TransferAmount: within the service's limits and the balance, it leaves the wallet for the fund. */
    static Area.Reply initiate(Call c) {
        User u = c.user();
        JsonObject t = c.state.settings().takaful;
        BigDecimal amount = c.amount("TransferAmount");
        BigDecimal min = t.get("min_transaction_amount").getAsBigDecimal(), max = t.get("max_transaction_amount").getAsBigDecimal();
        if (amount.compareTo(min) < 0 || amount.compareTo(max) > 0)
            throw new ApiError(OUT_OF_LIMITS, "A donation must be between " + User.money(min) + " and " + User.money(max) + " " + u.currency + ".",
                    "يجب أن يكون التبرع بين " + User.money(min) + " و " + User.money(max) + " " + u.currency + ".");
        if (amount.compareTo(u.balance) > 0)
            throw new ApiError(NO_BALANCE, "Your balance is not enough for this donation.", "رصيدك لا يكفي لهذا التبرع.");
        u.balance = u.balance.subtract(amount);
        u.record("TKF" + (1 + c.state.users().stream().flatMap(x -> x.transactions.stream()).filter(x -> TYPE.equals(x.type)).count()),
                TYPE, amount, "Ramadan donation", "تبرع رمضان");
        JsonObject data = new JsonObject();
        data.add("AccountInfo", u.accountInfo(u.balance));
        return Area.Reply.of(data);
    }

    /** The Rahma hour's words and its start, "HH:mm:ss" in GMT (RahmaHourActivity counts down to it). */
    static Area.Reply rahmaHour(Call c) {
        c.user();
        JsonObject t = c.state.settings().takaful;
        JsonObject s = new JsonObject();
        for (String key : new String[]{"rahmah_description_en", "rahmah_description_ar", "rahmah_hour"})
            s.add(key, t.get(key));
        JsonObject data = new JsonObject();
        data.add("Rahmah_settings", s);
        return Area.Reply.of(data);
    }
}
