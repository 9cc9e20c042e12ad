/*
 * Shows one row per subject in the wrong-question book, with corrected, total and favorite counts
 * and a subject icon chosen by the Chinese subject name. Each row is tagged with its
 * ErrorSubjectDetial and sent to the click listener passed in.
 */
package com.zaltano.smartscool.k12_student.adapter;

import android.content.Context;
import android.view.View;

import com.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.databinding.AdapterErrorbookListLayoutBinding;
import com.zaltano.smartscool.k12_student.entity.bean.ErrorSubjectDetial;

import java.util.List;

/**
 * Description: 错题集列表
 */

public class ErrorBookListAdapter extends BaseRecyclerAdapter<ErrorSubjectDetial> {

    /**
     * Reassigned on each bind, so it holds only the binding of the last bound row.
     */
    AdapterErrorbookListLayoutBinding mBinding;

    public ErrorBookListAdapter(Context context, List<ErrorSubjectDetial> dataList, int layout, View.OnClickListener clickListener) {
        super(context, dataList, layout, clickListener);
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, ErrorSubjectDetial item) {
        mBinding = (AdapterErrorbookListLayoutBinding) holder.getBinding();
        mBinding.tvSubject.setText(item.subjectName);
        // Counts are concatenated onto an empty string, so setText gets a String instead of
        // treating the number as a resource id.
        mBinding.tvCountCorrect.setText(""+item.emendedCount);
        mBinding.tvCountError.setText(""+item.totalCount);
        mBinding.tvCountCollect.setText(""+item.favorCount);
        mBinding.itemView.setTag(item);
        // The whole row is the click target, and the listener gets the subject entry from the tag.
        mBinding.itemView.setOnClickListener(mOnClickListener);
        // Nine subject names map to their own icon; any other name gets the information icon.
        switch (item.subjectName){
            case "语文":
                mBinding.ivSubject.setImageResource(R.drawable.wrongbook_chinese);
                break;
            case "数学":
                mBinding.ivSubject.setImageResource(R.drawable.wrongbook_mathematics);
                break;
            case "英语":
                mBinding.ivSubject.setImageResource(R.drawable.wrongbook_english);
                break;
            case "物理":
                mBinding.ivSubject.setImageResource(R.drawable.wrongbook_physics);
                break;
            case "化学":
                mBinding.ivSubject.setImageResource(R.drawable.wrongbook_chemistry);
                break;
            case "生物":
                mBinding.ivSubject.setImageResource(R.drawable.wrongbook_biology);
                break;
            case "历史":
                mBinding.ivSubject.setImageResource(R.drawable.wrongbook_history);
                break;
            case "地理":
                mBinding.ivSubject.setImageResource(R.drawable.wrongbook_geography);
                break;
            case "政治":
                mBinding.ivSubject.setImageResource(R.drawable.wrongbook_politics);
                break;
            default:
                mBinding.ivSubject.setImageResource(R.drawable.wrongbook_information);
                break;
        }
    }
}
