/*
 * Message types stored as string codes and grouped by tens: 0s are text, 10s interaction, 20s tips
 * and 30s system messages. There is no lookup from a code to a constant.
 */
package com.heytap.game.instant.platform.proto.common;

public enum ConversationTypeEnum {
    /**
     * =======text消息===========
     */
    // 普通文本消息
                COMMON("0"),
    // 图文消息
       MSG_IMG("1"),

    // =========互动消息==========
    // 邀请消息
             INVITE("10"),

    // 战绩分享消息
     BATTLE_RESULT("11"),

    // ========tips消息===========
    // 语音消息
             TIPS_VOICE("20"),

    // 撤回
              TIPS_REVOKE("21"),
             TIPS_IMG_ILL("22"),

    // 系统消息
    // 入会打招呼
    SYSTEM_HELLO_MSG("30"),
    // 恢复疲劳值
    HEALING_MSG("31"),

    // 兜底系统描述通知
    SYSTEM_MSG("32");

    String type;

    public String getType() {
        return this.type;
    }

    /**
     * Each enum value exists only once, so this changes the type code for every user of that
     * constant across the process.
     */
    public void setType(String type) {
        this.type = type;
    }

    ConversationTypeEnum(String type) {
        this.type = type;
    }
}
