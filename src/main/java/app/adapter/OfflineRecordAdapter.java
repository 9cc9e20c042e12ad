/*
 * Shows offline records, each as a dated title above a nested vertical list of that record's jobs.
 * For every record, setItemData builds a fresh JobsAdapter for the inner list. It then measures
 * that list at full screen width with unbounded height and sets the container height explicitly to
 * the list height plus the title height. When the record has no jobs, an empty message is shown
 * and 70dp is added. The constructor's click listener is kept in a static field so that the static
 * nested JobsAdapter can attach it to each job row.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.BaseRecyclerAdapter;
import com.widget.WrapContentLinearLayoutManager;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.response.OfflineRecordListBean;

import app.databinding.OfflineJobItemBinding;
import app.databinding.OfflineRecordItemBinding;

import java.util.List;

public class OfflineRecordAdapter extends BaseRecyclerAdapter<OfflineRecordListBean> {

    /**
     * Every constructor call replaces this value, and every JobsAdapter reads whichever listener
     * was stored last when it binds a row.
     */
    public static View.OnClickListener clickListener;

    /**
     * Holds the binding from the most recent setItemData call; each bound row overwrites it.
     */
    public OfflineRecordItemBinding binding;

    public OfflineRecordAdapter(Context context, List<OfflineRecordListBean> data, int layoutId, View.OnClickListener listener) {
        // The listener is not passed to the base class; it is kept only in the static field for
        // the inner job rows.
        super(context, data, layoutId);
        OfflineRecordAdapter.clickListener = listener;

    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, OfflineRecordListBean data) {

        binding = (OfflineRecordItemBinding) holder.getBinding();

        // The title is the date in "M月dd日" form, then two spaces, then DatetimeUtil.toHMWeekday
        // for the same creation time.
        binding.titleText.setText(String.format("%s  %s", DatetimeUtil.getFormatDatetime2(data.getCreateTime(), "M月dd日"), DatetimeUtil.toHMWeekday(data.getCreateTime())));

        // A new layout manager and adapter are set on every bind, because recycled rows must
        // replace the previous record's inner list.
        LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.jobsRecyclerView.setLayoutManager(layoutManager);

        binding.jobsRecyclerView.setAdapter(new JobsAdapter(mContext, data.getJobs(), R.layout.pen_offline_record_item));
        // An exact screen width with an unspecified height makes the inner list report its full
        // content height. The result is correct only if the list really spans the screen width.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(AppUtil.getScreenWidth(mContext), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        binding.jobsRecyclerView.measure(widthSpec, heightSpec);
        int heightSize = binding.jobsRecyclerView.getMeasuredHeight();

        // The title is measured with the same specs so its height can be added to the container
        // height below.
        ViewGroup.LayoutParams layoutParams = binding.containerLayout.getLayoutParams();
        binding.titleText.measure(widthSpec, heightSpec);
        int titleHeight = binding.titleText.getMeasuredHeight();

        if (CollectionUtil.isEmpty(data.getJobs())) {

            // Progress values other than 0 and 1 clear the text.
            if (data.getProgress() == 1) {
                // Empty job lists use progress to pick the message: 1 and 0 get their own texts.
                binding.emptyText.setText("离线数据不匹配或超时提交");
            } else if (data.getProgress() == 0){
                binding.emptyText.setText("离线数据同步处理中...");
            } else {
                binding.emptyText.setText("");
            }


            binding.emptyText.setVisibility(View.VISIBLE);
            // For example, an inner list measuring 0px plus a 60px title, on a screen where 70dp
            // is 140px, gives a container 200px tall, which leaves room for the empty message.
            layoutParams.height = heightSize + titleHeight + AppUtil.dip2px(mContext, 70);
            binding.containerLayout.setLayoutParams(layoutParams);
        } else {
            binding.emptyText.setVisibility(View.GONE);
            // With jobs present, the container exactly fits the title plus the measured list.
            layoutParams.height = heightSize + titleHeight;
            binding.containerLayout.setLayoutParams(layoutParams);
        }

    }

    /**
     * Being static, this adapter has no outer instance, so it reaches the click listener through
     * the static field.
     */
    public static class JobsAdapter extends BaseRecyclerAdapter<OfflineRecordListBean.JobsBean> {

        public OfflineJobItemBinding binding;

        public JobsAdapter(Context context, List<OfflineRecordListBean.JobsBean> data, int layoutId) {
            super(context, data, layoutId);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, OfflineRecordListBean.JobsBean data) {

            binding = (OfflineJobItemBinding) holder.getBinding();
            // The job is tagged on the row root so the shared listener can tell which job was
            // tapped.
            binding.rootLayout.setTag(data);
            binding.rootLayout.setOnClickListener(clickListener);

            binding.subjectText.setText(data.getSubjectName());
            binding.nameText.setText(data.getName());
            // Numbers are concatenated to a String because setText(int) would treat them as a
            // string resource id.
            binding.totalCountText.setText("" + data.getQuestionCount());
            // This value is questionCount minus unAnswerCount; for example, 20 questions with 3
            // unanswered shows 17.
            binding.correctCountText.setText("" + (data.getQuestionCount() - data.getUnAnswerCount()));
            binding.unAnswerCountText.setText("" + data.getUnAnswerCount());

            // A null subject name skips both the subject colours and the ink-screen override
            // below.
            if (data.getSubjectName() != null) {
                // 根据科目名称设置对应字体及背景颜色
                switch (data.getSubjectName()) {
                    case "数学":
                        binding.subjectText.setTextColor(0xff3B90FF);
                        binding.subjectText.setBackgroundResource(R.drawable.task_list_subject_bg_shuxue);
                        break;
                    case "英语":
                        binding.subjectText.setTextColor(0xffF76363);
                        binding.subjectText.setBackgroundResource(R.drawable.task_list_subject_bg_yingyu);
                        break;
                    case "语文":
                        binding.subjectText.setTextColor(0xff26B349);
                        binding.subjectText.setBackgroundResource(R.drawable.task_list_subject_bg_yuwen);
                        break;
                    case "物理":
                        binding.subjectText.setTextColor(0xff4D5EA8);
                        binding.subjectText.setBackgroundResource(R.drawable.task_list_subject_bg_wuli);
                        break;
                    case "化学":
                        binding.subjectText.setTextColor(0xff6774F3);
                        binding.subjectText.setBackgroundResource(R.drawable.task_list_subject_bg_huaxue);
                        break;
                    case "生物":
                        binding.subjectText.setTextColor(0xffF345B8);
                        binding.subjectText.setBackgroundResource(R.drawable.task_list_subject_bg_shengwu);
                        break;
                    case "政治":
                        binding.subjectText.setTextColor(0xff00BEAE);
                        binding.subjectText.setBackgroundResource(R.drawable.task_list_subject_bg_zhengzhi);
                        break;
                    case "历史":
                        binding.subjectText.setTextColor(0xffB75AE7);
                        binding.subjectText.setBackgroundResource(R.drawable.task_list_subject_bg_lishi);
                        break;
                    case "地理":
                        binding.subjectText.setTextColor(0xffD69C00);
                        binding.subjectText.setBackgroundResource(R.drawable.task_list_subject_bg_dili);
                        break;
                    case "信息":
                        binding.subjectText.setTextColor(0xffFF7D4A);
                        binding.subjectText.setBackgroundResource(R.drawable.task_list_subject_bg_xinxi);
                        break;
                    // An unmatched subject name reuses the same text colour and background as 语文.
                    default:
                        binding.subjectText.setTextColor(0xff26B349);
                        binding.subjectText.setBackgroundResource(R.drawable.task_list_subject_bg_yuwen);
                        break;
                }

                // On ink screens, every subject gets white text. The last setBackgroundResource
                // wins, so the final background is task_item_msp_bg.
                if (ParamsKey.IS_INK_SCREEN) {
                    binding.subjectText.setTextColor(mContext.getResources().getColor(com.zaltano.smartscool.k12_student.R.color.white));
                    binding.subjectText.setBackgroundResource(com.zaltano.acc369common.R.drawable.task_list_subject_bg_msp);
                    binding.subjectText.setBackgroundResource(R.drawable.task_item_msp_bg);
                }
            }


            // Only the exact finish state "u" shows 检查; null, empty or any other value shows 查看.
            if (TextUtils.isEmpty(data.getFinishState()) || !data.getFinishState().equals("u")) {
                binding.statusText.setText("查看");
            } else {
                binding.statusText.setText("检查");
            }

            // Visibility is set in both branches because recycled rows may carry the last row's
            // hidden divider.
            if (position == mDataList.size() - 1) {
                binding.dividerView.setVisibility(View.GONE);
            } else {
                binding.dividerView.setVisibility(View.VISIBLE);
            }

        }

    }
}
