/*
 * Binds one row per subject in the wrong-question book. Each row shows the subject name,
 * corrected, total and favourite counts, and an icon picked by matching the subject name. The row
 * carries its bean as tag for the shared click listener.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.ErrorSubjectDetial;

import app.databinding.ErrorSubjectItemBinding;

import java.util.List;

public class ErrorSubjectAdapter extends BaseRecyclerAdapter<ErrorSubjectDetial> {

    /**
     * Public and overwritten on every bind, so it refers only to the last bound row.
     */
    public ErrorSubjectItemBinding binding;

    public ErrorSubjectAdapter(Context context, List<ErrorSubjectDetial> list, int layoutId, View.OnClickListener listener) {
        super(context, list, layoutId, listener);
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, ErrorSubjectDetial data) {
        binding = (ErrorSubjectItemBinding) holder.getBinding();
        binding.subjectNameText.setText(data.subjectName);
        // Appending "" turns each count into a String before it reaches setText.
        binding.emendedCountText.setText(data.emendedCount + "");
        binding.totalCountText.setText(data.totalCount + "");
        binding.favorCountText.setText(data.favorCount + "");
        binding.itemLayout.setTag(data);
        binding.itemLayout.setOnClickListener(mOnClickListener);
        // Names are matched exactly against the Chinese subject names. Any other name, such as an
        // unlisted subject, gets the information icon. A null name makes this switch throw
        // NullPointerException.
        switch (data.subjectName) {
            case "化学":
                binding.subjectImage.setImageResource(R.drawable.wrongbook_chemistry);
                break;
            case "数学":
                binding.subjectImage.setImageResource(R.drawable.wrongbook_mathematics);
                break;
            case "生物":
                binding.subjectImage.setImageResource(R.drawable.wrongbook_biology);
                break;
            case "物理":
                binding.subjectImage.setImageResource(R.drawable.wrongbook_physics);
                break;
            case "政治":
                binding.subjectImage.setImageResource(R.drawable.wrongbook_politics);
                break;
            case "语文":
                binding.subjectImage.setImageResource(R.drawable.wrongbook_chinese);
                break;
            case "历史":
                binding.subjectImage.setImageResource(R.drawable.wrongbook_history);
                break;
            case "地理":
                binding.subjectImage.setImageResource(R.drawable.wrongbook_geography);
                break;
            case "英语":
                binding.subjectImage.setImageResource(R.drawable.wrongbook_english);
                break;
            default:
                binding.subjectImage.setImageResource(R.drawable.wrongbook_information);
                break;
        }
    }

}
