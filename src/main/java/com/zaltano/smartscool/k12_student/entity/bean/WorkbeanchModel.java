/*
 * Pairs a section title with its list of WorkbeachBean entries.
 */
package com.zaltano.smartscool.k12_student.entity.bean;

import java.util.List;

public class WorkbeanchModel {

    public WorkbeanchModel(){}

    public String title;
    public List<WorkbeachBean> datas;


    public WorkbeanchModel(String title,List<WorkbeachBean> datas){
        this.title = title;
        this.datas = datas;
    }



}
