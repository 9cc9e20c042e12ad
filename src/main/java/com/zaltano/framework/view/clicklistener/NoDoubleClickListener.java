package com.zaltano.framework.view.clicklistener;

import android.os.SystemClock;
import android.view.View;

/** A click listener that ignores a click coming sooner than the interval after the last one. */
public abstract class NoDoubleClickListener implements View.OnClickListener {
    private final long interval;
    private long lastClick;

    public NoDoubleClickListener() {
        this(1000L);
    }

    public NoDoubleClickListener(long interval) {
        this.interval = interval;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClick == 0 || now - lastClick >= interval) {
            lastClick = now;
            onNoDoubleClick(v);
        }
    }

    public abstract void onNoDoubleClick(View v);
}
