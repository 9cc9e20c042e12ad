/*
 * Part of the school server stand-in: exams (list by semester, subject and type, score report with levels and
 * trend, analysis by question type, question and knowledge point, answer-sheet pictures), computed from the
 * exam papers and every student's answers.
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ExamEndpoints {

    static void register(SchoolServer.Routes r) {
        r.on("examApi/selectStudentExamAll", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : c.filter(c.store.list("exams"), "type", "yearId", "termId")) {
                if (c.str("subjectId").isEmpty() || e.getAsJsonArray("subjects").toString().contains("\"subjectId\":\"" + c.str("subjectId") + "\"")) {
                    JsonObject o = e.deepCopy();
                    o.remove("jobIds");
                    out.add(o);
                }
            }
            out.sort((a, b) -> Long.compare(b.get("startTime").getAsLong(), a.get("startTime").getAsLong()));
            return Call.ok(c.page(out));
        });
        r.on("examApi/getYearAndGradeAndStudySection", c -> {
            JsonObject d = new JsonObject();
            d.add("examTypes", c.store.data.get("examTypes"));
            return Call.ok(d);
        });
        r.on("examApi/selectStudentAnswerPicture", PaperEndpoints::answerPictures);
        r.on("examApi/selectOneStudentScoreGeneral", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject mine : scores(c, c.userId())) {
                double sum = 0;
                double high = 0;
                List<JsonObject> all = scores(c, null, Call.text(mine, "subjectId"));
                for (JsonObject s : all) {
                    sum += s.get("score").getAsDouble();
                    high = Math.max(high, s.get("score").getAsDouble());
                }
                JsonObject g = new JsonObject();
                g.add("subjectId", mine.get("subjectId"));
                g.add("subjectName", mine.get("subjectName"));
                g.add("score", mine.get("score"));
                g.addProperty("scoreStr", fmt(mine.get("score").getAsDouble()));
                g.addProperty("avgScore", sum / all.size());
                g.addProperty("avgScoreStr", fmt(sum / all.size()));
                g.addProperty("hightScore", high);
                g.addProperty("hightScoreStr", fmt(high));
                g.add("totalScore", mine.get("totalScore"));
                out.add(g);
            }
            return Call.ok(out);
        });
        r.on("examApi/getStudentExamTestAnalyseGeneral", c -> {
            JsonObject paper = paper(c);
            if (paper == null) {
                return Call.fail("考试不存在");
            }
            int subjective = 0;
            double objGot = 0, objAll = 0, subGot = 0, subAll = 0;
            for (JsonObject q : questions(paper)) {
                JsonObject a = PaperEndpoints.answer(c.store, c.userId(), jobId(c), Call.text(q, "questionId"));
                double got = a == null ? 0 : a.get("score").getAsDouble();
                if (PaperEndpoints.objective(q)) {
                    objGot += got;
                    objAll += q.get("objectScore").getAsDouble();
                } else {
                    subjective++;
                    subGot += got;
                    subAll += q.get("objectScore").getAsDouble();
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("questionCount", questions(paper).size());
            d.add("totalScore", paper.get("totalScore"));
            d.addProperty("subjectiveCount", subjective);
            d.addProperty("objectiveCount", questions(paper).size() - subjective);
            d.addProperty("objectiveRateStr", pct(objAll == 0 ? 0 : objGot / objAll));
            d.addProperty("subjectiveRateStr", pct(subAll == 0 ? 0 : subGot / subAll));
            return Call.ok(d);
        });
        r.on("examApi/getStudentExamQuestionAnalyse", c -> {
            JsonObject paper = paper(c);
            JsonArray out = new JsonArray();
            for (JsonObject q : paper == null ? new ArrayList<JsonObject>() : questions(paper)) {
                double full = q.get("objectScore").getAsDouble();
                JsonObject a = PaperEndpoints.answer(c.store, c.userId(), jobId(c), Call.text(q, "questionId"));
                double mine = a == null ? 0 : a.get("score").getAsDouble();
                double avg = classAvg(c, q);
                JsonObject o = new JsonObject();
                o.addProperty("questionNo", Integer.parseInt(Call.text(q, "questionNo")));
                o.addProperty("questionScore", full);
                o.add("questionTypeName", q.get("questionTypeName"));
                o.addProperty("difficultyTypeName", new String[]{"", "容易", "中等", "困难"}[Integer.parseInt(Call.text(q, "difficultyType"))]);
                o.addProperty("myScore", mine);
                o.addProperty("myScoreRate", mine / full);
                o.addProperty("myScoreRateStr", pct(mine / full));
                o.addProperty("classAvgScore", avg);
                o.addProperty("classScoreRate", avg / full);
                o.addProperty("classScoreRateStr", pct(avg / full));
                out.add(o);
            }
            return Call.ok(out);
        });
        r.on("examApi/getStudentExamQuestionTypesAnalyse", c -> Call.ok(grouped(c, false)));
        r.on("examApi/getStudentExamKnowledgeAnalyse", c -> Call.ok(grouped(c, true)));
        r.on("examApi/getStudentExamScoreOverallLevel", c -> {
            List<JsonObject> all = scores(c, null, c.str("subjectId"));
            JsonObject mine = null;
            for (JsonObject s : all) {
                mine = Call.text(s, "studentId").equals(c.userId()) ? s : mine;
            }
            if (mine == null) {
                return Call.fail("没有成绩");
            }
            double total = mine.get("totalScore").getAsDouble();
            JsonArray axis = new JsonArray();
            JsonArray bands = new JsonArray();
            for (int i = 0; i < 5; i++) {
                double lo = total * i / 5, hi = total * (i + 1) / 5;
                int count = 0;
                boolean me = false;
                for (JsonObject s : all) {
                    double v = s.get("score").getAsDouble();
                    boolean in = v >= lo && (v < hi || i == 4);
                    count += in ? 1 : 0;
                    me |= in && s == mine;
                }
                String name = fmt(lo) + "-" + fmt(hi);
                axis.add(name);
                JsonObject b = new JsonObject();
                b.addProperty("xAxisName", name);
                b.addProperty("count", count);
                b.addProperty("isMeInclude", me);
                bands.add(b);
            }
            JsonObject d = new JsonObject();
            d.addProperty("totalScore", total);
            d.add("sujectName", mine.get("subjectName"));
            d.add("xAxis", axis);
            d.add("scoreList", bands);
            return Call.ok(d);
        });
        r.on("examApi/getStudentExamScoreTendency", c -> {
            JsonArray out = new JsonArray();
            List<JsonObject> exams = c.store.list("exams");
            exams.sort((a, b) -> Long.compare(a.get("startTime").getAsLong(), b.get("startTime").getAsLong()));
            for (JsonObject e : exams) {
                c.body.add("examId", e.get("examId"));
                double mine = -1, sum = 0;
                List<JsonObject> all = scores(c, null, c.str("subjectId"));
                for (JsonObject s : all) {
                    double rate = s.get("score").getAsDouble() / s.get("totalScore").getAsDouble();
                    sum += rate;
                    mine = Call.text(s, "studentId").equals(c.userId()) ? rate : mine;
                }
                if (mine >= 0) {
                    JsonObject t = new JsonObject();
                    t.add("axisName", e.get("name"));
                    t.addProperty("studentSoreRate", mine);
                    t.addProperty("studentSoreRateStr", pct(mine));
                    t.addProperty("classSoreRate", sum / all.size());
                    t.addProperty("classSoreRateStr", pct(sum / all.size()));
                    out.add(t);
                }
            }
            return Call.ok(out);
        });
    }

    /** The exam's score rows of one student (null: all) in the request's exam (and subject). */
    static List<JsonObject> scores(Call c, String studentId, String... subject) {
        List<JsonObject> out = new ArrayList<>();
        String subj = subject.length > 0 ? subject[0] : c.str("subjectId");
        for (JsonObject s : c.filter(c.store.list("examScores"), "examId")) {
            if ((studentId == null || Call.text(s, "studentId").equals(studentId)) && (subj.isEmpty() || subj.equals(Call.text(s, "subjectId")))) {
                out.add(s);
            }
        }
        return out;
    }

    static String jobId(Call c) {
        if (!c.str("jobId").isEmpty()) {
            return c.str("jobId");
        }
        JsonObject e = c.store.find("exams", "examId", c.str("examId"));
        return e == null ? "" : Call.text(e.getAsJsonObject("jobIds"), c.str("subjectId"));
    }

    static JsonObject paper(Call c) {
        JsonObject j = PaperEndpoints.job(c.store, jobId(c));
        return j == null ? null : PaperEndpoints.paper(c.store, Call.text(j, "paperId"));
    }

    static List<JsonObject> questions(JsonObject paper) {
        List<JsonObject> out = new ArrayList<>();
        paper.getAsJsonArray("questions").forEach(q -> out.add(q.getAsJsonObject()));
        return out;
    }

    static double classAvg(Call c, JsonObject q) {
        double sum = 0;
        int n = 0;
        for (JsonObject a : c.store.list("answers")) {
            if (Call.text(a, "jobId").equals(jobId(c)) && Call.text(a, "questionId").equals(Call.text(q, "questionId"))) {
                sum += a.get("score").getAsDouble();
                n++;
            }
        }
        return n == 0 ? 0 : sum / n;
    }

    /** ExamAnalysisQuestionType (by question type) or ExamAnalysisKnowledge (by knowledge point) rows. */
    static JsonArray grouped(Call c, boolean byKnowledge) {
        JsonObject paper = paper(c);
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject q : paper == null ? new ArrayList<JsonObject>() : questions(paper)) {
            List<String> keys = new ArrayList<>();
            if (byKnowledge) {
                q.getAsJsonArray("knowledges").forEach(k -> keys.add(k.getAsString()));
            } else {
                keys.add(Call.text(q, "questionTypeName"));
            }
            JsonObject a = PaperEndpoints.answer(c.store, c.userId(), jobId(c), Call.text(q, "questionId"));
            for (String key : keys) {
                JsonObject g = groups.computeIfAbsent(key, k -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("questionCount", 0);
                    o.addProperty("questionNoStr", "");
                    o.addProperty("questionScore", 0.0);
                    o.addProperty("myScore", 0.0);
                    o.addProperty("classAvgScore", 0.0);
                    return o;
                });
                g.addProperty("questionCount", g.get("questionCount").getAsInt() + 1);
                g.addProperty("questionNoStr", (Call.text(g, "questionNoStr").isEmpty() ? "" : Call.text(g, "questionNoStr") + ",") + Call.text(q, "questionNo"));
                g.addProperty("questionScore", g.get("questionScore").getAsDouble() + q.get("objectScore").getAsDouble());
                g.addProperty("myScore", g.get("myScore").getAsDouble() + (a == null ? 0 : a.get("score").getAsDouble()));
                g.addProperty("classAvgScore", g.get("classAvgScore").getAsDouble() + classAvg(c, q));
            }
        }
        JsonArray out = new JsonArray();
        int total = paper == null ? 0 : questions(paper).size();
        for (Map.Entry<String, JsonObject> e : groups.entrySet()) {
            JsonObject g = e.getValue();
            double full = g.get("questionScore").getAsDouble();
            double avg = g.get("classAvgScore").getAsDouble();
            if (byKnowledge) {
                g.addProperty("knowledgeId", e.getKey());
                g.add("knowledgeName", c.store.find("knowledges", "knowledgeId", e.getKey()).get("name"));
                g.addProperty("questionCountRataStr", pct((double) g.get("questionCount").getAsInt() / total));
                g.addProperty("score", full); // the knowledge table's 分数
            } else {
                g.addProperty("questionTypeName", e.getKey());
                g.addProperty("questionScorePercentStr", pct(full / paper.get("totalScore").getAsDouble()));
            }
            g.addProperty("classAvgScoreRate", avg / full);
            g.addProperty("classAvgScoreRateStr", pct(avg / full));
            g.addProperty("myScoreRate", g.get("myScore").getAsDouble() / full);
            g.addProperty("myScoreRateStr", pct(g.get("myScore").getAsDouble() / full));
            out.add(g);
        }
        return out;
    }

    static String pct(double rate) {
        return Math.round(rate * 100) + "%";
    }

    static String fmt(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format("%.1f", v);
    }
}
