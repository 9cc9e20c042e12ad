/*
 * A discussion or a reply, exposed mainly through getters. replyCount is the only field with a
 * setter, so a screen can update it after a reply is posted. getStateDesc and getStateColor both
 * derive their result from state with the same test, so the label and the color always agree.
 * Nested Knowledge items keep only a name.
 */
package com.zaltano.acc369common.model.bean;

import android.graphics.Color;

import java.io.Serializable;
import java.util.List;

/**
 * A discussion (question) or a reply to one. State "v" means open; replyRange "t" means only the
 * teacher sees the replies.
 */
public class DiscussEntity implements Serializable {
    private String discussionId;
    private String replyId;
    private String content;
    private long createTime;
    private String userName;
    private long userId;
    private List<String> picUrls;
    private int replyCount;
    private String replyRange;
    private String state;
    private List<Knowledge> knowledges;

    public String getDiscussionId() {
        return discussionId;
    }

    public String getReplyId() {
        return replyId;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getUserName() {
        return userName;
    }

    public long getUserId() {
        return userId;
    }

    public List<String> getPicUrls() {
        return picUrls;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public String getReplyRange() {
        return replyRange;
    }

    public String getState() {
        return state;
    }

    public String getStateDesc() {
        // Anything other than exactly "v", including null or "V", is shown as 已关闭.
        return "v".equals(state) ? "进行中" : "已关闭";
    }

    public int getStateColor() {
        // Green #1AAD19 for the open state and Color.GRAY otherwise; the color is parsed again on
        // every call.
        return "v".equals(state) ? Color.parseColor("#1AAD19") : Color.GRAY;
    }

    public List<Knowledge> getKnowledges() {
        return knowledges;
    }

    public static class Knowledge implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }
}
