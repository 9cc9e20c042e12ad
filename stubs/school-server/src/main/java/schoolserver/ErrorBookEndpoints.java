/*
 * Part of the school server stand-in: the error book. A wrong question is a wrong answer the student has not
 * removed (from jobs, exams, classroom tests and exercise books); from them come the subject summaries, the
 * knowledge tree, the per-task lists, corrections, favourites, the question basket, composed error papers and
 * their jobs, spread-code records with the PDFs made for them (progress reported while polled), and the
 * error-book / handbook rights, which answer "not paid" unless test code marked the student paid in the data.
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ErrorBookEndpoints {
    static final List<String> SOURCES = List.of("job", "exam", "class", "book");

    static void register(SchoolServer.Routes r) {
        r.on("errorBook/selectStudentErrorBookSummary", c -> {
            JsonArray out = new JsonArray();
            int no = 1;
            Map<String, JsonObject> subjects = new LinkedHashMap<>();
            for (JsonObject s : c.store.list("subjects")) {
                subjects.putIfAbsent(Call.text(s, "subjectId"), s);
            }
            for (JsonObject s : subjects.values()) {
                if (!c.str("subjectId").isEmpty() && !c.str("subjectId").equals(Call.text(s, "subjectId"))) {
                    continue;
                }
                int total = 0, emended = 0;
                for (JsonObject a : errors(c, Call.text(s, "subjectId"))) {
                    total++;
                    emended += a.get("emended").getAsBoolean() ? 1 : 0;
                }
                JsonObject d = new JsonObject();
                d.add("subjectId", s.get("subjectId"));
                d.add("subjectName", s.get("subjectName"));
                d.addProperty("subjectNo", no++);
                d.addProperty("totalCount", total);
                d.addProperty("emendedCount", emended);
                d.addProperty("unEmendCount", total - emended);
                d.addProperty("favorCount", listOf(c, "favorites", Call.text(s, "subjectId")).size());
                out.add(d);
            }
            return Call.ok(out);
        });
        r.on("errorBook/selectStudentErrorAnswerKnowledgeList", c -> Call.ok(knowledgeTree(c, nodes(c), "0", 0)));
        r.on("errorBook/selectStudentTmatrixErrorBookListBySubjectId", c -> Call.ok(c.page(tasks(c, "job", "book"))));
        r.on("examApi/selectStudentExamErrorBookList", c -> Call.ok(c.page(tasks(c, "exam"))));
        r.on("errorBook/selectStudentClassroomErrorBookListBySubjectId", c -> Call.ok(c.page(tasks(c, "class"))));
        r.on("errorBook/queryJobErrorQuestionListApi", c -> Call.ok(questionList(c, c.str("jobId"))));
        r.on("examApi/queryStudentExamErrorQuestionList", c -> {
            c.body.addProperty("onlyShowErrorQuestion", true);
            return Call.ok(questionList(c, ExamEndpoints.jobId(c)));
        });
        r.on("tmatrixTestBookAPI/queryStudentTmatrixErrorQuestionList", c -> {
            c.body.addProperty("onlyShowErrorQuestion", true);
            return Call.ok(questionList(c, c.str("tmatrixTestBookId", "dataId")));
        });
        r.on("errorBook/queryErrorAnswerApi", c -> {
            JsonObject out = PaperEndpoints.state(new JsonObject(), "S1000", ""); // the pad screens toast any message they get
            JsonArray list = new JsonArray();
            for (JsonObject a : errors(c, "")) {
                if (c.str("jobId").isEmpty() || c.str("jobId").equals(Call.text(a, "jobId"))) {
                    list.add(entry(c, a));
                }
            }
            out.addProperty("total", list.size());
            out.add("list", list);
            return out;
        });
        r.on("errorBook/selectStudentErrorAnswerByKonwledgeId", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : errors(c, c.str("subjectId"))) {
                JsonObject q = PaperEndpoints.question(c.store, Call.text(a, "questionId"));
                if (c.str("knowledgeId").isEmpty() || under(c.store, q, c.str("knowledgeId"))) {
                    out.add(entry(c, a));
                }
            }
            return Call.ok(c.page(out));
        });
        r.on("errorBook/saveEmendAnswers", c -> {
            int right = 0;
            for (JsonElement e : c.body.has("answerList") ? c.body.getAsJsonArray("answerList") : new JsonArray()) {
                JsonObject g = e.getAsJsonObject();
                JsonObject a = errorOf(c, Call.text(g, "questionId"), c.str("dataId"));
                JsonObject q = PaperEndpoints.question(c.store, Call.text(g, "questionId"));
                boolean same = a != null && Call.text(a, "answerSet").equals(Call.text(g, "answerSet"))
                        && Call.text(a, "fileIds").equals(Call.text(g, "fileIds")); // the wrong answer handed in again: no correction
                if (a != null && q != null && !same) {
                    a.addProperty("emendAnswerSet", Call.text(g, "answerSet"));
                    a.addProperty("emendFileIds", Call.text(g, "fileIds"));
                    boolean ok = !PaperEndpoints.objective(q) || PaperEndpoints.isRight(q, Call.text(g, "answerSet"));
                    a.addProperty("emended", ok);
                    right += ok ? 1 : 0;
                }
            }
            return Call.ok(right);
        });
        r.on("errorBook/removeErrorAnswerApi", c -> {
            int n = 0;
            List<String[]> pairs = new ArrayList<>();
            for (JsonElement e : c.body.has("questionList") ? c.body.getAsJsonArray("questionList") : new JsonArray()) {
                pairs.add(new String[]{Call.text(e.getAsJsonObject(), "questionId"), Call.text(e.getAsJsonObject(), "dataId")});
            }
            for (JsonElement e : c.body.has("questionIds") ? c.body.getAsJsonArray("questionIds") : new JsonArray()) {
                pairs.add(new String[]{e.getAsString(), c.str("jobId")});
            }
            for (String[] p : pairs) {
                JsonObject a = errorOf(c, p[0], p[1]);
                if (a != null) {
                    a.addProperty("removed", true);
                    n++;
                }
            }
            JsonObject out = Call.ok(n);
            out.addProperty("message", "S1000"); // the pad screens take this message for success
            return n == 0 ? Call.fail("没有可移除的错题") : out;
        });
        r.on("errorBookAPI/getErrorAnswerPic", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : c.filter(c.store.list("examPages"), "jobId")) {
                if (Call.text(p, "jobId").equals(c.str("id")) && Call.text(p, "studentId").equals(c.userId())) {
                    JsonObject o = new JsonObject();
                    o.add("url", p.get("picFileUrl"));
                    out.add(o);
                }
            }
            return Call.ok(out);
        });
        // favourites
        r.on("questionFavorApi/selectFavorQuestionIds", c -> Call.ok(Call.array(toPrims(listOf(c, "favorites", c.str("subjectId"))))));
        r.on("questionFavorApi/insertQuestionFavor", c -> mark(c, "favorites", true));
        r.on("questionFavorApi/deleteQuestionFavor", c -> mark(c, "favorites", false));
        r.on("questionFavorApi/selectFavorQuestionList", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (String id : listOf(c, "favorites", c.str("subjectId"))) {
                out.add(decorate(c, PaperEndpoints.question(c.store, id)));
            }
            return Call.ok(c.page(out));
        });
        // the question basket
        r.on("generatePaperAPI/addToBasket", c -> {
            JsonArray ids = c.body.has("questionIds") ? c.body.getAsJsonArray("questionIds") : new JsonArray();
            for (JsonElement id : ids) {
                if (PaperEndpoints.question(c.store, id.getAsString()) == null) {
                    return Call.fail("题目不存在");
                }
                c.body.addProperty("questionId", id.getAsString());
                mark(c, "basket", true);
            }
            return Call.ok(userList(c, "basket").size());
        });
        r.on("generatePaperAPI/deleteBasketQuestion", c -> {
            mark(c, "basket", false);
            return Call.ok(userList(c, "basket").size());
        });
        r.on("generatePaperAPI/clearBasket", c -> {
            c.store.user(c.userId()).add("basket", new JsonArray());
            return Call.ok(0);
        });
        r.on("generatePaperAPI/listQuestionIdsInBasket", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement id : userList(c, "basket")) {
                JsonObject q = new JsonObject();
                q.add("questionId", id);
                out.add(q);
            }
            return Call.ok(out);
        });
        r.on("generatePaperAPI/paperBasketpreview", c -> Call.ok(Call.array(basket(c))));
        r.on("errorPaperAPI/addToBasketByErrorDataId", c -> {
            for (JsonObject a : errors(c, "")) {
                if (Call.text(a, "jobId").equals(c.str("dataId", "tmatrixTestBookId"))) {
                    c.body.addProperty("questionId", Call.text(a, "questionId"));
                    mark(c, "basket", true);
                }
            }
            return Call.ok(userList(c, "basket").size());
        });
        r.on("errorPaperAPI/addErrorTmatrixTestBookToBasket", c -> {
            JsonObject ch = BookEndpoints.chapter(c.store, c.str("tmatrixTestBookChapterId"));
            for (JsonObject a : errors(c, "")) {
                if (Call.text(a, "jobId").equals(c.str("tmatrixTestBookId", "dataId"))
                        && (ch == null || BookEndpoints.ids(c.store, ch).contains(Call.text(a, "questionId")))) {
                    c.body.addProperty("questionId", Call.text(a, "questionId"));
                    mark(c, "basket", true);
                }
            }
            return Call.ok(userList(c, "basket").size());
        });
        r.on("generatePaperAPI/listQuestions", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : c.store.list("papers")) {
                for (JsonElement e : p.getAsJsonArray("questions")) {
                    JsonObject q = e.getAsJsonObject();
                    if ((c.str("subjectId").isEmpty() || c.str("subjectId").equals(Call.text(q, "subjectId")))
                            && (c.str("knowledgeId").isEmpty() || under(c.store, q, c.str("knowledgeId")))
                            && (c.str("questionType").isEmpty() || c.str("questionType").equals(Call.text(q, "questionType")))
                            && (c.str("content").isEmpty() || Call.text(q, "content").contains(c.str("content")))) {
                        out.add(decorate(c, q.deepCopy()));
                    }
                }
            }
            return Call.ok(c.page(out));
        });
        // the cloud question bank: the same questions, with a basket of its own
        r.on("generatePaperCloudAPI/listQuestions", c -> r.get("generatePaperAPI/listQuestions").handle(c));
        r.on("generatePaperCloudAPI/addToBasket", c -> {
            for (JsonElement id : c.body.has("questionIds") ? c.body.getAsJsonArray("questionIds") : new JsonArray()) {
                c.body.addProperty("questionId", id.getAsString());
                JsonObject res = mark(c, "cloudBasket", true);
                if (!res.get("state").getAsBoolean()) {
                    return res;
                }
            }
            return Call.ok(userList(c, "cloudBasket").size());
        });
        r.on("generatePaperCloudAPI/select21cnjyQuestionIdsInBasket", c -> Call.ok(userList(c, "cloudBasket")));
        r.on("generatePaperCloudAPI/remove21cnQuestionFromBasket", c -> mark(c, "cloudBasket", false));
        r.on("generatePaperAPI/getQuestionTypeByStudySectionAndSubjectId", c -> {
            Map<String, JsonObject> types = new LinkedHashMap<>();
            for (JsonObject p : c.store.list("papers")) {
                for (JsonElement e : p.getAsJsonArray("questions")) {
                    JsonObject q = e.getAsJsonObject();
                    if (c.str("subjectId").isEmpty() || c.str("subjectId").equals(Call.text(q, "subjectId"))) {
                        JsonObject t = new JsonObject();
                        t.add("id", q.get("questionType"));
                        t.add("name", q.get("questionTypeName"));
                        types.put(Call.text(q, "questionType"), t);
                    }
                }
            }
            return Call.ok(Call.array(new ArrayList<>(types.values())));
        });
        // composed error papers and their jobs
        r.on("errorPaperAPI/insertStudentErrorPaper", c -> {
            List<String> ids = new ArrayList<>();
            collectIds(c.body.get("questionSet"), ids);
            if (ids.isEmpty()) {
                ids.addAll(toStrings(userList(c, "basket")));
            }
            if (ids.isEmpty()) {
                return Call.fail("试题篮为空，请先添加题目");
            }
            JsonObject p = newErrorPaper(c, ids, c.str("introduce").isEmpty() ? "我的错题卷" : c.str("introduce"));
            return Call.ok(Call.text(p, "errorJobId"));
        });
        r.on("errorJobAPI/createErrorJob", c -> {
            JsonObject p = c.store.find("errorPapers", "errorJobId", c.str("errorPaperId"));
            if (p == null) {
                List<String> ids = toStrings(userList(c, "basket"));
                if (ids.isEmpty()) {
                    return Call.fail("试题篮为空，请先添加题目");
                }
                p = newErrorPaper(c, ids, "我的错题卷");
                c.store.user(c.userId()).add("basket", new JsonArray());
            }
            return Call.ok(Call.text(p, "errorJobId"));
        });
        r.on("errorPaperAPI/queryStudentErrorJobList", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : c.filter(c.store.list("errorPapers"), "subjectId")) {
                if (Call.text(p, "studentId").equals(c.userId())) {
                    out.add(myPaper(c, p));
                }
            }
            return Call.ok(c.page(out));
        });
        r.on("errorPaperAPI/deleteStudentErrorPaper", c -> {
            JsonObject p = c.store.find("errorPapers", "errorJobId", c.str("errorPaperId"));
            return p != null && Call.text(p, "studentId").equals(c.userId()) && c.store.remove("errorPapers", p)
                    ? Call.ok(null) : Call.fail("错题卷不存在");
        });
        r.on("errorJobAPI/queryErrorJobQuestionList", c -> {
            JsonObject p = c.store.find("errorPapers", "errorJobId", c.str("errorJobId"));
            if (p == null) {
                return Call.fail("错题卷不存在");
            }
            JsonObject w = PaperEndpoints.state(new JsonObject(), "S1000", ""); // the pad screens toast any message they get
            JsonArray list = new JsonArray();
            JsonArray questions = new JsonArray();
            boolean unscored = false;
            for (JsonElement id : p.getAsJsonArray("questionIds")) {
                questions.add(PaperEndpoints.question(c.store, id.getAsString()));
                JsonObject a = PaperEndpoints.answer(c.store, c.userId(), Call.text(p, "errorJobId"), id.getAsString());
                unscored |= a != null && a.has("corrected") && !a.get("corrected").getAsBoolean();
                list.add(PaperEndpoints.withAnswer(c.store, PaperEndpoints.question(c.store, id.getAsString()), c.userId(),
                        Call.text(p, "errorJobId"), "f".equals(Call.text(p, "finishState"))));
            }
            w.add("list", list);
            JsonObject layout = new JsonObject();
            layout.add("questions", PaperEndpoints.items(questions));
            w.add("paperQuestionBean", layout);
            w.addProperty("selfCorrect", unscored && "f".equals(Call.text(p, "finishState"))); // the student scores his own subjective answers
            w.addProperty("total", list.size());
            w.addProperty("isAllowDoPaper", "f".equals(Call.text(p, "finishState")) ? "stopAnswer" : "beginAnswer");
            return Call.ok(w);
        });
        r.on("errorJobAPI/saveStudentErrorJobAnswer", c -> {
            JsonObject p = c.store.find("errorPapers", "errorJobId", c.str("errorJobId"));
            if (p == null) {
                return Call.ok(PaperEndpoints.state(new JsonObject(), "E1002", "错题卷不存在"));
            }
            if ("f".equals(Call.text(p, "finishState"))) {
                return Call.ok(PaperEndpoints.state(new JsonObject(), "E1003", "已经提交，请勿重复提交"));
            }
            int answered = 0, right = 0;
            for (JsonElement e : c.body.has("answerlist") ? c.body.getAsJsonArray("answerlist") : new JsonArray()) {
                JsonObject g = e.isJsonPrimitive() ? com.google.gson.JsonParser.parseString(e.getAsString()).getAsJsonObject() : e.getAsJsonObject();
                JsonObject q = PaperEndpoints.question(c.store, Call.text(g, "questionId"));
                if (q == null || Call.text(g, "answerSet").isEmpty() && Call.text(g, "fileIds").isEmpty()) {
                    continue;
                }
                answered++;
                JsonObject a = PaperEndpoints.answer(c.store, c.userId(), Call.text(p, "errorJobId"), Call.text(q, "questionId"));
                if (a == null) {
                    a = c.store.add("answers", new JsonObject());
                    a.addProperty("studentId", c.userId());
                    a.add("jobId", p.get("errorJobId"));
                    a.add("questionId", q.get("questionId"));
                    a.addProperty("source", "errorJob");
                    a.add("subjectId", q.get("subjectId"));
                    a.addProperty("emended", false);
                    a.addProperty("removed", false);
                }
                boolean ok = PaperEndpoints.objective(q) && PaperEndpoints.isRight(q, Call.text(g, "answerSet"));
                right += ok ? 1 : 0;
                a.addProperty("answerSet", Call.text(g, "answerSet"));
                a.addProperty("fileIds", Call.text(g, "fileIds"));
                a.addProperty("score", ok ? q.get("objectScore").getAsDouble() : 0);
                a.addProperty("right", ok);
                a.addProperty("corrected", PaperEndpoints.objective(q));
                a.addProperty("createTime", System.currentTimeMillis());
            }
            boolean submit = "s".equals(c.str("savetype"));
            if (submit && answered == 0) {
                return Call.ok(PaperEndpoints.state(new JsonObject(), "E1001", "请先作答再提交"));
            }
            if (submit) {
                p.addProperty("finishState", "f");
                p.addProperty("rightCount", right);
            }
            return Call.ok(PaperEndpoints.state(new JsonObject(), "S1000", submit ? "提交成功" : "保存成功"));
        });
        r.on("errorJobAPI/studentSelfCorrectErrorJob", PaperEndpoints::selfCorrect);
        r.on("errorJobAPI/redoErrorJob", c -> {
            JsonObject p = c.store.find("errorPapers", "errorJobId", c.str("errorJobId"));
            if (p == null) {
                return Call.fail("错题卷不存在");
            }
            for (JsonObject a : c.store.list("answers")) {
                if (Call.text(a, "jobId").equals(Call.text(p, "errorJobId"))) {
                    c.store.remove("answers", a);
                }
            }
            p.addProperty("finishState", "u");
            return Call.ok(null);
        });
        // rights, spread-code records and the PDFs made for them
        r.on("errorBookAPI/checkStudentUsePermission", c -> Call.ok(permission(c)));
        r.on("user/getWXShortLinkUrl", c -> Call.ok(permission(c)));
        r.on("errorBookAPI/getErrorMessageBean", c -> {
            JsonObject tip = new JsonObject();
            tip.add("companyName", c.store.find("schools", "schoolId", Call.text(c.store.user(c.userId()), "schoolId")).get("name"));
            tip.addProperty("title", "开通错题本");
            tip.addProperty("body", c.store.isPaid(c.userId()) ? "已开通，可导出错题本" : "导出错题本与个性化学习手册需先开通，请扫码或打开链接开通");
            tip.addProperty("release", true);
            tip.addProperty("display", !c.store.isPaid(c.userId()));
            return Call.ok(tip);
        });
        r.on("errorBookAPI/updateErrorBookUseStatistic", c -> {
            JsonObject rec = c.body.deepCopy();
            rec.addProperty("studentUserId", c.userId());
            rec.addProperty("time", System.currentTimeMillis());
            c.store.add("useStatistics", rec);
            return Call.ok(null);
        });
        r.on("errorBookAPI/createErrorBook", c -> {
            List<String> ids = new ArrayList<>(List.of(c.str("questionIds").split(",")));
            ids.removeIf(String::isEmpty);
            if (ids.isEmpty()) {
                for (JsonObject a : errors(c, "")) {
                    long t = a.get("createTime").getAsLong();
                    if (t >= c.time("startTime", false, 0) && t <= c.time("endTime", true, Long.MAX_VALUE)) {
                        ids.add(Call.text(a, "questionId"));
                    }
                }
            }
            if (ids.isEmpty()) {
                return Call.fail("没有可导出的错题");
            }
            String kind = "q".equals(c.str("type")) ? "个性化组卷" : "true".equals(c.str("isPushQuestions")) ? "举一反三" : "错题本"; // as the app's toast names it
            newRecord(c, ids, c.str("type").isEmpty() ? "e" : c.str("type"), Call.text(PaperEndpoints.question(c.store, ids.get(0)), "subjectName") + kind);
            return Call.ok(null);
        });
        r.on("tmatrixTestBookAPI/createExamErrorBook", c -> {
            List<String> ids = new ArrayList<>();
            String name;
            if ("q".equals(c.str("type")) || c.str("dataId").isEmpty()) {
                ids.addAll(toStrings(userList(c, "basket")));
                name = "组卷";
            } else {
                for (JsonObject a : errors(c, "")) {
                    if (Call.text(a, "jobId").equals(c.str("dataId"))) {
                        ids.add(Call.text(a, "questionId"));
                    }
                }
                JsonObject j = PaperEndpoints.job(c.store, c.str("dataId"));
                name = (j == null ? c.str("dataId") : Call.text(j, "name")) + " 错题";
            }
            if (ids.isEmpty()) {
                return Call.fail("没有题目，无法生成");
            }
            newRecord(c, ids, c.str("type").isEmpty() ? "e" : c.str("type"), name);
            return Call.ok(null);
        });
        r.on("tmatrixTestBookAPI/getCreateSchedule", c -> {
            JsonObject rec = latest(c);
            if (rec == null) {
                return Call.fail("没有生成任务");
            }
            advance(c.store, rec);
            JsonObject d = new JsonObject();
            d.addProperty("state", rec.get("progress").getAsInt() == 1 ? 3 : 2);
            d.add("url", rec.get("downLoadUrl"));
            return Call.ok(d);
        });
        r.on("tmatrixTestBookAPI/getOneTmatrixErrorBookByTtbpUserId", c -> {
            JsonObject rec = c.str("ttbpUserId").isEmpty() ? latest(c) : c.store.find("tmatrixRecords", "dataId", c.str("ttbpUserId"));
            if (rec == null) {
                return Call.fail("没有生成任务");
            }
            advance(c.store, rec);
            boolean done = rec.get("progress").getAsInt() == 1;
            JsonObject d = new JsonObject();
            d.addProperty("progress", done ? "1" : "0");
            d.add("questionDownLoadUrl", done ? rec.get("downLoadUrl") : new JsonPrimitive(""));
            d.addProperty("answerDownLoadUrl", done && c.store.isPaid(c.userId()) ? Call.text(rec, "answerDownLoadUrl") : "");
            return Call.ok(d);
        });
        r.on("tmatrixTestBookAPI/getTmatrixErrorBookStateListByTtbpUserIds", c -> {
            JsonArray out = new JsonArray();
            for (String id : c.str("ttbpUserIds").split(",")) {
                JsonObject rec = c.store.find("tmatrixRecords", "dataId", id);
                if (rec != null) {
                    advance(c.store, rec);
                    JsonObject b = new JsonObject();
                    b.addProperty("ttbpUserId", id);
                    b.addProperty("progress", Call.text(rec, "progress"));
                    b.addProperty("questionCount", rec.getAsJsonArray("questionIds").size());
                    out.add(b);
                }
            }
            return Call.ok(out);
        });
        r.on("tmatrixTestBookAPI/getTmatrixRecordList", c -> {
            long now = System.currentTimeMillis();
            long[] spans = {0, 1, 7, 30, 90, 365};
            long span = spans[Math.max(0, Math.min(5, c.num("timeType", 0)))] * 86400000L;
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject rec : records(c)) {
                if (span == 0 || rec.get("tmatrixTime").getAsLong() >= now - span) {
                    advance(c.store, rec);
                    JsonObject o = rec.deepCopy(); // a SpreadCodeRecord
                    o.addProperty("answerDownLoadUrl", c.store.isPaid(c.userId()) ? Call.text(rec, "answerDownLoadUrl") : "");
                    out.add(o);
                }
            }
            return Call.ok(c.page(out));
        });
        r.on("tmatrixTestBookAPI/getTmatrixErrorBookList", c -> Call.ok(c.page(books(c, c.str("errorBookType")))));
        r.on("tmatrixTestBookAPI/getTmatrixTestBookPages", ErrorBookEndpoints::pages);
        r.on("tmatrixTestBookAPI/previewTmatrixErrorBookPic", ErrorBookEndpoints::pages);
        r.on("tmatrixTestBookAPI/selectPersonalTmatrixErrorQuestionList", c -> {
            JsonArray list = new JsonArray();
            List<String> seen = new ArrayList<>(); // a question wrong in two tasks is listed once, by its newest wrong answer
            for (JsonObject a : errors(c, c.str("subjectId"))) {
                long t = a.get("createTime").getAsLong();
                if (t >= c.time("startTime", false, 0) && t <= c.time("endTime", true, Long.MAX_VALUE) && !seen.contains(Call.text(a, "questionId"))) {
                    seen.add(Call.text(a, "questionId"));
                    JsonObject q = entry(c, a);
                    q.addProperty("isSelectedInErrorBook", true); // proposed for the book: the screen counts them selected
                    list.add(q);
                }
            }
            JsonObject d = new JsonObject();
            d.add("list", list);
            return Call.ok(d);
        });
    }

    /** The session student's wrong, not removed answers (of a subject, when given), newest first. */
    static List<JsonObject> errors(Call c, String subjectId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : c.store.list("answers")) {
            if (Call.text(a, "studentId").equals(c.userId()) && SOURCES.contains(Call.text(a, "source"))
                    && !a.get("right").getAsBoolean() && !a.get("removed").getAsBoolean()
                    && (subjectId.isEmpty() || subjectId.equals(Call.text(a, "subjectId")))
                    && (c.str("yearId").isEmpty() || c.str("yearId").equals(Call.text(a, "yearId")))
                    && (c.str("termId").isEmpty() || c.str("termId").equals(Call.text(a, "termId")))) {
                out.add(a);
            }
        }
        out.sort((x, y) -> Long.compare(y.get("createTime").getAsLong(), x.get("createTime").getAsLong()));
        return out;
    }

    static JsonObject errorOf(Call c, String questionId, String jobId) {
        for (JsonObject a : errors(c, "")) {
            if (Call.text(a, "questionId").equals(questionId) && (jobId.isEmpty() || jobId.equals(Call.text(a, "jobId")))) {
                return a;
            }
        }
        return null;
    }

    /** A wrong question as the lists show it: the question, the answer, favourite and basket marks. */
    static JsonObject entry(Call c, JsonObject a) {
        JsonObject q = PaperEndpoints.withAnswer(c.store, PaperEndpoints.question(c.store, Call.text(a, "questionId")),
                c.userId(), Call.text(a, "jobId"), true);
        q.add("dataId", a.get("jobId"));
        q.add("errorDataId", a.get("jobId")); // the pad (ErrorBookPadActivity) takes it for the job whose wrong questions it asks
        q.addProperty("emendState", a.get("emended").getAsBoolean() ? "f" : "u");
        q.addProperty("emendAnswerSet", Call.text(a, "emendAnswerSet"));
        return decorate(c, q);
    }

    static JsonObject decorate(Call c, JsonObject q) {
        q.addProperty("isFavor", toStrings(userList(c, "favorites")).contains(Call.text(q, "questionId")));
        q.addProperty("inBasket", toStrings(userList(c, "basket")).contains(Call.text(q, "questionId")));
        double rate = classRate(c, Call.text(q, "questionId"));
        q.addProperty("scoreRateStr", rate < 0 ? "" : Math.round(100 * rate) + "%");
        return q;
    }

    /** The class's score rate on a question: its students' answers, each score over the question's points; -1 with none. */
    static double classRate(Call c, String questionId) {
        JsonArray classIds = c.store.user(c.userId()).getAsJsonArray("classIds");
        double points = PaperEndpoints.question(c.store, questionId).get("objectScore").getAsDouble(), got = 0;
        int n = 0;
        for (JsonObject a : c.store.list("answers")) {
            if (Call.text(a, "questionId").equals(questionId)
                    && c.store.user(Call.text(a, "studentId")).getAsJsonArray("classIds").asList().stream().anyMatch(classIds::contains)) {
                got += a.get("score").getAsDouble() / points;
                n++;
            }
        }
        return n == 0 ? -1 : got / n;
    }

    /** Whether a question is of a knowledge point or, for a chapter's id, of the chapter or one under it. */
    static boolean under(Store s, JsonObject q, String knowledgeId) {
        JsonObject chapter = BookEndpoints.chapter(s, knowledgeId);
        if (chapter != null) {
            boolean in = BookEndpoints.ids(s, chapter).contains(Call.text(q, "questionId"));
            for (JsonObject ch : s.list("chapters")) {
                in |= knowledgeId.equals(Call.text(ch, "parentId")) && under(s, q, Call.text(ch, "tmatrixTestBookChapterId"));
            }
            return in;
        }
        for (JsonElement k : q.getAsJsonArray("knowledges")) {
            for (String id = k.getAsString(); id != null && !id.equals("0"); ) {
                if (id.equals(knowledgeId)) {
                    return true;
                }
                JsonObject kn = s.find("knowledges", "knowledgeId", id);
                id = kn == null ? null : Call.text(kn, "parentId");
            }
        }
        return false;
    }

    /** The tree's points: the subject's knowledge points, or with knowledgeType "c" its books' chapters. */
    static List<JsonObject> nodes(Call c) {
        if (!"c".equals(c.str("knowledgeType"))) {
            return c.filter(c.store.list("knowledges"), "subjectId");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : c.filter(c.store.list("books"), "subjectId", "yearId", "termId")) {
            for (JsonObject ch : BookEndpoints.chapters(c.store, Call.text(b, "tmatrixTestBookId"), c.userId())) {
                JsonObject n = new JsonObject();
                n.add("knowledgeId", ch.get("tmatrixTestBookChapterId"));
                n.add("name", ch.get("chapterName"));
                n.add("parentId", ch.get("parentId"));
                n.add("subjectId", b.get("subjectId"));
                n.addProperty("type", "c");
                out.add(n);
            }
        }
        return out;
    }

    /** ErrorKnowLedgeTreeBean nodes: wrong questions per knowledge point (or chapter), children included. */
    static JsonArray knowledgeTree(Call c, List<JsonObject> nodes, String parentId, int level) {
        JsonArray out = new JsonArray();
        for (JsonObject k : nodes) {
            if (!Call.text(k, "parentId").equals(parentId)) {
                continue;
            }
            int total = 0, emended = 0;
            for (JsonObject a : errors(c, c.str("subjectId"))) {
                if (under(c.store, PaperEndpoints.question(c.store, Call.text(a, "questionId")), Call.text(k, "knowledgeId"))) {
                    total++;
                    emended += a.get("emended").getAsBoolean() ? 1 : 0;
                }
            }
            JsonObject n = k.deepCopy();
            n.add("totalName", k.get("name"));
            n.addProperty("errorTotal", total);
            n.addProperty("emendedCount", emended);
            n.addProperty("unEmendCount", total - emended);
            double rates = 0; // the class's rates on the point's answered questions, averaged as the question rows show them
            int rated = 0;
            List<String> seen = new ArrayList<>();
            for (JsonObject a : c.store.list("answers")) {
                String id = Call.text(a, "questionId");
                JsonObject q = seen.contains(id) ? null : PaperEndpoints.question(c.store, id);
                seen.add(id);
                double rate = q != null && under(c.store, q, Call.text(k, "knowledgeId")) ? classRate(c, id) : -1;
                if (rate >= 0) {
                    rates += rate;
                    rated++;
                }
            }
            n.addProperty("avgRateStr", rated == 0 ? "" : Math.round(100 * rates / rated) + "%");
            n.addProperty("hierarchy", level);
            n.add("children", knowledgeTree(c, nodes, Call.text(k, "knowledgeId"), level + 1));
            out.add(n);
        }
        return out;
    }

    /** TaskWrongBean rows: the tasks (jobs, exams, books, classroom tests) that hold wrong questions. */
    static List<JsonObject> tasks(Call c, String... sources) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject a : errors(c, c.str("subjectId"))) {
            if (!List.of(sources).contains(Call.text(a, "source"))) {
                continue;
            }
            String id = Call.text(a, "jobId");
            JsonObject row = rows.computeIfAbsent(id, k -> {
                JsonObject t = new JsonObject();
                JsonObject j = PaperEndpoints.job(c.store, k);
                JsonObject b = c.store.find("books", "tmatrixTestBookId", k);
                t.addProperty("jobId", k);
                t.addProperty("examId", j == null ? "" : Call.text(j, "examId"));
                t.addProperty("name", j != null ? Call.text(j, "name") : b != null ? Call.text(b, "tmatrixTestBookName") : "课堂练习");
                t.addProperty("tmatrixTestBookId", b == null ? "" : k);
                t.addProperty("tmatrixTestBookName", b == null ? "" : Call.text(b, "tmatrixTestBookName"));
                t.add("subjectId", a.get("subjectId"));
                t.add("createTime", j == null ? a.get("createTime") : j.getAsJsonObject("jobBean").get("createTime"));
                t.add("startTime", j == null ? a.get("createTime") : j.getAsJsonObject("jobBean").get("startTime"));
                t.add("endTime", j == null ? a.get("createTime") : j.getAsJsonObject("jobBean").get("endTime"));
                t.addProperty("publisher", j == null ? "" : Call.text(j, "sentUserName"));
                t.addProperty("createUserName", j == null ? "" : Call.text(j, "sentUserName"));
                t.addProperty("questionCount", j == null || j.get("paperId").isJsonNull() ? 0
                        : PaperEndpoints.paper(c.store, Call.text(j, "paperId")).getAsJsonArray("questions").size());
                t.addProperty("errorTotal", 0);
                t.addProperty("emendedCount", 0);
                return t;
            });
            row.addProperty("errorTotal", row.get("errorTotal").getAsInt() + 1);
            row.addProperty("emendedCount", row.get("emendedCount").getAsInt() + (a.get("emended").getAsBoolean() ? 1 : 0));
            row.addProperty("errorQuestionCount", row.get("errorTotal").getAsInt());
            row.addProperty("emendCount", row.get("emendedCount").getAsInt());
            row.addProperty("unEmendCount", row.get("errorTotal").getAsInt() - row.get("emendedCount").getAsInt());
        }
        return new ArrayList<>(rows.values());
    }

    /** ErrorQuestionListResponse of a task: its (wrong) questions with the answers. */
    static JsonObject questionList(Call c, String jobId) {
        boolean onlyErrors = "true".equals(c.str("onlyShowErrorQuestion"));
        JsonArray list = new JsonArray();
        JsonArray answers = new JsonArray();
        JsonObject job = PaperEndpoints.job(c.store, jobId);
        List<JsonObject> all = new ArrayList<>();
        if (job != null && !job.get("paperId").isJsonNull()) {
            PaperEndpoints.paper(c.store, Call.text(job, "paperId")).getAsJsonArray("questions").forEach(q -> all.add(q.getAsJsonObject().deepCopy()));
        } else {
            for (JsonObject a : c.store.list("answers")) {
                if (Call.text(a, "jobId").equals(jobId) && Call.text(a, "studentId").equals(c.userId())) {
                    all.add(PaperEndpoints.question(c.store, Call.text(a, "questionId")));
                }
            }
        }
        JsonObject chapter = BookEndpoints.chapter(c.store, c.str("tmatrixTestBookChapterId"));
        if (chapter != null) { // a book chapter's list: its own paper's questions
            all.removeIf(q -> !BookEndpoints.ids(c.store, chapter).contains(Call.text(q, "questionId")));
        }
        for (JsonObject q : all) {
            JsonObject err = errorOf(c, Call.text(q, "questionId"), jobId);
            if (onlyErrors && err == null) {
                continue;
            }
            list.add(err != null ? entry(c, err) : decorate(c, PaperEndpoints.withAnswer(c.store, q, c.userId(), jobId, true)));
            JsonObject a = PaperEndpoints.answer(c.store, c.userId(), jobId, Call.text(q, "questionId"));
            if (a != null) {
                JsonObject sa = new JsonObject();
                sa.add("questionId", a.get("questionId"));
                sa.add("answerSet", a.get("answerSet"));
                sa.add("fileList", new JsonObject());
                answers.add(sa);
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("total", list.size());
        d.add("list", list);
        d.add("answerList", answers);
        d.add("knowledges", new JsonArray());
        d.addProperty("scoreType", "s");
        JsonObject pq = new JsonObject();
        pq.addProperty("paperName", job == null ? "" : Call.text(job, "name"));
        pq.addProperty("questionCount", list.size());
        d.add("paperQuestionBean", pq);
        return d;
    }

    /** The session student's id list kept on their record (favorites, basket). */
    static JsonArray userList(Call c, String name) {
        JsonObject u = c.store.user(c.userId());
        if (!u.has(name)) {
            u.add(name, new JsonArray());
        }
        return u.getAsJsonArray(name);
    }

    static List<String> listOf(Call c, String name, String subjectId) {
        List<String> out = new ArrayList<>();
        for (String id : toStrings(userList(c, name))) {
            JsonObject q = PaperEndpoints.question(c.store, id);
            if (q != null && (subjectId.isEmpty() || subjectId.equals(Call.text(q, "subjectId")))) {
                out.add(id);
            }
        }
        return out;
    }

    static JsonObject mark(Call c, String list, boolean on) {
        String id = c.str("questionId");
        if (PaperEndpoints.question(c.store, id) == null) {
            return Call.fail("题目不存在");
        }
        JsonArray ids = userList(c, list);
        ids.remove(new JsonPrimitive(id));
        if (on) {
            ids.add(id);
        }
        return Call.ok(null);
    }

    static List<String> toStrings(JsonArray a) {
        List<String> out = new ArrayList<>();
        a.forEach(e -> out.add(e.getAsString()));
        return out;
    }

    static List<JsonPrimitive> toPrims(List<String> ids) {
        List<JsonPrimitive> out = new ArrayList<>();
        ids.forEach(id -> out.add(new JsonPrimitive(id)));
        return out;
    }

    /** The basket's questions, lowest class score rate first when "scoreRateSort" asks ("asc"/"desc"). */
    static List<JsonObject> basket(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : toStrings(userList(c, "basket"))) {
            JsonObject error = errorOf(c, id, ""); // the student's wrong answer to it, with its score
            JsonObject q = decorate(c, PaperEndpoints.withAnswer(c.store, PaperEndpoints.question(c.store, id), c.userId(),
                    error == null ? "" : Call.text(error, "jobId"), true));
            q.add("questionname", q.get("questionTypeName")); // what the question-type score screen groups by
            double rate = classRate(c, id);
            q.addProperty("scoreRate", rate < 0 ? 1 : rate);
            out.add(q);
        }
        if (!c.str("scoreRateSort").isEmpty()) {
            int sign = "desc".equals(c.str("scoreRateSort")) ? -1 : 1;
            out.sort((a, b) -> sign * Double.compare(a.get("scoreRate").getAsDouble(), b.get("scoreRate").getAsDouble()));
        }
        return out;
    }

    static void collectIds(JsonElement e, List<String> ids) {
        if (e == null || e.isJsonNull()) {
            return;
        }
        if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> collectIds(x, ids));
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("questionId")) {
                ids.add(Call.text(o, "questionId"));
            }
            collectIds(o.get("operationSet"), ids);
            collectIds(o.get("childQuestions"), ids);
        }
    }

    static JsonObject newErrorPaper(Call c, List<String> ids, String name) {
        JsonObject p = c.store.add("errorPapers", new JsonObject());
        p.addProperty("errorJobId", c.store.newId());
        p.add("dataId", p.get("errorJobId"));
        p.addProperty("paperName", name);
        p.addProperty("studentId", c.userId());
        p.add("subjectId", PaperEndpoints.question(c.store, ids.get(0)).get("subjectId"));
        p.add("questionIds", Call.array(toPrims(ids)));
        p.addProperty("finishState", "u");
        p.addProperty("createTime", System.currentTimeMillis());
        return p;
    }

    static JsonObject myPaper(Call c, JsonObject p) {
        int n = p.getAsJsonArray("questionIds").size();
        int right = p.has("rightCount") ? p.get("rightCount").getAsInt() : 0;
        boolean done = "f".equals(Call.text(p, "finishState"));
        JsonObject m = new JsonObject();
        for (String k : new String[]{"errorJobId", "paperName", "dataId", "finishState", "subjectId"}) {
            m.add(k, p.get(k));
        }
        m.addProperty("questionNumStr", n + "题");
        m.addProperty("errorAnswerNumStr", done ? (n - right) + "题" : "--");
        m.addProperty("scoreRateStr", done ? Math.round(100.0 * right / n) + "%" : "--");
        return m;
    }

    /** The purchase QR the dialog shows, as the data URI's Base64 PNG: the link encoded with ZXing. */
    static String qrPng(String link) {
        try {
            BitMatrix m = new QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 200, 200, Map.of(EncodeHintType.CHARACTER_SET, "UTF-8"));
            BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) {
                    image.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (WriterException | java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** StudentDownloadPermission: "v" when paid; else "i" with the purchase short link and QR (Base64 JSON). */
    static JsonObject permission(Call c) {
        JsonObject p = new JsonObject();
        if (c.store.isPaid(c.userId())) {
            p.addProperty("state", "v");
            return p;
        }
        String link = "#小程序://错题本/开通?student=" + c.userId();
        JsonObject s = new JsonObject();
        s.addProperty("wxShortLink", link);
        s.addProperty("shortLinkAndQr", link);
        s.addProperty("wxQrCode", "data:image/png;base64," + qrPng(link));
        p.addProperty("state", "i");
        p.addProperty("shortLinkAndQr", Base64.getEncoder().encodeToString(s.toString().getBytes(StandardCharsets.UTF_8)));
        return p;
    }

    /**
     * The error-book tabs' rows (HomeErrorBean / HomeBookBean) of the records of one errorBookType (all when empty):
     * "1" error books, "2" handbooks (made with isPushQuestions), "3" papers composed from the basket (type "q").
     * A row is known by ttbpUserId (the record's dataId); progress "0" while it is made, "1" when made ("2" failed),
     * the record's own code.
     */
    static List<JsonObject> books(Call c, String errorBookType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : records(c)) {
            if (errorBookType.isEmpty() || errorBookType.equals(Call.text(rec, "errorBookType"))) {
                advance(c.store, rec);
                JsonObject h = new JsonObject();
                for (String k : new String[]{"dataId", "subjectId", "subjectName", "type", "tmatrixTestBookId", "tmatrixName"}) {
                    h.add(k, rec.get(k));
                }
                h.add("ttbpUserId", rec.get("dataId"));
                h.add("name", rec.get("tmatrixName"));
                h.add("createTime", rec.get("tmatrixTime"));
                h.addProperty("createTimeStr", new java.text.SimpleDateFormat("yyyy-MM-dd").format(rec.get("tmatrixTime").getAsLong()));
                h.addProperty("betweenTimeStr", h.get("createTimeStr").getAsString());
                h.addProperty("progress", Call.text(rec, "progress"));
                h.addProperty("questionCount", rec.getAsJsonArray("questionIds").size());
                h.addProperty("errorQuestionCount", rec.getAsJsonArray("questionIds").size());
                h.addProperty("errorAnswerNum", rec.getAsJsonArray("questionIds").size());
                h.addProperty("rightRateStr", "0%");
                h.add("questionDownLoadUrl", rec.get("downLoadUrl"));
                h.addProperty("answerDownLoadUrl", c.store.isPaid(c.userId()) ? Call.text(rec, "answerDownLoadUrl") : "");
                out.add(h);
            }
        }
        return out;
    }

    static List<JsonObject> records(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : c.filter(c.store.list("tmatrixRecords"), "subjectId")) {
            if (Call.text(rec, "studentId").equals(c.userId())) {
                out.add(0, rec);
            }
        }
        return out;
    }

    static JsonObject latest(Call c) {
        List<JsonObject> all = records(c);
        return all.isEmpty() ? null : all.get(0);
    }

    /** A spread-code record whose PDF is made over the next polls. */
    static void newRecord(Call c, List<String> ids, String type, String name) {
        JsonObject q = PaperEndpoints.question(c.store, ids.get(0));
        JsonObject rec = c.store.add("tmatrixRecords", new JsonObject());
        rec.addProperty("dataId", c.store.newId());
        rec.addProperty("studentId", c.userId());
        rec.add("subjectId", q.get("subjectId"));
        rec.add("subjectName", q.get("subjectName"));
        rec.addProperty("type", type);
        rec.addProperty("typeName", "q".equals(type) ? "组卷" : "错题本");
        rec.addProperty("errorBookType", "q".equals(type) ? "3" : "true".equals(c.str("isPushQuestions")) ? "2" : "1");
        rec.addProperty("tmatrixName", name);
        rec.addProperty("tmatrixTestBookId", "T" + Call.text(rec, "dataId")); // the book made for it
        rec.addProperty("tmatrixTime", System.currentTimeMillis());
        rec.add("questionIds", Call.array(toPrims(ids)));
        rec.addProperty("progress", 0);
        rec.addProperty("downLoadUrl", "");
        rec.addProperty("answerDownLoadUrl", "");
    }

    /** Progress 0 while it is made (two polls), then 1 and the PDFs exist. */
    static void advance(Store s, JsonObject rec) {
        int polls = rec.has("polls") ? rec.get("polls").getAsInt() + 1 : 1;
        if (rec.get("progress").getAsInt() != 0) {
            return;
        }
        rec.addProperty("polls", polls);
        if (polls >= 2) {
            rec.addProperty("progress", 1);
            List<JsonObject> qs = new ArrayList<>();
            rec.getAsJsonArray("questionIds").forEach(id -> qs.add(PaperEndpoints.question(s, id.getAsString())));
            String id = Call.text(rec, "dataId");
            rec.addProperty("downLoadUrl", FileEndpoints.questionsPdf(s, "tmatrix-" + id + ".pdf", Call.text(rec, "tmatrixName"), qs, false));
            rec.addProperty("answerDownLoadUrl", FileEndpoints.questionsPdf(s, "tmatrix-answer-" + id + ".pdf", Call.text(rec, "tmatrixName") + " 答案", qs, true));
            rec.addProperty("pageCount", (qs.size() + 3) / 4);
        }
    }

    /**
     * PdfBean pages of the made record named by ttbpUserId (its dataId) or tmatrixTestBookId (one picture per page):
     * pageType "q" the question pages (page-1.png), "a" the answer pages (page-2.png), empty both; answer pages
     * only for a paid student.
     */
    static JsonObject pages(Call c) {
        String id = c.str("ttbpUserId", "dataId");
        JsonObject rec = id.isEmpty() ? c.store.find("tmatrixRecords", "tmatrixTestBookId", c.str("tmatrixTestBookId"))
                : c.store.find("tmatrixRecords", "dataId", id);
        if (rec == null || !Call.text(rec, "studentId").equals(c.userId())) {
            return Call.fail("记录不存在");
        }
        advance(c.store, rec);
        JsonArray out = new JsonArray();
        for (String kind : new String[]{"q", "a"}) {
            boolean wanted = (c.str("pageType").isEmpty() || c.str("pageType").equals(kind))
                    && ("q".equals(kind) || c.store.isPaid(c.userId()));
            for (int i = 0; wanted && rec.has("pageCount") && i < rec.get("pageCount").getAsInt(); i++) {
                JsonObject p = new JsonObject();
                p.addProperty("url", Store.HERE + "files/page-" + ("q".equals(kind) ? 1 : 2) + ".png");
                out.add(p);
            }
        }
        return Call.ok(out);
    }
}
