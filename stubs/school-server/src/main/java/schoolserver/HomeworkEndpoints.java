/*
 * Part of the school server stand-in: the student's jobs (task lists filtered by subject, semester, period, type
 * and state, unfinished counts, corrected jobs, read marks), file and micro-lesson answers with the teacher's
 * feedback files, the health report, and AI tasks (challenges, records, grade analysis, AI error book).
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class HomeworkEndpoints {

    static void register(SchoolServer.Routes r) {
        r.on("preview/queryPreviewJobListApi", c -> Call.listBody(c.page(jobs(c))));
        r.on("preview/queryUnfinishJob", c -> {
            JsonObject counts = new JsonObject();
            for (String type : new String[]{"t", "c", "m"}) {
                int n = 0;
                for (JsonObject j : jobs(c)) {
                    n += type.equals(Call.text(j, "dataType")) && !"f".equals(Call.text(j, "stuFinishState")) ? 1 : 0;
                }
                counts.addProperty(type, n);
            }
            return Call.ok(counts);
        });
        r.on("preview/queryCorrectedJobList", c -> {
            long last = c.time("lastTime", false, 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject j : jobs(c)) {
                if (j.get("correctTime").getAsLong() > last) {
                    out.add(j);
                }
            }
            return Call.ok(Call.array(out));
        });
        r.on("preview/markPreviewJobRead", c -> {
            JsonObject j = PaperEndpoints.job(c.store, c.str("jobId"));
            if (j == null) {
                return Call.fail("任务不存在");
            }
            j.addProperty("hasRead", 1);
            j.addProperty("studyTime", (j.has("studyTime") ? j.get("studyTime").getAsLong() : 0) + c.num("addStudyTime", 0));
            return Call.ok(null);
        });
        r.on("preview/getFinishStateApi", c -> {
            JsonObject j = PaperEndpoints.job(c.store, c.str("jobId"));
            if (j == null) {
                return Call.fail("任务不存在");
            }
            if (!c.str("finishState").isEmpty()) {
                j.addProperty("stuFinishState", c.str("finishState"));
            }
            return Call.ok(null);
        });
        r.on("preview/queryPreviewJobListApiNew", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject j : jobs(c)) {
                if ("t".equals(Call.text(j, "dataType"))) {
                    out.add(homeBook(c.store, j));
                }
            }
            return Call.ok(c.page(out));
        });
        r.on("hsc/health/getTodayStuHealthReportOne", c -> {
            long dayStart = System.currentTimeMillis() / 86400000L * 86400000L;
            for (JsonObject h : c.store.list("healthReports")) {
                if (Call.text(h, "studentId").equals(c.userId()) && h.get("reportTime").getAsLong() >= dayStart) {
                    return Call.ok(h);
                }
            }
            return Call.fail("今日尚未填报健康日报");
        });
        r.on("preview/getStuMicroLessonAnwerApi", HomeworkEndpoints::fileAnswer);
        r.on("preview/saveStuMicroLessonAnwerApi", c -> {
            JsonObject j = PaperEndpoints.job(c.store, c.str("jobId"));
            if (j == null) {
                return PaperEndpoints.state(new JsonObject(), "E1002", "任务不存在");
            }
            if ("stopAnswer".equals(Call.text(j, "isAllowDoPaper"))) {
                return PaperEndpoints.state(new JsonObject(), "E1004", "作答时间已结束");
            }
            JsonObject a = fileAnswerOf(c);
            if (a == null) {
                a = c.store.add("fileAnswers", new JsonObject());
                a.add("jobId", j.get("jobId"));
                a.addProperty("studentUserId", c.userId());
                a.addProperty("createTime", System.currentTimeMillis());
            }
            a.addProperty("answerSet", c.str("answerSet"));
            a.addProperty("fileIds", c.str("fileIds"));
            a.addProperty("finishState", c.str("finishState").isEmpty() ? "u" : c.str("finishState"));
            if ("f".equals(Call.text(a, "finishState"))) {
                j.addProperty("stuFinishState", "f");
            }
            return fileAnswer(c);
        });
        // AI tasks
        r.on("aiJobApi/getJobParticularsById", c -> {
            JsonObject j = PaperEndpoints.job(c.store, c.str("jobId"));
            if (j == null) {
                return Call.fail("任务不存在");
            }
            JsonObject p = new JsonObject();
            p.add("subjectName", j.get("subjectName"));
            p.add("periodType", j.getAsJsonObject("jobBean").get("periodType"));
            p.addProperty("jobDescribe", "完成 AI 闯关，达到 " + Call.text(j, "targetLevel") + " 星即为通过");
            p.add("createUserName", j.get("sentUserName"));
            p.add("createTime", j.getAsJsonObject("jobBean").get("createTime"));
            p.add("endTime", j.getAsJsonObject("jobBean").get("endTime"));
            JsonObject d = new JsonObject();
            d.add("jobParticulars", p);
            JsonArray ks = new JsonArray();
            for (String kid : knowledgeIds(c.store, Call.text(j, "paperId"))) {
                ks.add(c.store.find("knowledges", "knowledgeId", kid));
            }
            d.add("knowledges", ks);
            return Call.ok(d);
        });
        r.on("aiJobApi/startChallenge", c -> {
            JsonObject j = PaperEndpoints.job(c.store, c.str("jobId"));
            if (j == null) {
                return Call.fail("任务不存在");
            }
            List<JsonObject> mine = challenges(c);
            if (mine.size() >= j.get("jobChallengeCount").getAsInt()) {
                return Call.fail("闯关次数已用完");
            }
            JsonObject rec = c.store.add("aiChallenges", new JsonObject());
            rec.addProperty("aiPaperId", c.store.newId());
            rec.add("paperId", j.get("paperId"));
            rec.add("jobId", j.get("jobId"));
            rec.addProperty("studentId", c.userId());
            rec.addProperty("startTime", System.currentTimeMillis());
            rec.addProperty("questionCount", PaperEndpoints.paper(c.store, Call.text(j, "paperId")).getAsJsonArray("questions").size());
            j.addProperty("challengeCount", mine.size() + 1);
            return Call.ok(aiPaper(c, rec));
        });
        r.on("aiJobApi/aiPaperAnswerSubmit", HomeworkEndpoints::aiSubmit);
        r.on("aiJobApi/challengeRecord", c -> {
            List<JsonObject> done = new ArrayList<>();
            for (JsonObject rec : challenges(c)) {
                if (rec.has("level")) {
                    done.add(rec);
                }
            }
            return Call.ok(Call.array(done));
        });
        r.on("aiJobApi/queryChallengeRecordPaper", c -> {
            JsonObject rec = c.store.find("aiChallenges", "aiPaperId", c.str("aiPaperId"));
            return rec == null ? Call.fail("闯关记录不存在") : Call.ok(aiPaper(c, rec));
        });
        r.on("aiJobApi/getMyChallenge", c -> {
            JsonObject j = PaperEndpoints.job(c.store, c.str("jobId"));
            return j == null ? Call.fail("任务不存在") : Call.ok(myChallenge(c.store, j, c.userId()));
        });
        r.on("aiJobApi/gradesAnalyse", c -> Call.ok(knowledgeTree(c, "0", 0)));
        r.on("aiJobApi/aiQueryErrorAnswer", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject a : c.store.list("answers")) {
                if (Call.text(a, "studentId").equals(c.userId()) && ofTask(c.store, a, c.str("jobId")) && !a.get("right").getAsBoolean()) {
                    JsonObject q = PaperEndpoints.question(c.store, Call.text(a, "questionId"));
                    list.add(PaperEndpoints.withAnswer(c.store, q, c.userId(), Call.text(a, "jobId"), true));
                }
            }
            JsonObject d = new JsonObject();
            d.add("list", list);
            d.add("answerList", new JsonArray());
            d.add("paperQuestionBean", new JsonObject());
            return Call.ok(d);
        });
    }

    /** The session student's jobs, filtered as the request asks (finishState is the student's state). */
    static List<JsonObject> jobs(Call c) {
        List<JsonObject> out = new ArrayList<>();
        String state = c.str("finishState");
        for (JsonObject j : c.filter(c.store.list("jobs"), "subjectId", "periodType", "dataType", "classId", "yearId", "termId")) {
            if (Call.text(j, "studentId").equals(c.userId()) && (state.isEmpty() || state.equals(Call.text(j, "stuFinishState")))) {
                out.add(j);
            }
        }
        out.sort(Comparator.comparingLong((JsonObject j) -> j.getAsJsonObject("jobBean").get("createTime").getAsLong()).reversed());
        return out;
    }

    /** A paper job as a HomeBookBean (the homework list of the paper-and-pen tab). */
    static JsonObject homeBook(Store s, JsonObject j) {
        JsonObject b = new JsonObject();
        for (String k : new String[]{"dataId", "subjectId", "subjectName", "finishRateStr", "rightRateStr", "errorAnswerNum",
                "stuFinishState", "isAllowDoPaper", "sentUserName", "jobBean"}) {
            b.add(k, j.get(k));
        }
        JsonObject jb = j.getAsJsonObject("jobBean");
        long now = System.currentTimeMillis();
        b.addProperty("finishState", jb.has("startTime") && now < jb.get("startTime").getAsLong() ? "noBegin"
                : jb.has("endTime") && !jb.get("endTime").isJsonNull() && now > jb.get("endTime").getAsLong() ? "end" : "begin");
        b.addProperty("type", "j");
        b.add("createTime", j.getAsJsonObject("jobBean").get("createTime"));
        b.addProperty("hasQuestion", j.has("paperId") && !j.get("paperId").isJsonNull());
        JsonObject paper = PaperEndpoints.paper(s, Call.text(j, "paperId"));
        JsonObject card = PaperEndpoints.card(s, Call.text(j, "studentId"), Call.text(j, "jobId"));
        // the job's type for its analysis page (学情分析), once the student's answers are handed in
        b.addProperty("tmatrixType", card != null && card.has("submitTime") ? Call.text(j, "dataType") : "");
        if (paper != null) {
            b.addProperty("questionDownLoadUrl", paperPdf(s, j, false));
            b.addProperty("analyzeDownLoadUrl", paperPdf(s, j, true));
        }
        return b;
    }

    /** The job's paper as a PDF (with the answers for the analysis); its URL. */
    static String paperPdf(Store s, JsonObject job, boolean answers) {
        List<JsonObject> qs = new ArrayList<>();
        PaperEndpoints.paper(s, Call.text(job, "paperId")).getAsJsonArray("questions").forEach(q -> qs.add(q.getAsJsonObject()));
        return FileEndpoints.questionsPdf(s, (answers ? "analysis-" : "paper-") + Call.text(job, "jobId") + ".pdf",
                Call.text(job, "name") + (answers ? " 解析" : ""), qs, answers);
    }

    static JsonObject fileAnswerOf(Call c) {
        for (JsonObject a : c.filter(c.store.list("fileAnswers"), "jobId")) {
            if (Call.text(a, "studentUserId").equals(c.userId())) {
                return a;
            }
        }
        return null;
    }

    /** FileJobResponse: the student's answer, its files and the teacher's feedback files. */
    static JsonObject fileAnswer(Call c) {
        JsonObject j = PaperEndpoints.job(c.store, c.str("jobId"));
        JsonObject out = new JsonObject();
        if (j == null) {
            return PaperEndpoints.state(out, "E1002", "任务不存在");
        }
        JsonObject a = fileAnswerOf(c);
        JsonArray files = new JsonArray();
        if (a != null) {
            for (String id : Call.text(a, "fileIds").split(",")) {
                for (JsonElement url : PaperEndpoints.fileUrls(c.store, id)) {
                    JsonObject f = new JsonObject();
                    f.addProperty("fileId", id);
                    f.add("serverFileId", url);
                    f.addProperty("suffixName", url.getAsString().substring(url.getAsString().lastIndexOf('.') + 1));
                    files.add(f);
                }
            }
        }
        JsonArray teacher = new JsonArray();
        for (JsonObject f : c.filter(c.store.list("jobFiles"), "jobId")) {
            if (f.get("teacher").getAsBoolean()) {
                JsonObject t = f.deepCopy();
                t.add("serverFileId", f.get("fileUrl")); // the app shows serverFileId as the file's URL
                teacher.add(t);
            }
        }
        PaperEndpoints.state(out, "S1000", "ok");
        out.add("name", j.get("name"));
        out.add("list", a);
        out.add("fileList", files);
        out.add("teaFileList", teacher);
        return out;
    }

    static List<JsonObject> challenges(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : c.filter(c.store.list("aiChallenges"), "jobId")) {
            if (Call.text(rec, "studentId").equals(c.userId())) {
                out.add(rec);
            }
        }
        return out;
    }

    /** Whether an answer is to the task: to the job itself, or to one of its AI challenges (kept under the challenge's aiPaperId). */
    static boolean ofTask(Store s, JsonObject answer, String jobId) {
        JsonObject challenge = s.find("aiChallenges", "aiPaperId", Call.text(answer, "jobId"));
        return Call.text(answer, "jobId").equals(jobId) || challenge != null && Call.text(challenge, "jobId").equals(jobId);
    }

    /** AiHomeWorkBean: the challenge paper, with the answers and right answers once it is handed in. */
    static JsonObject aiPaper(Call c, JsonObject rec) {
        boolean done = rec.has("level");
        JsonArray list = new JsonArray();
        for (JsonElement e : PaperEndpoints.paper(c.store, Call.text(rec, "paperId")).getAsJsonArray("questions")) {
            // right answers go along: the app scores a challenge itself and shows the analysis from this data
            list.add(PaperEndpoints.withAnswer(c.store, e.getAsJsonObject().deepCopy(), c.userId(), Call.text(rec, "aiPaperId"), true));
        }
        JsonObject d = new JsonObject();
        d.add("list", list);
        d.add("answerList", new JsonArray());
        d.add("aiPaperId", rec.get("aiPaperId"));
        d.addProperty("isAllowDoPaper", done ? "stopAnswer" : "beginAnswer");
        d.addProperty("isSetAnswer", true);
        d.addProperty("limitTime", 20 * 60 * 1000L);
        JsonObject pq = new JsonObject();
        pq.add("paperId", rec.get("paperId"));
        pq.add("questionCount", rec.get("questionCount"));
        pq.add("questions", PaperEndpoints.items(PaperEndpoints.paper(c.store, Call.text(rec, "paperId")).getAsJsonArray("questions")));
        d.add("paperQuestionBean", pq);
        return d;
    }

    /** MyChallengeResult: the student's challenges at the job, the rate of the latest at the best level reached. */
    static JsonObject myChallenge(Store s, JsonObject j, String userId) {
        int best = 0;
        long time = 0;
        String rate = "0%";
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject rec : s.list("aiChallenges")) {
            if (Call.text(rec, "jobId").equals(Call.text(j, "jobId")) && Call.text(rec, "studentId").equals(userId)) {
                mine.add(rec);
            }
        }
        for (JsonObject rec : mine) {
            if (rec.has("level") && Integer.parseInt(Call.text(rec, "level")) >= best) {
                best = Integer.parseInt(Call.text(rec, "level"));
                rate = Call.text(rec, "rightRateStr");
            }
            time += rec.has("answerDuration") ? rec.get("answerDuration").getAsLong() : 0;
        }
        JsonObject d = new JsonObject();
        d.addProperty("challengeCount", mine.size());
        d.add("totalChallengeCount", j.get("jobChallengeCount"));
        d.addProperty("myLevel", best);
        d.add("targetLevel", j.get("targetLevel"));
        d.addProperty("questionCount", PaperEndpoints.paper(s, Call.text(j, "paperId")).getAsJsonArray("questions").size());
        d.addProperty("rightRate", rate);
        d.addProperty("successState", best >= j.get("targetLevel").getAsInt() ? "s" : "f");
        d.addProperty("totalTime", time);
        return d;
    }

    /** aiJobApi/aiPaperAnswerSubmit: scores the challenge; 3 stars all right, 2 from 60%, 1 otherwise. */
    static JsonObject aiSubmit(Call c) {
        JsonObject rec = c.store.find("aiChallenges", "aiPaperId", c.str("aiPaperId"));
        if (rec == null) {
            return Call.fail("闯关记录不存在");
        }
        if (rec.has("level")) {
            return Call.fail("已经提交，请勿重复提交");
        }
        int right = 0;
        if (c.body.has("answers")) {
            for (JsonElement e : c.body.getAsJsonArray("answers")) {
                JsonObject g = e.getAsJsonObject();
                JsonObject q = PaperEndpoints.question(c.store, Call.text(g, "questionId"));
                if (q == null) {
                    continue;
                }
                boolean ok = PaperEndpoints.isRight(q, Call.text(g, "answerSet"));
                right += ok ? 1 : 0;
                JsonObject a = c.store.add("answers", new JsonObject());
                a.addProperty("studentId", c.userId());
                a.add("jobId", rec.get("aiPaperId"));
                a.add("questionId", q.get("questionId"));
                a.addProperty("answerSet", Call.text(g, "answerSet"));
                a.addProperty("fileIds", "");
                a.addProperty("score", ok ? q.get("objectScore").getAsDouble() : 0);
                a.addProperty("right", ok);
                a.addProperty("source", "ai");
                a.add("subjectId", q.get("subjectId"));
                a.addProperty("emended", false);
                a.addProperty("removed", false);
                a.addProperty("createTime", System.currentTimeMillis());
            }
        }
        int n = rec.get("questionCount").getAsInt();
        double rate = n == 0 ? 0 : (double) right / n;
        rec.addProperty("level", String.valueOf(rate >= 1 ? 3 : rate >= 0.6 ? 2 : 1));
        rec.addProperty("rightRateStr", Math.round(rate * 100) + "%");
        rec.addProperty("answerDuration", (System.currentTimeMillis() - rec.get("startTime").getAsLong()) / 1000);
        JsonObject job = PaperEndpoints.job(c.store, Call.text(rec, "jobId"));
        job.add("rightRateStr", myChallenge(c.store, job, c.userId()).get("rightRate")); // the task row shows the task screen's rate
        JsonObject d = new JsonObject();
        d.addProperty("rightCount", right);
        d.addProperty("questionCount", n);
        d.add("level", rec.get("level"));
        return Call.ok(d);
    }

    static List<String> knowledgeIds(Store s, String paperId) {
        List<String> ids = new ArrayList<>();
        JsonObject p = PaperEndpoints.paper(s, paperId);
        if (p != null) {
            for (JsonElement q : p.getAsJsonArray("questions")) {
                for (JsonElement k : q.getAsJsonObject().getAsJsonArray("knowledges")) {
                    if (!ids.contains(k.getAsString())) {
                        ids.add(k.getAsString());
                    }
                }
            }
        }
        return ids;
    }

    /** KnowledeAnalyse tree of the student's answers in the request's subject (jobId narrows to a job). */
    static JsonArray knowledgeTree(Call c, String parentId, int level) {
        JsonArray out = new JsonArray();
        String subject = c.str("subjectId");
        JsonObject job = PaperEndpoints.job(c.store, c.str("jobId"));
        if (subject.isEmpty() && job != null) {
            subject = Call.text(job, "subjectId");
        }
        for (JsonObject k : c.store.list("knowledges")) {
            if (!Call.text(k, "parentId").equals(parentId) || (!subject.isEmpty() && !subject.equals(Call.text(k, "subjectId")))) {
                continue;
            }
            JsonArray children = knowledgeTree(c, Call.text(k, "knowledgeId"), level + 1);
            int total = 0;
            int wrong = 0;
            for (JsonObject a : c.store.list("answers")) {
                JsonObject q = PaperEndpoints.question(c.store, Call.text(a, "questionId"));
                if (Call.text(a, "studentId").equals(c.userId()) && q != null && (job == null || ofTask(c.store, a, Call.text(job, "jobId")))
                        && q.getAsJsonArray("knowledges").toString().contains("\"" + Call.text(k, "knowledgeId") + "\"")) {
                    total++;
                    wrong += a.get("right").getAsBoolean() ? 0 : 1;
                }
            }
            for (JsonElement ch : children) {
                total += ch.getAsJsonObject().get("totalNum").getAsInt();
                wrong += ch.getAsJsonObject().get("wrongNum").getAsInt();
            }
            JsonObject n = new JsonObject();
            n.add("knowledgeId", k.get("knowledgeId"));
            n.add("name", k.get("name"));
            n.addProperty("totalNum", total);
            n.addProperty("wrongNum", wrong);
            n.addProperty("rightRateStr", total == 0 ? "0%" : Math.round(100.0 * (total - wrong) / total) + "%");
            n.addProperty("hierarchy", level);
            n.add("children", children);
            out.add(n);
        }
        return out;
    }
}
