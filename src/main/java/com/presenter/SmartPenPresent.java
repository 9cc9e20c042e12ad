package com.presenter;

/** The smart-pen requests; the pen screens use only its request body. */
public class SmartPenPresent {

    /** Body naming a pen by its MAC (empty: the student's bound pens). */
    public static class PenBinding {
        public String penMac;

        public PenBinding(String penMac) {
            this.penMac = penMac;
        }
    }
}
