/*
 * Serializable BaseListResponse of Job items, adding no members of its own.
 */
package com.zaltano.smartscool.k12_student.entity.response;

import com.response.BaseListResponse;
import com.zaltano.acc369common.model.bean.Job;

import java.io.Serializable;

public class JobTaskResponse extends BaseListResponse<Job>  implements Serializable {
}
