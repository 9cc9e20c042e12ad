package com.zaltano.acc369common.data.network;

import java.io.Serializable;

/**
 * A page of a book the student answered on: its number, scan and wrong answers.
 */
public class StudentBookContent implements Serializable {
    public int bookPageNo;
    public long errorAnswerNum;
    public String picFileUrl;
}
