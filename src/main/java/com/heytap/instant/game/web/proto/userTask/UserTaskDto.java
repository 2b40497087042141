/*
 * Describes one task as shown to a user: its id, business type, title and description, jump
 * targets, images, reward texts, status, bind id, reward amount, tips and type. It is a protostuff
 * message with tags 1 to 15, and it is both the element type of UserTaskGroupDto's task list and
 * the nested detail in TaskRewardDto, so changing a tag affects both. All fields except status are
 * wrapper or String types and stay null when unset.
 */
package com.heytap.instant.game.web.proto.userTask;

import io.protostuff.Tag;

import java.io.Serializable;

/**
 * 用户任务Dto
 *
 *
 */
public class UserTaskDto implements Serializable {

    /**
     * 任务ID
     */
    @Tag(1)
    private Long taskId;


    /**
     * 任务业务类型
     */
    @Tag(2)
    private String bizType;

    /**
     * 任务名称
     */
    @Tag(3)
    private String title;


    /**
     * 任务描述
     */
    @Tag(4)
    private String desc;


    /**
     * 任务跳转链接
     */
    @Tag(5)
    private String jump;

    /**
     * 任务图标
     */
    @Tag(6)
    private String icon;

    /**
     * 任务图片
     */
    @Tag(7)
    private String img;


    /**
     * 任务奖励介绍
     */
    @Tag(8)
    private String awardDesc;

    /**
     * 任务额外奖励介绍
     */
    @Tag(9)
    private String extAwardDesc;

    /**
     * 任务状态
     */
    @Tag(10)
    private int status;


    /**
     * 绑定ID
     */
    @Tag(11)
    private String bindId;

    /**
     * rpk跳转链接
     */
    @Tag(12)
    private String rpkJump;

    /**
     * 奖励金额
     */
    @Tag(13)
    private Integer amount;

    /**
     * tips
     */
    @Tag(14)
    private String taskTips;

    /**
     * 任务类型
     */
    @Tag(15)
    private String type;


    /**
     * Reward amount as a boxed Integer, so null means no amount was set, which is distinct from 0.
     */
    public Integer getAmount() {
        return amount;
    }

    public String getAwardDesc() {
        return awardDesc;
    }

    public String getBindId() {
        return bindId;
    }

    public String getBizType() {
        return bizType;
    }

    public String getDesc() {
        return desc;
    }

    public String getExtAwardDesc() {
        return extAwardDesc;
    }

    public String getIcon() {
        return icon;
    }

    public String getImg() {
        return img;
    }

    public String getJump() {
        return jump;
    }

    /**
     * rpkJump is kept apart from jump under its own tag 12, so each can be set independently.
     */
    public String getRpkJump() {
        return rpkJump;
    }

    /**
     * status is a primitive int, so an unset status reads as 0 and cannot be told from a real
     * status of 0.
     */
    public int getStatus() {
        return status;
    }

    /**
     * Boxed Long that may be null; it has the same type as the taskId sent in TaskRewardReq and
     * UserTaskDetailReq.
     */
    public Long getTaskId() {
        return taskId;
    }

    public String getTaskTips() {
        return taskTips;
    }

    public String getTitle() {
        return title;
    }

    /**
     * type is a String under tag 15, separate from bizType under tag 2.
     */
    public String getType() {
        return type;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setAwardDesc(String awardDesc) {
        this.awardDesc = awardDesc;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    /**
     * bizType is a free string; nothing here checks it against a set of values.
     */
    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExtAwardDesc(String extAwardDesc) {
        this.extAwardDesc = extAwardDesc;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setJump(String jump) {
        this.jump = jump;
    }

    public void setRpkJump(String rpkJump) {
        this.rpkJump = rpkJump;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public void setTaskTips(String taskTips) {
        this.taskTips = taskTips;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints all 15 fields in tag order, quoting strings; nulls show as null.
        return "UserTaskDto{" +
                "taskId=" + taskId +
                ", bizType='" + bizType + '\'' +
                ", title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", jump='" + jump + '\'' +
                ", icon='" + icon + '\'' +
                ", img='" + img + '\'' +
                ", awardDesc='" + awardDesc + '\'' +
                ", extAwardDesc='" + extAwardDesc + '\'' +
                ", status=" + status +
                ", bindId='" + bindId + '\'' +
                ", rpkJump='" + rpkJump + '\'' +
                ", amount=" + amount +
                ", taskTips='" + taskTips + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
