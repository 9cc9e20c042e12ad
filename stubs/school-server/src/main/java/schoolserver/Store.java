/*
 * Stands in for the school platform's database: the school server stand-in's data, in memory, loaded from the
 * seed.json it ships. Collections are JSON arrays of objects whose keys are the Gson names of the app's beans, so
 * endpoints hand them out as they are. Times in the seed (fields named ...Time) are days from the start (-3: three
 * days ago; 0: none) and become epoch milliseconds on loading. Tests reach it through ServerRule.store().
 */
package schoolserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Store {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** How a URL of this server is written in the store; answers carry the real base URL in its place. */
    static final String HERE = "@server/";

    final JsonObject data;
    /** Uploaded files and made PDFs, served at /files/<name>. */
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    String lastUserId;
    private long nextId = 90000;

    Store(JsonObject data) {
        this.data = data;
        datesFromNow(data, System.currentTimeMillis());
        for (JsonObject u : list("users")) {
            u.addProperty("passwordSha1", sha1Base64(u.get("password").getAsString()));
        }
        if (data.has("files")) {
            for (String name : data.getAsJsonObject("files").keySet()) {
                files.put(name, Base64.getDecoder().decode(data.getAsJsonObject("files").get(name).getAsString()));
            }
        }
    }

    static Store fromSeed() {
        return new Store(JsonParser.parseReader(new InputStreamReader(
                Store.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject());
    }

    /** The live objects of a collection (changes to them stay in the store). */
    public List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray a = data.getAsJsonArray(name);
        if (a != null) {
            for (JsonElement e : a) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    public JsonObject find(String name, String key, String value) {
        for (JsonObject o : list(name)) {
            if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    public JsonObject add(String name, JsonObject o) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        data.getAsJsonArray(name).add(o);
        return o;
    }

    public boolean remove(String name, JsonObject o) {
        return data.has(name) && data.getAsJsonArray(name).remove(o);
    }

    public String newId() {
        return String.valueOf(nextId++);
    }

    public JsonObject user(String userId) {
        return find("users", "userId", userId);
    }

    /** Opens a session for an account as user/login does (for tests that start past the login); its token. */
    public synchronized String signIn(String account) {
        String id = find("users", "account", account).get("userId").getAsString();
        String token = java.util.UUID.randomUUID().toString();
        tokens.put(token, id);
        lastUserId = id;
        return token;
    }

    /** Ends every session, as when the account is used elsewhere: user/getLoginUserInfo then answers E1006. */
    public synchronized void signOut() {
        tokens.clear();
        lastUserId = null;
    }

    /** Publishes a new app version (what version/checkVersion answers when it is the newest). */
    public synchronized void addVersion(int versionCode, String versionName, String instructions) {
        JsonObject it = new JsonObject();
        it.addProperty("version", versionCode);
        it.addProperty("versionName", versionName);
        it.addProperty("instructions", instructions);
        it.addProperty("fileUrl", HERE + "files/app-" + versionName + ".apk");
        it.addProperty("forceUpdate", false);
        JsonObject v = new JsonObject();
        v.addProperty("appType", "s");
        v.add("versionIteration", it);
        add("versions", v);
        files.put("app-" + versionName + ".apk", ("package " + versionName).getBytes(StandardCharsets.UTF_8));
    }

    /** The paid error-book / handbook rights: a user's "paid" in the data (false in the seed; only test code sets it). */
    public boolean isPaid(String userId) {
        JsonObject u = user(userId);
        return u != null && u.has("paid") && u.get("paid").getAsBoolean();
    }

    /** The last SMS code "sent" to a phone (the stand-in sends no SMS; a test reads it here). */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    private static void datesFromNow(JsonElement e, long now) {
        if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> datesFromNow(x, now));
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                JsonElement v = f.getValue();
                if (f.getKey().endsWith("Time") && v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber()
                        && v.getAsDouble() != 0) {
                    f.setValue(new JsonPrimitive(now + (long) (v.getAsDouble() * 86400000L)));
                } else {
                    datesFromNow(v, now);
                }
            }
        }
    }

    static String sha1Base64(String s) {
        try {
            return Base64.getEncoder().encodeToString(
                    MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
