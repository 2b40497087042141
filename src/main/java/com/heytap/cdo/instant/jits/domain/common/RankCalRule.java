/*
 * Codes for how a score rank is computed, 1 for overwrite and 2 for increment, with lookup by
 * code.
 */
package com.heytap.cdo.instant.jits.domain.common;

/**
 * 分数排名计算规则
 */
public enum RankCalRule {

    COVER(1, "覆盖"), INCREMENT(2, "增量");

    /**
     * 编码
     */
    private int mode;

    /**
     * 描述
     */
    private String desc;

    RankCalRule(int mode, String desc) {
        this.mode = mode;
        this.desc = desc;
    }

    /**
     * Returns null for an unknown mode, and there is no isValid here, so a null check serves as
     * the validity test.
     */
    public static RankCalRule getType(int mode) {
        for (RankCalRule value : values()) {
            if (value.mode == mode) {
                return value;
            }
        }
        return null;
    }

    public String getDesc() {
        return desc;
    }

    public int getMode() {
        return mode;
    }
}
