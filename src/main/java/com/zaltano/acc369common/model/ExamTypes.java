/*
 * A list of exam types, each one pairing a type code with its display name.
 */
package com.zaltano.acc369common.model;

import java.io.Serializable;
import java.util.List;

public class ExamTypes implements Serializable {
    public List<ExamType> examTypes;

    public static class ExamType implements Serializable {
        public String type;
        public String name;
    }
}
