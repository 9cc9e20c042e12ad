/*
 * Part of the school server stand-in: exercise (test) books with chapters and pages, the student's answered
 * pages and questions per chapter, overviews and weak points, and the PDFs of papers and task reports.
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class BookEndpoints {

    static void register(SchoolServer.Routes r) {
        r.on("tmatrixTestBookAPI/studentTestBookList", c -> {
            // bookType "3" (the error book's 作业本 tab) also lists the papers the student composed from the basket
            List<JsonObject> out = "3".equals(c.str("bookType")) ? ErrorBookEndpoints.books(c, "3") : new ArrayList<>();
            for (JsonObject b : c.filter(c.store.list("books"), "subjectId", "yearId", "termId", "bookType")) {
                JsonObject o = b.deepCopy();
                int errors = 0;
                int done = 0;
                List<JsonObject> chapters = chapters(c.store, Call.text(b, "tmatrixTestBookId"), c.userId());
                for (JsonObject ch : chapters) {
                    errors += ch.get("errorAnswerNum").getAsInt();
                    done += ch.get("answered").getAsBoolean() ? 1 : 0;
                }
                o.addProperty("type", Call.text(b, "bookType"));
                o.addProperty("dataId", Call.text(b, "tmatrixTestBookId")); // the book-task list reads the book as a Job
                o.addProperty("chapterCount", chapters.size());
                o.addProperty("finishCount", done);
                o.addProperty("errorAnswerNum", errors);
                o.addProperty("finishRateStr", chapters.isEmpty() ? "0%" : Math.round(100.0 * done / chapters.size()) + "%");
                out.add(o);
            }
            return Call.ok(c.page(out));
        });
        r.on("tmatrixTestBookAPI/studentDirectory", c -> Call.ok(tree(chapters(c.store, c.str("tmatrixTestBookId"), c.userId()),
                "0", "true".equals(c.str("onlyShowErrorChapter")))));
        r.on("tmatrixTestBookAPI/selectStudentTestBookTreeDetailByChapterId", c -> {
            JsonObject ch = chapter(c.store, c.str("tmatrixTestBookChapterId"));
            if (ch == null) {
                return Call.fail("章节不存在");
            }
            JsonArray tree = new JsonArray();
            JsonArray answers = new JsonArray();
            double got = 0;
            double total = 0;
            int right = 0;
            for (JsonObject q : questions(c.store, ch)) {
                JsonObject a = PaperEndpoints.answer(c.store, c.userId(), Call.text(ch, "tmatrixTestBookId"), Call.text(q, "questionId"));
                tree.add(PaperEndpoints.withAnswer(c.store, q, c.userId(), Call.text(ch, "tmatrixTestBookId"), true));
                total += q.get("objectScore").getAsDouble();
                if (a != null) {
                    got += a.get("score").getAsDouble();
                    right += a.get("right").getAsBoolean() ? 1 : 0;
                    JsonObject sa = new JsonObject();
                    sa.add("questionId", q.get("questionId"));
                    sa.add("answerSet", a.get("answerSet"));
                    sa.add("fileList", new JsonObject());
                    answers.add(sa);
                }
            }
            JsonObject d = new JsonObject();
            d.add("questionTree", tree);
            d.add("answerList", answers);
            d.add("knowledges", new JsonArray());
            JsonObject pq = new JsonObject();
            pq.add("paperName", ch.get("chapterName"));
            pq.addProperty("totalScore", total);
            d.add("paperQuestionBean", pq);
            d.add("list", tree(chapters(c.store, Call.text(ch, "tmatrixTestBookId"), c.userId()), "0", false));
            String rate = tree.size() == 0 ? "0%" : Math.round(100.0 * right / tree.size()) + "%";
            d.addProperty("totalRightRate", rate);
            d.addProperty("objectiveRightRate", rate);
            d.addProperty("subjectiveRightRate", total == 0 ? "0%" : Math.round(100.0 * got / total) + "%");
            d.addProperty("useTime", 0);
            List<JsonObject> qs = questions(c.store, ch);
            d.addProperty("oriFileDownloadUrl", FileEndpoints.questionsPdf(c.store, "chapter-" + Call.text(ch, "tmatrixTestBookChapterId") + ".pdf", Call.text(ch, "chapterName"), qs, false));
            d.addProperty("analyzeDownLoadUrl", FileEndpoints.questionsPdf(c.store, "chapter-analysis-" + Call.text(ch, "tmatrixTestBookChapterId") + ".pdf", Call.text(ch, "chapterName") + " 解析", qs, true));
            return Call.ok(d);
        });
        r.on("tmatrixTestBookAPI/findStuAnswerPicByTmatrixTestBookChapterId", c -> {
            JsonObject ch = chapter(c.store, c.str("tmatrixTestBookChapterId"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : studentPages(c, c.str("tmatrixTestBookId"))) {
                int no = p.get("bookPageNo").getAsInt();
                if (ch == null || (no >= ch.get("startPageId").getAsInt() && no <= ch.get("endPageId").getAsInt())) {
                    out.add(p);
                }
            }
            return Call.ok(Call.array(out));
        });
        r.on("inclass/findPicByTmatrixTestBookId", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : c.store.list("bookPages")) {
                if (Call.text(p, "tmatrixTestBookId").equals(c.str("dataId"))) {
                    JsonObject o = p.deepCopy();
                    o.add("fileId", p.get("picFileId"));
                    JsonArray ids = new JsonArray();
                    int no = p.get("bookPageNo").getAsInt();
                    for (JsonObject ch : chapters(c.store, c.str("dataId"), c.userId())) {
                        if (no >= ch.get("startPageId").getAsInt() && no <= ch.get("endPageId").getAsInt()) {
                            ids.add(ch.get("tmatrixTestBookChapterId"));
                        }
                    }
                    o.add("chapterIds", ids);
                    out.add(o);
                }
            }
            return Call.ok(out);
        });
        r.on("inclass/findStuAnswerPicByTmatrixTestBookId", c -> Call.ok(Call.array(studentPages(c, c.str("dataId")))));
        r.on("tmatrixTestBookAPI/getMyQuestionAnswerGeneral", c -> {
            int count = 0;
            int answered = 0;
            for (JsonObject ch : chapters(c.store, c.str("tmatrixTestBookId"), c.userId())) {
                if (c.str("tmatrixTestBookChapterId").isEmpty() || c.str("tmatrixTestBookChapterId").equals(Call.text(ch, "tmatrixTestBookChapterId"))) {
                    for (JsonObject q : questions(c.store, ch)) {
                        count++;
                        answered += PaperEndpoints.answer(c.store, c.userId(), c.str("tmatrixTestBookId"), Call.text(q, "questionId")) == null ? 0 : 1;
                    }
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("questionCount", count);
            d.addProperty("answerQuestionCount", answered);
            d.addProperty("times", 0);
            return Call.ok(d);
        });
        r.on("tmatrixTestBookAPI/selectMyTmatrixTestBookQuestionAnswerList", c -> Call.ok(c.page(bookQuestions(c, false))));
        r.on("tmatrixTestBookAPI/getMyTmatrixTestBookErrorQuestionAnswerListByStudent", c -> Call.ok(c.page(bookQuestions(c, true))));
        r.on("tmatrixTestBookAPI/getStudentTotalAnswerGeneral", BookEndpoints::overview);
        r.on("inclass/downloadPaperTmatrix", c -> {
            JsonObject j = PaperEndpoints.job(c.store, c.str("jobId"));
            if (j == null || PaperEndpoints.paper(c.store, Call.text(j, "paperId")) == null) {
                return Call.fail("任务不存在");
            }
            JsonObject d = new JsonObject();
            d.addProperty("downloadUrl", HomeworkEndpoints.paperPdf(c.store, j, false));
            d.addProperty("oriFileDownloadUrl", HomeworkEndpoints.paperPdf(c.store, j, false));
            d.addProperty("analyzeDownLoadUrl", HomeworkEndpoints.paperPdf(c.store, j, true));
            return Call.ok(d);
        });
        r.on("inclass/getTaskStatisticPdfDownUrl", c -> {
            String id = c.str("dataId");
            List<String> lines = new ArrayList<>();
            String title = null;
            for (JsonObject j : c.store.list("jobs")) {
                if ((id.equals(Call.text(j, "dataId")) || id.equals(Call.text(j, "jobId")) || id.equals(Call.text(j, "examId")))
                        && Call.text(j, "studentId").equals(c.userId())) {
                    title = Call.text(j, "name") + " 学情报告";
                    JsonObject card = PaperEndpoints.card(c.store, c.userId(), Call.text(j, "jobId"));
                    lines.add("学生：" + Call.text(c.store.user(c.userId()), "name"));
                    lines.add("得分：" + (card == null || !card.has("userScore") ? "未提交" : card.get("userScore").getAsDouble() + " / " + card.get("totalScore").getAsDouble()));
                    lines.add("正确率：" + Call.text(j, "rightRateStr") + "  错题数：" + Call.text(j, "errorAnswerNum"));
                }
            }
            if (title == null) {
                return Call.fail("任务不存在");
            }
            JsonObject d = new JsonObject();
            d.addProperty("downloadUrl", FileEndpoints.pdf(c.store, "report-" + id + "-" + c.userId() + ".pdf", title, lines));
            d.add("analyzeDownLoadUrl", d.get("downloadUrl")); // the homework and exam lists read the report here
            return Call.ok(d);
        });
    }

    static JsonObject chapter(Store s, String chapterId) {
        return s.find("chapters", "tmatrixTestBookChapterId", chapterId);
    }

    /** A book's chapters (BookTaskChapter) with the student's wrong answers counted per chapter. */
    static List<JsonObject> chapters(Store s, String bookId, String studentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ch : s.list("chapters")) {
            if (Call.text(ch, "tmatrixTestBookId").equals(bookId)) {
                JsonObject o = ch.deepCopy();
                int errors = 0;
                boolean answered = false;
                for (JsonObject q : questions(s, ch)) {
                    for (JsonObject a : s.list("answers")) {
                        if (Call.text(a, "jobId").equals(bookId) && Call.text(a, "questionId").equals(Call.text(q, "questionId"))
                                && Call.text(a, "studentId").equals(studentId)) {
                            answered = true;
                            errors += a.get("right").getAsBoolean() ? 0 : 1;
                        }
                    }
                }
                o.addProperty("errorAnswerNum", errors);
                o.addProperty("answered", answered);
                out.add(o);
            }
        }
        return out;
    }

    /** BookTaskChapter tree: each chapter with its "children" (only those holding wrong answers, when asked). */
    static JsonArray tree(List<JsonObject> flat, String parentId, boolean onlyErrors) {
        JsonArray out = new JsonArray();
        for (JsonObject ch : flat) {
            if (Call.text(ch, "parentId").equals(parentId)) {
                JsonArray kids = tree(flat, Call.text(ch, "tmatrixTestBookChapterId"), onlyErrors);
                if (!onlyErrors || kids.size() > 0 || ch.get("errorAnswerNum").getAsInt() > 0) {
                    JsonObject o = ch.deepCopy();
                    o.add("children", kids);
                    out.add(o);
                }
            }
        }
        return out;
    }

    static List<JsonObject> questions(Store s, JsonObject chapter) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject p = PaperEndpoints.paper(s, Call.text(chapter, "paperId"));
        if (p != null) {
            for (JsonElement q : p.getAsJsonArray("questions")) {
                out.add(q.getAsJsonObject().deepCopy());
            }
        }
        return out;
    }

    static List<JsonObject> studentPages(Call c, String bookId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : c.store.list("studentBookPages")) {
            if (Call.text(p, "tmatrixTestBookId").equals(bookId) && Call.text(p, "studentId").equals(c.userId())) {
                out.add(p);
            }
        }
        return out;
    }

    /** The chapter's questions (of the whole book when none is named) that the student answered (wrongly). */
    static List<JsonObject> bookQuestions(Call c, boolean wrongOnly) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ch : c.store.list("chapters")) {
            if (!c.str("tmatrixTestBookChapterId").isEmpty() && !c.str("tmatrixTestBookChapterId").equals(Call.text(ch, "tmatrixTestBookChapterId"))
                    || !c.str("tmatrixTestBookId").isEmpty() && !c.str("tmatrixTestBookId").equals(Call.text(ch, "tmatrixTestBookId"))) {
                continue;
            }
            String book = Call.text(ch, "tmatrixTestBookId");
            for (JsonObject q : questions(c.store, ch)) {
                JsonObject a = PaperEndpoints.answer(c.store, c.userId(), book, Call.text(q, "questionId"));
                if (a != null && (!wrongOnly || !a.get("right").getAsBoolean())) {
                    out.add(PaperEndpoints.withAnswer(c.store, q, c.userId(), book, true));
                }
            }
        }
        return out;
    }

    /** BookOverViewBean: the student's answering of a book against the class, and weak knowledge points. */
    static JsonObject overview(Call c) {
        int count = 0;
        int written = 0;
        int right = 0;
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject ch : chapters(c.store, c.str("tmatrixTestBookId"), c.userId())) {
            all.addAll(questions(c.store, ch));
        }
        JsonArray weak = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject q : all) {
            count++;
            JsonObject a = PaperEndpoints.answer(c.store, c.userId(), c.str("tmatrixTestBookId"), Call.text(q, "questionId"));
            written += a == null ? 0 : 1;
            right += a != null && a.get("right").getAsBoolean() ? 1 : 0;
            if (a != null && !a.get("right").getAsBoolean()) {
                for (JsonElement k : q.getAsJsonArray("knowledges")) {
                    if (!seen.contains(k.getAsString())) {
                        seen.add(k.getAsString());
                        JsonObject w = new JsonObject();
                        w.add("knowledgeName", c.store.find("knowledges", "knowledgeId", k.getAsString()).get("name"));
                        w.addProperty("knowledgeAccurateRate", "0%");
                        w.addProperty("questionCount", 1);
                        weak.add(w);
                    }
                }
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("questionCount", count);
        d.addProperty("myWritingCount", written);
        d.addProperty("mycorrectCount", right);
        d.addProperty("myErrorCount", written - right);
        d.addProperty("myAccuratePercent", written == 0 ? "0%" : Math.round(100.0 * right / written) + "%");
        d.addProperty("avgAccuratePercent", written == 0 ? "0%" : Math.round(100.0 * right / written) + "%");
        d.addProperty("maxAccuratePercent", written == 0 ? "0%" : Math.round(100.0 * right / written) + "%");
        d.addProperty("myUseTime", 0);
        d.addProperty("avgUseTime", 0);
        d.addProperty("weakCount", weak.size());
        d.add("weakKnowledgeList", weak);
        return Call.ok(d);
    }
}
