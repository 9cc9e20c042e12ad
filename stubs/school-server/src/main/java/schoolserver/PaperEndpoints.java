/*
 * Part of the school server stand-in: papers and answering (question lists with the student's answers, saving
 * and submitting with scoring of objective questions, self-scoring, other students' answers and comments,
 * answer-sheet pictures, handwriting records, quick answer, AI paper answers) and the helpers other areas use
 * to find jobs, questions and answers.
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class PaperEndpoints {

    static void register(SchoolServer.Routes r) {
        r.on("classtest/queryClassTestQuestionListApi", c -> paperFor(c, c.str("jobId"), c.userId()));
        r.on("preview/saveAnswerApi", PaperEndpoints::saveAnswers);
        r.on("preview/saveQuestioinAnswerApi", c -> {
            JsonObject out = saveAnswers(c);
            out.addProperty("state", "S1000".equals(Call.text(out, "state")));
            return out;
        });
        r.on("classtest/studentSelfCorrect", PaperEndpoints::selfCorrect);
        r.on("classtest/queryOtherAnswerAndCommentListApi", c -> {
            JsonArray others = new JsonArray();
            for (JsonObject a : c.filter(c.store.list("answers"), "jobId", "questionId")) {
                if (!Call.text(a, "cardId").equals(c.str("cardId")) && !a.get("answerSet").getAsString().isEmpty()) {
                    JsonObject o = new JsonObject();
                    o.add("answerSet", a.get("answerSet"));
                    o.add("fileUrlList", fileUrls(c.store, Call.text(a, "fileIds")));
                    o.add("otherCardId", a.get("cardId"));
                    o.add("userName", c.store.user(Call.text(a, "studentId")).get("name"));
                    others.add(o);
                }
            }
            JsonObject out = Call.ok(null);
            out.add("evaluationList", Call.array(c.filter(c.store.list("comments"), "jobId", "questionId", "cardId")));
            out.add("otherAnswer", others);
            return out;
        });
        r.on("classtest/saveOtherAnswerCommentApi", c -> {
            if (c.str("content").isEmpty() || c.filter(c.store.list("answers"), "jobId", "questionId", "cardId").isEmpty()) {
                return Call.fail("评论的答案不存在");
            }
            JsonObject cm = c.store.add("comments", c.body.deepCopy());
            cm.addProperty("commentId", c.store.newId());
            cm.add("userId", c.user().get("userId"));
            cm.add("userName", c.user().get("name"));
            cm.addProperty("createTime", System.currentTimeMillis());
            return Call.ok(null);
        });
        r.on("preview/saveStuHandwritingRecord", c -> {
            JsonObject rec = c.body.deepCopy();
            rec.addProperty("studentUserId", c.userId());
            c.store.add("handwriting", rec);
            return Call.ok(null);
        });
        r.on("preview/queryStuHandwritingRecord", c -> Call.ok(Call.array(handwriting(c))));
        r.on("preview/queryStuHandwritingRecordByJobId", c -> {
            JsonObject out = Call.ok(null);
            out.add("list", Call.array(handwriting(c)));
            return out;
        });
        r.on("preview/getPaperTmatrixData", PaperEndpoints::tmatrixData);
        r.on("preview/getAnswerCardTmatrixDataByJobId", PaperEndpoints::tmatrixData);
        r.on("preview/saveAnswerFileError", c -> {
            c.store.add("errorReports", c.body);
            return Call.ok(null);
        });
        r.on("inclass/selectStudentAnswerPicture", PaperEndpoints::answerPictures);
        r.on("rest/class/quickAnswer", c -> {
            JsonObject job = job(c.store, c.str("jobId"));
            if (job == null) {
                return Call.fail("抢答已结束");
            }
            JsonArray winners = job.has("quickAnswers") ? job.getAsJsonArray("quickAnswers") : new JsonArray();
            job.add("quickAnswers", winners);
            int limit = job.has("limitNum") ? job.get("limitNum").getAsInt() : 1;
            boolean won = winners.size() < limit && !winners.toString().contains("\"" + c.userId() + "\"");
            if (won) {
                winners.add(c.userId());
            }
            JsonObject d = new JsonObject();
            d.addProperty("answerSuccess", won ? 1 : 0);
            d.addProperty("interType", Call.text(job.getAsJsonObject("jobBean"), "interType"));
            d.addProperty("jobId", Call.text(job, "jobId"));
            d.addProperty("lessonId", Call.text(job, "lessonId"));
            d.addProperty("limitNum", limit);
            return Call.ok(d);
        });
    }

    // ---- helpers shared by the areas ----

    static JsonObject job(Store s, String jobId) {
        return s.find("jobs", "jobId", jobId);
    }

    static JsonObject paper(Store s, String paperId) {
        return s.find("papers", "paperId", paperId);
    }

    /** A copy of a question (any paper, children included), or null. */
    static JsonObject question(Store s, String questionId) {
        for (JsonObject p : s.list("papers")) {
            for (JsonElement e : p.getAsJsonArray("questions")) {
                JsonObject q = e.getAsJsonObject();
                if (Call.text(q, "questionId").equals(questionId)) {
                    return q.deepCopy();
                }
                for (JsonElement ch : q.getAsJsonArray("childQuestions")) {
                    if (Call.text(ch.getAsJsonObject(), "questionId").equals(questionId)) {
                        return ch.getAsJsonObject().deepCopy();
                    }
                }
            }
        }
        return null;
    }

    static JsonObject answer(Store s, String studentId, String jobId, String questionId) {
        for (JsonObject a : s.list("answers")) {
            if (Call.text(a, "studentId").equals(studentId) && Call.text(a, "jobId").equals(jobId)
                    && Call.text(a, "questionId").equals(questionId)) {
                return a;
            }
        }
        return null;
    }

    static JsonObject card(Store s, String studentId, String jobId) {
        for (JsonObject a : s.list("answerCards")) {
            if (Call.text(a, "studentId").equals(studentId) && Call.text(a, "jobId").equals(jobId)) {
                return a;
            }
        }
        return null;
    }

    /** Objective answers compare with the right answer as the app does: case, spaces and separators ignored, a multiple choice's options ("AC" or "A,C") in any order. */
    static boolean isRight(JsonObject q, String answerSet) {
        return !answerSet.trim().isEmpty() && normalized(q, answerSet).equals(normalized(q, Call.text(q, "rightAnswer")));
    }

    static String normalized(JsonObject q, String answer) {
        char[] chars = answer.replaceAll("[\\s,，;；]", "").toUpperCase().toCharArray();
        if ("d".equals(Call.text(q, "questionType"))) {
            Arrays.sort(chars);
        }
        return new String(chars);
    }

    static boolean objective(JsonObject q) {
        return "o".equals(Call.text(q, "subobjective"));
    }

    /** The question as the student sees it, with their answer (and, once submitted, the right answer). */
    static JsonObject withAnswer(Store s, JsonObject q, String studentId, String jobId, boolean reveal) {
        JsonObject a = answer(s, studentId, jobId, Call.text(q, "questionId"));
        q.addProperty("answerScoreString", Call.text(q, "objectScore")); // the question's points, as the app reads them
        q.addProperty("objectScore", a == null ? 0 : a.get("score").getAsDouble()); // the student's score
        if (a != null) {
            q.add("answerSet", a.get("answerSet"));
            q.add("fileId", a.get("fileIds"));
            q.add("answerFileUrlList", fileUrls(s, Call.text(a, "fileIds")));
            q.addProperty("curAnnotationsScore", a.get("score").getAsDouble());
            q.addProperty("correctState", a.has("corrected") && !a.get("corrected").getAsBoolean() ? "u" : "f");
            q.add("cardId", a.get("cardId"));
            q.addProperty("isEmended", a.get("emended").getAsBoolean());
        }
        q.addProperty("jobId", jobId);
        if (q.has("childQuestions") && q.getAsJsonArray("childQuestions").size() == 0) {
            q.remove("childQuestions"); // the app takes a question with a childQuestions list for a composite
        }
        if (!reveal) {
            q.remove("rightAnswer");
            q.remove("analysis");
        } else {
            for (JsonElement o : q.getAsJsonArray("optionSet")) {
                o.getAsJsonObject().addProperty("answer", String.valueOf(isRight(q, Call.text(o.getAsJsonObject(), "name"))
                        || Call.text(q, "rightAnswer").replace(" ", "").matches("(.*,)?" + Call.text(o.getAsJsonObject(), "name") + "(,.*)?")));
            }
        }
        return q;
    }

    /** The paper layout the app reads (PaperQuestionBean.questions): each question's number and points. */
    static JsonArray items(JsonArray questions) {
        JsonArray items = new JsonArray();
        for (JsonElement e : questions) {
            JsonObject item = new JsonObject();
            item.add("questionId", e.getAsJsonObject().get("questionId"));
            item.add("questionNo", e.getAsJsonObject().get("questionNo"));
            item.add("score", e.getAsJsonObject().get("objectScore"));
            items.add(item);
        }
        return items;
    }

    static JsonArray fileUrls(Store s, String fileIds) {
        JsonArray urls = new JsonArray();
        for (String id : fileIds.split(",")) {
            for (String name : s.files.keySet()) {
                if (!id.isEmpty() && name.startsWith(id + ".")) {
                    urls.add(Store.HERE + "files/" + name);
                }
            }
        }
        return urls;
    }

    /** ClassTestQuestionListResponse: the job's paper with the student's answers and answer card. */
    static JsonObject paperFor(Call c, String jobId, String studentId) {
        JsonObject job = job(c.store, jobId);
        JsonObject out = new JsonObject();
        if (job == null || paper(c.store, Call.text(job, "paperId")) == null) {
            out.addProperty("state", "E1002");
            out.addProperty("message", "任务不存在");
            return out;
        }
        JsonObject paper = paper(c.store, Call.text(job, "paperId"));
        JsonObject card = card(c.store, studentId, jobId);
        boolean submitted = card != null && card.has("submitTime") && card.get("submitTime").getAsLong() > 0;
        boolean reveal = submitted || "end".equals(Call.text(job, "finishState"));
        JsonArray list = new JsonArray();
        JsonArray answers = new JsonArray();
        JsonArray items = items(paper.getAsJsonArray("questions"));
        int right = 0;
        int objectives = 0;
        int rightObjectives = 0;
        for (JsonElement e : paper.getAsJsonArray("questions")) {
            JsonObject a = answer(c.store, studentId, jobId, Call.text(e.getAsJsonObject(), "questionId"));
            boolean ok = a != null && a.has("right") && a.get("right").getAsBoolean();
            right += ok ? 1 : 0;
            objectives += objective(e.getAsJsonObject()) ? 1 : 0;
            rightObjectives += ok && objective(e.getAsJsonObject()) ? 1 : 0;
            JsonObject q = withAnswer(c.store, e.getAsJsonObject().deepCopy(), studentId, jobId, reveal);
            list.add(q);
            if (q.has("answerSet")) {
                JsonObject sa = new JsonObject();
                sa.add("questionId", q.get("questionId"));
                sa.add("answerScore", a.get("score"));
                sa.add("answerSet", q.get("answerSet"));
                JsonObject files = new JsonObject();
                for (JsonElement u : q.getAsJsonArray("answerFileUrlList")) {
                    files.add(u.getAsString().substring(u.getAsString().lastIndexOf('/') + 1), u);
                }
                sa.add("fileList", files);
                answers.add(sa);
            }
        }
        out.addProperty("state", "S1000");
        out.addProperty("total", list.size());
        if (reveal) {
            int n = list.size();
            out.addProperty("totalRightRate", Math.round(100.0 * right / Math.max(n, 1)) + "%");
            out.addProperty("objectiveRightRate", Math.round(100.0 * rightObjectives / Math.max(objectives, 1)) + "%");
            out.addProperty("subjectiveRightRate", Math.round(100.0 * (right - rightObjectives) / Math.max(n - objectives, 1)) + "%");
            out.addProperty("useTime", card == null || !card.has("usingTime") ? 0 : card.get("usingTime").getAsLong());
        }
        // an exam counts down the seconds left until its end; other papers count up from the ms already spent
        out.addProperty("time", job.has("exam") ? Math.max(0, (job.getAsJsonObject("jobBean").get("endTime").getAsLong() - System.currentTimeMillis()) / 1000)
                : card == null || !card.has("usingTime") ? 0 : card.get("usingTime").getAsLong());
        out.add("list", list);
        out.add("answerList", answers);
        out.add("answerCardBean", card);
        out.add("isSetAnswer", job.get("isSetAnswer"));
        out.addProperty("isAllowDoPaper", submitted ? "stopAnswer" : Call.text(job, "isAllowDoPaper"));
        JsonObject pq = new JsonObject();
        pq.add("paperId", paper.get("paperId"));
        pq.add("paperName", paper.get("name"));
        pq.add("totalScore", paper.get("totalScore"));
        pq.addProperty("questionCount", list.size());
        pq.add("questions", items);
        out.add("paperQuestionBean", pq);
        return out;
    }

    /** preview/saveAnswerApi: stores each answer, scores objective ones; savetype "s" submits the paper. */
    static JsonObject saveAnswers(Call c) {
        JsonObject out = new JsonObject();
        String jobId = c.str("jobId");
        String studentId = c.userId();
        JsonObject job = job(c.store, jobId);
        JsonObject paper = job == null ? null : paper(c.store, Call.text(job, "paperId"));
        JsonObject card = card(c.store, studentId, jobId);
        boolean submit = "s".equals(c.str("savetype"));
        if (paper == null) {
            return state(out, "E1002", "任务不存在");
        }
        if (card != null && card.has("submitTime") && card.get("submitTime").getAsLong() > 0) {
            return state(out, "E1003", "已经提交答题，请勿重复提交");
        }
        if ("end".equals(Call.text(job, "finishState"))
                || job.getAsJsonObject("jobBean").get("endTime").getAsLong() < System.currentTimeMillis()) {
            return state(out, "E1004", "作答时间已结束");
        }
        List<JsonObject> given = new ArrayList<>();
        if (c.body.has("answerlist") && c.body.get("answerlist").isJsonArray()) {
            for (JsonElement e : c.body.getAsJsonArray("answerlist")) {
                JsonObject a = e.isJsonPrimitive() ? JsonParser.parseString(e.getAsString()).getAsJsonObject() : e.getAsJsonObject();
                given.add(a);
                if (a.has("childQuestions") && a.get("childQuestions").isJsonArray()) {
                    a.getAsJsonArray("childQuestions").forEach(ch -> given.add(ch.getAsJsonObject()));
                }
            }
        }
        int answered = 0;
        for (JsonObject g : given) {
            JsonObject q = question(c.store, Call.text(g, "questionId"));
            String set = Call.text(g, "answerSet");
            String files = Call.text(g, "fileIds");
            if (q == null || (set.isEmpty() && files.isEmpty())) {
                continue;
            }
            answered++;
            JsonObject a = answer(c.store, studentId, jobId, Call.text(q, "questionId"));
            if (a == null) {
                a = c.store.add("answers", new JsonObject());
                a.addProperty("studentId", studentId);
                a.addProperty("jobId", jobId);
                a.add("questionId", q.get("questionId"));
                a.addProperty("source", "job");
                a.add("subjectId", job.get("subjectId"));
                a.add("yearId", job.get("yearId"));
                a.add("termId", job.get("termId"));
                a.addProperty("emended", false);
                a.addProperty("removed", false);
            }
            boolean right = objective(q) && isRight(q, set);
            a.addProperty("answerSet", set);
            a.addProperty("fileIds", files);
            a.addProperty("score", right ? q.get("objectScore").getAsDouble() : 0);
            a.addProperty("right", right);
            a.addProperty("corrected", objective(q));
            a.addProperty("createTime", System.currentTimeMillis());
        }
        if (submit && answered == 0 && answeredCount(c.store, studentId, jobId) == 0) {
            return state(out, "E1001", "请先作答再提交");
        }
        if (card == null) {
            card = c.store.add("answerCards", new JsonObject());
            card.addProperty("cardId", c.store.newId());
            card.addProperty("jobId", jobId);
            card.addProperty("studentId", studentId);
            card.addProperty("beginTime", c.body.has("begintime") ? c.body.get("begintime").getAsLong() : System.currentTimeMillis());
        }
        card.addProperty("usingTime", c.num("usingTime", 0));
        for (JsonObject a : c.store.list("answers")) {
            if (Call.text(a, "studentId").equals(studentId) && Call.text(a, "jobId").equals(jobId)) {
                a.add("cardId", card.get("cardId"));
            }
        }
        if (submit) {
            score(c.store, job, paper, card, studentId);
        }
        state(out, "S1000", submit ? "提交成功" : "保存成功");
        out.add("isSetAnswer", job.get("isSetAnswer"));
        out.add("answerCardBean", card);
        return out;
    }

    static int answeredCount(Store s, String studentId, String jobId) {
        int n = 0;
        for (JsonObject a : s.list("answers")) {
            n += Call.text(a, "studentId").equals(studentId) && Call.text(a, "jobId").equals(jobId) ? 1 : 0;
        }
        return n;
    }

    /** Closes the answer card: scores, rates and the job's state for the student. */
    static void score(Store s, JsonObject job, JsonObject paper, JsonObject card, String studentId) {
        double user = 0;
        double objective = 0;
        int right = 0;
        int wrong = 0;
        boolean allCorrected = true;
        for (JsonElement e : paper.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            JsonObject a = answer(s, studentId, Call.text(job, "jobId"), Call.text(q, "questionId"));
            double sc = a == null ? 0 : a.get("score").getAsDouble();
            user += sc;
            objective += objective(q) ? sc : 0;
            boolean ok = a != null && a.has("right") && a.get("right").getAsBoolean();
            right += ok ? 1 : 0;
            wrong += !ok && (a == null || !a.has("corrected") || a.get("corrected").getAsBoolean()) ? 1 : 0;
            allCorrected &= a == null || !a.has("corrected") || a.get("corrected").getAsBoolean();
        }
        int n = paper.getAsJsonArray("questions").size();
        card.addProperty("submitTime", System.currentTimeMillis());
        card.addProperty("userScore", user);
        card.addProperty("objectiveScore", objective);
        card.add("totalScore", paper.get("totalScore"));
        card.addProperty("correctState", allCorrected ? "f" : "u");
        if (Call.text(job, "studentId").equals(studentId)) {
            job.addProperty("stuFinishState", "f");
            job.addProperty("isAllowDoPaper", "stopAnswer"); // as its paper answers once submitted
            job.addProperty("finishRateStr", "100%");
            job.addProperty("rightRateStr", Math.round(100.0 * right / n) + "%");
            job.addProperty("errorAnswerNum", wrong);
        }
    }

    /** /classtest/studentSelfCorrect: the student's own scores for subjective questions. */
    static JsonObject selfCorrect(Call c) {
        String jobId = c.str("jobId", "errorJobId");
        String studentId = c.userId();
        if (!c.body.has("answerList") || c.body.getAsJsonArray("answerList").size() == 0) {
            return Call.fail("没有要批改的题目");
        }
        for (JsonElement e : c.body.getAsJsonArray("answerList")) {
            JsonObject g = e.getAsJsonObject();
            JsonObject q = question(c.store, Call.text(g, "questionId"));
            JsonObject a = answer(c.store, studentId, jobId, Call.text(g, "questionId"));
            if (q == null || a == null) {
                return Call.fail("题目不存在或未作答");
            }
            double sc = Math.max(0, Math.min(q.get("objectScore").getAsDouble(), Double.parseDouble(Call.text(g, "answerScore").isEmpty() ? "0" : Call.text(g, "answerScore"))));
            a.addProperty("score", sc);
            a.addProperty("right", sc >= q.get("objectScore").getAsDouble());
            a.addProperty("corrected", true);
            a.addProperty("correctContent", Call.text(g, "correctContent"));
        }
        JsonObject job = job(c.store, jobId);
        JsonObject card = card(c.store, studentId, jobId);
        if (job != null && card != null && card.has("submitTime")) {
            score(c.store, job, paper(c.store, Call.text(job, "paperId")), card, studentId);
        }
        return Call.ok(null);
    }

    static JsonObject answerPictures(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : c.filter(c.store.list("examPages"), "examId", "jobId")) {
            if (Call.text(p, "studentId").equals(c.userId())) {
                out.add(p);
            }
        }
        return Call.ok(Call.array(out));
    }

    static List<JsonObject> handwriting(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : c.filter(c.store.list("handwriting"), "jobId", "itemId")) {
            if (Call.text(h, "studentUserId").equals(c.userId())) {
                out.add(h);
            }
        }
        return out;
    }

    /** PaperTMatrixDataResponse: the dot-code page data of the job's paper (its pages; none for a plain paper). */
    static JsonObject tmatrixData(Call c) {
        JsonObject job = job(c.store, c.str("jobId"));
        if (job == null) {
            return Call.fail("任务不存在");
        }
        return Call.ok(Call.array(c.filter(c.store.list("examPages"), "jobId")));
    }

    static JsonObject state(JsonObject out, String state, String message) {
        out.addProperty("state", state);
        out.addProperty("message", message);
        return out;
    }
}
