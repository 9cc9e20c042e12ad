/*
 * Holds the title, body and company name of an export payment tip; release and display are Boolean
 * wrappers, so either may be null.
 */
package com.zaltano.smartscool.k12_student.entity.bean;

import java.io.Serializable;

public class ExportPayTip implements Serializable {
    public String companyName;
    public String body;
    public String title;
    public Boolean release;
    public Boolean display;
}
