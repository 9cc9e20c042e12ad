/*
 * Binds each TeachFragmentBean into a section with three tab labels, a five-column grid of teacher
 * items and a vertical list of job messages. A tab click recolours the labels so the tapped one is
 * green and the others grey, turns only that tab's indicator view green, and then forwards the
 * view to tabClickListener. Teacher and job taps reach the constructor's listeners through a
 * nested TeacherItemAdapter and a JobMessageAdapter, and new instances of both are created on
 * every bind.
 */
package com.zaltano.smartscool.k12_student.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.TeachFragmentBean;

import app.databinding.AdapterTeachFragmentInnerItemBinding;
import app.databinding.TeachFragmentBinding;

import java.util.ArrayList;
import java.util.List;

public class TeachFragmentAdapter extends BaseRecyclerAdapter<TeachFragmentBean> {

    /**
     * Holds the binding of the section bound last, because each bind overwrites it.
     */
    public TeachFragmentBinding binding;

    /**
     * teacherClickListener is handed to the teacher grid, jobClickListener to the job rows, and
     * tabClickListener gets the tapped tab view after it is recoloured.
     */
    public OnItemClickListener teacherClickListener;
    public OnItemClickListener jobClickListener;
    public View.OnClickListener tabClickListener;

    public TeachFragmentAdapter(Context context, List<TeachFragmentBean> mDataList, int layoutResId, OnItemClickListener teacherClickListener,
                                OnItemClickListener jobClickListener, View.OnClickListener tabClickListener) {
        super(context, mDataList, layoutResId);
        this.teacherClickListener = teacherClickListener;
        this.jobClickListener = jobClickListener;
        this.tabClickListener = tabClickListener;
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, TeachFragmentBean bean) {
        // A final local variable lets the tab listeners capture this row's binding instead of the
        // field, which later binds replace.
        final TeachFragmentBinding binding = (TeachFragmentBinding)holder.getBinding();
        this.binding = binding;

        // The first tab pairs titleText with dividerView as its indicator. The second pairs
        // subtitleText with spacerView, and the third pairs statusText with footerText.
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.titleText.setTextColor(getFirstTabContext(TeachFragmentAdapter.this).getResources().getColor(R.color.bar_green));
                binding.subtitleText.setTextColor(getFirstTabBodyContext(TeachFragmentAdapter.this).getResources().getColor(R.color.text_color_grey));
                binding.statusText.setTextColor(getFirstTabFooterContext(TeachFragmentAdapter.this).getResources().getColor(R.color.text_color_grey));
                binding.dividerView.setBackgroundResource(R.color.bar_green);
                binding.spacerView.setBackgroundResource(R.color.white);
                binding.footerText.setBackgroundResource(R.color.white);

                if(tabClickListener!=null){
                    tabClickListener.onClick(v);
                }
            }
        });

        // Second tab: only subtitleText and spacerView turn green.
        binding.subtitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.titleText.setTextColor(getSecondTabContext(TeachFragmentAdapter.this).getResources().getColor(R.color.text_color_grey));
                binding.subtitleText.setTextColor(getSecondTabBodyContext(TeachFragmentAdapter.this).getResources().getColor(R.color.bar_green));
                binding.statusText.setTextColor(getSecondTabFooterContext(TeachFragmentAdapter.this).getResources().getColor(R.color.text_color_grey));
                binding.dividerView.setBackgroundResource(R.color.white);
                binding.spacerView.setBackgroundResource(R.color.bar_green);
                binding.footerText.setBackgroundResource(R.color.white);
                if(tabClickListener!=null){
                    tabClickListener.onClick(v);
                }
            }
        });

        // Third tab: only statusText and footerText turn green.
        binding.statusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.titleText.setTextColor(getThirdTabContext(TeachFragmentAdapter.this).getResources().getColor(R.color.text_color_grey));
                binding.subtitleText.setTextColor(getThirdTabBodyContext(TeachFragmentAdapter.this).getResources().getColor(R.color.text_color_grey));
                binding.statusText.setTextColor(getThirdTabFooterContext(TeachFragmentAdapter.this).getResources().getColor(R.color.bar_green));
                binding.dividerView.setBackgroundResource(R.color.white);
                binding.spacerView.setBackgroundResource(R.color.white);
                binding.footerText.setBackgroundResource(R.color.bar_green);

                if(tabClickListener!=null){
                    tabClickListener.onClick(v);
                }
            }
        });

        //1.老师列表
        if (bean.items!=null && bean.items.size() != 0) {
            // Five columns, so 7 teachers, for example, fill one row of 5 and a second row of 2.
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.secondaryRecycler.setLayoutManager(layoutManager);
            binding.secondaryRecycler.setAdapter(new TeacherItemAdapter(mContext, bean.items, R.layout.adapter_teach_fragment_inner_item, teacherClickListener));
        } else {
            binding.secondaryRecycler.setAdapter(null);
        }

        //2.作业通知列表
        if(bean.jobs == null){
            bean.jobs =new ArrayList<>();
        }
        LinearLayoutManager linearLayoutManager=new  LinearLayoutManager(mContext);
        binding.primaryRecycler.setLayoutManager(linearLayoutManager);
        binding.primaryRecycler.setAdapter(new JobMessageAdapter(mContext, bean.jobs, R.layout.study_message_item,jobClickListener));
    }

    /**
     * Non-static inner class, so each instance is tied to the TeachFragmentAdapter that created
     * it.
     */
    public class TeacherItemAdapter extends BaseRecyclerAdapter<TeachFragmentBean.TeacherItem> {

        /**
         * Overwritten on each bind, so it holds the last bound teacher cell.
         */
        public AdapterTeachFragmentInnerItemBinding binding;

        public OnItemClickListener itemClickListener;

        public TeacherItemAdapter(Context context, List<TeachFragmentBean.TeacherItem> mDataList, int layoutResId, OnItemClickListener listener) {
            super(context, mDataList, layoutResId);
            this.itemClickListener = listener;
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, TeachFragmentBean.TeacherItem item) {
            binding = (AdapterTeachFragmentInnerItemBinding)holder.getBinding();

            // resourceId supplies the icon drawable and tip supplies the caption.
            binding.icon.setImageResource(item.resourceId);
            binding.titleText.setText(item.tip);

            // The position and item captured here are those of the current bind, because the
            // listener is replaced on each rebind.
            binding.container.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position, item);
                    }
                }
            });

        }

    }

    /**
     * All nine tab context getters return the same mContext.
     */
    public static Context getFirstTabContext(TeachFragmentAdapter adapter) {
        return adapter.mContext;
    }

    public static Context getFirstTabBodyContext(TeachFragmentAdapter adapter) {
        return adapter.mContext;
    }

    public static Context getFirstTabFooterContext(TeachFragmentAdapter adapter) {
        return adapter.mContext;
    }

    public static Context getSecondTabContext(TeachFragmentAdapter adapter) {
        return adapter.mContext;
    }

    public static Context getSecondTabBodyContext(TeachFragmentAdapter adapter) {
        return adapter.mContext;
    }

    public static Context getSecondTabFooterContext(TeachFragmentAdapter adapter) {
        return adapter.mContext;
    }

    public static Context getThirdTabContext(TeachFragmentAdapter adapter) {
        return adapter.mContext;
    }

    public static Context getThirdTabBodyContext(TeachFragmentAdapter adapter) {
        return adapter.mContext;
    }

    public static Context getThirdTabFooterContext(TeachFragmentAdapter adapter) {
        return adapter.mContext;
    }

}
