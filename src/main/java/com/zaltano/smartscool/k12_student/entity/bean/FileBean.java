/*
 * Metadata for one stored file: ids, name, size text, suffix, state, creator, creation time,
 * server file id and data id.
 */
package com.zaltano.smartscool.k12_student.entity.bean;

import java.io.Serializable;

public class FileBean implements Serializable{
    public String fileId;
    public String name;
    public String size;
    public long createTime;
    public String suffixName;
    public String state;
    public long createUserId;
    public String appId;
    public String serverFileId;
    public String dataId;
}
