package com.zaltano.acc369common.model.bean;

import java.io.Serializable;

/**
 * The server's common answer: state tells success, message the reason, data the payload.
 */
public class BaseResponse<T> implements Serializable {
    public boolean state;
    public String message;
    public T data;
}
