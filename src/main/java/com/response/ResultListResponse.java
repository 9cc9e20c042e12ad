/*
 * Wraps a reply's state and message around a BaseListResponse page. The rows are then
 * getData().list and the count getData().total.
 */
package com.response;

import java.io.Serializable;

public class ResultListResponse<T> implements Serializable {
    public boolean state;
    public String message;
    public BaseListResponse<T> data;

    public boolean isState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public BaseListResponse<T> getData() {
        return data;
    }
}
