package com.zaltano.framework.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentManager;

/** The main screen's bottom tab host, each tab showing a fragment (the AndroidX FragmentTabHost). */
@SuppressWarnings("deprecation")
public class FragmentTabHost extends androidx.fragment.app.FragmentTabHost {
    private FragmentManager mFragmentManager;

    public FragmentTabHost(Context context) {
        super(context);
    }

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setup(Context context, FragmentManager manager, int containerId) {
        super.setup(context, manager, containerId);
        mFragmentManager = manager;
    }

    /** The fragment manager of the tabs' fragments, as given to setup. */
    public FragmentManager getmFragmentManager() {
        return mFragmentManager;
    }
}
