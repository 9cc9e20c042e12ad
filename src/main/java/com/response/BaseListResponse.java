package com.response;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a list: its rows and the total number of rows.
 */
public class BaseListResponse<T> implements Serializable {
    public int total;
    public List<T> list;
    public String message;
}
