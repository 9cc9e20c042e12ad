/*
 * Each new row is inflated from mLayoutId through DataBindingUtil and its binding is stored on a
 * BaseViewHolder. On every bind, the holder, position and item go to the subclass's setItemData.
 * The adapter reads the very list it was given, so callers change that list and then notify the
 * adapter.
 */
package com.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.ui.base.BaseViewHolder;

import java.util.List;

/** A list adapter whose rows are the bound layout mLayoutId, filled by setItemData. */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected Context mContext;
    protected List<T> mDataList;
    protected int mLayoutId;
    protected View.OnClickListener mOnClickListener;
    protected LayoutInflater mInflater;
    /** The binding of the row created last. */
    protected ViewDataBinding binding;

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T item);
    }

    public BaseRecyclerAdapter(Context context, List<T> dataList, int layoutId) {
        this(context, dataList, layoutId, null);
    }

    public BaseRecyclerAdapter(Context context, List<T> dataList, int layoutId, View.OnClickListener onClickListener) {
        mContext = context;
        mDataList = dataList;
        mLayoutId = layoutId;
        mOnClickListener = onClickListener;
        mInflater = LayoutInflater.from(context);
    }

    public abstract void setItemData(BaseViewHolder holder, int position, T item);

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        binding = DataBindingUtil.inflate(mInflater, mLayoutId, parent, false);
        BaseViewHolder holder = new BaseViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // mDataList must hold at least getItemCount entries, since position indexes it directly.
        setItemData(holder, position, mDataList.get(position));
    }

    public List<T> getmDataList() {
        return mDataList;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return mDataList == null ? 0 : mDataList.size();
    }
}
