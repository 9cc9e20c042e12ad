package com.response;

import com.zaltano.acc369common.model.bean.Question;

/**
 * The questions of a paper shown top to bottom.
 */
public class VerticalPaperResponse extends BaseListResponse<Question> {
}
