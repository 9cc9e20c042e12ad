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
 * The chapter tree of an error test book as a flat list: a chapter's children follow it while it is
 * open. Each row shows the chapter's error count; the row, its arrow and its menu carry the chapter
 * as tag and report clicks to the listener.
 */
public class ErrorBookChapterAdapter extends BaseRecyclerAdapter<BookTaskChapter> {

    public ErrorBookChapterAdapter(Context context, List<BookTaskChapter> dataList, int layoutId, View.OnClickListener onClickListener) {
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
        ImageView arrow = holder.itemView.findViewById(R.id.iv_arrow);
        View more = holder.itemView.findViewById(R.id.iv_more);
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(item.chapterName);
        ((TextView) holder.itemView.findViewById(R.id.tv_count)).setText(item.errorAnswerNum + "");
        content.setPadding(item.level * 40, 0, 0, 0);
        arrow.setVisibility(item.hasChild() ? View.VISIBLE : View.INVISIBLE);
        arrow.setImageResource(item.open ? R.drawable.icon_arrow_up : R.drawable.icon_arrow_down);
        for (View v : new View[]{content, arrow, more}) {
            v.setTag(item);
            v.setOnClickListener(mOnClickListener);
        }
    }

    /** Opens every chapter of the list, children shown under their parents. */
    public void openAllTree() {
        openAll(mDataList);
        notifyDataSetChanged();
    }

    /** Opens or closes the chapter's branch within the list. */
    public void dispatchClick(List<BookTaskChapter> list, BookTaskChapter chapter) {
        ChapterTree.toggle(list, chapter);
        notifyDataSetChanged();
    }

    static void openAll(List<BookTaskChapter> list) {
        for (int i = 0; i < list.size(); i++) {
            BookTaskChapter chapter = list.get(i);
            if (chapter.hasChild() && !chapter.open) {
                ChapterTree.toggle(list, chapter);
            }
        }
    }

    /** Expanding and collapsing a chapter in a flat list of the visible chapters. */
    static class ChapterTree {
        static void toggle(List<BookTaskChapter> list, BookTaskChapter chapter) {
            int index = list.indexOf(chapter);
            if (index < 0) {
                return;
            }
            if (chapter.open) {
                while (index + 1 < list.size() && list.get(index + 1).level > chapter.level) {
                    list.remove(index + 1);
                }
                chapter.open = false;
            } else {
                chapter.open = true;
                insertOpen(list, index + 1, chapter);
            }
        }

        private static int insertOpen(List<BookTaskChapter> list, int at, BookTaskChapter chapter) {
            if (chapter.hasChild()) {
                for (BookTaskChapter child : chapter.children) {
                    list.add(at++, child);
                    if (child.open) {
                        at = insertOpen(list, at, child);
                    }
                }
            }
            return at;
        }
    }
}
