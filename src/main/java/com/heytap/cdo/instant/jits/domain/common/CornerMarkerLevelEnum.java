/*
 * Gives each corner marker type code its own level number and description. Lookups by description
 * or by type fall back to NONE instead of null.
 */
package com.heytap.cdo.instant.jits.domain.common;

/**
 * 角标类型: 1 自定义标签、2 最新、3 最热、10 热门榜 、11 网游榜、12 新品榜、 4 PK
 */
public enum CornerMarkerLevelEnum {
    /**
     * The constructor takes the type first and the level second, so HOT_RANK_CORNER_MARKER has
     * type 10 and level 4, and PK_CORNER_MARKER has type 4 and level 7.
     */
    CUSTOM_CORNER_MARKER(1, 1, "自定义标签"),
    NEW_CORNER_MARKER(2, 2, "最新"),
    HOT_CORNER_MARKER(3, 3, "最热"),
    HOT_RANK_CORNER_MARKER(10, 4, "热门榜"),
    ONLINE_RANK_CORNER_MARKER(11, 5, "网游榜"),
    NEW_RANK_CORNER_MARKER(12, 6, "新品榜"),
    PK_CORNER_MARKER(4, 7, "PK"),
    /**
     * Integer.MAX_VALUE in both fields places this constant above every real level and type.
     */
    NONE(Integer.MAX_VALUE, Integer.MAX_VALUE, "无效类型");

    private int level;
    private int type;
    private String desc;

    CornerMarkerLevelEnum(int type, int level, String describe) {
        this.type = type;
        this.level = level;
        this.desc = describe;
    }

    public static CornerMarkerLevelEnum getCornerMarkerByDesc(String level) {
        CornerMarkerLevelEnum[] values = CornerMarkerLevelEnum.values();
        for (CornerMarkerLevelEnum cornerMarkerLevelEnum : values) {
            // The match is exact and case-sensitive; a null argument matches nothing and gives
            // NONE.
            if (cornerMarkerLevelEnum.getDesc().equals(level)) {
                return cornerMarkerLevelEnum;
            }
        }
        return NONE;
    }

    /**
     * Passing Integer.MAX_VALUE finds NONE itself, the same result as an unknown type.
     */
    public static CornerMarkerLevelEnum getCornerMarkerTypeEnum(int type) {
        CornerMarkerLevelEnum[] values = CornerMarkerLevelEnum.values();
        for (CornerMarkerLevelEnum cornerMarkerTypeEnum : values) {
            if (cornerMarkerTypeEnum.getType() == type) {
                return cornerMarkerTypeEnum;
            }
        }
        return NONE;
    }

    public int getLevel() {
        return level;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
