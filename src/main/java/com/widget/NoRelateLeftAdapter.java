/*
 * The adapter for the left, non-scrolling list of FormListView.buildFormView: a FormCellAdapter
 * given the rows and click listener, plus the fixed constructor arguments 0 and 1.
 */
package com.widget;

import android.content.Context;
import android.view.View;

import com.zaltano.acc369common.data.FormDataBean;

import java.util.List;

/** The fixed first column of a FormListView. */
public class NoRelateLeftAdapter extends FormCellAdapter {

    public NoRelateLeftAdapter(Context context, List<FormDataBean> rows, View.OnClickListener listener) {
        super(context, rows, listener, 0, 1);
    }
}
