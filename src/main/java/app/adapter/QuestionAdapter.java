/*
 * Reuses PaperQuestionAdapter's row binding for a result view. After the base class binds a
 * question, it shows the result section and hides the title. The score-rate label is hidden when
 * the question has no rate text.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_student.adapter.PaperQuestionAdapter;

import java.util.List;

public class QuestionAdapter extends PaperQuestionAdapter {

    public QuestionAdapter(Context pContext, List<Question> pDataList, int pLayoutId, View.OnClickListener pOnClickListener) {
        super(pContext, pDataList, pLayoutId, pOnClickListener);
    }

    @Override
    public void setItemData(BaseViewHolder pHolder, int pPosition, Question pData) {
        // The base binding runs first, so the visibility settings below are the last ones applied
        // to the row.
        super.setItemData(pHolder, pPosition, pData);
        binding.resultLayout.setVisibility(View.VISIBLE);
        binding.title.setVisibility(View.GONE);
        // 没有得分率时隐藏但保留占位
        binding.rateLabel.setVisibility(TextUtils.isEmpty(pData.scoreRateStr)?View.INVISIBLE:View.VISIBLE);

    }
}
