/*
 * Static helpers that build and show the common dialogs on an Activity's framework fragment
 * manager: a two-button message fragment, a list alert, a text-input fragment and an audio player
 * alert. The two fragment helpers set fields on the new fragment before show(), and the fragment
 * reads them in onCreateDialog; only the two-button helper also copies its texts into arguments,
 * which onCreateDialog prefers when present. The audio helper ties the MediaPlayer's life to its
 * alert: playback starts once the player is prepared, and the player is released when the alert is
 * dismissed.
 */
package com.zaltano.acc369common.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;

import com.zaltano.acc369common.ui.base.IDialogListener;

import java.io.IOException;

/** The common dialogs. */
public class DialogFactory {
    /** A message with two buttons; the dialog is shown and returned. */
    public static DialogFragment openTwoButtonDialog(Activity activity, String message, String leftText, String rightText,
                                                     IDialogListener.TwoButtonListener listener, String tag) {
        TwoButtonDialogFragment fragment = new TwoButtonDialogFragment();
        fragment.message = message;
        fragment.leftText = leftText;
        fragment.rightText = rightText;
        fragment.listener = listener;
        // The texts also go into the arguments Bundle because the framework keeps arguments when
        // it re-creates a fragment, while plain fields start empty on a new instance; the listener
        // is kept only in the field.
        Bundle args = new Bundle();
        args.putString("message", message);
        args.putString("leftText", leftText);
        args.putString("rightText", rightText);
        fragment.setArguments(args);
        fragment.show(activity.getFragmentManager(), tag);
        // show() only commits a transaction; executing pending transactions runs it now, so the
        // returned fragment is already added to the manager when the caller gets it.
        activity.getFragmentManager().executePendingTransactions();
        return fragment;
    }

    public static void openSimpleListDialog(Activity activity, String title, String[] items,
                                            DialogInterface.OnClickListener listener, DialogInterface.OnCancelListener cancelListener) {
        // Tapping an item calls listener with the item's index and closes the alert;
        // cancelListener runs only on a cancel such as back, not after an item tap.
        new AlertDialog.Builder(activity).setTitle(title).setItems(items, listener).setOnCancelListener(cancelListener).show();
    }

    public static void openInputDialog(Activity activity, String title, String hint, int maxLength,
                                       InputEditextDialogFragment.ButtonClick buttonClick, String tag) {
        InputEditextDialogFragment fragment = new InputEditextDialogFragment();
        fragment.title = title;
        fragment.hint = hint;
        fragment.maxLength = maxLength;
        fragment.buttonClick = buttonClick;
        fragment.show(activity.getFragmentManager(), tag);
    }

    /** Plays the audio at url while a dialog titled name is open. */
    public static void openMp3VideoPlayer(Activity activity, String name, String url, String tag) {
        MediaPlayer player = new MediaPlayer();
        // If setDataSource throws an IOException, the player is released and the method returns
        // without showing any dialog.
        try {
            player.setDataSource(url);
            player.setOnPreparedListener(MediaPlayer::start);
            // prepareAsync returns at once, and playback begins in the prepared callback, which
            // may arrive after the alert is already showing.
            player.prepareAsync();
        } catch (IOException e) {
            player.release();
            return;
        }
        // The close button has no handler of its own and only dismisses; each dismissal releases
        // the player through the dismiss listener.
        new AlertDialog.Builder(activity).setTitle(name).setMessage("正在播放").setPositiveButton("关闭", null)
                .setOnDismissListener(d -> player.release()).show();
    }

    public static class TwoButtonDialogFragment extends DialogFragment {
        String message;
        String leftText;
        String rightText;
        IDialogListener.TwoButtonListener listener;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Arguments override the fields, because only the arguments survive re-creation; the
            // listener is not restored here, which is why each button checks it for null.
            Bundle args = getArguments();
            if (args != null) {
                message = args.getString("message");
                leftText = args.getString("leftText");
                rightText = args.getString("rightText");
            }
            AlertDialog dialog = new AlertDialog.Builder(getActivity()).setMessage(message).create();
            // The left text becomes the negative button and the right text the positive one; both
            // callbacks pass the AlertDialog itself to the listener, not the DialogInterface
            // argument.
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, leftText, (d, which) -> {
                if (listener != null) listener.clickLeft(dialog);
            });
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, rightText, (d, which) -> {
                if (listener != null) listener.clickRight(dialog);
            });
            return dialog;
        }
    }
}
