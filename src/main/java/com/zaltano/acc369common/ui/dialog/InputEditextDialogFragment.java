/*
 * A DialogFragment that shows an EditText in an AlertDialog and hands the typed text to
 * buttonClick when the positive button is pressed. The creator sets the fields directly before
 * show(); title, hint and maxLength are written to the saved state and read back in onCreateDialog
 * after re-creation.
 */
package com.zaltano.acc369common.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;

/** A one-line input dialog (title, hint, at most maxLength characters); 确定 hands the text to the ButtonClick. */
public class InputEditextDialogFragment extends DialogFragment {
    String title;
    String hint;
    int maxLength;
    ButtonClick buttonClick;

    public interface ButtonClick {
        void onClick(String input);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Only a non-null saved state overrides the fields, so the first show uses the values the
        // creator assigned.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            hint = savedInstanceState.getString("hint");
            maxLength = savedInstanceState.getInt("maxLength");
        }
        EditText input = new EditText(getActivity());
        input.setHint(hint);
        // LengthFilter rejects typed or pasted characters past maxLength; with a maxLength of 0
        // nothing can be entered.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        return new AlertDialog.Builder(getActivity()).setTitle(title).setView(input)
                .setPositiveButton("确定", (DialogInterface d, int which) -> {
                    if (buttonClick != null) buttonClick.onClick(input.getText().toString());
                })
                .setNegativeButton("取消", null).create();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putString("hint", hint);
        outState.putInt("maxLength", maxLength);
    }
}
