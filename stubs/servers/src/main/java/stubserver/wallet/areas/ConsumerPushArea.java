// Stand-in for the app's main wallet server: area "consumer_push" (GetUserUnSeenPushNotificationsTask,
// GetNotificationTask, MarkUserNotificationSeenTask).
package stubserver.wallet.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubserver.wallet.ApiError;
import stubserver.wallet.Call;
import stubserver.wallet.Envelope;
import stubserver.wallet.User;

import java.util.Comparator;

public final class ConsumerPushArea extends Area {

    public ConsumerPushArea() {
        super("consumer_push");
        on("getUserUnSeenPushNotifications", this::unseen);
        on("getUserPushNotifications", this::list);
        on("markUserNotificationSeen", this::markSeen);
    }

    private Reply unseen(Call c) {
        JsonObject data = new JsonObject();
        data.addProperty("count", String.valueOf(c.user().unseenCount()));
        return Reply.of(data);
    }

    /** The newest Limit notifications (entities/Notification keys) and the unseen count. */
    private Reply list(Call c) {
        User u = c.user();
        int limit = c.param("Limit") != null ? Integer.parseInt(c.param("Limit")) : 10;
        JsonArray list = new JsonArray();
        u.notifications.stream().sorted(Comparator.comparing((User.Notification n) -> n.pushTime).reversed())
                .limit(limit).forEach(n -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", n.id);
                    o.addProperty("en_title", n.titleEn);
                    o.addProperty("ar_title", n.titleAr);
                    o.addProperty("en_body", n.bodyEn);
                    o.addProperty("ar_body", n.bodyAr);
                    o.addProperty("en_pushDetails", n.detailsEn);
                    o.addProperty("ar_pushDetails", n.detailsAr);
                    o.addProperty("keyword", n.keyword);
                    // a link to one of the stand-in pages is seeded as its path
                    o.addProperty("link", n.link.startsWith("/") ? c.config.pagesUrl + n.link : n.link);
                    o.addProperty("pushTime", n.pushTime);
                    o.addProperty("seenAt", n.seenAt);
                    o.addProperty("seen", n.seenAt != null);
                    list.add(o);
                });
        JsonObject data = new JsonObject();
        data.addProperty("unseenNotificationCount", u.unseenCount());
        data.add("notificationsList", list);
        return Reply.of(data);
    }

    private Reply markSeen(Call c) {
        User u = c.user();
        String id = c.required("notificationId");
        User.Notification n = u.notifications.stream().filter(x -> id.equals(x.id)).findFirst()
                .orElseThrow(() -> new ApiError(ApiError.NO_SUCH_NOTIFICATION, "This notification no longer exists.",
                        "هذا الإشعار لم يعد موجوداً."));
        if (n.seenAt == null)
            n.seenAt = Envelope.now();
        JsonObject data = new JsonObject();
        data.addProperty("count", String.valueOf(u.unseenCount()));
        return Reply.of(data);
    }
}
