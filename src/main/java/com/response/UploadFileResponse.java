package com.response;

import java.io.Serializable;

public class UploadFileResponse implements Serializable {

    /**
     * An uploaded file: serverFileId (and url) is where the server keeps it.
     */
    public static class FileBean implements Serializable {
        public String fileId;
        public String serverFileId;
        public String url;
        public String suffixName;

        public String getFileId() {
            return fileId;
        }

        public String getServerFileId() {
            return serverFileId;
        }

        public String getSuffixName() {
            return suffixName;
        }
    }
}
