/*
 * Stand-in for com.zengyu.popupwindowlist.PopupWindowList (a JitPack-only list popup, not served
 * by Maven Central): a text menu over android.widget.ListPopupWindow.
 */
package com.zengyu.popupwindowlist;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import java.util.List;

public class PopupWindowList {
    private final Context context;
    private final ListPopupWindow popup;

    public PopupWindowList(Context context) {
        this.context = context;
        popup = new ListPopupWindow(context);
    }

    public void setAnchorView(View anchor) {
        popup.setAnchorView(anchor);
    }

    public void setItemData(List<String> items) {
        popup.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
    }

    /** The width in dp. */
    public void setPopupWindowWidth(int width) {
        popup.setWidth((int) (width * context.getResources().getDisplayMetrics().density));
    }

    public void setModal(boolean modal) {
        popup.setModal(modal);
    }

    public void show() {
        popup.show();
    }

    /** ListPopupWindow hands its listener to the list only in show(); one set later goes to the shown list too. */
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        popup.setOnItemClickListener(listener);
        if (popup.getListView() != null) {
            popup.getListView().setOnItemClickListener(listener);
        }
    }

    public void hide() {
        popup.dismiss();
    }
}
