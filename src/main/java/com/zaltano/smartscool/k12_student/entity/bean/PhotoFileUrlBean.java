package com.zaltano.smartscool.k12_student.entity.bean;

import java.io.Serializable;

public class PhotoFileUrlBean implements Serializable {
    public String fileId;
    public String url;

    /**
     * Pairs a file id with its url; both fields stay public and mutable.
     */
    public PhotoFileUrlBean(String fileId, String url) {
        this.fileId = fileId;
        this.url = url;
    }
}
