package com.heytap.pictorial

/**
 * 资源类型
 *
 */
enum class ResourceType constructor(val typeName: String) {


    // 图片
    IMAGE("image"),

    /**
     * 视频
     */
    VIDEO("video"),

    // 交互式视频
    INTERACT_VIDEO("interactVideo"),

    /**
     * 卡片：轻应用
     */
    LIGHTAPP("lightApp"),

    /**
     * 卡片：音乐
     */
    MUSICCARD("musicCard"),

    /**
     * 动态资源
     */
    DYNAMIC_RES("dynamic"),

    /**
     * 兴趣卡片
     */
    INTEREST_CARD("interest"),

    /**
     * 未成年模式卡片
     */
    MINOR_MODE_CARD("minorModeCard")
}
