package com.zaltano.framework.util;

import com.MyApplication;

/** The app's colours and strings, without a context at hand. */
public class ResourceUtils {
    public static int getColor(int colorRes) {
        return MyApplication.getInstance().getResources().getColor(colorRes);
    }

    public static String getString(int stringRes) {
        return MyApplication.getInstance().getString(stringRes);
    }
}
