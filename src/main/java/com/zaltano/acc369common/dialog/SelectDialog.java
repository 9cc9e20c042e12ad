/*
 * A Dialog whose only content is a ListView of the given names, placed at the bottom of the window
 * at full width. Each row's text is centred, and a nonzero color from setTextColor is applied
 * whenever a row is bound. A tap goes to the listener first, and then the dialog dismisses itself.
 */
package com.zaltano.acc369common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/** A list of choices at the bottom of the screen; a choice is told to the listener and closes it. */
public class SelectDialog extends Dialog {
    /**
     * 0 means keep the list item's default color; the value is read on every row bind, so rows
     * bound after setTextColor pick up the new color.
     */
    private int textColor;

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    public SelectDialog(Activity activity, int theme, SelectDialogListener listener, List<String> names) {
        super(activity, theme);
        ListView listView = new ListView(activity);
        listView.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, names) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(Gravity.CENTER);
                // Because 0 is the unset marker, a color value of exactly 0 can never be applied.
                if (textColor != 0) view.setTextColor(textColor);
                return view;
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The listener runs before dismiss, so it still sees the dialog open.
            listener.onItemClick(parent, view, position, id);
            dismiss();
        });
        setContentView(listView);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
