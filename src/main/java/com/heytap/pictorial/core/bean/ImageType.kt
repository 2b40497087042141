/*
 * Defines detail-item types keyed by integer code, with two lookups that cover different sets of
 * codes.
 */
package com.heytap.pictorial.core.bean

private const val TYPE_DYNAMIC_RES = 11

/**
 * 图片详情的多类型数据定义
 */
enum class ImageType(val type: Int) {
    NORMAL(0),
    VIDEO(2),
    ZK(3),
    LIGHTAPP(6),
    DYNAMIC_RES(TYPE_DYNAMIC_RES),
    // 专题文章
    FOCUS_ARTICLE(12);

    companion object {

        /**
         * Recognises only NORMAL, LIGHTAPP, DYNAMIC_RES, ZK and VIDEO. Code 12, FOCUS_ARTICLE's
         * code, returns NORMAL here.
         */
        fun getImageType(type: Int): ImageType {
            return when (type) {
                NORMAL.type -> NORMAL
                LIGHTAPP.type -> LIGHTAPP
                DYNAMIC_RES.type -> DYNAMIC_RES
                ZK.type -> ZK
                VIDEO.type -> VIDEO
                else -> NORMAL
            }
        }

        /**
         * Searches every constant, so 12 yields FOCUS_ARTICLE, while unknown codes such as 1 yield
         * NORMAL.
         */
        fun valueOf(v: Int): ImageType {
            return values().firstOrNull {
                it.type == v
            } ?: NORMAL
        }
    }
}
