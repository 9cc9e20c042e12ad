/*
 * Shows a strip of photo, video and audio attachments in 70 dp tiles, with an add tile for each
 * entry whose url and fileId are both empty. onBindViewHolder picks an icon or a Glide image load
 * for each entry and shows a delete view when the adapter is editable. It reports taps and
 * deletions to the two listener interfaces, passing the bound position and entry. The list is held
 * by reference: setDatas swaps it and refreshes every row, and getItemCount treats a null list as
 * empty.
 */
package com.zaltano.smartscool.k12_student.adapter;

import android.app.Activity;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.PhotoFileUrlBean;

import java.util.List;

public class PhotoRecyclerAdapter extends RecyclerView.Adapter<PhotoRecyclerAdapter.MyViewHolder> {

    private List<PhotoFileUrlBean> mDatas;
    private Context mContext;
    private OnItemViewClickListener clickListener;
    private OnItemViewDelListener deleteListener;

    // It can be edited by default
    private boolean isEditable = true;

    /*
    list: The photos list that need to be added or displayed
    listener: Listener for click events  */
    public PhotoRecyclerAdapter(Context context, List<PhotoFileUrlBean> list, OnItemViewClickListener listener, OnItemViewDelListener delListener) {
        mContext = context;
        mDatas = list;
        clickListener = listener;
        deleteListener = delListener;
    }

    /**
     * This constructor leaves deleteListener null, so delete taps do nothing until a delete
     * listener is set through setClickListener.
     */
    public PhotoRecyclerAdapter(Context context, List<PhotoFileUrlBean> list, OnItemViewClickListener listener,  boolean isEditable) {
        mContext = context;
        mDatas = list;
        clickListener = listener;
        // Only this constructor sets the flag; when it is false, every non-empty tile hides its
        // delete view.
        this.isEditable = isEditable;
    }

    public void setDatas(List<PhotoFileUrlBean> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.adapter_picture_item, parent, false));
    }

    @Override
    public int getItemCount() {
        if (mDatas == null) {
            return 0;
        }
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final PhotoFileUrlBean photoFileUrlBean = mDatas.get(position);
        // A 70dp square tile: the callers size the horizontal strip at 70dp per item.
        int viewSize = AppUtil.dip2px(mContext, 70);
        holder.frameLayout.setLayoutParams(new LinearLayout.LayoutParams(viewSize,viewSize));
        // Clearing first cancels any pending load from the row this holder showed before, so an
        // old image cannot land on the reused view after an icon is set.
        Glide.with(mContext).clear(holder.imageView);
        // Both fields must be non-null here, and an entry counts as the add tile only when both
        // are empty.
        if (photoFileUrlBean.url.isEmpty() && photoFileUrlBean.fileId.isEmpty()) {   //Empty item shows the add (plus sign) picture
            holder.viewDelete.setVisibility(View.GONE);
            holder.imageView.setImageResource(R.drawable.icon_btn_add_img);
        } else {
            if (!isEditable) {
                holder.viewDelete.setVisibility(View.GONE);
            } else {
                holder.viewDelete.setVisibility(View.VISIBLE);
            }
            // Video is recognised by an mp4 suffix or by that video host appearing in the url. mp3
            // is checked next, and every other url is loaded as an image.
            if (photoFileUrlBean.url.endsWith("mp4") || photoFileUrlBean.url.contains("vod2.myqcloud.com")) {
                // Video: show the play icon
                holder.imageView.setImageResource(ParamsKey.IS_INK_SCREEN ? R.drawable.icon_play_video_msp : R.drawable.icon_play_video2);
            } else if (photoFileUrlBean.url.endsWith("mp3")) {
                holder.imageView.setImageResource(ParamsKey.IS_INK_SCREEN ? R.drawable.record_play_icon_msp : R.drawable.record_play_icon);
            } else {
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.icon_default_answer)
                        .error(R.drawable.icon_default_answer)
                        .priority(Priority.HIGH);
                // The default answer picture shows while the image loads and also if the load
                // fails.
                Glide.with(mContext).load(photoFileUrlBean.url).apply(options).into(holder.imageView);
            }
        } holder.frameLayout.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // position and photoFileUrlBean are captured at bind time, and the add tile
                    // reaches this same callback with its empty entry.
                    clickListener.onItemViewClick(position, photoFileUrlBean);
                }
            }
        }));

        holder.viewDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    // The delete view is hidden on the add tile and whenever the adapter is not
                    // editable, so this only fires for existing entries in an editable strip.
                    deleteListener.onItemViewDelete(position, photoFileUrlBean);
                }
            }
        });
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        FrameLayout frameLayout;
        ImageView imageView;
        View viewDelete;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused across binds.
            frameLayout = (FrameLayout) itemView.findViewById(R.id.fl_picture_item);
            imageView = (ImageView) itemView.findViewById(R.id.iv_picture);
            viewDelete = itemView.findViewById(R.id.view_delete);
        }
    }

    public interface OnItemViewClickListener {
        void onItemViewClick(int position, PhotoFileUrlBean photoFileUrlBean);
    }

    public interface OnItemViewDelListener {
        void onItemViewDelete(int position, PhotoFileUrlBean photoFileUrlBean);
    }

    public void setClickListener(OnItemViewClickListener listener) {
        clickListener = listener;
    }

    /**
     * This shares its name with the click setter, and the argument type decides which listener is
     * replaced.
     */
    public void setClickListener(OnItemViewDelListener listener) {
        deleteListener = listener;
    }

}
