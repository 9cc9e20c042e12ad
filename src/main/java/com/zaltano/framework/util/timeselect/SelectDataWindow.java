/*
 * Builds a full-width popup in code that holds a date picker, a 24-hour time picker shown only
 * when asked, and a confirm button. Pressing the button reads the pickers, formats each value, and
 * passes them to the listener set by setDateClickListener. It then dismisses the popup whether or
 * not a listener is set.
 */
package com.zaltano.framework.util.timeselect;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TimePicker;

import java.util.Locale;

/**
 * Popup to pick a date (and, when asked, a time); 确定 hands the picked values to the listener as
 * two-digit texts (year four digits) and closes the popup.
 */
public class SelectDataWindow extends PopupWindow {

    public interface OnDateClickListener {
        void onClick(String year, String month, String day, String hour, String minute);
    }

    private OnDateClickListener dateClickListener;

    public SelectDataWindow(Activity activity, boolean showTime) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setBackgroundColor(0xFFFFFFFF);
        final DatePicker datePicker = new DatePicker(activity);
        content.addView(datePicker);
        final TimePicker timePicker = new TimePicker(activity);
        timePicker.setIs24HourView(true);
        // The time picker is always created but hidden with GONE, so it takes no space when
        // showTime is false.
        timePicker.setVisibility(showTime ? View.VISIBLE : View.GONE);
        content.addView(timePicker);
        Button confirm = new Button(activity);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            if (dateClickListener != null) {
                // DatePicker months count from 0, hence the +1: March 5 gives "03" and "05".
                // Without time, hour and minute are "00".
                dateClickListener.onClick(String.valueOf(datePicker.getYear()), two(datePicker.getMonth() + 1),
                        two(datePicker.getDayOfMonth()), two(showTime ? timePicker.getHour() : 0), two(showTime ? timePicker.getMinute() : 0));
            }
            dismiss();
        });
        content.addView(confirm);
        setContentView(content);
        // Focusable with outside touches enabled, so a tap outside or the back key closes the
        // popup.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    private static String two(int value) {
        return String.format(Locale.CHINA, "%02d", value);
    }

    public void setDateClickListener(OnDateClickListener dateClickListener) {
        this.dateClickListener = dateClickListener;
    }
}
