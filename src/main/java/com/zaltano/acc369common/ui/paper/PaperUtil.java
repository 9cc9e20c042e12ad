package com.zaltano.acc369common.ui.paper;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaltano.acc369common.model.bean.OptionSet;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.PaperQuestionBean;
import com.zaltano.acc369common.model.smartbean.QuestionKnowledge;
import com.zaltano.acc369common.model.smartbean.SmartAnswer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Question helpers of the paper screens: order, numbers, scores and answers from the paper layout
 * (PaperQuestionBean) and the saved answers, answer checks, and the HTML a question page shows.
 * Question types: "x" single choice, "d" multiple choice, "j" true/false, "t" fill in, "s"
 * subjective; a question with child questions is a composite (综合题).
 */
public class PaperUtil {

    /** The questions in the order of the paper layout; questions it does not name keep their order at the end. */
    public static List<Question> sortQuetion(PaperQuestionBean paper, List<Question> list) {
        List<Question> sorted = new ArrayList<>(list);
        if (paper == null || paper.questions == null) {
            return sorted;
        }
        final List<String> ids = new ArrayList<>();
        for (PaperQuestionBean.Item item : paper.questions) {
            ids.add(item.questionId);
        }
        java.util.Collections.sort(sorted, (a, b) -> Integer.compare(indexOf(ids, a.questionId), indexOf(ids, b.questionId)));
        return sorted;
    }

    public static List<Question> sortQuetionForErrorBook(PaperQuestionBean paper, List<Question> list) {
        return sortQuetion(paper, list);
    }

    private static int indexOf(List<String> ids, String id) {
        int i = ids.indexOf(id);
        return i < 0 ? Integer.MAX_VALUE : i;
    }

    /** Puts each saved answer (text and files) on its question or child question. */
    public static void inputAnswer(List<Question> list, List<SmartAnswer> answers) {
        if (list == null || answers == null) {
            return;
        }
        for (SmartAnswer answer : answers) {
            Question q = findQuestion(list, answer.questionId);
            if (q == null) {
                continue;
            }
            q.answerBean = answer;
            q.answerSet = answer.answerSet;
            q.fileId = null;
            q.answerFileUrlList = new ArrayList<>();
            if (answer.fileList != null && !answer.fileList.isEmpty()) {
                q.fileId = TextUtils.join(",", answer.fileList.keySet());
                q.answerFileUrlList.addAll(answer.fileList.values());
            }
            rebuildInfo(q);
        }
    }

    /** As inputAnswer, and also the score each answer got (objective by the server, subjective by the teacher). */
    public static void inputAnswerAndAnswerState(List<Question> list, List<SmartAnswer> answers, PaperQuestionBean paper) {
        inputAnswer(list, answers);
        if (list == null || answers == null) {
            return;
        }
        for (SmartAnswer answer : answers) {
            Question q = findQuestion(list, answer.questionId);
            if (q == null) {
                continue;
            }
            if (isSubjectiveQuestion(q)) {
                q.curAnnotationsScore = formatScore(answer.answerScore);
            } else {
                q.objectScore = answer.answerScore;
            }
        }
    }

    /** Adds each knowledge point to the knowledge list of its question. */
    public static void inputKnowlodge(List<Question> list, List<QuestionKnowledge> knowledges) {
        if (list == null || knowledges == null) {
            return;
        }
        for (QuestionKnowledge knowledge : knowledges) {
            Question q = findQuestion(list, knowledge.questionId);
            if (q != null) {
                if (q.knowledgeList == null) {
                    q.knowledgeList = new ArrayList<>();
                }
                q.knowledgeList.add(knowledge);
            }
        }
    }

