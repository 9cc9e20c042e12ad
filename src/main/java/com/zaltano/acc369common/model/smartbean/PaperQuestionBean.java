package com.zaltano.acc369common.model.smartbean;

import java.io.Serializable;

public class PaperQuestionBean implements Serializable {
}
