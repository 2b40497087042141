package com.heytap.pictorial.core.bean

enum class DislikeType2(val type: Int) {
    INVALID(-1),
    AUTHOR(1), //是作者

    CATEGORY(2), //分类

    VIDEO(3), //视频

    OTHER(4), //其他

    UNCLEAR(5), //内容-清晰度低

    DISCOMFORT(6), //内容-有广告感

    CARD(7), //卡片

    TAG(8), //标题

    BRIGHT(9), //头图

    TOPIC(10), //话题

    FEEDS(11) //热点
    ;

    companion object {
        /**
         * Any unmatched code maps to INVALID instead of throwing, unlike the generated
         * valueOf(String).
         */
        fun valueOf(type: Int): DislikeType2 {
            for (value in values()) {
                if (value.type == type) {
                    return value
                }
            }
            return INVALID
        }
    }
}
