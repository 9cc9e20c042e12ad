package com.zaltano.smartscool.k12_student.entity.bean;

import java.io.Serializable;

public class PhotoFileUrlBean implements Serializable {
    public String fileId;
    public String url;
    public String localPath;

    /**
     * Pairs a file id with its url; both fields stay public and mutable.
     */
    public PhotoFileUrlBean(String fileId, String url) {
        this.fileId = fileId;
        this.url = url;
    }

    /** An uploaded file that is also on this device at localPath (a recorded or picked video). */
    public PhotoFileUrlBean(String fileId, String url, String localPath) {
        this(fileId, url);
        this.localPath = localPath;
    }
}
