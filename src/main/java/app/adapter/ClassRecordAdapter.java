/*
 * Binds class-record rows. Each row shows a record's text, its subject and its per-activity
 * counts, greys out counts that are zero, and colours the score total by evaluation state and
 * sign. A month header appears only on the first row of each month, and a thin separator replaces
 * it on the other rows. Each row's layout carries its bean as the view tag, so the shared click
 * listener can tell which record was tapped.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.zaltano.smartscool.k12_student.R;
import com.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_student.entity.bean.ClassRecordBean;

import app.databinding.ClassRecordItemBinding;

import java.util.List;

public class ClassRecordAdapter extends BaseRecyclerAdapter<ClassRecordBean> {

    /**
     * Holds the binding of the most recently bound row. It is reassigned on every bind, so it
     * refers to only one row at a time.
     */
    private ClassRecordItemBinding binding;

    public ClassRecordAdapter(Context context, List<ClassRecordBean> list, int layoutId, View.OnClickListener listener){
        super(context, list, layoutId, listener);
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, ClassRecordBean data){
        // The holder is assumed to come from a layout that produces ClassRecordItemBinding; any
        // other layout id makes this cast throw ClassCastException.
        binding = (ClassRecordItemBinding) holder.getBinding();
        binding.itemLayout.setTag(data);
        binding.itemLayout.setOnClickListener(mOnClickListener);
        binding.contentText.setText(data.content);
        //提问次数
        binding.rollCallCountText.setText(data.rollCallCount + "");
        //学科
        binding.subjectText.setText(String.format("学科：%s",data.subjectNames));
        //课上发言
        binding.responCountText.setText(data.responCount + "");
        //课上答题(互动测试)
        binding.queriesCountText.setText(data.queriesCount + "");
        binding.smallTestCountText.setText(data.smallTestCount + "");
        //数量为0时显示 black8，否则显示 c1
        binding.rollCallCountText.setTextColor(mContext.getResources().getColor(data.rollCallCount == 0 ? R.color.black8 : R.color.c1));
        binding.responCountText.setTextColor(mContext.getResources().getColor(data.responCount == 0 ? R.color.black8 : R.color.c1));
        binding.queriesCountText.setTextColor(mContext.getResources().getColor(data.queriesCount == 0 ? R.color.black8 : R.color.c1));

        binding.smallTestCountText.setTextColor(mContext.getResources().getColor(data.smallTestCount == 0 ? R.color.black8 : R.color.c1));

        //加减分总数
        binding.scoreSumText.setText("" + data.scoreSum);
        binding.scoreSumText.setTextColor(getScoreColor(data));


        //月按分组 ,将月作为分组显示
        binding.monthText.setText(data.getMonthStr());

        // The header shows on row 0 and wherever the month string differs from the previous row.
        // For months "A", "A", "B", rows 0 and 2 show the header and row 1 shows the separator.
        // Both branches set both views because recycled views keep the visibility from their last
        // row.
        if (position != 0 && mDataList.get(position).getMonthStr().equals(mDataList.get(position - 1).getMonthStr())) {
            binding.monthText.setVisibility(View.GONE);
            binding.separatorView.setVisibility(View.VISIBLE);
        } else {
            binding.monthText.setVisibility(View.VISIBLE);
            binding.separatorView.setVisibility(View.GONE);
        }
    }

    /**
     * A record that is not evaluated is grey whatever its sum. An evaluated record uses c1 for
     * zero or positive sums (0 or 3) and line_red for negative ones (-2).
     */
    private int getScoreColor(ClassRecordBean data) {
        if (data.isEvaluated) {
            if (data.scoreSum >= 0) {
                return mContext.getResources().getColor(R.color.c1);
            } else {
                return mContext.getResources().getColor(R.color.line_red);
            }
        } else {
            return mContext.getResources().getColor(R.color.black8);
        }
    }

}
