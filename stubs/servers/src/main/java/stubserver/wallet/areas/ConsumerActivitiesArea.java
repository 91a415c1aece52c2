// Stand-in for the app's main wallet server: area "consumer_activities" (AmbassadorDashboardTask,
// CoinsApi.getBalance).
package stubserver.wallet.areas;

import com.google.gson.JsonObject;

import stubserver.wallet.Call;
import stubserver.wallet.User;
import stubserver.wallet.WalletState;

public final class ConsumerActivitiesArea extends Area {

    public ConsumerActivitiesArea() {
        super("consumer_activities");
        on("ambassadorDashboard", this::ambassadorDashboard);
        on("getCoinBalance", this::coinBalance);
    }

    /** The user's ambassador state (entities/ambassador/AmbassadorInfo): referred users are counted from the accounts. */
    private Reply ambassadorDashboard(Call c) {
        User u = c.user();
        WalletState.Settings s = c.state.settings();
        User.Ambassador amb = u.ambassador != null ? u.ambassador : new User.Ambassador();
        long referred = 0, funded = 0;
        for (User other : c.state.users()) {
            if (u.accountNo.equals(other.referredBy)) {
                referred++;
                if (other.transactions.stream().anyMatch(t -> "fund".equals(t.type)))
                    funded++;
            }
        }
        JsonObject details = new JsonObject();
        details.addProperty("usersCount", String.valueOf(referred));
        details.addProperty("fundsCount", String.valueOf(funded));
        details.addProperty("pendingIncentives", User.money(amb.pendingIncentives));
        details.addProperty("receivedIncentives", User.money(amb.receivedIncentives));
        JsonObject data = new JsonObject();
        data.add("ambassadorSettings", s.ambassadorSettings);
        data.addProperty("programStatus", s.ambassadorProgramStatus);
        data.addProperty("userStatus", amb.status);
        data.addProperty("userRequestsCount", amb.requests);
        data.add("ambassadorDetails", details);
        return Reply.of(data);
    }

    /** The user's coins (newArch CoinsBalanceBody). */
    private Reply coinBalance(Call c) {
        User u = c.user();
        JsonObject data = new JsonObject();
        data.addProperty("coinsBalance", User.money(u.coins.balance));
        data.addProperty("availableCoinsBalance", User.money(u.coins.available));
        data.addProperty("coinsType", u.coins.types);
        data.addProperty("isAllowedCoins", u.coins.allowed ? 1 : 0);
        return Reply.of(data);
    }
}
