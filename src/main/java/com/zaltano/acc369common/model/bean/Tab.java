package com.zaltano.acc369common.model.bean;

/**
 * A tab of the main screen: its fragment class, title and icon.
 */
public class Tab {
    private final Class<?> fragment;
    private final String text;
    private final int icon;

    public Tab(Class<?> fragment, String text, int icon) {
        this.fragment = fragment;
        this.text = text;
        this.icon = icon;
    }

    public Class<?> getFragment() {
        return fragment;
    }

    public String getText() {
        return text;
    }

    public int getIcon() {
        return icon;
    }
}
