package com.zaltano.framework.view.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The main screen's bottom tab host, each tab showing a fragment (on the AndroidX FragmentTabHost). A switch hides
 * the last tab's fragment and shows the new one's, so each tab keeps its fragment and view: the 纸笔学习 tab adds its
 * sub-tabs into its own view, which AndroidX's detach would destroy.
 */
@SuppressWarnings("deprecation")
public class FragmentTabHost extends androidx.fragment.app.FragmentTabHost {
    private FragmentManager mFragmentManager;
    private int mContainerId;
    private OnTabChangeListener mOnTabChangeListener;
    private final Map<String, Class<?>> mClasses = new LinkedHashMap<>();
    private final Map<String, Bundle> mArgs = new LinkedHashMap<>();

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
        mContainerId = containerId;
    }

    /** The fragment manager of the tabs' fragments, as given to setup. */
    public FragmentManager getmFragmentManager() {
        return mFragmentManager;
    }

    @Override
    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        mClasses.put(tabSpec.getTag(), clss);
        mArgs.put(tabSpec.getTag(), args);
        super.addTab(tabSpec, clss, args);
    }

    @Override
    public void setOnTabChangedListener(OnTabChangeListener listener) {
        mOnTabChangeListener = listener;
    }

    /** The first tab is added when the host is attached (AndroidX's); later switches hide and show, adding a tab once. */
    @Override
    public void onTabChanged(String tabId) {
        if (isAttachedToWindow() && mClasses.containsKey(tabId)) {
            FragmentTransaction ft = mFragmentManager.beginTransaction();
            for (String tag : mClasses.keySet()) {
                Fragment fragment = mFragmentManager.findFragmentByTag(tag);
                if (fragment != null && !tag.equals(tabId)) {
                    ft.hide(fragment);
                }
            }
            Fragment fragment = mFragmentManager.findFragmentByTag(tabId);
            if (fragment == null) {
                fragment = mFragmentManager.getFragmentFactory().instantiate(getContext().getClassLoader(), mClasses.get(tabId).getName());
                fragment.setArguments(mArgs.get(tabId));
                ft.add(mContainerId, fragment, tabId);
            } else {
                if (fragment.isDetached()) {
                    ft.attach(fragment);
                }
                ft.show(fragment);
            }
            ft.commitNow();
        }
        if (mOnTabChangeListener != null) {
            mOnTabChangeListener.onTabChanged(tabId);
        }
    }
}
