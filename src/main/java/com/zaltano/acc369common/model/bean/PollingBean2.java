package com.zaltano.acc369common.model.bean;

import java.io.Serializable;

/**
 * Progress of a book's PDFs being generated ("0" making, "2" failed, else made) and their download urls.
 */
public class PollingBean2 implements Serializable {
    public String progress;
    public String questionDownLoadUrl;
    public String answerDownLoadUrl;
}
