/*
 * Groups user tasks under a named heading, as a protostuff message with the group name at tag 1
 * and a list of UserTaskDto at tag 2.
 */
package com.heytap.instant.game.web.proto.userTask;

import io.protostuff.Tag;

import java.io.Serializable;
import java.util.List;

/**
 * 用户任务分组Dto
 *
 */
public class UserTaskGroupDto implements Serializable {

    /**
     * 任务分组名称
     */
    @Tag(1)
    private String groupName;

    /**
     * 任务列表
     */
    @Tag(2)
    private List<UserTaskDto> taskList;

    public String getGroupName() {
        return groupName;
    }

    public List<UserTaskDto> getTaskList() {
        return taskList;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through
     * getTaskList.
     */
    public void setTaskList(List<UserTaskDto> taskList) {
        this.taskList = taskList;
    }

    @Override
    public String toString() {
        return "UserTaskGroupDto{" +
                "groupName='" + groupName + '\'' +
                ", taskList=" + taskList +
                '}';
    }
}