    /** Question numbers from the paper layout, else 1, 2, 3 ... (children 1, 2 ... inside their parent). */
    public static void inputNum(List<Question> list, PaperQuestionBean paper) {
        for (int i = 0; i < list.size(); i++) {
            Question q = list.get(i);
            PaperQuestionBean.Item item = findItem(paper == null ? null : paper.questions, q.questionId);
            q.questionNo = item != null && !TextUtils.isEmpty(item.questionNo) ? item.questionNo : String.valueOf(i + 1);
            if (isZongheti(q)) {
                for (int j = 0; j < q.childQuestions.size(); j++) {
                    Question child = q.childQuestions.get(j);
                    PaperQuestionBean.Item childItem = findItem(item == null ? null : item.childQuestions, child.questionId);
                    child.questionNo = childItem != null && !TextUtils.isEmpty(childItem.questionNo) ? childItem.questionNo : String.valueOf(j + 1);
                }
            }
        }
    }

    /** Positions counted from 1, as the question strips show them: each question's, each child's inside the parent. */
    public static void inputPosition(List<Question> list) {
        for (int i = 0; i < list.size(); i++) {
            Question q = list.get(i);
            q.position = i + 1;
            if (isZongheti(q)) {
                for (int j = 0; j < q.childQuestions.size(); j++) {
                    q.childQuestions.get(j).position = j + 1;
                }
            }
        }
    }

    /** The points of each question from the paper layout; a composite is worth the sum of its children. */
    public static void inputScroe(List<Question> list, PaperQuestionBean paper) {
        for (Question q : list) {
            PaperQuestionBean.Item item = findItem(paper == null ? null : paper.questions, q.questionId);
            if (item != null) {
                q.answerScoreString = formatScore(item.score);
            }
            if (isZongheti(q)) {
                for (Question child : q.childQuestions) {
                    PaperQuestionBean.Item childItem = findItem(item == null ? null : item.childQuestions, child.questionId);
                    if (childItem != null) {
                        child.answerScoreString = formatScore(childItem.score);
                    }
                }
            }
            rebuildInfo(q);
        }
    }

    public static void rebuildInfo(List<Question> list) {
        for (Question q : list) {
            rebuildInfo(q);
        }
    }

    /**
     * Makes a question consistent for its page: the options the answer names are selected, a
     * missing points value is "0", and a composite is worth the sum of its children.
     */
    public static void rebuildInfo(Question q) {
        if (isZongheti(q)) {
            double sum = 0;
            for (Question child : q.childQuestions) {
                rebuildInfo(child);
                sum += Double.parseDouble(child.answerScoreString);
            }
            q.answerScoreString = formatScore(sum);
            return;
        }
        if (TextUtils.isEmpty(q.answerScoreString)) {
            q.answerScoreString = "0";
        }
        if (q.optionSet != null) {
            for (OptionSet option : q.optionSet) {
                option.isSelected = !TextUtils.isEmpty(q.answerSet) && !TextUtils.isEmpty(option.name) && q.answerSet.contains(option.name);
            }
        }
    }

    /** The objective score of a composite's children, as text. */
    public static String getObjectiveScore(List<Question> childQuestions) {
        double sum = 0;
        if (childQuestions != null) {
            for (Question child : childQuestions) {
                if (!isSubjectiveQuestion(child)) {
                    sum += child.objectScore;
                }
            }
        }
        return formatScore(sum);
    }

    /**
     * A choice or fill-in answer is right when it equals the right answer (case, spaces and
     * separators ignored; the order of chosen options does not count); a subjective answer is
     * right when it got full points; a composite when all its children are right.
     */
    public static boolean isAnswerCorrect(Question q) {
        if (isZongheti(q)) {
            for (Question child : q.childQuestions) {
                if (!isAnswerCorrect(child)) {
                    return false;
                }
            }
            return true;
        }
        if (isSubjectiveQuestion(q)) {
            double points = TextUtils.isEmpty(q.answerScoreString) ? 0 : Double.parseDouble(q.answerScoreString);
            return points > 0 && parseScore(q.curAnnotationsScore) >= points;
        }
        if (TextUtils.isEmpty(q.answerSet) || TextUtils.isEmpty(q.rightAnswer)) {
            return false;
        }
        return normalizeAnswer(q.answerSet, q.getQuestionType()).equals(normalizeAnswer(q.rightAnswer, q.getQuestionType()));
    }

