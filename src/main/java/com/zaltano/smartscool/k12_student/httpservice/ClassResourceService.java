/*
 * Declares the Retrofit endpoints for class lesson-preparation data and the request bodies they
 * send. Each method POSTs its argument as the request body and returns an RxJava Observable, which
 * does nothing until subscribed. The response is parsed as the declared type. SubjectBean serves
 * as both request and response: getSubjects returns a single SubjectBean, while getTecs and
 * getVersions return lists of it. dispatchResource and interactionResource post to the same path
 * and differ only in the bean they send.
 */
package com.zaltano.smartscool.k12_student.httpservice;

import com.response.BaseListResponse;
import com.zaltano.acc369common.model.bean.SmartResourceBean;
import com.zaltano.smartscool.k12_student.entity.bean.ChapterBean;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ClassResourceService {

    /**
     * 获取班级布置资源
     */
    @POST("prepareLessons/querySourceApi")
    Observable<BaseListResponse<SmartResourceBean>> getResources(@Body ResourceRequestBean requestBean);


    /**
     * 获取知识点的章节列表
     */
    @POST("prepareLessons/getKnowledgeChapterApi")
    Observable<BaseListResponse<ChapterBean>> getChapter(@Body ChapterRequestBean requestBean);

    /**
     * 获取科目
     */
    @POST("prepareLessons/findSubjectApi")
    Observable<SubjectBean> getSubjects(@Body SubjectBean requestBean);



    /**
     * 获取教材
     */
    @POST("prepareLessons/findTecMaterialApi")
    Observable<BaseListResponse<SubjectBean>> getTecs(@Body SubjectBean subjectBean);

    /**
     * 获取教材版本
     */
    @POST("prepareLessons/findMaterialVersionApi")
    Observable<BaseListResponse<SubjectBean>> getVersions(@Body SubjectBean subjectBean);

    /**
     * 布置课堂作业
     */
    @POST("prepareLessons/prepareLessonsReleaseSourceApi")
    Observable<ResponseBody> dispatchResource(@Body DispatchRequestBean requestBean);

    /**
     * Same path as dispatchResource, but the server gets an InteractionRequestBean, whose fields
     * match DispatchRequestBean's.
     */
    @POST("prepareLessons/prepareLessonsReleaseSourceApi")
    Observable<ResponseBody> interactionResource(@Body InteractionRequestBean requestBean);

    /**
     * Fields are private, with getters and fluent setters; each setter returns this, so calls
     * chain, e.g. new SubjectBean().setClassId(a).setSubjectNo(b).
     */
    class SubjectBean{
        private String classId;
        private String classNo;
        private String materialVersionId;
        private String materialVersionName;

        private String subjectName;
        private String subjectNo;
        private String tecMaterialId;
        private String tecMaterialName;

        public String getClassId() {
            return classId;
        }

        public String getClassNo() {
            return classNo;
        }

        public String getMaterialVersionId() {
            return materialVersionId;
        }

        public String getMaterialVersionName() {
            return materialVersionName;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getSubjectNo() {
            return subjectNo;
        }

        public String getTecMaterialId() {
            return tecMaterialId;
        }

        public String getTecMaterialName() {
            return tecMaterialName;
        }

        public SubjectBean setClassId(String classId) {
            this.classId = classId;
            return this;
        }

        public SubjectBean setClassNo(String classNo) {
            this.classNo = classNo;
            return this;
        }

        public SubjectBean setMaterialVersionId(String materialVersionId) {
            this.materialVersionId = materialVersionId;
            return this;
        }

        public SubjectBean setMaterialVersionName(String materialVersionName) {
            this.materialVersionName = materialVersionName;
            return this;
        }

        public SubjectBean setSubjectName(String subjectName) {
            this.subjectName = subjectName;
            return this;
        }

        public SubjectBean setSubjectNo(String subjectNo) {
            this.subjectNo = subjectNo;
            return this;
        }

        public SubjectBean setTecMaterialId(String tecMaterialId) {
            this.tecMaterialId = tecMaterialId;
            return this;
        }

        public SubjectBean setTecMaterialName(String tecMaterialName) {
            this.tecMaterialName = tecMaterialName;
            return this;
        }
    }


    /**
     * The class id given to the constructor and to setClassId is stored in the classNo field, and
     * getClassId reads it back from there, so a field-based serializer sends it under classNo.
     */
    class RequestStudentListBean{
        private String classNo;
        private String subjectId;


        public RequestStudentListBean(String classId, String subjectId) {
            this.classNo = classId;
            this.subjectId = subjectId;
        }

        public String getClassId() {
            return classNo;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public RequestStudentListBean setClassId(String classId) {
            this.classNo = classId;
            return this;
        }

        public RequestStudentListBean setSubjectId(String subjectId) {
            this.subjectId = subjectId;
            return this;
        }
    }

    /**
     * Both values are set once in the constructor; type is a free string passed through as is.
     */
    class ChapterRequestBean{
        public String tecMaterialId;
        public String type;

        public ChapterRequestBean(String tecMaterialId, String type) {
            this.tecMaterialId = tecMaterialId;
            this.type = type;
        }
    }

    /**
     * data_type keeps its underscore, so a field-based converter serializes it under that exact
     * name.
     */
    class ResourceRequestBean{
        public String knowledgeId;
        public String userId;
        public String type;
        public String data_type;
        public String materialId;

        public ResourceRequestBean(String knowledgeId, String userId, String type, String data_type, String materialId) {
            this.knowledgeId = knowledgeId;
            this.userId = userId;
            this.type = type;
            this.data_type = data_type;
            this.materialId = materialId;
        }
    }

    /**
     * starttime and endtime are declared as Object, so whatever value is assigned is serialized as
     * its own type; limitNum is a primitive and defaults to 0 when never set.
     */
    class InteractionRequestBean{
        public String classId;
        public String lessonId;
        public List<String> studentidsList;
        public String subjectNo;
        public List<String> groupList;
        public String interType;
        public int limitNum;
        public Object starttime;
        public String gradeId;
        public String publishAnswnswerState;//允许互动学生看答案
        public String jobName;
        public String dataId;
        public String periodType;
        public String dataType;
        public Object endtime;
        public String objectType;//1:班级,2:小组,3:学生
    }

    /**
     * Has the same fields as InteractionRequestBean, but is Serializable, so it can also be put
     * into an Intent extra or a Bundle.
     */
    class DispatchRequestBean implements Serializable {
        public String lessonId;
        public List<String> studentidsList;
        public String subjectNo;
        public List<String> groupList;
        public String interType;
        public int limitNum;
        public Object starttime;
        public String gradeId;
        public String publishAnswnswerState;//允许互动学生看答案
        public String jobName;
        public String dataId;
        public String classId;
        public String periodType;
        public String dataType;
        public Object endtime;
        public String objectType;//1:班级,2:小组,3:学生
    }
}
