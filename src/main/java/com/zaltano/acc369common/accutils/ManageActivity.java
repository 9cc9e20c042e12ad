/*
 * Offers one eagerly created shared instance whose exitAllActivity asks the framework
 * ActivityStack's screen manager to finish all the activities it tracks.
 */
package com.zaltano.acc369common.accutils;

import com.zaltano.framework.util.ActivityStack;

/** Closes the app's activities. */
public class ManageActivity {
    private static final ManageActivity instance = new ManageActivity();

    public static ManageActivity getInstance() {
        return instance;
    }

    public void exitAllActivity() {
        ActivityStack.getScreenManager().finishAll();
    }
}
