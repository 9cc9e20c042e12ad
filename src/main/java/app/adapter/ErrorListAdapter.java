/*
 * Binds a mixed list of error-review entries to two row layouts, chosen by each bean's mode field.
 * getItemViewType returns mode. onCreateViewHolder then uses the base-class layout for mode 2 and
 * inflates the notebook layout for every other mode. setItemData casts the bean and binding to
 * match: a HomeBookBean for mode 2, and a HomeErrorBean otherwise. Clickable views carry their
 * bean as a tag and all share the one listener given to the constructor, so that listener must
 * tell rows apart by view and tag.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.smartscool.k12_student.entity.bean.BaseErrorBean;
import com.zaltano.smartscool.k12_student.entity.bean.HomeBookBean;
import com.zaltano.smartscool.k12_student.entity.bean.HomeErrorBean;

import util.DensityUtil;
import app.databinding.ErrorCuotibenListBinding;
import app.databinding.MyErrorPaperItemBinding;
import androidx.databinding.DataBindingUtil;

import java.util.List;

/**
 * 错题列表 adapter
 */
public class ErrorListAdapter extends BaseRecyclerAdapter<BaseErrorBean> {


    /**
     * layoutId goes to the base class, whose onCreateViewHolder is used here only for mode 2 rows.
     */
    public ErrorListAdapter(Context context, List<BaseErrorBean> data, int layoutId, View.OnClickListener listener) {
        super(context, data, layoutId, listener);
    }

    /**
     * The view type is the raw mode, so modes 0 and 1 get separate recycling types even though
     * both inflate the same notebook layout.
     */
    @Override
    public int getItemViewType(int position) {
        return mDataList.get(position).mode;
    }

