/*
 * Request to claim a task reward, carrying the login token, one task id, a business type and a
 * list of task ids for batch claims; it extends BaseReq.
 */
package com.heytap.instant.game.web.proto.userTask;

import io.protostuff.Tag;

import java.io.Serializable;
import java.util.List;

import net.ellelix.BaseReq;

/**
 * 任务奖励请求
 *
 */
public class TaskRewardReq extends BaseReq implements Serializable {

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

    /**
     * 批量领取任务ID集合
     */
    @Tag(4)
    private List<Long> taskIds;


    public String getBizType() {
        return bizType;
    }

    /**
     * Builds the signing text from bizType, taskId and token in that fixed order, with null shown
     * as empty, e.g. bizType "a", taskId 7 and no token give "bizType=a&taskId=7&token="; taskIds
     * is not part of it.
     */
    public String getSignContent() {
        return "bizType=" + (bizType == null ? "" : bizType) + "&taskId=" + (taskId == null ? "" : taskId) + "&token=" + (token == null ? "" : token);
    }

    public Long getTaskId() {
        return taskId;
    }

    public List<Long> getTaskIds() {
        return taskIds;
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

    public void setTaskIds(List<Long> taskIds) {
        this.taskIds = taskIds;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // Ends with the text from BaseReq's toString.
        return "TaskRewardReq{" +
                "token='" + token + '\'' +
                ", taskId=" + taskId +
                ", bizType='" + bizType + '\'' +
                ", taskIds='" + taskIds + '\'' +
                "} " + super.toString();
    }



}
