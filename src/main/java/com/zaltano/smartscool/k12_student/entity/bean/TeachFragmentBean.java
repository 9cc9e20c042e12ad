/*
 * Groups a list of Job objects with a list of TeacherItem entries, each holding a position, tip
 * text, resource id and unfinished count.
 */
package com.zaltano.smartscool.k12_student.entity.bean;

import com.zaltano.acc369common.model.bean.Job;

import java.util.List;

public class TeachFragmentBean {


    public List<Job>  jobs;

    public List<TeacherItem> items;


    public static class TeacherItem{
        public int position;
        public String tip;
        public int resourceId;
        public int unFinishCount;

        public void setUnFinishCount(int unFinishCount) {
            this.unFinishCount = unFinishCount;
        }

        /**
         * Leaves unFinishCount at 0; use the four-argument constructor or setUnFinishCount to give
         * it a value.
         */
        public TeacherItem(int position,String tip,int resourceId){
            this.position = position;
            this.tip = tip;
            this.resourceId = resourceId;
        }

        public TeacherItem(int position,String tip,int resourceId,int unFinishCount){
            this.position = position;
            this.tip = tip;
            this.resourceId = resourceId;
            this.unFinishCount = unFinishCount;
        }

    }
}
