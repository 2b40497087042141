/*
 * Request for one task's detail, carrying token, task id and business type under protostuff tags 1
 * to 3; unlike TaskRewardReq it has no base class and no batch id list.
 */
package com.heytap.instant.game.web.proto.userTask;

import io.protostuff.Tag;

import java.io.Serializable;

/**
 * 用户任务详情请求
 *
 */
public class UserTaskDetailReq implements Serializable {

    /**
     * 用户登录标识
     */
    @Tag(1)
    private String token;

    /**
     * 任务ID
     */
    @Tag(2)
    private Long taskId;

    /**
     * 业务类型
     */
    @Tag(3)
    private String bizType;


    public String getBizType() {
        return bizType;
    }

    /**
     * Same layout as TaskRewardReq's signing text: keys in the order bizType, taskId, token and
     * nulls as empty, e.g. taskId 12 alone gives "bizType=&taskId=12&token=".
     */
    public String getSignContent() {
        return "bizType=" + (bizType == null ? "" : bizType) + "&taskId=" + (taskId == null ? "" : taskId) + "&token=" + (token == null ? "" : token);
    }

    public Long getTaskId() {
        return taskId;
    }

    public String getToken() {
        return token;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "UserTaskDetailReq{" +
                "token='" + token + '\'' +
                ", taskId=" + taskId +
                ", bizType='" + bizType + '\'' +
                '}';
    }
}
