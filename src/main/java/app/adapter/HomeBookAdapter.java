/*
 * Binds a mixed list of HomeBookBean rows of two kinds: items whose type is "1" are textbooks, and
 * every other item is homework. getItemViewType returns 1 or -1 from that same test.
 * onCreateViewHolder inflates the homework layout itself for -1 and passes other types to the base
 * adapter. setItemData then branches on type again to cast the matching binding, so all three
 * checks must agree or the cast fails. Textbook rows get subject art, progress and a colored
 * subject tag. Homework rows get finish and answer states, a deadline countdown and same-day date
 * grouping. Every clickable view uses the constructor's listener with the bean as its tag.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.smartscool.k12_student.entity.bean.HomeBookBean;

import app.databinding.HomebookItemBinding;
import app.databinding.HomeJobItemBinding;

import app.util.DensityUtil;

import java.util.List;

public class HomeBookAdapter extends BaseRecyclerAdapter<HomeBookBean> {

    public HomeBookAdapter(Context pContext, List<HomeBookBean> pDataList, int pLayoutId, View.OnClickListener pOnClickListener) {
        super(pContext, pDataList, pLayoutId, pOnClickListener);
    }

    @Override
    public void setItemData(BaseViewHolder pHolder, int pPosition, HomeBookBean pData) {
        // This branch handles the textbook rows, whose holders come from the base adapter because
        // getItemViewType returns 1 for them.
        if ("1".equals(pData.type)) {
            // 教材
            HomebookItemBinding binding_book= (HomebookItemBinding) pHolder.getBinding();

            binding_book.rootLayout.setTag(pData);
            binding_book.rootLayout.setOnClickListener(mOnClickListener);

            binding_book.nameView.setText(pData.name);
            binding_book.countView.setText(String.format("当前章节：%s", "--"));
            binding_book.titleView.setText(pData.subjectName);
            // finishRate is treated as a fraction and truncated, not rounded. For example, 0.456
            // becomes 45.6 and then 45.
            binding_book.progressBar.setProgress((int) (pData.finishRate * 100.0));
            binding_book.subtitleView.setText(String.format("章节数：%s", pData.chapterCount + ""));
            binding_book.statusView.setText(String.format("完成题数：%s/%s", pData.finishCount, pData.questionCount));
            binding_book.dateView.setText(pData.finishRateStr);


            // This drawable is the fallback for any subject missing from the chain below. It is
            // only shown when the cover URL is empty.
            int drawable = R.drawable.home_img_other_zyb;
            if ("语文".equals(pData.subjectName)) {
                drawable = R.drawable.home_img_language_zyb;
            } else if ("数学".equals(pData.subjectName)) {
                drawable = R.drawable.home_img_mathematics_zyb;
            } else if ("英语".equals(pData.subjectName)) {
                drawable = R.drawable.home_img_english_zyb;
            } else if ("生物".equals(pData.subjectName)) {
                drawable = R.drawable.home_img_biology_zyb;
            } else if ("化学".equals(pData.subjectName)) {
                drawable = R.drawable.home_img_chemistry_zyb;
            } else if ("物理".equals(pData.subjectName)) {
                drawable = R.drawable.home_img_physics_zyb;
            } else if ("历史".equals(pData.subjectName)) {
                drawable = R.drawable.home_img_history_zyb;
            } else if ("政治".equals(pData.subjectName)) {
                drawable = R.drawable.home_img_politics_zyb;
            } else if ("地理".equals(pData.subjectName)) {
                drawable = R.drawable.home_img_geography_zyb;
            }
            // TextUtils.isEmpty is true for null as well as "". A missing cover therefore shows
            // the subject art, and a present URL shows the generic placeholder while Glide loads
            // the image.
            Glide.with(mContext).load(pData.coverFileUrl).placeholder(TextUtils.isEmpty(pData.coverFileUrl) ? drawable : com.zaltano.smartscool.k12_student.R.drawable.default_pic_hold_place).into(binding_book.coverImage);

            // Margins are only changed when the parent gives LinearLayout params. Every row gets
            // 12dp on the top and sides, and only the last row also gets 12dp at the bottom. For
            // example, in a 5-item list only position 4 has a bottom margin.
            if (binding_book.rootLayout.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding_book.rootLayout.getLayoutParams();
                if (pPosition == mDataList.size() - 1) {
                    int px = DensityUtil.dpToPx(mContext, 12);
                    layoutParams.setMargins(px, px, px, px);
                } else {
                    int px = DensityUtil.dpToPx(mContext, 12);
                    layoutParams.setMargins(px, px, px, 0);
                }
            }
            // A null subject skips the styling entirely. "语文" shares the default branch, so any
            // unlisted subject, such as "音乐", gets the same green style. The int colors are ARGB
            // values, and the FF prefix makes them fully opaque.
            if (pData.subjectName != null) {
                switch (pData.subjectName) {
                    case "语文":
                    default:
                        binding_book.titleView.setTextColor(0xFF26B349);
                        binding_book.titleView.setBackgroundResource(com.zaltano.smartscool.k12_student.R.drawable.task_list_subject_bg_yuwen);
                        break;
                    case "数学":
                        binding_book.titleView.setTextColor(0xFF3B90FF);
                        binding_book.titleView.setBackgroundResource(com.zaltano.smartscool.k12_student.R.drawable.task_list_subject_bg_shuxue);
                        break;
                    case "英语":
                        binding_book.titleView.setTextColor(0xFFF76363);
                        binding_book.titleView.setBackgroundResource(com.zaltano.smartscool.k12_student.R.drawable.task_list_subject_bg_yingyu);
                        break;
                    case "物理":
                        binding_book.titleView.setTextColor(0xFF4D5EA8);
                        binding_book.titleView.setBackgroundResource(com.zaltano.smartscool.k12_student.R.drawable.task_list_subject_bg_wuli);
                        break;
                    case "化学":
                        binding_book.titleView.setTextColor(0xFF6774F3);
                        binding_book.titleView.setBackgroundResource(com.zaltano.smartscool.k12_student.R.drawable.task_list_subject_bg_huaxue);
                        break;
                    case "生物":
                        binding_book.titleView.setTextColor(0xFFF345B8);
                        binding_book.titleView.setBackgroundResource(com.zaltano.smartscool.k12_student.R.drawable.task_list_subject_bg_shengwu);
                        break;
                    case "历史":
                        binding_book.titleView.setTextColor(0xFFB75AE7);
                        binding_book.titleView.setBackgroundResource(com.zaltano.smartscool.k12_student.R.drawable.task_list_subject_bg_lishi);
                        break;
                    case "地理":
                        binding_book.titleView.setTextColor(0xFFD69C00);
                        binding_book.titleView.setBackgroundResource(com.zaltano.smartscool.k12_student.R.drawable.task_list_subject_bg_dili);
                        break;
                    case "政治":
                        binding_book.titleView.setTextColor(0xFF00BEAE);
                        binding_book.titleView.setBackgroundResource(com.zaltano.smartscool.k12_student.R.drawable.task_list_subject_bg_zhengzhi);
                        break;
                    case "信息":
                        binding_book.titleView.setTextColor(0xFFFF7D4A);
                        binding_book.titleView.setBackgroundResource(com.zaltano.smartscool.k12_student.R.drawable.task_list_subject_bg_xinxi);
                        break;
                }
            }


        } else {
            // 作业
            HomeJobItemBinding binding_job= (HomeJobItemBinding) pHolder.getBinding();

            // The row, the tmatrix view and the action button are each tagged with the same bean,
            // so the shared listener can tell both the item and the tapped view.
            binding_job.itemLayout.setTag(pData);
            binding_job.itemLayout.setOnClickListener(mOnClickListener);
            binding_job.tvTmatrix.setTag(pData);
            binding_job.tvTmatrix.setOnClickListener(mOnClickListener);
            binding_job.btnAction.setTag(pData);
            binding_job.btnAction.setOnClickListener(mOnClickListener);

            // Only the three listed finishState values update the label. Any other value leaves
            // the text and color as they were.
            switch (pData.finishState) {
                case "noBegin":
                    // 未开始
                    binding_job.tvFinishState.setText("未开始");
                    binding_job.tvFinishState.setTextColor(mContext.getResources().getColor(com.zaltano.smartscool.k12_student.R.color.grey_new));
                    break;
                case "begin":
                    // 进行中
                    binding_job.tvFinishState.setText("进行中");
                    binding_job.tvFinishState.setTextColor(mContext.getResources().getColor(com.zaltano.smartscool.k12_student.R.color.green_new));
                    break;
                case "end":
                    // 已结束
                    binding_job.tvFinishState.setText("已截止");
                    binding_job.tvFinishState.setTextColor(mContext.getResources().getColor(com.zaltano.smartscool.k12_student.R.color.black3));
                    break;
            }
            // Every field that depends on jobBean is updated only when it is present. Without it,
            // the name, date, answer state, subject and remaining time are not touched for this
            // row.
            if (pData.jobBean != null){
                binding_job.tvJobName.setText(pData.jobBean.name);
                binding_job.tvDate.setText(String.format("%s  %s",
                        DatetimeUtil.getFormatDatetime2(pData.jobBean.createTime, "M月dd日"),
                        DatetimeUtil.toHMWeekday(pData.jobBean.createTime)));

                // beginAnswer and continueAnswer share the answer_state_bg style. stopAnswer
                // further depends on stuFinishState: "u" reads as not answered, "f" reads as
                // answered with answer_state_bg2, and any other value leaves the label unchanged.
                if ("beginAnswer".equals(pData.isAllowDoPaper())){
                    binding_job.tvAnswerState.setText("未作答");
                    binding_job.tvAnswerState.setBackgroundResource(com.zaltano.smartscool.k12_student.R.drawable.answer_state_bg);
                }else if ("continueAnswer".equals(pData.isAllowDoPaper())){
                    binding_job.tvAnswerState.setText("继续答题");
                    binding_job.tvAnswerState.setBackgroundResource(com.zaltano.smartscool.k12_student.R.drawable.answer_state_bg);
                }else if ("stopAnswer".equals(pData.isAllowDoPaper())){
                    if ("u".equals(pData.stuFinishState)) {
                        binding_job.tvAnswerState.setText("未作答");
                        binding_job.tvAnswerState.setBackgroundResource(com.zaltano.smartscool.k12_student.R.drawable.answer_state_bg);
                    }else if ("f".equals(pData.stuFinishState)){
                        binding_job.tvAnswerState.setText("已作答");
                        binding_job.tvAnswerState.setBackgroundResource(com.zaltano.smartscool.k12_student.R.drawable.answer_state_bg2);
                    }
                }
                // In this branch the answer label is always shown and tvAltState is always hidden,
                // whatever state was chosen above.
                binding_job.tvAnswerState.setVisibility(View.VISIBLE);
                binding_job.tvAltState.setVisibility(View.GONE);
                // Both times use the pattern "M月dd日 H:mm". The hour has no leading zero, so 9:05
                // stays as 9:05.
                binding_job.tvSentInfo.setText(String.format("%s布置 %s 开始", pData.sentUserName, DatetimeUtil.getFormatDatetime2(pData.jobBean.startTime, "M月dd日 H:mm")));
                binding_job.tvEndTime.setText(String.format("%s 截止", DatetimeUtil.getFormatDatetime2(pData.jobBean.endTime, "M月dd日 H:mm")));

                // This is the same subject-to-style mapping as the textbook branch, applied to
                // tvSubject. The text is set afterwards, so a null subject still gets its text
                // set.
                if (pData.jobBean.subjectName != null) {
                    switch (pData.jobBean.subjectName) {
                        case "语文":
                        default:
                            binding_job.tvSubject.setTextColor(0xFF26B349);
                            binding_job.tvSubject.setBackgroundResource(com.zaltano.smartscool.k12_student.R.drawable.task_list_subject_bg_yuwen);
                            break;
                        case "数学":
                            binding_job.tvSubject.setTextColor(0xFF3B90FF);
                            binding_job.tvSubject.setBackgroundResource(com.zaltano.smartscool.k12_student.R.drawable.task_list_subject_bg_shuxue);
                            break;
                        case "英语":
                            binding_job.tvSubject.setTextColor(0xFFF76363);
                            binding_job.tvSubject.setBackgroundResource(com.zaltano.smartscool.k12_student.R.drawable.task_list_subject_bg_yingyu);
                            break;
                        case "物理":
                            binding_job.tvSubject.setTextColor(0xFF4D5EA8);
                            binding_job.tvSubject.setBackgroundResource(com.zaltano.smartscool.k12_student.R.drawable.task_list_subject_bg_wuli);
                            break;
                        case "化学":
                            binding_job.tvSubject.setTextColor(0xFF6774F3);
                            binding_job.tvSubject.setBackgroundResource(com.zaltano.smartscool.k12_student.R.drawable.task_list_subject_bg_huaxue);
                            break;
                        case "生物":
                            binding_job.tvSubject.setTextColor(0xFFF345B8);
                            binding_job.tvSubject.setBackgroundResource(com.zaltano.smartscool.k12_student.R.drawable.task_list_subject_bg_shengwu);
                            break;
                        case "历史":
                            binding_job.tvSubject.setTextColor(0xFFB75AE7);
                            binding_job.tvSubject.setBackgroundResource(com.zaltano.smartscool.k12_student.R.drawable.task_list_subject_bg_lishi);
                            break;
                        case "地理":
                            binding_job.tvSubject.setTextColor(0xFFD69C00);
                            binding_job.tvSubject.setBackgroundResource(com.zaltano.smartscool.k12_student.R.drawable.task_list_subject_bg_dili);
                            break;
                        case "政治":
                            binding_job.tvSubject.setTextColor(0xFF00BEAE);
                            binding_job.tvSubject.setBackgroundResource(com.zaltano.smartscool.k12_student.R.drawable.task_list_subject_bg_zhengzhi);
                            break;
                        case "信息":
                            binding_job.tvSubject.setTextColor(0xFFFF7D4A);
                            binding_job.tvSubject.setBackgroundResource(com.zaltano.smartscool.k12_student.R.drawable.task_list_subject_bg_xinxi);
                            break;
                    }
                }
                binding_job.tvSubject.setText(pData.jobBean.subjectName);

                // 距离截止不足两小时时显示剩余时间
                long surplusTime = pData.jobBean.endTime - System.currentTimeMillis();
                // Two hours is 2*60*60*1000 = 7,200,000 ms, which fits in an int. For example, 90
                // minutes left gives 5,400,000 ms, and secondToTime receives 5400. A deadline
                // already passed (0 or less), a null permission or stopAnswer hides the countdown.
                if (surplusTime <= 2 * 60 * 60 * 1000 && surplusTime > 0 && pData.isAllowDoPaper() != null && !"stopAnswer".equals(pData.isAllowDoPaper())) {
                    binding_job.tvRemainTime.setVisibility(View.VISIBLE);
                    binding_job.tvRemainTime.setText("距离作业结束剩余：" + DatetimeUtil.secondToTime(surplusTime / 1000));
                } else {
                    binding_job.tvRemainTime.setVisibility(View.GONE);
                }
            }

            binding_job.tvDate.setVisibility(View.VISIBLE);
            binding_job.sameDayView.setVisibility(View.GONE);
            // The tmatrix entry is shown only when tmatrixType is non-empty.
            binding_job.tvTmatrix.setVisibility(TextUtils.isEmpty(pData.tmatrixType) ? View.GONE : View.VISIBLE);
            // Grouping needs the previous row to also be homework with a jobBean, so a textbook
            // row between two homework rows breaks the group and the date shows again. The pattern
            // "MM-dd" ignores the year.
            if (pPosition != 0 && !"1".equals(mDataList.get(pPosition -1).type) && mDataList.get(pPosition).jobBean != null && mDataList.get(pPosition - 1).jobBean != null && DatetimeUtil.getFormatDatetime2(mDataList.get(pPosition).jobBean.createTime, "MM-dd").equals(DatetimeUtil.getFormatDatetime2(mDataList.get(pPosition - 1).jobBean.createTime, "MM-dd"))) {
                binding_job.tvDate.setVisibility(View.GONE);
                binding_job.sameDayView.setVisibility(View.VISIBLE);
            } else {
                binding_job.tvDate.setVisibility(View.VISIBLE);
                binding_job.sameDayView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * This must match the type test in setItemData: 1 means a textbook row, and everything else
     * gets -1.
     */
    @Override
    public int getItemViewType(int position) {
        if ("1".equals(mDataList.get(position).type))
            return 1;
        return -1;
    }
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The holder keeps the
        // binding so that getBinding in setItemData can cast it to HomeJobItemBinding.
        if (viewType == -1){
            ViewDataBinding binding = DataBindingUtil.inflate(mInflater, com.zaltano.smartscool.k12_student.R.layout.adapter_task_new_list_item, parent, false);
            BaseViewHolder baseViewHolder = new BaseViewHolder(binding.getRoot());
            baseViewHolder.setBinding(binding);
            binding.getRoot().setOnClickListener(mOnClickListener);
            return baseViewHolder;
        }
        // Type 1 (textbook) holders are created by the base adapter.
        return super.onCreateViewHolder(parent, viewType);
    }
}
