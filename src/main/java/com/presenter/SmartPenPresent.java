package com.presenter;

/** The smart-pen requests' bodies. */
public class SmartPenPresent {
    /** The pens bound to a user (the session user when empty). */
    public static class PenBinding {
        public String userId;

        public PenBinding(String userId) {
            this.userId = userId;
        }
    }
}
