package com.zaltano.acc369common.model;

import java.io.Serializable;

/**
 * Unfinished task counts: t papers, c courseware, m micro-lessons.
 */
public class UnfinishCount implements Serializable {
    public int t;
    public int c;
    public int m;
}
