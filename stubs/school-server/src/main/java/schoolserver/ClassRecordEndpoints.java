/*
 * Part of the school server stand-in: classroom interaction records (roll calls, tests, questions, answers)
 * by day and subject, filtered by semester, subject and date range.
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ClassRecordEndpoints {

    static void register(SchoolServer.Routes r) {
        r.on("rest/class/studentInteractionAllDayList", c -> Call.ok(c.page(records(c, true))));
        r.on("rest/class/studentDaySubjectInteraList", c -> Call.ok(c.page(records(c, false))));
        r.on("rest/class/studentDaySubjectInteraDetail", c -> {
            List<JsonObject> rows = records(c, false);
            return rows.isEmpty() ? Call.fail("当天没有课堂记录") : Call.ok(rows.get(0));
        });
    }

    /** ClassRecordBean rows: one per day (byDay) or per day and subject, newest first, with counts and interactions. */
    static List<JsonObject> records(Call c, boolean byDay) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        List<JsonObject> all = c.filter(c.store.list("interactions"), "subjectId", "yearId", "termId");
        all.sort((a, b) -> Long.compare(b.get("interactTime").getAsLong(), a.get("interactTime").getAsLong()));
        for (JsonObject i : all) {
            String date = day.format(i.get("interactTime").getAsLong());
            if (!Call.text(i, "studentId").equals(c.userId()) || !c.str("dateName").isEmpty() && !c.str("dateName").equals(date)
                    || !c.str("startTimeName").isEmpty() && date.compareTo(c.str("startTimeName")) < 0
                    || !c.str("endTimeName").isEmpty() && date.compareTo(c.str("endTimeName")) > 0) {
                continue;
            }
            JsonObject row = rows.computeIfAbsent(byDay ? date : date + "/" + Call.text(i, "subjectId"), k -> {
                JsonObject o = new JsonObject();
                o.addProperty("dateName", date);
                o.addProperty("dateTimeName", date);
                o.addProperty("currentYear", date.substring(0, 4));
                o.add("year_month", Call.array(List.of(new com.google.gson.JsonPrimitive(date.substring(0, 4)), new com.google.gson.JsonPrimitive(date.substring(5, 7)))));
                o.add("subjectId", i.get("subjectId"));
                o.add("subjectName", i.get("subjectName"));
                JsonObject cls = UserEndpoints.classesOf(c.store, c.store.user(c.userId())).get(0); // the student's class
                o.add("className", cls.get("className"));
                o.add("gradeName", cls.get("gradeName"));
                o.add("subjects", new JsonArray());
                o.add("interactList", new JsonArray());
                o.addProperty("subjectNames", "");
                for (String n : new String[]{"responCount", "rollCallCount", "smallTestCount", "queriesCount", "scoreSum"}) {
                    o.addProperty(n, 0);
                }
                o.addProperty("isEvaluated", false);
                return o;
            });
            String type = Call.text(i, "interType");
            // a 测评 (evaluation) is the interaction with no type and a job, as the app reads it (Interact.isCepingType)
            String count = "r".equals(type) ? "rollCallCount" : "t".equals(type) || type.isEmpty() ? "smallTestCount" : "q".equals(type) ? "queriesCount" : "responCount";
            row.addProperty(count, row.get(count).getAsInt() + 1);
            row.addProperty("scoreSum", row.get("scoreSum").getAsInt() + i.get("score").getAsInt());
            row.addProperty("isEvaluated", row.get("isEvaluated").getAsBoolean() || i.get("isAssessment").getAsBoolean());
            JsonObject act = i.deepCopy();
            act.addProperty("interactAtTime", String.valueOf(i.get("interactTime").getAsLong()));
            if (type.isEmpty() && !Call.text(i, "jobId").isEmpty()) {
                evaluation(c.store, act, c.userId());
            }
            row.getAsJsonArray("interactList").add(act);
            if (!row.getAsJsonArray("subjects").toString().contains("\"" + Call.text(i, "subjectId") + "\"")) {
                JsonObject s = new JsonObject();
                s.add("subjectId", i.get("subjectId"));
                s.add("subjectName", i.get("subjectName"));
                row.getAsJsonArray("subjects").add(s);
                row.addProperty("subjectNames", (Call.text(row, "subjectNames").isEmpty() ? "" : Call.text(row, "subjectNames") + "、") + Call.text(i, "subjectName"));
            }
        }
        for (JsonObject row : rows.values()) {
            row.addProperty("interactDescribe", row.getAsJsonArray("interactList").size() + "次互动");
            row.addProperty("content", row.get("interactDescribe").getAsString());
        }
        return new ArrayList<>(rows.values());
    }

    /** A 测评's figures from the student's answers to its job: the job's paper (else the interaction's questions), how many are right. */
    static void evaluation(Store s, JsonObject act, String studentId) {
        List<String> questions = new ArrayList<>();
        JsonObject job = PaperEndpoints.job(s, Call.text(act, "jobId"));
        JsonObject paper = job == null ? null : PaperEndpoints.paper(s, Call.text(job, "paperId"));
        if (paper != null) {
            paper.getAsJsonArray("questions").forEach(q -> questions.add(Call.text(q.getAsJsonObject(), "questionId")));
        } else if (!Call.text(act, "questionId").isEmpty()) {
            questions.addAll(Arrays.asList(Call.text(act, "questionId").split(",")));
        }
        int right = 0;
        for (String q : questions) {
            JsonObject a = PaperEndpoints.answer(s, studentId, Call.text(act, "jobId"), q);
            right += a != null && a.get("right").getAsBoolean() ? 1 : 0;
        }
        act.addProperty("questionCount", String.valueOf(questions.size()));
        act.addProperty("rightCount", String.valueOf(right));
        act.addProperty("rightAccuracy", Math.round(100.0 * right / Math.max(questions.size(), 1)) + "%");
    }
}
