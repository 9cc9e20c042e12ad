/*
 * Exposes the package's custom permission name as a compile-time string constant.
 */
package com.zaltano.smartscool.k12_student;

public final class Manifest {
    public static final class permission {
        public static final String k12_student = "com.zaltano.smartscool.k12_student";

    }
}
