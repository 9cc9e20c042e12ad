package com.bbb.bpen.model;

import java.io.Serializable;

/**
 * Stand-in for the BiBi (BB) smart-pen SDK's PointData: one point written with the pen, on the
 * page page_id. The stand-in pen writes none.
 */
public class PointData implements Serializable {
    private int page_id;

    public int getPage_id() {
        return page_id;
    }
}
