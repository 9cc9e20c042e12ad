package com.widget;

import android.content.Context;
import android.view.View;

import com.zaltano.acc369common.data.FormDataBean;

import java.util.List;

/** The columns after the first of a FormListView; they scroll sideways. */
public class ExamAnalysisFormRightAdapter extends FormCellAdapter {

    public ExamAnalysisFormRightAdapter(Context context, List<FormDataBean> rows, View.OnClickListener listener) {
        super(context, rows, listener, 1, -1);
    }
}
