/*
 * Serializable BaseQuestionApiResponse of Question items with no members of its own.
 */
package com.zaltano.smartscool.k12_student.entity.response;

import com.zaltano.acc369common.model.bean.Question;

import java.io.Serializable;

public  class WrongQuestionResponse extends BaseQuestionApiResponse<Question> implements Serializable {

}
