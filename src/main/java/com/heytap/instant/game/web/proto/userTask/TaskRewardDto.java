/*
 * Describes a reward returned for a task: its name, count and description, the task id, the nested
 * UserTaskDto for that task, and promotion fields for growth value and level. It is a protostuff
 * message whose @Tag numbers 1 to 10 fix each field's wire identity, so new fields need new
 * numbers. count, growthCount and upgrade are primitives, so when unset they read as 0 or false,
 * which cannot be told apart from a real zero or false; the other fields read as null.
 */
package com.heytap.instant.game.web.proto.userTask;

import io.protostuff.Tag;

import java.io.Serializable;

/**
 * 任务奖励 Dto
 *
 */
public class TaskRewardDto implements Serializable {

    /**
     * 奖励名称
     */
    @Tag(1)
    private String name;
    /**
     * 奖励金额
     */
    @Tag(2)
    private int count;
    /**
     * 描述
     */
    @Tag(3)
    private String desc;

    /**
     * 任务ID
     */
    @Tag(4)
    private Long taskId;

    /**
     * 用户任务详情
     */
    @Tag(5)
    private UserTaskDto userTaskDto;


    /**
     * 用户成长值名称 晋升用
     */
    @Tag(6)
    private String growthName;

    /**
     * 用户成长值 晋升用
     */
    @Tag(7)
    private int growthCount;

    /**
     * 晋升标识
     */
    @Tag(8)
    private boolean upgrade;

    /**
     * 等级配置名称 晋升用
     */
    @Tag(9)
    private String levelName;

    /**
     * 等级补充昵称 晋升用
     */
    @Tag(10)
    private String levelNickName;

    public int getCount() {
        return count;
    }

    public String getDesc() {
        return desc;
    }

    public int getGrowthCount() {
        return growthCount;
    }

    public String getGrowthName() {
        return growthName;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getLevelNickName() {
        return levelNickName;
    }

    public String getName() {
        return name;
    }

    public Long getTaskId() {
        return taskId;
    }

    /**
     * Returns the nested task detail, or null if none was set; it is serialised as a nested
     * message under tag 5.
     */
    public UserTaskDto getUserTaskDto() {
        return userTaskDto;
    }

    /**
     * The boolean getter uses the is prefix, so JavaBeans tools see the property as upgrade.
     */
    public boolean isUpgrade() {
        return upgrade;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGrowthCount(int growthCount) {
        this.growthCount = growthCount;
    }

    public void setGrowthName(String growthName) {
        this.growthName = growthName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setLevelNickName(String levelNickName) {
        this.levelNickName = levelNickName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public void setUpgrade(boolean upgrade) {
        this.upgrade = upgrade;
    }

    public void setUserTaskDto(UserTaskDto userTaskDto) {
        this.userTaskDto = userTaskDto;
    }

    @Override
    public String toString() {
        // Includes userTaskDto through its own toString, so the output nests the full UserTaskDto
        // text.
        return "TaskRewardDto{" +
                "name='" + name + '\'' +
                ", count=" + count +
                ", desc='" + desc + '\'' +
                ", taskId=" + taskId +
                ", userTaskDto=" + userTaskDto +
                ", growthName='" + growthName + '\'' +
                ", growthCount=" + growthCount +
                ", upgrade=" + upgrade +
                ", levelName='" + levelName + '\'' +
                ", levelNickName='" + levelNickName + '\'' +
                '}';
    }
}
