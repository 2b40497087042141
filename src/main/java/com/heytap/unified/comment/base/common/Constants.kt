/*
 * Collects the string keys that the comment module shares. They name reporting and behaviour
 * fields, bus, storage and database action keys, and intent and user-property names. Each is a
 * compile-time constant in the companion object, so callers read it as Constants.KEY_X without
 * making an instance. Where two keys go into the same map or bundle, their strings must differ, or
 * one value overwrites the other.
 */
package com.heytap.unified.comment.base.common

class Constants {

    companion object {

        // 行为统计上报字段
        const val KEY_ACTION_TYPE = "actionType"

        // 上报信息字段
        const val KEY_REPORT_PARAM = "key_report_info"

        // 行为统计上报字段
        const val KEY_BEHAVIOR_SOURCE = "key_behavior_source"

        // log打印
        const val KEY_ERROR_MESSAGE = "key_error_message"

        // toasttip
        const val KEY_TOAST_TIP = "key_toast_tip"

        // 登录状态key
        const val KEY_LOGIN_STATE = "key_login_state"

        // multibus 构造的事件总线key
        const val KEY_PRIVATE_BUS = "key_private_bus"

        // 基础评论字段

        /*** 快评 id   用于在线阅读查评论内容*/
        const val KEY_FAST_REPLY_ID = "fastReplyId"

        /**  红点功能key  */
        const val KEY_COMMENT_SP = "key_comment_sp"

        /**  当前评论总数  */
        const val KEY_COMMENT_COUNT = "key_article_info"

        /**
         * Carries the URI of a picture attached to a comment.
         */
        const val KEY_COMMENT_PIC_URI = "key_comment_pic_uri"

        // 评论区跳转原帖用
        const val KEY_SOURCE_COMMENT = "key_source_comment"
        /**
         * These four keys come in add/get pairs, one pair for thumb-up state and one for comments
         * kept in a database.
         */
        const val KEY_ADD_THUMB_UP_STATUS_TO_DB = "key_add_thumb_up_status_to_db"
        const val KEY_GET_THUMB_UP_STATUS_FROM_DB = "key_get_thumb_up_status_from_db"
        const val KEY_ADD_COMMENT_TO_DB = "key_add_comment_to_db"
        const val KEY_GET_ALL_COMMENT_FROM_DB = "key_get_all_comment_from_db"
        const val KEY_COMMENT_MORE_URL = "key_comment_more_url"
        /**
         * Plain flags: one says whether a comment has a picture, the next whether that picture
         * came from a GIF.
         */
        const val KEY_IS_COMMENT_WITH_PIC = "key_is_comment_with_pic"
        const val KEY_IS_COMMENT_WITH_PIC_FROM_GIF = "key_is_comment_with_pic_from_gif"
        const val KEY_IS_SHOW_BOTTOM_BAR = "key_is_show_bottom_bar"
        const val KEY_COMMENT_COMMON_COMMENT_COUNT = "key_comment_common_comment_count"
        const val KEY_COMMENT_COUNT_CHANGED = "key_comment_count_changed"
        const val KEY_INPUT_COMMENT = "key_input_comment"
        /**
         * Goes with KEY_PIC_DETAIL_CURRENT_INDEX: a picture list plus the index of the picture
         * shown first.
         */
        const val KEY_PIC_DETAIL_IMAGE_LIST = "key_pic_detail_image_list"
        const val KEY_PIC_DETAIL_CURRENT_INDEX = "key_pic_detail_current_index"

        const val KEY_COMMENT_EXTENSION_INFO = "key_comment_extension_info"


        const val KEY_FAST_COMMENTS_INFO = "key_fast_comments_info"


        // userProperty唯一码
        const val USER_PROPERTY_SOURCE = "source"
        /**
         * User-property names sit beside USER_PROPERTY_SOURCE in the same property set.
         */
        const val USER_PROPERTY_DOC_ID = "docId"
        const val USER_PROPERTY_COMMENT_CHANGED = "comment_changed"

        // 在线阅读传页面参数字段
        const val INTENT_URL = "url"
        /**
         * Intent extra that goes with INTENT_URL when opening online reading.
         */
        const val INTENT_IS_OPENCOMMENT = "isOpenComment"
    }
}
