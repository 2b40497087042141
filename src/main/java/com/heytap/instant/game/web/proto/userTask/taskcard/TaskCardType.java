/*
 * Maps integer task-card codes to enum constants, each carrying a code and a display name; getEnum
 * resolves a stored code back to its constant.
 */
package com.heytap.instant.game.web.proto.userTask.taskcard;

/***
 * 和任务卡片相关的枚举类放在这里
 *
 *
 ***/
public enum TaskCardType {
    /**
     * 未定义任务
     */
    UNDEFINED_TASK(0, "未定义任\ufffd?"),

    /**
     * 每日任务
     */
    EVERYDAY_TASK(1, "每日任务"),

    /**
     * 翻卡任务
     */
    FLIP_TASK(2, "翻卡任务"),


    /**
     * 挑战任务
     */
    CHALLENGE_TASK(3, "挑战任务"),

    /**
     * 链式任务
     */
    CHAIN_TASK(4, "任务\ufffd?");


    private int code;
    private String name;

    TaskCardType() {
    }

    TaskCardType(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose current code
     * matches; an unknown code such as 7 yields UNDEFINED_TASK rather than null.
     */
    public static TaskCardType getEnum(int code) {
        for (TaskCardType mEnum : TaskCardType.values()) {
            if (mEnum.code == code) {
                return mEnum;
            }
        }
        return UNDEFINED_TASK;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
