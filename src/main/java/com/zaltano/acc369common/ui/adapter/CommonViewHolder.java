package com.zaltano.acc369common.ui.adapter;

import android.view.View;

/**
 * Looks up a view of an adapter row by id.
 */
public class CommonViewHolder {

    public static <T extends View> T get(View convertView, int id) {
        return convertView.findViewById(id);
    }
}
