/*
 * Shows photo, video and audio attachments as square cells, three per row, sized from the display
 * width. Each PhotoFileUrlBean decides its cell: an entry with empty url and fileId is the
 * add-image slot, video and mp3 URLs get fixed icons, and anything else is loaded by Glide. Taps
 * on a cell or on its delete view go to the item-click and delete listeners. The setters can
 * replace these listeners at any time, and the static getters read them at click time, so the
 * current listener is used.
 */
package com.zaltano.smartscool.k12_student.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.PhotoFileUrlBean;

import java.util.List;

/**
 * 图片适配器
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {

    private Context context;
    private List<PhotoFileUrlBean> photos;
    private PhotoItemClickListener itemClickListener;
    private PhotoDeleteListener deleteListener;
    /**
     * The constructor that takes a delete listener leaves this true. The boolean constructor sets
     * it from its argument and leaves deleteListener null.
     */
    private boolean showDelete = true;

    public static PhotoItemClickListener getItemClickListener(PhotoAdapter photoAdapter) {
        return photoAdapter.itemClickListener;
    }

    public static PhotoDeleteListener getDeleteListener(PhotoAdapter photoAdapter) {
        return photoAdapter.deleteListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return photos == null ? 0 : photos.size();
    }

    public PhotoAdapter(Context context, List<PhotoFileUrlBean> photos, PhotoItemClickListener itemClickListener,
                        PhotoDeleteListener deleteListener) {
        this.context = context;
        this.photos = photos;
        this.itemClickListener = itemClickListener;
        this.deleteListener = deleteListener;
    }

    public PhotoAdapter(Context context, List<PhotoFileUrlBean> photos, PhotoItemClickListener itemClickListener,
                        boolean showDelete) {
        this.context = context;
        this.photos = photos;
        this.itemClickListener = itemClickListener;
        this.showDelete = showDelete;
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, final int position) {
        final PhotoFileUrlBean photo = photos.get(position);
        int viewWidth;// 每行三个条目时的宽度

        // context must be an Activity for the cast. Example: a display 1080 px wide and 20 dp = 60
        // px at density 3 gives (1080 - 60) / 3 = 340 px per side.
        viewWidth = (AppUtil.getAppDisplayWidth((Activity) context) - AppUtil.dip2px(context, 20.0F)) / 3;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(viewWidth, viewWidth);
        holder.itemLayout.setLayoutParams(layoutParams);
        // Cancels any pending Glide load on a recycled view so an older request cannot overwrite
        // the new cell.
        Glide.with(context).clear(holder.pictureView);

        // url and fileId must be non-null. When both are empty the cell is the add slot, which
        // never shows a delete control.
        if (photo.url.isEmpty() && photo.fileId.isEmpty()) {
            holder.deleteView.setVisibility(View.GONE);
            holder.pictureView.setImageResource(R.drawable.icon_btn_add_img);
        } else {
            if (!showDelete) {
                holder.deleteView.setVisibility(View.GONE);
            } else {
                holder.deleteView.setVisibility(View.VISIBLE);
            }
            // URLs ending in mp4 or on the listed video host, and mp3 URLs, get a fixed play icon
            // instead of a loaded image; ink screens use their own icon variants.
            if (photo.url.endsWith("mp4") || (photo.url.contains("vod2.myqcloud.com"))) {
                holder.pictureView.setImageResource(ParamsKey.IS_INK_SCREEN ? R.drawable.icon_play_video_msp : R.drawable.icon_play_video2);
            } else if (photo.url.endsWith("mp3")) {
                holder.pictureView.setImageResource(ParamsKey.IS_INK_SCREEN ? R.drawable.record_play_icon_msp:R.drawable.record_play_icon);
            } else {
                RequestOptions options = new RequestOptions().placeholder(R.drawable.icon_default_answer)
                        .error(R.drawable.icon_default_answer)
                        .priority(Priority.HIGH);
                Glide.with(context).load(photo.url).apply(options).into(holder.pictureView);
            }
        }
        // position is captured at bind time; if items move without a rebind, the callbacks report
        // the old position.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getItemClickListener(PhotoAdapter.this) != null) {
                    getItemClickListener(PhotoAdapter.this).onItemClick(position, photo);
                }
            }
        });
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getDeleteListener(PhotoAdapter.this) != null) {
                    getDeleteListener(PhotoAdapter.this).onDeleteClick(position, photo);
                }
            }
        });
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PhotoViewHolder holder = new PhotoViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.adapter_picture_item, parent, false));
        return holder;
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout itemLayout;
        public ImageView pictureView;
        public View deleteView;

        public PhotoViewHolder(View view) {
            super(view);
            itemLayout = (FrameLayout) view.findViewById(R.id.fl_picture_item);
            pictureView = (ImageView) view.findViewById(R.id.iv_picture);
            deleteView = view.findViewById(R.id.view_delete);
        }
    }

    /**
     * Replaces the list reference and redraws every cell.
     */
    public void setDatas(List<PhotoFileUrlBean> photos) {
        this.photos = photos;
        notifyDataSetChanged();
    }

    public void setItemClickListener(PhotoItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setDeleteListener(PhotoDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public interface PhotoDeleteListener {
        void onDeleteClick(int position, PhotoFileUrlBean photoFileUrlBean);
    }

    public interface PhotoItemClickListener {
        void onItemClick(int position, PhotoFileUrlBean photoFileUrlBean);
    }
}
