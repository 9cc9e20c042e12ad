package com.zaltano.acc369common.ui.paper.subPaper;

import android.widget.TextView;

import com.manager.BPenManager;
import com.response.HandwritingRecordResponse;
import com.response.PaperTMatrixDataResponse;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.PaperCommentBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.QuestionHandwritingBean;

import java.util.List;

/**
 * A paper answered on screen or with the BB smart pen on the printed paper, with the other
 * students' answers and the teachers' comments in the analysis. The pen bar (R.id.tv_pen_state)
 * tells whether the pen is connected; strokes come only from a connected pen.
 */
public abstract class BBPenPaperActivity extends LazyloadPaperActivity {

    /** The pen is connected: the screen starts taking its strokes. */
    public abstract void connectedBpen();

    /** Saves the pen strokes written for a question. */
    public abstract void saveHandwritingRecord(String jobId, String questionId, String studentUserId, String userAnswerId, QuestionHandwritingBean bean);

    /** Loads the other students' answers and the comments of a question (childPosition inside a composite). */
    public abstract void queryOtherAnswerAndCommentList(Question question, int position, int childPosition);

    /** A tap on another student's answer in the analysis. */
    public abstract void onStudentAnswerClick(int position, PaperCommentBean.OtherAnswerBean otherAnswerBean);

    /** A tap on the images of an answer in the analysis. */
    public abstract void onPaperCommentImageClick(int position, List<String> imagePathList);

    @Override
    public void initView() {
        super.initView();
        boolean connected = BPenManager.getInstance().isConnected();
        TextView penState = findViewById(R.id.tv_pen_state);
        if (penState != null) {
            penState.setText(connected ? "智能笔已连接" : "智能笔未连接，请在屏幕上作答");
        }
        if (connected) {
            connectedBpen();
        }
    }

    /**
     * Saves what was written on the question's page (handlePageId, -1 when nothing was written;
     * page and childPage say where the question is in the paper).
     */
    public void uploadWritePicture(Question question, int page, int childPage, int handlePageId) {
        if (handlePageId < 0) {
            return;
        }
        QuestionHandwritingBean bean = new QuestionHandwritingBean();
        bean.questionNo = question.questionNo;
        saveHandwritingRecord(mJobId, question.questionId, null, question.cardId, bean);
    }

    /** The strokes were saved; nothing to redraw. */
    public void onSaveHandwritingRecord(BaseResponse baseResponse) {
    }

    /** Saved strokes are drawn only over a connected pen's paper; without a pen there is nothing to draw. */
    public void onGetHandwritingRecord(BaseResponse baseResponse) {
    }

    public void onGetAllHandwritingRecord(HandwritingRecordResponse result) {
    }

    /** The dot-paper layout of the paper, used only to map a connected pen's strokes to questions. */
    public void onGetPaperTmatrixData(PaperTMatrixDataResponse result) {
    }

    public void onGetCardPaperTmatrixData(PaperTMatrixDataResponse result) {
    }
}
