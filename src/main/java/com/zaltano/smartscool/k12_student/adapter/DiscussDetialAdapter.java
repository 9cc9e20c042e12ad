/*
 * Shows one discussion thread: the entity at position 0 is the discussion itself and each later
 * entity is a reply. getItemViewType turns that position rule into two view types, and
 * onCreateViewHolder inflates the matching layout for each. setItemData binds the head with
 * chapter names, a reply count and a clickable first image, or binds a reply with its more button
 * and the current user's id.
 */
package com.zaltano.smartscool.k12_student.adapter;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.MyApplication;
import com.base.BaseRecyclerAdapter;
import com.bumptech.glide.request.RequestOptions;
import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.acc369common.model.bean.DiscussEntity;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.databinding.AdapterDiscussListBinding;
import com.zaltano.smartscool.k12_student.databinding.AdapterReplyListBinding;

import java.util.List;

public class DiscussDetialAdapter extends BaseRecyclerAdapter<DiscussEntity> {

    private static final int ITEM_DISCUSS = 0;
    private static final int ITEM_REPLY = 1;

    /**
     * Glide options shared by all instances, showing the same loading drawable while a head image
     * loads and when it fails.
     */
    private static RequestOptions options = new RequestOptions()
            .placeholder(R.drawable.icon_loading2)
            .error(R.drawable.icon_loading2);

    public DiscussDetialAdapter(Context context, List<DiscussEntity> list, int layoutId, View.OnClickListener clickListener){
        super(context,list,layoutId,clickListener);
    };

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return mDataList == null ? 0 : mDataList.size();
    }
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type inflates its own layout into the binding field and attaches it to the new
        // holder so setItemData can cast it back; getItemViewType yields only these two types, so
        // super handles any other value.
        switch (viewType) {
            case ITEM_DISCUSS:
                binding = DataBindingUtil.inflate(mInflater,R.layout.adapter_discuss_list,parent,false);
                BaseViewHolder viewHolder1 = new BaseViewHolder(binding.getRoot());
                viewHolder1.setBinding(binding);
                return viewHolder1;
            case ITEM_REPLY:
                binding = DataBindingUtil.inflate(mInflater,R.layout.adapter_reply_list,parent,false);
                BaseViewHolder viewHolder2 = new BaseViewHolder(binding.getRoot());
                viewHolder2.setBinding(binding);
                return viewHolder2;
            default:
                break;
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? ITEM_DISCUSS : ITEM_REPLY;
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, DiscussEntity item) {
        // Branches on position 0 just as getItemViewType does, so the binding cast matches the
        // layout inflated for that type.
        if (position == 0) {
            AdapterDiscussListBinding mBinding1 = (AdapterDiscussListBinding) holder.getBinding();
            mBinding1.setInfo(item);
            mBinding1.tvChapter.setVisibility(View.VISIBLE);
            mBinding1.tvChapter.setText("章节信息："+getChapterName(item));
            mBinding1.state.setVisibility(View.INVISIBLE);
            mBinding1.setOnClick(mOnClickListener);
            // Every row after the head is a reply, so a list of 5 entities shows 4 replies.
            mBinding1.tvReplyCount.setText("回复数："+(getItemCount()-1));
            if(item.getPicUrls()!=null&&item.getPicUrls().size()!=0){
                // Only the first picture URL is shown; it is also set as the tag so the click
                // listener can read it.
                mBinding1.flImage.setTag(item.getPicUrls().get(0));
                mBinding1.flImage.setOnClickListener(mOnClickListener);
                ImageUtil.loadImage(item.getPicUrls().get(0),mBinding1.ivImage,options);
            }
        }else {
            AdapterReplyListBinding mBinding2 = (AdapterReplyListBinding) holder.getBinding();
            mBinding2.setInfo(item);
            // The more button carries the adapter position as its tag.
            mBinding2.ivMore.setTag(position);
            mBinding2.setOnClick(mOnClickListener);
            // getUserIdString must hold a decimal number; otherwise parseLong throws
            // NumberFormatException.
            mBinding2.setId(Long.parseLong(MyApplication.getInstance().getUserIdString()));
            if(item.getPicUrls()!=null&&item.getPicUrls().size()!=0){
                mBinding2.flImage.setTag(item.getPicUrls().get(0));
                // Replies load their image through the other ImageUtil overload without the shared
                // options, and their image frame gets no click listener here.
                ImageUtil.loadImage(mBinding2.ivImage,item.getPicUrls().get(0));
            }
        }
    }

    /**
     * 获取章节名
     */
    public String getChapterName(DiscussEntity item){
        // Joins the knowledge names with a full-width comma and drops the trailing one, so names A
        // and B give "A，B"; a null or empty list gives "无".
        List<DiscussEntity.Knowledge> knowledges = item.getKnowledges();
        if(knowledges==null||knowledges.size()==0) return "无";
        String name = "";
        for (int i = 0; i < knowledges.size(); i++) {
            name+=knowledges.get(i).getName()+"，";
        }
        name = name.substring(0,name.length()-1);
        return name;
    }
}
