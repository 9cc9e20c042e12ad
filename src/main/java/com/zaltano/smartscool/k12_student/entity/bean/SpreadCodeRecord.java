/*
 * Serializable record of a downloadable item tied to a subject and type, with a progress value and
 * a test-book id, name and time.
 */
package com.zaltano.smartscool.k12_student.entity.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class SpreadCodeRecord implements Serializable {


    public String  dataId;
    public String  downLoadUrl;
    public String  subjectId;
    public String  subjectName;
    public String  type;
    public String  typeName;
    public int progress;

    public long tmatrixTime;

    public String tmatrixTestBookId;
    public String tmatrixName;

    /**
     * Returns tmatrixName, or the fixed placeholder text when it is null or empty.
     */
    public String getName(){
        if (!TextUtils.isEmpty(tmatrixName)){
            return tmatrixName;
        }else{
            return  "未知任务";
        }
    }

}
