package com.response;

import java.io.Serializable;

/**
 * The answer of an action; data is 1 when it was done.
 */
public class ResultResponse implements Serializable {
    public boolean state;
    public String message;
    public int data;

    public boolean isState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public int getData() {
        return data;
    }
}
