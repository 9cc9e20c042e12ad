package com.zaltano.acc369common.ui.base;

import android.app.Dialog;

/** Listeners of the common dialogs. */
public interface IDialogListener {
    interface TwoButtonListener {
        void clickLeft(Dialog dialog);

        void clickRight(Dialog dialog);
    }
}
