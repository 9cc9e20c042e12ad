/*
 * Lists 铺码 records grouped under day headers. Each row shows a subject chip, the record name, a
 * status driven by progress, the source type, and optional action views. formatDateLabel turns
 * tmatrixTime into a day label, dropping the year in the current year. setItemData compares each
 * row's label with the previous row's and shows the header only on the first row of each day, with
 * a divider on the others. Grouping therefore assumes same-day records sit next to each other in
 * mDataList.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.SpreadCodeRecord;

import app.databinding.SpreadCodeItemBinding;

import java.util.List;

/**
 * 铺码列表 adapter
 */
public class SpreadCodeAdapter extends BaseRecyclerAdapter<SpreadCodeRecord> {


    public SpreadCodeAdapter(Context context, List<SpreadCodeRecord> data, int layoutId, View.OnClickListener listener) {
        super(context, data, layoutId, listener);
    }


    /**
     * Formats the time as "yyyy-M-dd", splits it on "-", and compares the year part as a string
     * with DatetimeUtil.formatYearTime(). For month 3, day 5 this gives "3月05日" in the current
     * year and the year-prefixed "年月日" form otherwise. It returns an empty string when formatting
     * yields null or a text with no "-".
     */
    public String formatDateLabel(SpreadCodeRecord item){
        String currentYear = DatetimeUtil.formatYearTime();
        String dateText =  DatetimeUtil.getFormatDatetime(item.tmatrixTime,"yyyy-M-dd");
        if (dateText!=null && dateText.contains("-")){
            String[] split =dateText.split("-");
            if ( !split[0].equals(currentYear)){
                return String.format("%s年%s月%s日",split[0],split[1],split[2]);
            }else{
                return String.format("%s月%s日",split[1],split[2]);
            }
        }
        return "";
    }

    @Override
    public void setItemData(BaseViewHolder holder, final int position, SpreadCodeRecord item) {

        SpreadCodeItemBinding binding = (SpreadCodeItemBinding) holder.getBinding();
        binding.codeText.setText(item.subjectName);
        binding.codeText.setVisibility(TextUtils.isEmpty(item.subjectName)?View.GONE:View.VISIBLE);
        binding.actionText.setText(item.tmatrixName);
        // Progress 1, 0 and 2 each set a label and a background. Any other value sets neither, so
        // a recycled row keeps its previous status.
        if (item.progress == 1) {
            binding.timeText.setText("已铺码");
            binding.timeText.setBackgroundResource(R.drawable.bg_state_green);
        } else if (item.progress == 0) {
            binding.timeText.setText("铺码中");
            binding.timeText.setBackgroundResource(com.zaltano.acc369common.R.drawable.bg_state_yellow);
        } else if (item.progress == 2) {
            binding.timeText.setText("铺码失败");
            binding.timeText.setBackgroundResource(com.zaltano.acc369common.R.drawable.bg_state_red);
        }

        // The loading indicator shows only while progress is 0 (in progress).
        binding.loadingText.setVisibility(item.progress==0? View.VISIBLE:View.GONE);

        // The header text is filled on every row, even rows where it is hidden below.
        binding.titleView.setText(String.format("%s  %s",formatDateLabel(item),DatetimeUtil.toHMWeekday(item.tmatrixTime)));
        // The first row always shows the header, since there is no previous row to compare with.
        if (position==0){
            binding.titleView.setVisibility(View.VISIBLE);
            binding.dividerView.setVisibility(View.GONE);
        }else{
            String currentDate =formatDateLabel(item);
            // Two neighbouring records whose labels are both empty count as the same day, so the
            // second one gets no header.
            String lastDate = formatDateLabel(mDataList.get(position - 1));
            if ( currentDate.equals(lastDate)){
                binding.titleView.setVisibility(View.GONE);
                binding.dividerView.setVisibility(View.VISIBLE);
            }else {
                binding.titleView.setVisibility(View.VISIBLE);
                binding.dividerView.setVisibility(View.GONE);
            }
        }


        // A null typeName is formatted as the text "null" after the prefix.
        binding.contentText.setText(String.format("来源：%s", item.typeName));

        binding.statusText.setTag(item);
        binding.statusText.setOnClickListener(mOnClickListener);
        binding.countText.setTag(item);
        binding.countText.setOnClickListener(mOnClickListener);
        // The download action shows only when downLoadUrl is non-empty.
        binding.countText.setVisibility(TextUtils.isEmpty(item.downLoadUrl)?View.GONE:View.VISIBLE);
        // The status action is hidden for failed records (progress 2) and shown for every other
        // value.
        binding.statusText.setVisibility(item.progress==2? View.GONE:View.VISIBLE);

        // A null subject name skips colouring; the chip itself was already hidden above, because
        // TextUtils.isEmpty is true for null.
        if (item.subjectName != null) {
            // 根据科目名称设置对应字体及背景颜色
            switch (item.subjectName) {
                case "数学":
                    binding.codeText.setTextColor(0xff3B90FF);
                    binding.codeText.setBackgroundResource(R.drawable.task_list_subject_bg_shuxue);
                    break;
                case "英语":
                    binding.codeText.setTextColor(0xffF76363);
                    binding.codeText.setBackgroundResource(R.drawable.task_list_subject_bg_yingyu);
                    break;
                case "语文":
                    binding.codeText.setTextColor(0xff26B349);
                    binding.codeText.setBackgroundResource(R.drawable.task_list_subject_bg_yuwen);
                    break;
                case "物理":
                    binding.codeText.setTextColor(0xff4D5EA8);
                    binding.codeText.setBackgroundResource(R.drawable.task_list_subject_bg_wuli);
                    break;
                case "化学":
                    binding.codeText.setTextColor(0xff6774F3);
                    binding.codeText.setBackgroundResource(R.drawable.task_list_subject_bg_huaxue);
                    break;
                case "生物":
                    binding.codeText.setTextColor(0xffF345B8);
                    binding.codeText.setBackgroundResource(R.drawable.task_list_subject_bg_shengwu);
                    break;
                case "政治":
                    binding.codeText.setTextColor(0xff00BEAE);
                    binding.codeText.setBackgroundResource(R.drawable.task_list_subject_bg_zhengzhi);
                    break;
                case "历史":
                    binding.codeText.setTextColor(0xffB75AE7);
                    binding.codeText.setBackgroundResource(R.drawable.task_list_subject_bg_lishi);
                    break;
                case "地理":
                    binding.codeText.setTextColor(0xffD69C00);
                    binding.codeText.setBackgroundResource(R.drawable.task_list_subject_bg_dili);
                    break;
                case "信息":
                    binding.codeText.setTextColor(0xffFF7D4A);
                    binding.codeText.setBackgroundResource(R.drawable.task_list_subject_bg_xinxi);
                    break;
                // Unmatched subject names reuse the same text colour and background as 语文.
                default:
                    binding.codeText.setTextColor(0xff26B349);
                    binding.codeText.setBackgroundResource(R.drawable.task_list_subject_bg_yuwen);
                    break;
            }
        }
    }
}
