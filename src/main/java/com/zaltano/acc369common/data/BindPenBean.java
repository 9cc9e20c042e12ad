package com.zaltano.acc369common.data;

import java.io.Serializable;

/**
 * A smart pen bound to the user.
 */
public class BindPenBean implements Serializable {
    public String penMac;
}
