/*
 * Lists the content group kinds, each with an integer type code; code 2 is unused, so the codes do
 * not match the ordinals.
 */
package com.heytap.pictorial.core.bean

// 内容专题类型
enum class GroupType(val type: Int) {
    NORMAL(0),   // 普通
    AD(1),
    OPERATION(3),   // 运营
    HOT(4),
    ZK(5),
    ZK_AD(6),
    SUBSCRIPTION(7),    // 人气订阅
    MIX_FOCUS_ARTICLE(8),
    COLUMN(9),
    FOCUS_ARTICLE(10),
    SERVICE_CARD(11),
    THEME_CONTENT(12),
    /**
     * 内容专题内容链接广告
     */
    CONTENT_LINK_AD(13),
    RED_BOOK_CONTENT(14),
    LIFECYCLE_CARD(15),
    DYNAMIC_RES(16),
    INFO_FLOW_VIDEO(17),
    GALLERY_IMAGES(18)
}
