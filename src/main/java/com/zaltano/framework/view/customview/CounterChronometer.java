/*
 * A text clock that shows a seconds count through a SimpleDateFormat pattern and, once started,
 * refreshes it every second, either counting up or counting down to zero. The caller sets the
 * value with initTime, the direction with setmIsCountDown and the listener, then calls start.
 * After that the posted tick Runnable owns the count and recomputes it from the elapsed real time
 * since start. The listener hears onCritical once the countdown is at or below five minutes, then
 * onTimeComplete at zero, when ticking ends. Detaching the view cancels the pending tick.
 */
package com.zaltano.framework.view.customview;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** A clock that counts up from, or down to zero from, a number of seconds, shown in a date pattern. */
public class CounterChronometer extends AppCompatTextView {
    /**
     * Callbacks fire only while counting down; counting up never reaches either branch in tick.
     */
    public interface OnTimerListener {
        void onTimeComplete();

        /** The countdown has reached its last CRITICAL_SECONDS. */
        void onCritical();
    }

    /**
     * 300 seconds, five minutes; a countdown started at 200 seconds fires onCritical on its first
     * tick.
     */
    private static final long CRITICAL_SECONDS = 300;
    /**
     * Makes onCritical fire once per start; start clears it so a restarted countdown can warn
     * again.
     */
    private boolean critical;

    /**
     * The pattern formats the count as a time of day, so HH:mm:ss shows 3725 seconds as 01:02:05
     * and wraps after 24 hours.
     */
    private SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    private boolean countDown;
    private long seconds;
    /**
     * elapsedRealtime value at start; it keeps counting through deep sleep and is not affected by
     * wall-clock changes.
     */
    private long startedAt;
    /**
     * Count at the moment start was called; each tick derives the shown value from this base
     * instead of stepping seconds by one.
     */
    private long startSeconds;
    /**
     * Checked first in tick so a Runnable that was already queued does nothing after stop or
     * completion.
     */
    private boolean running;
    private OnTimerListener listener;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            // Whole seconds since start, rounded down; a tick that runs late does not add drift
            // because the count comes from the clock, not from the number of ticks.
            long elapsed = (SystemClock.elapsedRealtime() - startedAt) / 1000;
            // Example: started at 10 counting down, 3.4 seconds later elapsed is 3 and the count
            // is 7; max keeps a late tick from going below zero.
            seconds = countDown ? Math.max(0, startSeconds - elapsed) : startSeconds + elapsed;
            show();
            if (countDown && seconds <= CRITICAL_SECONDS && !critical) {
                critical = true;
                if (listener != null) {
                    listener.onCritical();
                }
            }
            // At zero the Runnable is not posted again, so the countdown ends on its own and start
            // is needed to run again.
            if (countDown && seconds == 0) {
                running = false;
                if (listener != null) {
                    listener.onTimeComplete();
                }
                return;
            }
            // Posts itself on the view's handler, so ticks run on the UI thread where setText is
            // allowed.
            postDelayed(this, 1000);
        }
    };

    public CounterChronometer(Context context) {
        this(context, null);
    }

    public CounterChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // GMT makes a Date of n seconds after the epoch format as n seconds; in a local time zone
        // the zone offset would be added to the hours.
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
    }

    /** pattern as for SimpleDateFormat; the flag does not change the display. */
    public void setTimeFormat(String pattern, boolean unused) {
        // A new formatter replaces the old one, so it needs its time zone set to GMT again for the
        // same reason as in the constructor.
        format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        show();
    }

    /**
     * Only sets and shows the value; a running timer ignores it until the next start, which copies
     * it into startSeconds.
     */
    public void initTime(long seconds) {
        this.seconds = seconds;
        show();
    }

    public void setmIsCountDown(boolean countDown) {
        this.countDown = countDown;
    }

    public void setOnTimeCompleteListener(OnTimerListener listener) {
        this.listener = listener;
    }

    public void start() {
        // Removes any queued tick first, so calling start twice does not leave two Runnables
        // posting each second.
        removeCallbacks(tick);
        startSeconds = seconds;
        critical = false;
        startedAt = SystemClock.elapsedRealtime();
        running = true;
        // The first tick comes one second after start; until then the shown value is the one from
        // initTime.
        postDelayed(tick, 1000);
    }

    private void stop() {
        running = false;
        removeCallbacks(tick);
    }

    private void show() {
        // The count is shown as milliseconds after the epoch; a negative count set through
        // initTime would show as a time before midnight.
        setText(format.format(new Date(seconds * 1000)));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Without this the Runnable would keep posting itself after the view leaves the window.
        stop();
    }
}
