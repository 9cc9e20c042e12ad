/*
 * Declares the Retrofit endpoints for class discussions: listing discussions and their replies
 * page by page, adding, closing and replying to a discussion, deleting a reply, and a subject-list
 * call. List calls return ResultListResponse and write calls return ResultResponse, each as an
 * Observable that posts only when subscribed.
 */
package com.zaltano.smartscool.k12_student.httpservice.server;

import com.response.ResultListResponse;
import com.response.ResultResponse;
import com.zaltano.acc369common.model.bean.DiscussEntity;
import com.zaltano.smartscool.k12_student.entity.response.SubjectListResponse;
import com.zaltano.smartscool.k12_student.httpservice.PaperJobListService;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DiscussService {

    /**
     * 讨论 讨论列表
     */
    @POST("discussion/listDiscussion")
    Observable<ResultListResponse<DiscussEntity>> requestDiscussList(@Body DiscussLisRequest requestBean);

    /**
     * The full constructor sets every field; the empty one leaves the strings and lists null and
     * disscussionType at 0, so callers using it must assign the fields themselves.
     */
    class AddDiscussRequest {
        public AddDiscussRequest(String classId, String subjectId, String replyRange, String content, List<String> knowledges, List<String> pics, int disscussionType) {
            this.classId = classId;
            this.subjectId = subjectId;
            this.replyRange = replyRange;
            this.content = content;
            this.knowledges = knowledges;
            this.pics = pics;
            this.disscussionType = disscussionType;
        }

        public AddDiscussRequest() {
        }

        public String classId;
        public String subjectId;
        public String replyRange;
        public String content;
        public List<String> knowledges;
        public List<String> pics;
        public int disscussionType;
    }

    /**
     * Reply body: discussionId ties the reply to one discussion, and pics is a list of strings
     * sent along with the text.
     */
    class AddReplyLisRequest {
        public AddReplyLisRequest(String discussionId, String content, List<String> pics) {
            this.discussionId = discussionId;
            this.content = content;
            this.pics = pics;
        }

        public AddReplyLisRequest() {
        }

        public String discussionId;
        public String content;
        public List<String> pics;
    }

    /**
     * 讨论 添加讨论
     */
    @POST("discussion/addDiscussion")
    Observable<ResultResponse> addDiscussion(@Body AddDiscussRequest addDiscussRequest);


    class DeleteReplyRequest {
        public DeleteReplyRequest(String replyId) {
            this.replyId = replyId;
        }

        public String replyId;
    }

    /**
     * 讨论 删除回复
     */
    @POST("discussion/deleteReply")
    Observable<ResultResponse> deleteReply(@Body DeleteReplyRequest addDiscussRequest);

    /**
     * 讨论 关闭讨论
     */
    @POST("discussion/updateDiscussionState")
    Observable<ResultResponse> closeDiscussion(@Body CloseDiscussionRequest addDiscussRequest);

    /**
     * Closing is a state change through updateDiscussionState; newState carries the target state
     * as a string, and this class does not fix which values are accepted.
     */
    class CloseDiscussionRequest {
        public CloseDiscussionRequest(String discussionId, String newState) {
            this.discussionId = discussionId;
            this.newState = newState;
        }

        public String discussionId;
        public String newState;
    }

    /**
     * 讨论 回复讨论
     */
    @POST("discussion/addReply")
    Observable<ResultResponse> addReply(@Body AddReplyLisRequest addDiscussRequest);

    /**
     * 讨论 回复列表 listReply
     */
    @POST("discussion/listReply")
    Observable<ResultListResponse<DiscussEntity>> requestReplyList(@Body ReplyLisRequest requestBean);

    /**
     * Paging here is int-based; pageNo and pageSize are fixed at construction and apply to the
     * replies of a single discussion.
     */
    class ReplyLisRequest {
        public ReplyLisRequest(String discussionId, int pageNo, int pageSize) {
            this.discussionId = discussionId;
            this.pageNo = pageNo;
            this.pageSize = pageSize;
        }

        public String discussionId;

        public int pageNo;
        public int pageSize;
    }

    /**
     * Has no constructor, so the int fields default to 0 and the strings to null until the caller
     * assigns them before requesting the list.
     */
    class DiscussLisRequest {
        public String classId;

        public int disscussionType;
        public int pageNo;
        public int pageSize;
        public String subjectId;
        public String fileterOwn;
    }

    /**
     * Same path and body type as the subject-list method of PaperJobListService, so either
     * interface yields the same SubjectListResponse.
     */
    @POST("preview/querySubjectsByStudentIdApi")
    Observable<SubjectListResponse> requestSubjectListApi(@Body PaperJobListService.SubjectListRequestBean requestBean);

}
