/*
 * Shows a discussion thread in one list: position 0 is the topic and every later position is a
 * reply. getItemViewType picks the type from the position, onCreateViewHolder inflates the
 * matching data-binding layout, and setItemData casts the holder's binding using the same position
 * rule, so the three must stay in step. The topic row lists its chapter knowledge names, the reply
 * count and its first picture. Reply rows bind the entity together with the current user's id, and
 * all clicks go to the one shared listener.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.MyApplication;
import com.base.BaseRecyclerAdapter;
import com.bumptech.glide.request.RequestOptions;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.acc369common.model.bean.DiscussEntity;
import com.zaltano.acc369common.ui.base.BaseViewHolder;

import app.databinding.AdapterDiscussListBinding;
import app.databinding.DiscussReplyItemBinding;

import java.util.List;

import androidx.databinding.DataBindingUtil;

public class DiscussAdapter extends BaseRecyclerAdapter<DiscussEntity> {

    private static final int TYPE_DISCUSS = 0;
    private static final int TYPE_REPLY = 1;
    /**
     * Shared by every instance: the loading icon is shown while the first picture loads and also
     * if loading fails.
     */
    private static RequestOptions imageOptions = new RequestOptions().placeholder(R.drawable.icon_loading2).error(R.drawable.icon_loading2);
    public DiscussAdapter(Context context, List<DiscussEntity> list, int layoutId, View.OnClickListener listener) {
        super(context, list, layoutId, listener);
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows instead of throwing.
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Joins the knowledge names with full-width commas and drops the trailing one. Names "A" and
     * "B" give "A，B", while a null or empty list gives "无".
     */
    public String getKnowledgeText(DiscussEntity discussEntity) {
        List<DiscussEntity.Knowledge> knowledges = discussEntity.getKnowledges();
        String ss = "";
        if (knowledges == null || knowledges.size() == 0) {
            ss = "无";
        } else {
            for (int i = 0; i < knowledges.size(); i++) {
                ss = ss + knowledges.get(i).getName() + "，";
            }

            // Removes the last character, which is the comma appended after the final name.
            ss = ss.substring(0, ss.length() - 1);
        }
        return ss;
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, DiscussEntity data) {
        if (position == 0) {
            AdapterDiscussListBinding binding =
                    (AdapterDiscussListBinding)holder.getBinding();
            binding.setDiscussEntity(data);
            binding.timeText.setVisibility(View.VISIBLE);
            binding.timeText.setText("章节信息：" + getKnowledgeText(data));
            binding.titleText.setVisibility(View.INVISIBLE);
            binding.setOnClick(mOnClickListener);
            // Every row after the topic is a reply, so 6 rows give a reply count of 5.
            binding.countText.setText("回复数：" + (getItemCount() - 1));
            if (data.getPicUrls() != null && data.getPicUrls().size() != 0) {
                // Only the topic row's picture frame gets a click listener, and its tag is the
                // first picture URL for the handler to use.
                binding.rootFrame.setTag(data.getPicUrls().get(0));
                binding.rootFrame.setOnClickListener(mOnClickListener);
                ImageUtil.loadImage(data.getPicUrls().get(0), binding.imageOne, imageOptions);
            }
        } else {
            DiscussReplyItemBinding binding =
                    (DiscussReplyItemBinding)holder.getBinding();
            binding.setDiscussEntity(data);
            // Tags the more button with the row position so the handler can tell which reply was
            // tapped.
            binding.ivMore.setTag(position);
            binding.setOnClick(mOnClickListener);
            // Long.parseLong throws NumberFormatException if the user id string is not a plain
            // decimal number.
            binding.setItemId(Long.parseLong(MyApplication.getInstance().getUserIdString()));
            if (data.getPicUrls() != null && data.getPicUrls().size() != 0) {
                // The image layout is tagged with the URL, but this method sets no click listener
                // on it.
                binding.imageLayout.setTag(data.getPicUrls().get(0));
                ImageUtil.loadImage(binding.imageView, data.getPicUrls().get(0));
            }
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_DISCUSS:
                AdapterDiscussListBinding binding =
                        DataBindingUtil.inflate(mInflater, com.zaltano.smartscool.k12_student.R.layout.adapter_discuss_list, parent, false);
                BaseViewHolder discussVh = new BaseViewHolder(binding.getRoot());
                discussVh.setBinding(binding);
                return discussVh;
            case TYPE_REPLY:
                DiscussReplyItemBinding replyItemBinding =
                        DataBindingUtil.inflate(mInflater, com.zaltano.smartscool.k12_student.R.layout.adapter_reply_list, parent, false);
                BaseViewHolder replyVh = new BaseViewHolder(replyItemBinding.getRoot());
                replyVh.setBinding(replyItemBinding);
                return replyVh;
        }
        // Reached only for view types other than the two above, which getItemViewType never
        // returns.
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_DISCUSS;
        } else {
            return TYPE_REPLY;
        }
    }

}
