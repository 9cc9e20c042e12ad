/*
 * A task's details together with the list of knowledge points it covers.
 */
package com.zaltano.acc369common.model;

import com.zaltano.acc369common.model.bean.JobParticulars;

import java.io.Serializable;
import java.util.List;

public class JobParticularsResult implements Serializable {
    public JobParticulars jobParticulars;
    public List<Knowledges> knowledges;
}
