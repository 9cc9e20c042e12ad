/*
 * RecyclerView adapter that builds each row as a horizontal line of fixed-size text cells taken
 * from one FormDataBean. Only the columns from first up to last are shown, so two adapters over
 * the same rows can show the first column and the rest side by side. Data rows carry their bean as
 * the row's tag and share one click listener; row 0 is a grey header that cannot be clicked.
 */
package com.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.data.FormDataBean;
import com.zaltano.acc369common.data.FormTopBean;

import java.util.List;

/**
 * Rows of form cells from first to last column (exclusive; -1 = to the end). Row 0 repeats the
 * first row and shows the column titles, the others their values.
 */
abstract class FormCellAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<FormDataBean> rows;
    private final View.OnClickListener listener;
    private final int first, last;

    FormCellAdapter(Context context, List<FormDataBean> rows, View.OnClickListener listener, int first, int last) {
        this.context = context;
        this.rows = rows;
        this.listener = listener;
        this.first = first;
        this.last = last;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the row.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LinearLayout row = (LinearLayout) holder.itemView;
        // Rows are recycled, so old cells are removed before the new ones are added.
        row.removeAllViews();
        row.setBackgroundColor(position == 0 ? 0xFFF2F2F2 : 0xFFFFFFFF);
        List<FormTopBean> cells = rows.get(position).list;
        // A negative last means the end of the row, and a larger last is capped at the cell count.
        // For example, last 5 with 3 cells gives end 3. If first is at or past end, the row has no
        // cells.
        int end = last < 0 ? cells.size() : Math.min(last, cells.size());
        float d = context.getResources().getDisplayMetrics().density;
        for (int i = first; i < end; i++) {
            TextView cell = new TextView(context);
            // Row 0 shows the titles of its own cells, and every other row shows values. Row 0 of
            // the list thus supplies the header.
            cell.setText(position == 0 ? cells.get(i).title : cells.get(i).value);
            cell.setTextColor(position == 0 ? 0xFF666666 : 0xFF333333);
            cell.setGravity(Gravity.CENTER);
            cell.setSingleLine(true);
            // Cells are 90 by 40 dp, so columns in separate adapters line up only because they all
            // share this size.
            row.addView(cell, new LinearLayout.LayoutParams((int) (90 * d), (int) (40 * d)));
        }
        // The row's bean is put in its tag so the shared listener can tell which row was tapped.
        row.setTag(rows.get(position));
        row.setOnClickListener(position == 0 ? null : listener);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return rows == null ? 0 : rows.size();
    }
}
