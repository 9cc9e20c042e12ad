/*
 * Binds one row per question type. In each row the user types a score for each question, the edit
 * is written back into that row's TemplateQuestion, and a separate total label is kept up to date.
 * setItemData tags each EditText with its position and gives it a decimal-limiting input filter, a
 * shared focus listener and a text watcher that is added only once. On every edit the watcher
 * parses the text into the row's score, recolors the field and rewrites the total from
 * getTotalScore. The question count in that label comes from setCount and stays 0 until it is
 * called.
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
import com.zaltano.smartscool.k12_student.databinding.AdapterSetQuestionItemBinding;
import com.zaltano.smartscool.k12_student.entity.bean.TemplateQuestion;

import java.math.BigDecimal;
import java.util.List;

public class SetQuestionScoreAdapter extends BaseRecyclerAdapter<TemplateQuestion> {
    /**
     * Supplied by the caller and fully rewritten by the watcher after every edit.
     */
    private TextView mTvTotalScore;
    /**
     * Only read when the total label is rebuilt, so changing it shows up on the next edit.
     */
    private int count;

    public void setCount(int count) {
        this.count = count;
    }

    public SetQuestionScoreAdapter(Context context, List<TemplateQuestion> list,int layoutId,TextView textView) {
        super(context, list, layoutId);
        this.mTvTotalScore=textView;
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, TemplateQuestion item) {
        AdapterSetQuestionItemBinding binding = (AdapterSetQuestionItemBinding) holder.getBinding();
        // The position is kept as a tag so the shared focus listener and the watchers find the row
        // the view is bound to now.
        // The watcher looks up its row through this tag, so one watcher per view is enough.
        boolean firstBind = binding.etScore.getTag(R.id.tag_index) == null;
        binding.etScore.setTag(R.id.tag_index,position);
        binding.etScore.setTextColor(ResourceUtils.getColor(R.color.text_color_main));
        //限制小数位数

        binding.etScore.setFilters(new InputFilter[] {lengthFilter});
        if (firstBind) {
            binding.etScore.addTextChangedListener(new TemplateTextWatcher(binding.etScore));
        }

        // One listener instance serves every row and finds its row through the position tag.
        binding.etScore.setOnFocusChangeListener(onFocusChangeListener);
        binding.tvQuestionTypeName.setText(item.questionTypeName.trim());
        binding.tvCount.setText(item.count + " 题");
        // The watcher is already attached, so this setText runs afterTextChanged, which writes the
        // parsed text back into item.score and refreshes the total during binding.
        binding.etScore.setText(StringUtil.formatZeroDecimalPoint(item.score));
    }

    /**
     * Tied to one EditText for its whole life; it reads the position tag on each call because
     * rebinding moves the view to other rows.
     */
    class TemplateTextWatcher implements TextWatcher {
        EditText mEditText = null;

        public TemplateTextWatcher(EditText editText) {
            mEditText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Clearing a lone "." calls setText, which runs this method again with empty text.
            if (mEditText.getText().toString().length() == 1 && mEditText.getText().toString().equals(".")) {
                mEditText.setText("");
            }
            int position = (int) (mEditText.getTag(R.id.tag_index));
            String str = s.toString();
            // Empty or unparsable text, such as "" after clearing, leaves scores at 0.0, so the
            // row's score becomes 0.
            double scores = 0.0;
            try{
                scores = Double.parseDouble(str);
            }catch (Exception e){
                e.printStackTrace();
            }
            mDataList.get(position).score = scores;
            // A zero score turns the field red, and any other value restores the main color.
            if (scores ==0.0){
                mEditText.setTextColor(ResourceUtils.getColor(R.color.text_color_red));
            }else {
                mEditText.setTextColor(ResourceUtils.getColor(R.color.text_color_main));
            }
            //格式化总分数文本
            mTvTotalScore.setText("总计：" + getTotalScore() + "分 ， " + count + "题");
        }
    }

    private View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean b) {
            // When focus is gained, a zero score empties the field; when it is lost, the field is
            // redrawn from the stored score, and that setText also runs the watcher.
            int position = (int) v.getTag(R.id.tag_index);
            TemplateQuestion item = mDataList.get(position);
            if (b) {
                //获取焦点
                // 如果等于0，置空
                if (item.score == 0.0) ((EditText) v).setText("");
            } else {
                // 失去焦点
                ((EditText) v).setText(StringUtil.formatZeroDecimalPoint(item.score));
            }
        }
    };

    private InputFilter lengthFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // An empty source, as in a deletion, passes through unchanged.
            if("".equals(source.toString())){
                return null;
            }
            String dValue = dest.toString();
            String[] splitArray = dValue.split("\\.");
            // Only edits placed after an existing point are limited; input before the point, or
            // into text with no point, is accepted as is.
            if(splitArray.length>1 && dstart > dValue.indexOf('.')){
                String dotValue = splitArray[1];
                // Counted on the text before this edit, for edits after the point: dest "3.5"
                // with one inserted char gives diff 1, so one char is cut from the end of the
                // inserted text; "3." splits to one part and is not limited.
                int diff=dotValue.length()-(dend-dstart)+(end-start)-1;// 一位小数
                if(diff > 0){
                    // Math.max stops the cut from going below start. For dest "3.5" with "25"
                    // inserted at the end, diff is 1 - 0 + 2 - 1 = 2, end - diff equals start, and
                    // nothing is inserted.
                    return source.subSequence(start, Math.max(start, end-diff));
                }
            }
            return null;
        }
    };

    /**
     * Sums count times score over every row; a null or empty list gives 0.0.
     */
    public double getTotalScore() {
        double totalScore = 0.0;
        if (mDataList != null && mDataList.size() > 0) {
            for (int i = 0; i < mDataList.size(); i++) {
                int quentionCount = mDataList.get(i).count;
                double quentionScore = mDataList.get(i).score;
                totalScore += quentionCount*quentionScore;
            }
        }
        // Rounds half up to one decimal, so 12.25 becomes 12.3.
        return BigDecimal.valueOf(totalScore).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

}
