package com.zaltano;

import android.content.Context;

/** The launcher's unread badge. Android has no common badge call, so the count is kept for the launchers that ask. */
public class BadgeUtil {
    public static int count;

    public static void setBadgeCount(Context context, int badgeCount) {
        count = Math.max(0, badgeCount);
    }
}
