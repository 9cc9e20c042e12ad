/*
 * Serializable reply with a state flag and one DataBean per message kind. Each entry carries only
 * that kind's unread count.
 */
package com.response;

import java.io.Serializable;
import java.util.List;

/**
 * The message kinds with their unread counts.
 */
public class RootMessageResponse implements Serializable {
    private boolean state;
    private List<DataBean> data;

    public boolean isState() {
        return state;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * An int, so a count missing from the reply reads as 0.
         */
        public int unReadTotal;
    }
}
