/*
 * A dialog fragment that is configured through setInfo before it is shown; onCreateDialog then
 * reads the stored message, items and listener. With no items it builds a message dialog with an
 * OK button. Otherwise the message becomes the title above a tappable list, and a tap reports the
 * row's index and text to the listener.
 */
package com.zaltano.acc369common.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.base.BaseRecyclerAdapter;

import java.util.List;

/** A message, or a titled list of choices whose pick is told to the listener. */
public class MoreButtonAlertDialogFragment extends DialogFragment {
    private String message;
    private List<String> items;
    private BaseRecyclerAdapter.OnItemClickListener listener;

    public static MoreButtonAlertDialogFragment newInstance() {
        return new MoreButtonAlertDialogFragment();
    }

    public void setInfo(String message, boolean cancelable, List<String> items, BaseRecyclerAdapter.OnItemClickListener listener) {
        this.message = message;
        this.items = items;
        this.listener = listener;
        setCancelable(cancelable);
    }

    public void setInfo(String title, int type, List<String> items, BaseRecyclerAdapter.OnItemClickListener listener) {
        // This overload always makes the dialog cancelable, whatever type is passed.
        setInfo(title, true, items, listener);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // A null list and an empty list both fall back to the plain message dialog.
        if (items == null || items.isEmpty()) {
            builder.setMessage(message).setPositiveButton("确定", null);
        } else {
            // The array keeps the list's order, so which indexes items directly; tapping the
            // second row passes 1 and items.get(1).
            builder.setTitle(message).setItems(items.toArray(new String[0]), (dialog, which) -> {
                if (listener != null) listener.onItemClick(which, items.get(which));
            });
        }
        return builder.create();
    }
}
