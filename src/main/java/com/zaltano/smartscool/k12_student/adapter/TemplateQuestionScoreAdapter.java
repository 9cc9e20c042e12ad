/*
 * Lets the user edit the score for each question type, writes each typed value back into that
 * TemplateQuestion's score, and refreshes a total label showing the sum of score × count plus a
 * count supplied through setQuestionCount. Each row's EditText keeps its position under
 * R.id.tag_index and its ScoreTextWatcher in its plain tag, and the watcher reads that index to
 * know which question to update. A focus listener blanks a zero score on focus and restores the
 * formatted score on blur, and an input filter limits how many digits follow the decimal point.
 */
package com.zaltano.smartscool.k12_student.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.ResourceUtils;
import com.zaltano.framework.util.StringUtil;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.TemplateQuestion;

import app.databinding.ScoreItemBindingBase;

import java.math.BigDecimal;
import java.util.List;

public class TemplateQuestionScoreAdapter extends BaseRecyclerAdapter<TemplateQuestion> {

    private TextView totalView;
    private int questionCount;

    public TemplateQuestionScoreAdapter(Context context, List<TemplateQuestion> mDataList, int layoutResId,TextView textView) {
        super(context, mDataList, layoutResId);
        this.totalView = textView;
    }

    /**
     * Adds score × count over all questions and rounds half-up to one decimal. For example, 2.5×4
     * + 3×5 gives 25.0, and a sum of 1.25 gives 1.3. A null or empty list gives 0.0.
     */
    public double getTotalScore() {
        double totalScore = 0;
        if (mDataList !=null && mDataList.size()>0) {
            for (int i = 0; i < mDataList.size(); i++) {
                    totalScore += mDataList.get(i).score * mDataList.get(i).count;
            }
        }
        BigDecimal b = BigDecimal.valueOf(totalScore);
        double retScore = b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        return retScore;
    }

    /**
     * This count is only displayed and is not derived from the list.
     */
    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, TemplateQuestion question) {
        ScoreItemBindingBase binding = (ScoreItemBindingBase)holder.getBinding();

        // The position goes under a keyed tag so the plain tag stays free to hold the watcher.
        binding.scoreEdit.setTag(R.id.tag_index,position);
        binding.scoreEdit.setTextColor(ResourceUtils.getColor(R.color.text_color_main));

        binding.scoreEdit.setFilters(new InputFilter[]{decimalFilter});
        // The watcher is added only once per EditText. A reused holder keeps its watcher, which
        // reads the current position from the keyed tag, so skipping this check would stack one
        // more watcher on every rebind.
        if (!(binding.scoreEdit.getTag() instanceof ScoreTextWatcher)) {
            ScoreTextWatcher watcher = new ScoreTextWatcher(binding.scoreEdit);
            binding.scoreEdit.setTag(watcher);
            binding.scoreEdit.addTextChangedListener(watcher);
        }
        binding.scoreEdit.setOnFocusChangeListener(focusChangeListener);

        binding.typeNameText.setText(question.questionTypeName.trim());
        binding.countText.setText(question.count + " 题");
        // This setText fires the watcher, which writes the same score back and refreshes the
        // total. It must come after the index tag is set so the write reaches the right question.
        binding.scoreEdit.setText(StringUtil.formatZeroDecimalPoint(question.score));
    }

    public class ScoreTextWatcher implements TextWatcher {
        public EditText editText = null;
        public ScoreTextWatcher(EditText textView) {
            editText = textView;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // A lone "." is cleared, and that setText re-enters this method with empty text.
            if (editText.getText().toString().length() == 1 && editText.getText().toString().equals(".")) {
                editText.setText("");
            }
            int index = (int)editText.getTag(R.id.tag_index);
            double score = 0;
            // Empty or unparsable text leaves score at 0, which is stored and shown in red.
            try {
                score = Double.parseDouble(s.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            getQuestionList(TemplateQuestionScoreAdapter.this).get(index).score = score;
            if (score == 0) {
                editText.setTextColor(ResourceUtils.getColor(R.color.text_color_red));
            } else {
                editText.setTextColor(ResourceUtils.getColor(R.color.text_color_main));
            }
            // Produces, for example, "总计：25.0分 ， 9题".
            getTotalView(TemplateQuestionScoreAdapter.this).setText("总计：" + getTotalScore() + "分 ， " + getQuestionCount(TemplateQuestionScoreAdapter.this) + "题");
        }

    }

    private View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // On gaining focus, a zero score is blanked so typing does not append to "0". On
            // losing focus, the text is reset to the formatted stored score, so an empty field
            // shows the stored 0 again.
            int index = (int)v.getTag(R.id.tag_index);
            TemplateQuestion question = getQuestionListForFocus(TemplateQuestionScoreAdapter.this).get(index);
            if (hasFocus) {
                if (question.score == 0) {
                    ((EditText)v).setText("");
                }
            } else {
                ((EditText)v).setText(StringUtil.formatZeroDecimalPoint(question.score));
            }
        }
    };

    //小数点后最多保留两位
    private InputFilter decimalFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // An empty source, as from a deletion, is always accepted.
            if("".equals(source.toString())){
                return null;
            }

            String dValue = dest.toString();
            // Counts the decimals already in the existing text, whatever the cursor position, and
            // diff works out to that count minus 1. With "3.4", typing "5" gives diff 0 and is
            // accepted as "3.45". With "3.45", typing "6" gives diff 1, is trimmed to empty and
            // rejected. "3." splits into one part and is not limited.
            String[] splitArray = dValue.split("\\.");
            if(splitArray.length>1){
                String dotValue = splitArray[1];
                int diff= dotValue.length()+1-2;
                if(diff >0){
                    return source.subSequence(start, end-diff);
                }
            }
            return null;
        }
    };

    /**
     * Returns the adapter's backing list, which the watcher writes scores into.
     */
    public static List<TemplateQuestion> getQuestionList(TemplateQuestionScoreAdapter adapter) {
        return adapter.mDataList;
    }

    public static int getQuestionCount(TemplateQuestionScoreAdapter adapter) {
        return adapter.questionCount;
    }

    public static TextView getTotalView(TemplateQuestionScoreAdapter adapter) {
        return  adapter.totalView;
    }

    public static List<TemplateQuestion> getQuestionListForFocus(TemplateQuestionScoreAdapter adapter) {
        return adapter.mDataList;
    }
}
