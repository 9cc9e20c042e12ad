/*
 * A serializable holder for a single student id.
 */
package com.zaltano.acc369common.data.network;

import java.io.Serializable;

public class BookTestStudentInfo implements Serializable {
    public String studentId;
}
