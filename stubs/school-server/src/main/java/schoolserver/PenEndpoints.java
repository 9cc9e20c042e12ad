/*
 * Part of the school server stand-in: smart pens (the student's bound pens) and offline pen data: an upload
 * (the BB pen's zipped stroke files in Base64, or the TQL pen's dot list) becomes a record listing the book
 * pages and jobs the strokes were written on.
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

final class PenEndpoints {

    static void register(SchoolServer.Routes r) {
        r.on("api/classStudentAnswerDevice/listPenByUserId", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : c.store.list("pens")) {
                if (Call.text(p, "userId").equals(c.userId())) {
                    out.add(p);
                }
            }
            return Call.ok(Call.array(out));
        });
        r.on("api/classStudentAnswerDevice/bindPen", c -> {
            JsonObject p = c.store.find("pens", "penMac", c.str("penMac"));
            if (c.str("penMac").isEmpty()) {
                return Call.fail("笔的地址为空");
            }
            if (p != null && !Call.text(p, "userId").equals(c.userId())) {
                return Call.fail("该笔已被其他学生绑定");
            }
            if (p == null) {
                p = c.store.add("pens", new JsonObject());
            }
            p.addProperty("userId", c.userId());
            p.addProperty("penMac", c.str("penMac"));
            p.addProperty("penName", c.str("penName"));
            return Call.ok(null);
        });
        r.on("api/classStudentAnswerDevice/unbindPen", c -> {
            JsonObject p = c.store.find("pens", "penMac", c.str("penMac"));
            return p != null && Call.text(p, "userId").equals(c.userId()) && c.store.remove("pens", p)
                    ? Call.ok(null) : Call.fail("没有绑定这支笔");
        });
        r.on("api/penOffline/selectRecordList", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject rec : c.store.list("penRecords")) {
                if (Call.text(rec, "studentUserId").equals(c.userId())) {
                    out.add(0, rec);
                }
            }
            return Call.ok(c.page(out));
        });
        r.on("api/penOffline/uploadData", c -> {
            TreeSet<Integer> pages = new TreeSet<>();
            int strokes = 0;
            if (!c.str("dotsZipBase64").isEmpty()) {
                try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(c.str("dotsZipBase64").trim())))) {
                    Pattern page = Pattern.compile("(\\d+)");
                    for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                        strokes++;
                        Matcher m = page.matcher(e.getName());
                        if (m.find()) {
                            pages.add(Integer.parseInt(m.group(1)));
                        }
                    }
                } catch (IllegalArgumentException | java.io.IOException e) {
                    return Call.fail("笔迹数据无法解析");
                }
            } else if (c.body.has("dots") && c.body.get("dots").isJsonArray()) {
                for (JsonElement d : c.body.getAsJsonArray("dots")) {
                    strokes++;
                    JsonObject dot = d.getAsJsonObject();
                    String pageId = Call.text(dot, "PageID").isEmpty() ? Call.text(dot, "pageID") : Call.text(dot, "PageID");
                    if (!pageId.isEmpty()) {
                        pages.add((int) Double.parseDouble(pageId));
                    }
                }
            }
            if (strokes == 0) {
                return Call.fail("没有可上传的笔迹");
            }
            JsonObject rec = c.store.add("penRecords", new JsonObject());
            rec.addProperty("recordId", c.store.newId());
            rec.addProperty("studentUserId", c.userId());
            rec.addProperty("penMac", c.str("penMac"));
            rec.addProperty("createTime", System.currentTimeMillis());
            rec.addProperty("strokeCount", strokes);
            rec.addProperty("progress", 1);
            JsonArray jobs = new JsonArray();
            for (JsonObject b : c.store.list("books")) {
                int written = 0;
                for (int p : pages) {
                    written += p >= b.get("startPageId").getAsInt() && p <= b.get("endPageId").getAsInt() ? 1 : 0;
                }
                if (written > 0) {
                    JsonObject j = new JsonObject();
                    j.add("dataId", b.get("tmatrixTestBookId"));
                    j.add("jobId", b.get("tmatrixTestBookId"));
                    j.addProperty("dataType", "b");
                    j.addProperty("scoreType", "n");
                    j.add("name", b.get("tmatrixTestBookName"));
                    j.add("subjectId", b.get("subjectId"));
                    j.add("subjectName", b.get("subjectName"));
                    j.addProperty("finishState", "u");
                    j.addProperty("questionCount", written);
                    j.addProperty("unAnswerCount", 0);
                    jobs.add(j);
                }
            }
            rec.add("jobs", jobs);
            JsonObject o = Call.ok(null);
            o.addProperty("message", "上传成功");
            return o;
        });
    }
}
