/*
 * A knowledge point that is carried only by its name.
 */
package com.zaltano.acc369common.model;

import java.io.Serializable;

public class Knowledges implements Serializable {
    public String name;
}
