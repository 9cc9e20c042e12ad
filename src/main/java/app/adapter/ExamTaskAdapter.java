/*
 * Binds exam task rows in a recycler list. Each row shows the exam name, its subjects with a
 * count, the full score, a colored state label, a creation date and a colored exam-type tag. The
 * date is hidden when the previous row has the same month and day, so tasks from one day are
 * grouped under one date. The whole row, the action button and the detail button all go to the
 * single listener given to the constructor, and each carries the bound ExamTask as its view tag.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.zaltano.smartscool.k12_student.R;
import com.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.smartscool.k12_student.entity.bean.ExamTask;

import app.databinding.ExamTaskItemBinding;

import java.util.List;

public class ExamTaskAdapter extends BaseRecyclerAdapter<ExamTask> {

    /**
     * This is reassigned on every setItemData call, so it points at the binding of whichever row
     * was bound most recently, not at any fixed row.
     */
    public ExamTaskItemBinding itemBinding;
    public ExamTaskAdapter(Context pContext, List<ExamTask> pDataList, int pLayoutId, View.OnClickListener pOnClickListener) {
        super(pContext, pDataList, pLayoutId, pOnClickListener);
    }

    /**
     * Counts the comma-separated entries, and null or empty input gives 0. For example, "A,B,C"
     * gives 3, and "A,B," gives 2 because String.split drops trailing empty entries.
     */
    public int countSubjects(String examSubjectNames) {
        if (TextUtils.isEmpty(examSubjectNames))
            return 0;
        String[] split = examSubjectNames.split(",");
        return split.length;
    }

    @Override
    public void setItemData(BaseViewHolder pHolder, int pPosition, ExamTask pData) {
        itemBinding= (ExamTaskItemBinding) pHolder.getBinding();
        itemBinding.tvExamName.setText(pData.name);

        int i = countSubjects(pData.examSubjectNames);
        // When there is more than one subject, the count goes in brackets before the list, so
        // three subjects "A,B,C" become 学科（3）:A,B,C. One subject uses the plain label without a
        // count.
        if (i>1){
            itemBinding.tvSubjects.setText(String.format("学科（%s）:%s",i,pData.examSubjectNames));
        }else
            itemBinding.tvSubjects.setText(String.format("学科：%s",pData.examSubjectNames));
        itemBinding.tvTotalScore.setText(String.format("满分：%s",pData.totalScoreStr));
        // Only the three listed state strings change the label text and color. A non-empty value
        // matching no case leaves the label untouched, and an empty or null state clears the text
        // but keeps the current color.
        if (!TextUtils.isEmpty(pData.examState)){
            switch (pData.examState){
                case "待开始":
                    itemBinding.tvExamState.setText("待开始");
                    itemBinding.tvExamState.setTextColor(mContext.getResources().getColor(R.color.c1));
                    break;
                case "进行中":
                    itemBinding.tvExamState.setText("进行中");
                    itemBinding.tvExamState.setTextColor(mContext.getResources().getColor(R.color.green_new));
                    break;
                case "已结束":
                    itemBinding.tvExamState.setText("已结束");
                    itemBinding.tvExamState.setTextColor(mContext.getResources().getColor(R.color.black3));
                    break;
            }
        }else
            itemBinding.tvExamState.setText("");

        // Joins the M月dd日 form of createTime with the result of DatetimeUtil.toHMWeekday,
        // separated by two spaces.
        itemBinding.tvDate.setText(String.format("%s  %s",
                DatetimeUtil.getFormatDatetime2(pData.createTime, "M月dd日"),
                DatetimeUtil.toHMWeekday(pData.createTime)));

        // 与上一条同一天时隐藏日期
        if (pPosition!=0&&DatetimeUtil.getFormatDatetime2(pData.createTime, "M-dd")
                .equals(DatetimeUtil.getFormatDatetime2(mDataList.get(pPosition-1).createTime, "M-dd"))){
            // The pattern "M-dd" ignores the year, so 3-05 in two different years counts as the
            // same day. Position 0 has no previous row and always shows its date. Both branches
            // set both views because a recycled holder keeps the visibility from the row it last
            // showed.
            itemBinding.tvDate.setVisibility(View.GONE);
            itemBinding.sameDayView.setVisibility(View.VISIBLE);
        }else {
            itemBinding.tvDate.setVisibility(View.VISIBLE);
            itemBinding.sameDayView.setVisibility(View.GONE);
        }
        // Tagging each clickable view with the item lets the shared listener recover which
        // ExamTask was tapped.
        itemBinding.itemLayout.setTag(pData);
        itemBinding.itemLayout.setOnClickListener(mOnClickListener);

        itemBinding.btnAction.setTag(pData);
        itemBinding.btnAction.setOnClickListener(mOnClickListener);

        itemBinding.btnDetail.setTag(pData);
        itemBinding.btnDetail.setOnClickListener(mOnClickListener);

        //考试类型
        itemBinding.tvExamType.setText(pData.typeStr);
        // Each of the seven listed types gets its own text and background color pair. A type
        // matching no case still shows its text but leaves the colors unchanged.
        switch (pData.typeStr) {
            case "期中考":
                itemBinding.tvExamType.setTextColor(Color.parseColor("#00beae"));
                itemBinding.tvExamType.setBackgroundColor(Color.parseColor("#dff4f2"));
                break;
            case "期末考":
                itemBinding.tvExamType.setTextColor(Color.parseColor("#b75ae7"));
                itemBinding.tvExamType.setBackgroundColor(Color.parseColor("#f4e0ff"));
                break;
            case "月考":
                itemBinding.tvExamType.setTextColor(Color.parseColor("#3b90ff"));
                itemBinding.tvExamType.setBackgroundColor(Color.parseColor("#e8f2ff"));
                break;
            case "周测":
                itemBinding.tvExamType.setTextColor(Color.parseColor("#f76363"));
                itemBinding.tvExamType.setBackgroundColor(Color.parseColor("#ffe2e2"));
                break;
            case "模拟考":
                itemBinding.tvExamType.setTextColor(Color.parseColor("#d69c00"));
                itemBinding.tvExamType.setBackgroundColor(Color.parseColor("#f8f0d0"));
                break;
            case "单元测":
                itemBinding.tvExamType.setTextColor(Color.parseColor("#26b348"));
                itemBinding.tvExamType.setBackgroundColor(Color.parseColor("#def8e4"));
                break;
            case "抽测":
                itemBinding.tvExamType.setTextColor(Color.parseColor("#4d5ea8"));
                itemBinding.tvExamType.setBackgroundColor(Color.parseColor("#e2e5f4"));
                break;
        }
    }

}
