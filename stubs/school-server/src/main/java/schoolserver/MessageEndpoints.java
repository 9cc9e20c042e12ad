/*
 * Part of the school server stand-in: the message centre (unread counts with the newest message of each type,
 * the message list, marking read).
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class MessageEndpoints {

    static void register(SchoolServer.Routes r) {
        // RootMessageResponse: one entry per message type, with its unread count and newest message.
        r.on("notification/countAndGetFirstNotificationApi", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : c.store.list("messageTypes")) {
                c.body.addProperty("type", Call.text(t, "type"));
                List<JsonObject> mine = mine(c);
                JsonObject e = t.deepCopy();
                int unread = 0;
                for (JsonObject m : mine) {
                    unread += m.get("readState").getAsInt() == 0 ? 1 : 0;
                }
                e.addProperty("unReadTotal", unread);
                if (!mine.isEmpty()) {
                    e.add("firstNotification", mine.get(0));
                }
                out.add(e);
            }
            return Call.ok(out);
        });
        r.on("notification/queryNotificationListApi", c -> Call.ok(c.page(mine(c))));
        r.on("notification/readNotificationApi", c -> {
            String id = c.str("notificationId");
            int n = 0;
            for (JsonObject m : mine(c)) {
                if (id.isEmpty() || id.equals(Call.text(m, "notificationId"))) {
                    m.addProperty("readState", 1);
                    n++;
                }
            }
            return Call.ok(n);
        });
    }

    /** The session student's messages (of the body's type, if it names one), newest first. */
    static List<JsonObject> mine(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : c.filter(c.store.list("messages"), "type")) {
            if (Call.text(m, "userId").equals(c.userId())) {
                out.add(m);
            }
        }
        out.sort(Comparator.comparingLong((JsonObject m) -> m.get("createTime").getAsLong()).reversed());
        return out;
    }
}
