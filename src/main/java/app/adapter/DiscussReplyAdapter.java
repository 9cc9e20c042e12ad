/*
 * Lists discussion topics, each bound to the same layout that a thread's topic row uses, with its
 * reply count and first picture. The image and content areas both carry the entity as tag, so the
 * shared listener can open the topic from either one. The title is made visible only when the
 * adapter runs inside DiscussListActivity.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.MyApplication;
import com.base.BaseRecyclerAdapter;
import com.bumptech.glide.request.RequestOptions;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.acc369common.model.bean.DiscussEntity;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_student.study.discuss.DiscussListActivity;

import app.databinding.AdapterDiscussListBinding;

import java.util.List;

public class DiscussReplyAdapter extends BaseRecyclerAdapter<DiscussEntity> {

    /**
     * Public and overwritten on every bind, so it refers only to the last bound row.
     */
    public AdapterDiscussListBinding binding;
    private static RequestOptions imageOptions = new RequestOptions().placeholder(R.drawable.icon_loading2).error(R.drawable.icon_loading2);

    public DiscussReplyAdapter(Context context, List<DiscussEntity> list, int layoutId, View.OnClickListener listener) {
        super(context, list, layoutId, listener);
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, DiscussEntity data) {
        binding = (AdapterDiscussListBinding)holder.getBinding();
        binding.setDiscussEntity(data);
        binding.imageTwo.setTag(data);
        binding.contentLayout.setTag(data);

        // Long.parseLong throws NumberFormatException if the user id string is not a plain decimal
        // number.
        binding.setItemId(Long.parseLong(MyApplication.getInstance().getUserIdString()));
        binding.countText.setText("回复数：" + data.getReplyCount());
        binding.setOnClick(mOnClickListener);
        if (data.getPicUrls() != null && data.getPicUrls().size() != 0) {
            ImageUtil.loadImage(data.getPicUrls().get(0), binding.imageOne, imageOptions);
        }
        // Only this host makes the title visible; this method never hides it.
        if (mContext instanceof DiscussListActivity) {
            binding.titleText.setVisibility(View.VISIBLE);
        }
    }


}
