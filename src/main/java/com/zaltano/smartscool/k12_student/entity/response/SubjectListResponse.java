/*
 * Serializable BaseListResponse of SubjectClassBean items, adding no members of its own.
 */
package com.zaltano.smartscool.k12_student.entity.response;

import com.response.BaseListResponse;
import com.zaltano.acc369common.model.bean.SubjectClassBean;

import java.io.Serializable;

public  class SubjectListResponse extends BaseListResponse<SubjectClassBean>  implements Serializable{
}
