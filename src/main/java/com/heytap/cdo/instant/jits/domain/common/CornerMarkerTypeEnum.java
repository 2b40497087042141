/*
 * Maps the corner marker type codes 1 to 9 to described constants, with NONE as the result for any
 * unknown code.
 */
package com.heytap.cdo.instant.jits.domain.common;

/**
 * 角标类型
 */
public enum CornerMarkerTypeEnum {

    BANNER_CORNER_MARKER(1, "常规banner卡片角标"),
    NEW_BANNER_CORNER_MARKER(2, "新单游戏banner卡片角标"),
    ROTATION_CORNER_MARKER(3, "轮播图片卡片角标"),
    GAME_BANNER_CORNER_MARKER(4, "游戏banner图片卡片角标"),
    NEW_ROTATION_CORNER_MARKER(5, "新轮播图片卡片角标"),
    GAME_CORNER_MARKER(6, "单游戏角标"),
    TAG_CORNER_MARKER(7, "标签配置游戏角标"),
    RANK_CORNER_MARKER(8, "榜单配置游戏角标"),
    APK_CORNER_MARKER(9, "APK游戏角标"),
    /**
     * Its code is Integer.MAX_VALUE, so it cannot collide with the real codes 1 to 9.
     */
    NONE(Integer.MAX_VALUE, "无效类型");

    private final int type;
    private final String desc;

    CornerMarkerTypeEnum(int type, String describe) {
        this.type = type;
        this.desc = describe;
    }


    /**
     * Scans in declaration order and returns the first constant with an equal type. Unknown codes
     * give NONE, never null, so callers can compare the result against NONE without a null check.
     */
    public static CornerMarkerTypeEnum getCornerMarkerTypeEnum(int type) {
        CornerMarkerTypeEnum[] values = CornerMarkerTypeEnum.values();
        for (CornerMarkerTypeEnum cornerMarkerTypeEnum : values) {
            if (cornerMarkerTypeEnum.getType() == type) {
                return cornerMarkerTypeEnum;
            }
        }
        return NONE;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
