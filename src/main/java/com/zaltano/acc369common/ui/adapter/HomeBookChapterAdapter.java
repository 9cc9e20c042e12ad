/*
 * Shows an exercise book's chapter tree as a flat list, where an open chapter's children come
 * right after it. It shares the expand and collapse code of ErrorBookChapterAdapter. Each row is
 * indented by its level, shows an arrow when the chapter has children and turns green for the last
 * chapter opened. The row and the arrow both carry the chapter as their tag, so one click listener
 * can tell which chapter was hit. Every change refreshes the whole list.
 */
package com.zaltano.acc369common.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.data.network.BookTaskChapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_student.R;

import java.util.List;

/**
 * The chapter tree of an exercise book as a flat list (children follow an open chapter); the chapter
 * opened last is marked. The row and its arrow carry the chapter as tag.
 */
public class HomeBookChapterAdapter extends BaseRecyclerAdapter<BookTaskChapter> {
    /**
     * Null until updateLastOpenChapter is called, so no row is green at first.
     */
    private String lastOpenChapterId;

    public HomeBookChapterAdapter(Context context, List<BookTaskChapter> dataList, int layoutId, View.OnClickListener onClickListener) {
        super(context, dataList, layoutId, onClickListener);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(mInflater.inflate(mLayoutId, parent, false));
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, BookTaskChapter item) {
        View content = holder.itemView.findViewById(R.id.ll_content);
        ImageView tag = holder.itemView.findViewById(R.id.iv_tag);
        TextView name = holder.itemView.findViewById(R.id.tv_name);
        name.setText(item.chapterName);
        // A chapter without an id is never highlighted, even when lastOpenChapterId is null.
        name.setTextColor(mContext.getResources().getColor(item.tmatrixTestBookChapterId != null
                && item.tmatrixTestBookChapterId.equals(lastOpenChapterId) ? R.color.bar_green : R.color.black2));
        // Indent grows 40 pixels per level, e.g. a level-2 chapter starts 80 pixels in.
        content.setPadding(item.level * 40, 0, 0, 0);
        // INVISIBLE, not GONE, keeps the arrow's space, so names of chapters with and without
        // children stay aligned.
        tag.setVisibility(item.hasChild() ? View.VISIBLE : View.INVISIBLE);
        tag.setImageResource(item.open ? R.drawable.icon_arrow_up : R.drawable.icon_arrow_down);
        // The shared listener reads the chapter back from the clicked view's tag.
        content.setTag(item);
        content.setOnClickListener(mOnClickListener);
        tag.setTag(item);
        tag.setOnClickListener(mOnClickListener);
    }

    public void openAllTree() {
        // openAll re-reads list.size() on every pass, and opened children are inserted right after
        // the current index. The loop therefore reaches those children as well, and the whole tree
        // ends up open in one pass.
        ErrorBookChapterAdapter.openAll(mDataList);
        notifyDataSetChanged();
    }

    /**
     * Does nothing for a chapter missing from the list. Closing removes every following row of
     * deeper level. Opening inserts the children and, below them, the branches of children that
     * were already open.
     */
    public void dispatchClick(List<BookTaskChapter> list, BookTaskChapter chapter) {
        ErrorBookChapterAdapter.ChapterTree.toggle(list, chapter);
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row so the old highlight is cleared and the new one is drawn.
     */
    public void updateLastOpenChapter(String chapterId) {
        lastOpenChapterId = chapterId;
        notifyDataSetChanged();
    }
}
