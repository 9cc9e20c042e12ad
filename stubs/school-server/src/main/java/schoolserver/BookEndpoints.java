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
                List<JsonObject> chapters = chapters(c.store, Call.text(b, "tmatrixTestBookId"), c.userId());
                List<JsonObject> qs = new ArrayList<>();
                for (JsonObject ch : chapters) {
                    errors += ch.get("errorAnswerNum").getAsInt();
                    qs.addAll(questions(c.store, ch));
                }
                double[] t = tally(c.store, qs, Call.text(b, "tmatrixTestBookId"), c.userId());
                o.addProperty("type", Call.text(b, "bookType"));
                o.addProperty("dataId", Call.text(b, "tmatrixTestBookId")); // the book-task list reads the book as a Job
                o.addProperty("chapterCount", chapters.size());
                o.addProperty("questionCount", qs.size());
                o.addProperty("finishCount", (int) t[0]); // questions answered (完成题数)
                o.addProperty("errorAnswerNum", errors);
                o.addProperty("finishRate", qs.isEmpty() ? 0 : t[0] / qs.size());
                o.addProperty("finishRateStr", qs.isEmpty() ? "0%" : Math.round(100.0 * t[0] / qs.size()) + "%");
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
                total += q.get("objectScore").getAsDouble();
                tree.add(PaperEndpoints.withAnswer(c.store, q, c.userId(), Call.text(ch, "tmatrixTestBookId"), true));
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
            List<JsonObject> qs = new ArrayList<>();
            for (JsonObject ch : chapters(c.store, c.str("tmatrixTestBookId"), c.userId())) {
                if (c.str("tmatrixTestBookChapterId").isEmpty() || c.str("tmatrixTestBookChapterId").equals(Call.text(ch, "tmatrixTestBookChapterId"))) {
                    qs.addAll(questions(c.store, ch));
                }
            }
            double[] t = tally(c.store, qs, c.str("tmatrixTestBookId"), c.userId());
            JsonObject d = new JsonObject(); // QuestionAnswerGeneralBean
            d.addProperty("questionCount", qs.size());
            d.addProperty("answerQuestionCount", (int) t[0]);
            d.addProperty("myErrorCount", (int) (t[0] - t[1]));
            d.addProperty("myAccuratePercent", t[0] == 0 ? "" : Math.round(100 * t[1] / t[0]) + "%");
            d.addProperty("myUseTime", t[2]);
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
            String jobId = null;
            String score = "未提交";
            if ("e".equals(c.str("type"))) { // an exam: the student's score in it, and their answers to its paper
                for (JsonObject sc : c.filter(c.store.list("examScores"), "subjectId")) {
                    if (id.equals(Call.text(sc, "examId")) && Call.text(sc, "studentId").equals(c.userId())) {
                        title = Call.text(c.store.find("exams", "examId", id), "name") + " " + Call.text(sc, "subjectName") + " 学情报告";
                        score = sc.get("score").getAsDouble() + " / " + sc.get("totalScore").getAsDouble();
                        jobId = Call.text(sc, "jobId");
                    }
                }
            } else {
                for (JsonObject j : c.store.list("jobs")) {
                    if ((id.equals(Call.text(j, "dataId")) || id.equals(Call.text(j, "jobId"))) && Call.text(j, "studentId").equals(c.userId())) {
                        title = Call.text(j, "name") + " 学情报告";
                        jobId = Call.text(j, "jobId");
                        JsonObject card = PaperEndpoints.card(c.store, c.userId(), jobId);
                        score = card == null || !card.has("userScore") ? score : card.get("userScore").getAsDouble() + " / " + card.get("totalScore").getAsDouble();
                    }
                }
            }
            if (title == null) {
                return Call.fail("任务不存在");
            }
            JsonObject job = PaperEndpoints.job(c.store, jobId);
            JsonObject paper = job == null ? null : PaperEndpoints.paper(c.store, Call.text(job, "paperId"));
            JsonArray questions = paper == null ? new JsonArray() : paper.getAsJsonArray("questions");
            int right = 0;
            int wrong = 0;
            for (JsonElement q : questions) {
                JsonObject a = PaperEndpoints.answer(c.store, c.userId(), jobId, Call.text(q.getAsJsonObject(), "questionId"));
                boolean ok = a != null && a.get("right").getAsBoolean();
                right += ok ? 1 : 0;
                wrong += !ok && (a == null || !a.has("corrected") || a.get("corrected").getAsBoolean()) ? 1 : 0; // as the card's scoring counts them
            }
            lines.add("学生：" + Call.text(c.store.user(c.userId()), "name"));
            lines.add("得分：" + score);
            lines.add("正确率：" + Math.round(100.0 * right / Math.max(questions.size(), 1)) + "%  错题数：" + wrong);
            JsonObject d = new JsonObject();
            d.addProperty("downloadUrl", FileEndpoints.pdf(c.store, "report-" + id + "-" + c.userId() + ".pdf", title, lines));
            d.add("analyzeDownLoadUrl", d.get("downloadUrl")); // the homework and exam lists read the report here
            return Call.ok(d);
        });
    }

    static JsonObject chapter(Store s, String chapterId) {
        return s.find("chapters", "tmatrixTestBookChapterId", chapterId);
    }

    /** A book's chapters (BookTaskChapter) with the student's wrong answers counted per chapter, its children's included. */
    static List<JsonObject> chapters(Store s, String bookId, String studentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ch : s.list("chapters")) {
            if (Call.text(ch, "tmatrixTestBookId").equals(bookId)) {
                JsonObject o = ch.deepCopy();
                o.addProperty("errorAnswerNum", errors(s, ch, studentId));
                out.add(o);
            }
        }
        return out;
    }

    /** The student's wrong answers to a chapter's questions and to those of the chapters under it. */
    static int errors(Store s, JsonObject chapter, String studentId) {
        String bookId = Call.text(chapter, "tmatrixTestBookId");
        int errors = 0;
        for (JsonObject q : questions(s, chapter)) {
            for (JsonObject a : s.list("answers")) {
                if (Call.text(a, "jobId").equals(bookId) && Call.text(a, "questionId").equals(Call.text(q, "questionId"))
                        && Call.text(a, "studentId").equals(studentId)) {
                    errors += a.get("right").getAsBoolean() ? 0 : 1;
                }
            }
        }
        for (JsonObject child : s.list("chapters")) {
            if (Call.text(child, "parentId").equals(Call.text(chapter, "tmatrixTestBookChapterId"))) {
                errors += errors(s, child, studentId);
            }
        }
        return errors;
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

    /** The ids of a chapter's own questions (its paper's; none when it has no paper). */
    static List<String> ids(Store s, JsonObject chapter) {
        List<String> out = new ArrayList<>();
        questions(s, chapter).forEach(q -> out.add(Call.text(q, "questionId")));
        return out;
    }

    /** A student's answers in a book to some of its questions: {answered, right, minutes used}. */
    static double[] tally(Store s, List<JsonObject> qs, String bookId, String studentId) {
        double[] t = new double[3];
        for (JsonObject q : qs) {
            JsonObject a = PaperEndpoints.answer(s, studentId, bookId, Call.text(q, "questionId"));
            if (a != null) {
                t[0]++;
                t[1] += a.get("right").getAsBoolean() ? 1 : 0;
                t[2] += a.has("useMinutes") ? a.get("useMinutes").getAsDouble() : 0;
            }
        }
        return t;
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

    /** BookOverViewBean: the student's answering of a book against the class (its students who answered), and weak points. */
    static JsonObject overview(Call c) {
        String book = c.str("tmatrixTestBookId");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject ch : chapters(c.store, book, c.userId())) {
            all.addAll(questions(c.store, ch));
        }
        double[] mine = tally(c.store, all, book, c.userId());
        double right = 0, written = 0, minutes = 0, max = 0;
        int students = 0;
        JsonArray classIds = c.store.user(c.userId()).getAsJsonArray("classIds");
        for (JsonObject u : c.store.list("users")) {
            boolean classmate = false;
            for (JsonElement id : "s".equals(Call.text(u, "type")) ? u.getAsJsonArray("classIds") : new JsonArray()) {
                classmate |= classIds.contains(id);
            }
            double[] t = classmate ? tally(c.store, all, book, Call.text(u, "userId")) : new double[3];
            if (t[0] > 0) {
                students++;
                written += t[0];
                right += t[1];
                minutes += t[2];
                max = Math.max(max, t[1] / t[0]);
            }
        }
        JsonArray weak = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject q : all) {
            JsonObject a = PaperEndpoints.answer(c.store, c.userId(), book, Call.text(q, "questionId"));
            for (JsonElement k : a != null && !a.get("right").getAsBoolean() ? q.getAsJsonArray("knowledges") : new JsonArray()) {
                if (!seen.contains(k.getAsString())) {
                    seen.add(k.getAsString());
                    List<JsonObject> of = new ArrayList<>();
                    for (JsonObject o : all) {
                        if (o.getAsJsonArray("knowledges").contains(k)) {
                            of.add(o);
                        }
                    }
                    double[] t = tally(c.store, of, book, c.userId());
                    JsonObject w = new JsonObject();
                    w.add("knowledgeName", c.store.find("knowledges", "knowledgeId", k.getAsString()).get("name"));
                    w.addProperty("knowledgeAccurateRate", Math.round(100 * t[1] / t[0]) + "%");
                    w.addProperty("questionCount", of.size());
                    weak.add(w);
                }
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("questionCount", all.size());
        d.addProperty("myWritingCount", (int) mine[0]);
        d.addProperty("mycorrectCount", (int) mine[1]);
        d.addProperty("myErrorCount", (int) (mine[0] - mine[1]));
        d.addProperty("myAccuratePercent", mine[0] == 0 ? "0%" : Math.round(100 * mine[1] / mine[0]) + "%");
        d.addProperty("avgAccuratePercent", written == 0 ? "0%" : Math.round(100 * right / written) + "%");
        d.addProperty("maxAccuratePercent", Math.round(100 * max) + "%");
        d.addProperty("myUseTime", ExamEndpoints.fmt(mine[2]) + "分钟");
        d.addProperty("avgUseTime", ExamEndpoints.fmt(students == 0 ? 0 : minutes / students) + "分钟");
        d.addProperty("weakCount", weak.size());
        d.add("weakKnowledgeList", weak);
        return Call.ok(d);
    }
}
