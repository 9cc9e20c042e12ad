/*
 * Part of the school server stand-in: class questions and discussions with their replies (list, ask, reply,
 * delete, close), and the textbook versions, volumes and chapter knowledge points a question is tagged with.
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class DiscussEndpoints {

    static void register(SchoolServer.Routes r) {
        r.on("discussion/listDiscussion", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : c.filter(c.store.list("discussions"), "classId", "subjectId", "disscussionType")) {
                if (!"d".equals(Call.text(d, "state")) && (c.str("fileterOwn").isEmpty() || Call.text(d, "userId").equals(c.userId()))) {
                    out.add(0, view(c, d));
                }
            }
            return result(c.page(out));
        });
        r.on("discussion/addDiscussion", c -> {
            JsonObject u = c.store.user(c.userId());
            if (c.str("content").trim().isEmpty() && !nonEmpty(c.body.get("pics"))) {
                return result(0, "请输入内容");
            }
            JsonObject d = c.store.add("discussions", new JsonObject());
            d.addProperty("discussionId", c.store.newId());
            for (String k : new String[]{"classId", "subjectId", "replyRange", "content", "disscussionType"}) {
                d.add(k, c.body.get(k));
            }
            d.add("picUrls", pics(c));
            JsonArray kn = new JsonArray();
            for (JsonElement id : c.body.has("knowledges") ? c.body.getAsJsonArray("knowledges") : new JsonArray()) {
                JsonObject k = c.store.find("knowledges", "knowledgeId", id.getAsString());
                if (k != null) {
                    kn.add(k);
                }
            }
            d.add("knowledges", kn);
            d.add("userId", u.get("userId"));
            d.add("userName", u.get("name"));
            d.addProperty("createTime", System.currentTimeMillis());
            d.addProperty("state", "v");
            return result(1, "发布成功");
        });
        r.on("discussion/updateDiscussionState", c -> {
            JsonObject d = c.store.find("discussions", "discussionId", c.str("discussionId"));
            if (d == null || !Call.text(d, "userId").equals(c.userId())) {
                return result(0, "只能操作自己的提问");
            }
            d.addProperty("state", c.str("newState"));
            return result(1, "操作成功");
        });
        r.on("discussion/listReply", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject rep : c.filter(c.store.list("replies"), "discussionId")) {
                JsonObject o = rep.deepCopy();
                o.addProperty("isOwn", Call.text(rep, "userId").equals(c.userId()));
                out.add(o);
            }
            return result(c.page(out));
        });
        r.on("discussion/addReply", c -> {
            JsonObject d = c.store.find("discussions", "discussionId", c.str("discussionId"));
            if (d == null || !"v".equals(Call.text(d, "state"))) {
                return result(0, "讨论已关闭");
            }
            if (c.str("content").trim().isEmpty() && !nonEmpty(c.body.get("pics"))) {
                return result(0, "回复内容不能为空");
            }
            JsonObject u = c.store.user(c.userId());
            JsonObject rep = c.store.add("replies", new JsonObject());
            rep.addProperty("replyId", c.store.newId());
            rep.add("discussionId", d.get("discussionId"));
            rep.addProperty("content", c.str("content"));
            rep.add("picUrls", pics(c));
            rep.add("userId", u.get("userId"));
            rep.add("userName", u.get("name"));
            rep.addProperty("createTime", System.currentTimeMillis());
            return result(1, "回复成功");
        });
        r.on("discussion/deleteReply", c -> {
            JsonObject rep = c.store.find("replies", "replyId", c.str("replyId"));
            if (rep == null || !Call.text(rep, "userId").equals(c.userId())) {
                return result(0, "只能删除自己的回复");
            }
            c.store.remove("replies", rep);
            return result(1, "删除成功");
        });
        // textbooks and chapters (ChooseChapterActivity)
        r.on("prepareLessons/findMaterialVersionApi", c -> Call.listBody(c.page(distinct(c, "materialVersionId"))));
        r.on("prepareLessons/findTecMaterialApi", c -> Call.listBody(c.page(c.filter(materials(c), "materialVersionId"))));
        r.on("prepareLessons/findSubjectApi", c -> {
            JsonObject s = c.store.find("subjects", "subjectNo", c.str("subjectNo"));
            return s == null ? Call.fail("学科不存在") : s;
        });
        r.on("prepareLessons/getKnowledgeChapterApi", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject ch : c.filter(c.store.list("materialChapters"), "tecMaterialId")) {
                JsonObject o = new JsonObject();
                o.add("name", ch.get("name"));
                JsonArray kids = new JsonArray();
                for (JsonElement id : ch.getAsJsonArray("knowledgeIds")) {
                    JsonObject k = c.store.find("knowledges", "knowledgeId", id.getAsString());
                    JsonObject kid = new JsonObject();
                    kid.add("name", k.get("name"));
                    kid.add("knowledgeId", k.get("knowledgeId"));
                    kid.add("children", new JsonArray());
                    kids.add(kid);
                }
                o.add("children", kids);
                out.add(o);
            }
            return Call.listBody(c.page(out));
        });
        r.on("prepareLessons/querySourceApi", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : c.store.list("jobFiles")) {
                JsonObject j = PaperEndpoints.job(c.store, Call.text(f, "jobId"));
                if (c.str("knowledgeId").isEmpty() || j != null && j.toString().contains(c.str("knowledgeId"))) {
                    JsonObject o = new JsonObject();
                    o.add("jobId", f.get("jobId"));
                    o.add("name", f.get("name"));
                    o.add("prepare_name", f.get("name"));
                    o.add("suffixName", f.get("suffixName"));
                    o.add("fileUrl", f.get("fileUrl"));
                    out.add(o);
                }
            }
            return Call.listBody(c.page(out));
        });
        r.on("prepareLessons/prepareLessonsReleaseSourceApi", c -> "t".equals(Call.text(c.store.user(c.userId()), "type"))
                ? Call.ok(null) : Call.fail("只有教师可以发布资源"));
    }

    static JsonObject view(Call c, JsonObject d) {
        JsonObject o = d.deepCopy();
        int replies = 0;
        for (JsonObject rep : c.store.list("replies")) {
            replies += Call.text(rep, "discussionId").equals(Call.text(d, "discussionId")) ? 1 : 0;
        }
        o.addProperty("replyCount", replies);
        boolean open = "v".equals(Call.text(d, "state"));
        o.addProperty("stateDesc", open ? "进行中" : "已关闭");
        o.addProperty("stateColor", open ? 0xFF4CAF50 : 0xFF9E9E9E);
        return o;
    }

    static boolean nonEmpty(JsonElement e) {
        return e != null && e.isJsonArray() && e.getAsJsonArray().size() > 0;
    }

    /** Picture references of the body ("pics": uploaded file ids or URLs) as URLs. */
    static JsonArray pics(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement p : c.body.has("pics") && c.body.get("pics").isJsonArray() ? c.body.getAsJsonArray("pics") : new JsonArray()) {
            JsonArray urls = PaperEndpoints.fileUrls(c.store, p.getAsString());
            out.add(urls.size() > 0 ? urls.get(0) : p);
        }
        return out;
    }

    static List<JsonObject> materials(Call c) {
        return c.filter(c.store.list("materials"), "subjectNo");
    }

    static List<JsonObject> distinct(Call c, String key) {
        List<JsonObject> out = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (JsonObject m : materials(c)) {
            if (!seen.contains(Call.text(m, key))) {
                seen.add(Call.text(m, key));
                out.add(m);
            }
        }
        return out;
    }

    /** ResultListResponse: {"state":true,"message":"ok","data":{"total","list"}}. */
    static JsonObject result(JsonObject page) {
        return Call.ok(page);
    }

    /** ResultResponse: data 1 when done, 0 when refused (message says why). */
    static JsonObject result(int done, String message) {
        JsonObject o = Call.ok(done);
        o.addProperty("state", done == 1);
        o.addProperty("message", message);
        return o;
    }
}