    @Override
    public void setItemData(BaseViewHolder holder, final int position, BaseErrorBean data) {

        // The casts below require mode 2 to come with a HomeBookBean and the base layout's
        // binding; a bean whose mode disagrees with its class throws ClassCastException.
        if (data.mode == 2) { // 个性化组卷
            HomeBookBean item = (HomeBookBean) data;
            MyErrorPaperItemBinding binding = (MyErrorPaperItemBinding) holder.getBinding();

            // The item is stored as a tag so the shared click listener can recover which paper was
            // tapped.
            binding.contentLayout.setTag(item);

            binding.detailText.setText("个性化组卷");
            binding.detailText.setBackgroundResource(R.drawable.task_list_subject_bg_xx);
            // The alpha is 40 out of 255, roughly 16% opaque, which fades the label background
            // behind full-colour text.
            binding.detailText.getBackground().setAlpha(40);
            binding.detailText.setTextColor(mContext.getResources().getColor(com.zaltano.smartscool.k12_student.R.color.bg_orange));

            binding.buildTimeText.setText(item.name);
            binding.questionCountText.setText(String.format("（共%s题）", item.questionCount));
            // A count of zero hides the label entirely instead of showing "（共0题）".
            binding.questionCountText.setVisibility( item.questionCount==0 ? View.GONE :View.VISIBLE);
            binding.typeText.setText(String.format("错题数：%s", item.errorAnswerNum));
            binding.errorScopeText.setText(String.format("正确率：%s", item.rightRateStr));
            binding.titleText.setText(DatetimeUtil.getFormatDatetime(item.createTime));

            // progress is a String here, and only the exact value "0" shows the loading text; null
            // or any other value hides it.
            binding.loadingText.setVisibility("0".equals(item.progress) ? View.VISIBLE : View.GONE);


            binding.contentLayout.setOnClickListener(mOnClickListener);
            binding.answerText.setTag(item);
            binding.answerText.setOnClickListener(mOnClickListener);
            binding.shareText.setTag(item);
            binding.shareText.setOnClickListener(mOnClickListener);
            binding.previewText.setTag(item);
            binding.previewText.setOnClickListener(mOnClickListener);

            // Margins are changed only when the parent supplies LinearLayout params; any other
            // params type keeps its inflated margins.
            if (binding.contentLayout.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.contentLayout.getLayoutParams();
                int margin = DensityUtil.dp2px(mContext, 12f);
                // With 12dp converted to pixels as m and three rows: row 0 gets (m,0,m,0), row 1
                // gets (m,m,m,0), and row 2 gets (m,m,m,m). A single-row list takes the position-0
                // case and gets no bottom margin.
                if (position == 0) {
                    layoutParams.setMargins(margin, 0, margin, 0);
                } else if (position == mDataList.size() - 1) {
                    layoutParams.setMargins(margin, margin, margin, margin);
                } else {
                    layoutParams.setMargins(margin, margin, margin, 0);
                }
            }

        } else { //错题本 举一反三

            // Reached for every mode except 2, so both notebook (0) and 举一反三 (any other value)
            // rows are bound here.
            HomeErrorBean item = (HomeErrorBean) data;
            ErrorCuotibenListBinding binding = (ErrorCuotibenListBinding) holder.getBinding();

            binding.answerText.setText(item.tmatrixName);
            binding.titleText.setText(item.createTimeStr);
            binding.subtitleText.setText(item.betweenTimeStr);
            binding.countText.setTag(item);
            binding.countText.setOnClickListener(mOnClickListener);
            binding.analysisText.setTag(item);
            binding.analysisText.setOnClickListener(mOnClickListener);
            binding.dateText.setTag(item);
            binding.dateText.setOnClickListener(mOnClickListener);

            // Only mode 0 is labelled 错题本 with red text. Every other non-2 mode is treated as 举一反三
            // with green text.
            binding.noteText.setText(item.mode == 0 ? "错题本" : "举一反三");
            binding.noteText.setBackgroundResource(item.mode == 0 ?
                    com.zaltano.smartscool.k12_student.R.drawable.task_list_subject_bg_yingyu :
                    com.zaltano.smartscool.k12_student.R.drawable.task_list_subject_bg_yuwen);
            binding.noteText.setTextColor(mContext.getResources().getColor(item.mode == 0 ? com.zaltano.smartscool.k12_student.R.color.bg_red : com.zaltano.smartscool.k12_student.R.color.bg_green));
            binding.scoreText.setText(String.format("（共%s题）", item.questionCount));
            // As in the paper branch, a question count of zero hides the count label.
            binding.scoreText.setVisibility(item.questionCount == 0 ? View.GONE : View.VISIBLE);

            binding.loadingText.setVisibility("0".equals(item.progress) ? View.VISIBLE : View.GONE);
            // This applies the same first, middle and last margin rule as the paper branch, but to
            // containerLayout.
            if (binding.containerLayout.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.containerLayout.getLayoutParams();
                int margin = DensityUtil.dp2px(mContext, 12f);
                if (position == 0) {
                    layoutParams.setMargins(margin, 0, margin, 0);
                } else if (position == mDataList.size() - 1) {
                    layoutParams.setMargins(margin, margin, margin, margin);
                } else {
                    layoutParams.setMargins(margin, margin, margin, 0);
                }
            }

        }


    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the bean's mode, passed through from getItemViewType.
        if (viewType == 2) { // 个性化组卷
            return super.onCreateViewHolder(parent, viewType);
        } else { // 错题本
            // attachToRoot is false because RecyclerView attaches the row itself; the parent is
            // passed only so layout params are resolved.
            ErrorCuotibenListBinding binding = DataBindingUtil.inflate(mInflater, com.zaltano.smartscool.k12_student.R.layout.adapter_error_cuotiben_list_layout, parent, false);
            BaseViewHolder viewHolder = new BaseViewHolder(binding.getRoot());
            // The binding is kept on the holder so setItemData can fetch it with getBinding and
            // cast it.
            viewHolder.setBinding(binding);
            binding.getRoot().setOnClickListener(mOnClickListener);
            return viewHolder;
        }
    }
}
