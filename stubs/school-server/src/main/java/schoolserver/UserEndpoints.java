/*
 * Part of the school server stand-in: accounts and the start-up data (login, SMS code, bind phone, passwords,
 * version check, logout, sex, user info, classes, subjects, school years and terms, learn situation).
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class UserEndpoints {
    static final int MAX_FAILURES = 5;
    static final long LOCK_MILLIS = 5 * 60 * 1000L;

    static void register(SchoolServer.Routes r) {
        r.on("user/login", UserEndpoints::login);
        r.on("user/logout", c -> {
            c.store.tokens.values().remove(c.userId());
            c.store.lastUserId = null;
            return Call.ok(null);
        });
        r.on("user/sendSMS", c -> {
            String phone = c.str("phone", "mobile");
            if (!phone.matches("1\\d{10}")) {
                return Call.fail("手机号格式不正确");
            }
            c.store.smsCodes.put(phone, String.format("%06d", (int) (Math.random() * 1000000)));
            return Call.ok(null);
        });
        r.on("user/bindMyMobile", c -> {
            String phone = c.str("phone", "mobile");
            JsonObject u = c.user();
            if (u == null) {
                return Call.fail("E1006", "未登录");
            }
            if (!c.str("smsCode", "code").equals(c.store.smsCodes.get(phone))) {
                return Call.fail("验证码错误");
            }
            c.store.smsCodes.remove(phone);
            u.addProperty("mobile", phone);
            return Call.ok(null);
        });
        r.on("user/resetPassword", c -> {
            String phone = c.str("phone", "mobile");
            JsonObject u = c.store.find("users", "mobile", phone);
            if (u == null || phone.isEmpty()) {
                return Call.fail("该手机号未绑定账号");
            }
            if (!c.str("smsCode", "code").equals(c.store.smsCodes.get(phone))) {
                return Call.fail("验证码错误");
            }
            c.store.smsCodes.remove(phone);
            u.addProperty("passwordSha1", c.str("password", "sha1NewPwd").trim());
            u.addProperty("failures", 0);
            return Call.ok(null);
        });
        r.on("user/modifyPassword", UserEndpoints::modifyPassword);
        r.on("user/changeSex", c -> {
            String sex = c.str("sex");
            if (!sex.equals("m") && !sex.equals("f")) {
                return Call.fail("性别不正确");
            }
            JsonObject u = c.store.user(c.userId());
            u.addProperty("sex", sex);
            return Call.ok(sex);
        });
        r.on("user/getLoginUserInfo", c -> {
            JsonObject u = c.user();
            return u == null ? Call.fail("E1006", "用户已变更，请重新登录") : Call.ok(userBean(c.store, u));
        });
        r.on("user/getSchoolYearAndTerm", c -> Call.ok(c.store.data.get("semesters")));
        r.on("rest/class/classList", c -> {
            JsonObject u = c.store.user(c.userId());
            JsonObject data = new JsonObject();
            data.add("classList", Call.array(classesOf(c.store, u)));
            return Call.ok(data);
        });
        r.on("preview/querySubjectsByStudentIdApi", c -> {
            JsonObject u = c.store.user(c.userId());
            List<JsonObject> subjects = new ArrayList<>();
            for (JsonObject s : c.store.list("subjects")) {
                for (JsonObject k : classesOf(c.store, u)) {
                    if (Call.text(s, "classId").equals(Call.text(k, "classId"))) {
                        subjects.add(s);
                    }
                }
            }
            return Call.listBody(c.page(c.filter(subjects, "classId")));
        });
        r.on("version/checkVersion", c -> {
            JsonObject newest = null;
            for (JsonObject v : c.filter(c.store.list("versions"), "appType")) {
                int n = v.getAsJsonObject("versionIteration").get("version").getAsInt();
                if (newest == null || n > newest.getAsJsonObject("versionIteration").get("version").getAsInt()) {
                    newest = v;
                }
            }
            return newest == null ? Call.fail("没有版本信息") : Call.ok(newest);
        });
        r.on("user/getStudentLearnSituation", UserEndpoints::learnSituation);
    }

    static JsonObject login(Call c) {
        JsonObject u = c.store.find("users", "account", c.str("name", "account"));
        if (u == null) {
            return Call.fail("E1002", "账号或密码错误");
        }
        long now = System.currentTimeMillis();
        if (u.has("lockedUntil") && u.get("lockedUntil").getAsLong() > now) {
            return Call.fail("E1004", "密码输错多次，账号已锁定，请5分钟后重试");
        }
        if (!u.get("passwordSha1").getAsString().equals(c.str("password").trim())) {
            int failures = (u.has("failures") ? u.get("failures").getAsInt() : 0) + 1;
            u.addProperty("failures", failures);
            if (failures >= MAX_FAILURES) {
                u.addProperty("lockedUntil", now + LOCK_MILLIS);
                u.addProperty("failures", 0);
                return Call.fail("E1004", "密码输错多次，账号已锁定，请5分钟后重试");
            }
            return Call.fail("E1002", "账号或密码错误，还可尝试" + (MAX_FAILURES - failures) + "次");
        }
        u.addProperty("failures", 0);
        String token = c.store.signIn(Call.text(u, "account"));
        JsonObject data = new JsonObject();
        data.add("userBean", userBean(c.store, u));
        data.add("list", c.store.data.get("semesters"));
        data.addProperty("token", token);
        return Call.ok(data);
    }

    /** user/modifyPassword answers a raw body that the app parses for "status". */
    static JsonObject modifyPassword(Call c) {
        JsonObject u = c.store.user(c.userId());
        JsonObject o = new JsonObject();
        long now = System.currentTimeMillis();
        if (u == null) {
            o.addProperty("status", "E1006");
        } else if (u.has("lockedUntil") && u.get("lockedUntil").getAsLong() > now) {
            o.addProperty("status", "E1004");
        } else if (!u.get("passwordSha1").getAsString().equals(c.str("oldPwd").trim())) {
            int failures = (u.has("failures") ? u.get("failures").getAsInt() : 0) + 1;
            u.addProperty("failures", failures >= MAX_FAILURES ? 0 : failures);
            if (failures >= MAX_FAILURES) {
                u.addProperty("lockedUntil", now + LOCK_MILLIS);
            }
            o.addProperty("status", failures >= MAX_FAILURES ? "E1004" : "E1002");
        } else {
            u.addProperty("passwordSha1", c.str("sha1NewPwd").trim());
            u.addProperty("failures", 0);
            c.store.tokens.values().remove(u.get("userId").getAsString());
            o.addProperty("status", "M1000");
        }
        o.addProperty("message", o.get("status").getAsString().equals("M1000") ? "修改成功" : "修改失败");
        return o;
    }

    /** The user as the app's UserDataBean.UserBeanBean sees it (no password). */
    static JsonObject userBean(Store s, JsonObject u) {
        JsonObject b = u.deepCopy();
        for (String k : new String[]{"password", "passwordSha1", "failures", "lockedUntil", "classIds", "paid"}) {
            b.remove(k);
        }
        b.addProperty("userIdString", Call.text(u, "userId"));
        b.add("schoolInfo", s.find("schools", "schoolId", Call.text(u, "schoolId")));
        return b;
    }

    static List<JsonObject> classesOf(Store s, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray ids = u == null ? null : u.getAsJsonArray("classIds");
        for (JsonObject k : s.list("classes")) {
            if (ids != null && ids.toString().contains("\"" + Call.text(k, "classId") + "\"")) {
                out.add(k);
            }
        }
        return out;
    }

    /** LearnSituationRespon.data: jobs done and their score rate, exams taken and their score rate. */
    static JsonObject learnSituation(Call c) {
        String id = c.userId();
        int jobs = 0;
        double jobRate = 0;
        for (JsonObject card : c.store.list("answerCards")) {
            if (Call.text(card, "studentId").equals(id) && "f".equals(Call.text(card, "correctState"))) {
                jobs++;
                double total = card.get("totalScore").getAsDouble();
                jobRate += total > 0 ? card.get("userScore").getAsDouble() / total : 0;
            }
        }
        int exams = 0;
        double examRate = 0;
        for (JsonObject e : c.store.list("examScores")) {
            if (Call.text(e, "studentId").equals(id)) {
                exams++;
                examRate += e.get("score").getAsDouble() / e.get("totalScore").getAsDouble();
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("jobCount", jobs);
        d.addProperty("jobScoreRate", jobs == 0 ? "0%" : Math.round(jobRate * 100 / jobs) + "%");
        d.addProperty("examCount", exams);
        d.addProperty("examScoreRate", exams == 0 ? "0%" : Math.round(examRate * 100 / exams) + "%");
        return Call.ok(d);
    }
}
