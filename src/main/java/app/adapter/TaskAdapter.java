/*
 * Binds wrong-question task rows in one of two styles, chosen by whether tmatrixTestBookId is
 * empty: a plain assignment shows its publish time, and an assignment-book row shows a "作业本" label
 * instead. Both the icon and the container carry the bean as tag for the shared listener.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_student.entity.bean.TaskWrongBean;

import app.databinding.ErrorTaskListBinding;

import java.util.List;

public class TaskAdapter extends BaseRecyclerAdapter<TaskWrongBean> {

    public ErrorTaskListBinding binding;

    public TaskAdapter(Context context, List<TaskWrongBean> list, int layoutId, View.OnClickListener listener) {
        super(context, list, layoutId, listener);
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, TaskWrongBean data) {
        binding = (ErrorTaskListBinding) holder.getBinding();
        // An empty id sets the label to "作业" but hides it and shows the publish time. A non-empty
        // id shows "作业本" and hides the publish time. TextUtils.isEmpty treats null the same as "".
        binding.detailText.setText(TextUtils.isEmpty(data.tmatrixTestBookId) ? "作业" : "作业本");
        binding.detailText.setVisibility(TextUtils.isEmpty(data.tmatrixTestBookId) ? View.GONE : View.VISIBLE);
        // Turns full-width parentheses into ASCII ones, so "单元（一）" becomes "单元(一)". These
        // characters are not special in the regex that replaceAll uses.
        binding.title.setText(data.getName().replaceAll("（","(").replaceAll("）",")"));
        binding.statusText.setText(data.errorQuestionCount + "");
        binding.scoreText.setText(data.emendCount + "");
        binding.subtitle.setText(String.format(" (共%s题)", data.questionCount));
        binding.icon.setTag(data);
        binding.icon.setOnClickListener(mOnClickListener);
        binding.container.setTag(data);
        binding.container.setOnClickListener(mOnClickListener);
        binding.publishTimeText.setText(String.format("%s下发", data.publishTimeStr));
        binding.publishTimeText.setVisibility(TextUtils.isEmpty(data.tmatrixTestBookId) ? View.VISIBLE : View.GONE);
    }


}
