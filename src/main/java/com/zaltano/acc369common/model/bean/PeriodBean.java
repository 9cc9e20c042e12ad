package com.zaltano.acc369common.model.bean;

import java.io.Serializable;

/**
 * An item of the filter popups (semester part, state, type ...): id may be null for "all".
 */
public class PeriodBean implements Serializable {
    public String id;
    public String name;

    public PeriodBean(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
