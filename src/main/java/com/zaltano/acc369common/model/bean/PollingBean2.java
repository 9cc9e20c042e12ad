package com.zaltano.acc369common.model.bean;

import java.io.Serializable;

/**
 * Progress of a book's PDFs being generated ("0" waiting, "2" done) and their download urls.
 */
public class PollingBean2 implements Serializable {
    public String progress;
    public String questionDownLoadUrl;
    public String answerDownLoadUrl;
}