    private static String normalizeAnswer(String answer, String type) {
        String s = answer.replaceAll("[\\s,，;；]", "").toUpperCase();
        if (isMultiChoiceQuestion(type)) {
            char[] chars = s.toCharArray();
            Arrays.sort(chars);
            s = new String(chars);
        }
        return s;
    }

    public static boolean isAllQuestionNoAnswer(List<Question> list) {
        for (Question q : list) {
            if (isZongheti(q) ? !isAllQuestionNoAnswer(q.childQuestions) : !isEmptyAnswer(q)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isEmptyAnswer(Question q) {
        return TextUtils.isEmpty(q.answerSet) && TextUtils.isEmpty(q.fileId);
    }

    public static boolean isBigQuestion(Question q) {
        return isZongheti(q);
    }

    public static boolean isZongheti(Question q) {
        return q.childQuestions != null && !q.childQuestions.isEmpty();
    }

    public static boolean isMultiChoiceQuestion(String questionType) {
        return "d".equals(questionType);
    }

    public static boolean isSubjectiveQuestion(Question q) {
        return "s".equals(q.subobjective) || "s".equals(q.getQuestionType());
    }

    /** A whole page for a WebView showing the given HTML at the given font size. */
    public static String getHtmlContent(Context context, String html, int fontSize) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width\"/><style>body{font-size:" + fontSize
                + "px;word-wrap:break-word;margin:0}img{max-width:100%}</style></head><body>" + (html == null ? "" : html) + "</body></html>";
    }

    public static String getColorHtmlContent(String html, String color, int fontSize) {
        return "<div style=\"color:" + color + ";font-size:" + fontSize + "px\">" + (html == null ? "" : html) + "</div>";
    }

    /** HTML for a TextView: paragraph tags and empty paragraphs removed. */
    public static String filterAndReplaceHtml(String html) {
        return html == null ? "" : html.replace("<p><br/></p>", "").replaceAll("</?p[^>]*>", "").trim();
    }

    /** The text without tabs and line breaks. */
    public static String replaceBlank(String text) {
        return text == null ? "" : text.replaceAll("[\t\r\n]", "");
    }

    /** Content a TextView cannot show (images, tables, formulas) needs a WebView. */
    public static boolean useWebView(String html) {
        return html != null && (html.contains("<img") || html.contains("<table") || html.contains("<math") || html.contains("$$"));
    }

    /** The student's answer as shown: a JSON list of blanks is joined with "；". */
    public static String formatAnswerSet(Gson gson, Question q) {
        String answer = q.answerSet;
        if (answer != null && answer.startsWith("[")) {
            try {
                List<String> blanks = gson.fromJson(answer, new TypeToken<List<String>>() {}.getType());
                return TextUtils.join("；", blanks);
            } catch (RuntimeException e) {
                return answer;
            }
        }
        return answer;
    }

    private static Question findQuestion(List<Question> list, String questionId) {
        for (Question q : list) {
            if (TextUtils.equals(q.questionId, questionId)) {
                return q;
            }
            if (isZongheti(q)) {
                Question child = findQuestion(q.childQuestions, questionId);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }

    private static PaperQuestionBean.Item findItem(List<PaperQuestionBean.Item> items, String questionId) {
        if (items != null) {
            for (PaperQuestionBean.Item item : items) {
                if (TextUtils.equals(item.questionId, questionId)) {
                    return item;
                }
            }
        }
        return null;
    }

    /** A score text as a number; none is 0. */
    public static double parseScore(String score) {
        return TextUtils.isEmpty(score) ? 0 : Double.parseDouble(score);
    }

    /** 5.0 → "5", 2.5 → "2.5". */
    public static String formatScore(double score) {
        return new BigDecimal(String.valueOf(score)).stripTrailingZeros().toPlainString();
    }
}
