package com.zaltano.acc369common.model.bean;

import java.io.Serializable;

/**
 * Progress of a paper being generated: state 1 failed, 3 done; url of the result.
 */
public class PollingBean implements Serializable {
    public int state;
    public String url;
}
