/*
 * Extends BaseView typed to WrongQuestionResponse and adds one callback that receives a boolean
 * removal result.
 */
package com.zaltano.smartscool.k12_student.view;

import com.view.BaseView;
import com.zaltano.smartscool.k12_student.entity.response.WrongQuestionResponse;

public interface ErrorBookView extends BaseView<WrongQuestionResponse> {

    public void onRemovedQuestionSuccess(boolean isSuccess);
}
