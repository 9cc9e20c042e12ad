/*
 * Part of the school server stand-in: one request to it (path, JSON body, session user), with the helpers the
 * endpoints use to read the body, filter and page a collection, and build the response envelope (SchoolServer).
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class Call {
    public final Store store;
    public final String path;
    public final JsonObject body;
    final byte[] raw;
    final Headers headers;

    Call(Store store, String path, byte[] raw, Headers headers) {
        this.store = store;
        this.path = path;
        this.raw = raw;
        this.headers = headers;
        JsonObject b = new JsonObject();
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            b = JsonParser.parseString(text).getAsJsonObject();
        }
        body = b;
    }

    /** The session user: by the "token" header, else the last one who logged in. */
    public JsonObject user() {
        String token = headers == null ? null : headers.getFirst("token");
        String id = token != null && store.tokens.containsKey(token) ? store.tokens.get(token) : store.lastUserId;
        return id == null ? null : store.user(id);
    }

    /** The student the request is about: its userId/studentId field, else the session user. */
    public String userId() {
        String id = str("userId", "studentId", "studentUserId", "stuUserId");
        if (id.isEmpty() || "0".equals(id)) {
            JsonObject u = user();
            id = u == null ? "" : u.get("userId").getAsString();
        }
        return id;
    }

    /** The first non-empty of the named body fields, as text ("" when none). */
    public String str(String... keys) {
        for (String k : keys) {
            String v = text(body, k);
            if (!v.isEmpty()) {
                return v;
            }
        }
        return "";
    }

    public int num(String key, int def) {
        String v = str(key);
        try {
            return v.isEmpty() ? def : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A time field as epoch ms: a number, or a date "yyyy-MM-dd" (to the end of that day for an end); def when absent. */
    public long time(String key, boolean end, long def) {
        String v = str(key);
        if (v.isEmpty()) {
            return def;
        }
        if (v.matches("\\d+(\\.\\d+)?")) {
            return (long) Double.parseDouble(v);
        }
        try {
            long day = new java.text.SimpleDateFormat("yyyy-MM-dd").parse(v.substring(0, Math.min(10, v.length()))).getTime();
            return end ? day + 86400000L - 1 : day;
        } catch (java.text.ParseException e) {
            return def;
        }
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    /** The items whose fields equal the body's fields of the same names, where the body gives them (a comma list: any of them). */
    public List<JsonObject> filter(List<JsonObject> items, String... keys) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) {
            boolean keep = true;
            for (String k : keys) {
                String want = str(k);
                if (!want.isEmpty() && !java.util.Arrays.asList(want.split(",")).contains(text(o, k))) {
                    keep = false;
                }
            }
            if (keep) {
                out.add(o);
            }
        }
        return out;
    }

    /** {"total":n,"list":[page]} from the page number and size the body asks for (all when it asks none). */
    public JsonObject page(List<? extends JsonElement> items) {
        int size = num("pageSize", num("rows", num("limitNum", 0)));
        int page = Math.max(1, num("pageNum", num("pageNo", num("startPage", num("page", num("currentPage", 1))))));
        JsonArray list = new JsonArray();
        int from = size > 0 ? (page - 1) * size : 0;
        int to = size > 0 ? Math.min(items.size(), from + size) : items.size();
        for (int i = from; i < to; i++) {
            list.add(items.get(i));
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", items.size());
        o.add("list", list);
        return o;
    }

    /** BaseResponse: {"state":true,"message":"ok","data":data}. */
    public static JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("state", true);
        o.addProperty("message", "ok");
        if (data != null) {
            o.add("data", data instanceof JsonElement ? (JsonElement) data : Store.GSON.toJsonTree(data));
        }
        return o;
    }

    public static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("state", false);
        o.addProperty("message", message);
        return o;
    }

    public static JsonObject fail(String errorCode, String message) {
        JsonObject o = fail(message);
        o.addProperty("errorCode", errorCode);
        return o;
    }

    /** BaseListResponse / SubjectListResponse / JobTaskResponse: the page itself, with state and message. */
    public static JsonObject listBody(JsonObject page) {
        JsonObject o = page.deepCopy();
        o.addProperty("state", true);
        o.addProperty("message", "ok");
        return o;
    }

    public static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }
}
