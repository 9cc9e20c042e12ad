package com.zaltano.framework.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The app's open activities, oldest first; the base activities push and pop themselves. */
public class ActivityStack {
    private static final ActivityStack instance = new ActivityStack();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStack getScreenManager() {
        return instance;
    }

    public void pushActivity(Activity activity) {
        activities.add(activity);
    }

    /** Finishes the activity and forgets it. */
    public void popActivity(Activity activity) {
        if (activity == null) return;
        activities.remove(activity);
        if (!activity.isFinishing()) activity.finish();
    }

    /** Finishes every activity but those of the given class. */
    public void popAllActivityExceptOne(Class<?> keep) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (keep == null || !keep.equals(activity.getClass())) popActivity(activity);
        }
    }

    /** Finishes every activity. */
    public void popAllActivityExceptOne() {
        popAllActivityExceptOne(null);
    }

    public void finishAll() {
        popAllActivityExceptOne(null);
    }
}
