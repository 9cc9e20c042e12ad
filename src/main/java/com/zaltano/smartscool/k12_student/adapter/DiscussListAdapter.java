/*
 * Binds each discussion in a list to one row, tagging the more button and the row with the entity
 * for the shared click listener, and showing the reply count and first picture. The state view is
 * made visible only when the hosting context is DiscussListActivity.
 */
package com.zaltano.smartscool.k12_student.adapter;

import android.content.Context;
import android.view.View;

import com.MyApplication;
import com.base.BaseRecyclerAdapter;
import com.bumptech.glide.request.RequestOptions;
import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.acc369common.model.bean.DiscussEntity;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.databinding.AdapterDiscussListBinding;
import com.zaltano.smartscool.k12_student.study.discuss.DiscussListActivity;

import java.util.List;

public class DiscussListAdapter extends BaseRecyclerAdapter<DiscussEntity> {

    AdapterDiscussListBinding mBinding;

    private static  RequestOptions options = new RequestOptions()
            .placeholder(R.drawable.icon_loading2)
            .error(R.drawable.icon_loading2);

    public DiscussListAdapter(Context context, List<DiscussEntity> list, int layoutId, View.OnClickListener clickListener){
        super(context,list,layoutId,clickListener);
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, DiscussEntity item) {
        mBinding = (AdapterDiscussListBinding) holder.getBinding();
        mBinding.setInfo(item);
        mBinding.ivMore.setTag(item);
        mBinding.llItem.setTag(item);
        // The binding receives the logged-in user's id, parsed from its string form on every bind,
        // so that string has to hold a decimal long.
        mBinding.setId(Long.parseLong(MyApplication.getInstance().getUserIdString()));
        mBinding.tvReplyCount.setText("回复数："+item.getReplyCount());
        mBinding.setOnClick(mOnClickListener);
        if(item.getPicUrls()!=null&&item.getPicUrls().size()!=0){
            ImageUtil.loadImage(item.getPicUrls().get(0),mBinding.ivImage,options);
        }
        // In any other host, state keeps whatever visibility the layout or an earlier bind gave
        // it.
        if(mContext instanceof DiscussListActivity) {
            mBinding.state.setVisibility(View.VISIBLE);
        }
    }
}
