/*
 * Carries a single job id, set by the constructor, as a serializable request value.
 */
package com.zaltano.acc369common.model.smartbean;

import java.io.Serializable;

public class PaperTmatrixBean implements Serializable {
    public String jobId;

    public PaperTmatrixBean(String jobId) {
        this.jobId = jobId;
    }
}
