package com.heytap.unified.comment.base.common.router

/**
 * 路由path管理类
 *
 */
class UnifiedActivityPath {
    companion object {
        const val UNIFIED_PATH = "unifiedPath://start"
    }

    class TopicPath {
        companion object {
            const val TOPIC_PATH = UNIFIED_PATH + "/topic_path"
            val TOPIC_ENTRY_LIST = "$TOPIC_PATH/topic_entry_list"
            val TOPIC_DETAIL = "$TOPIC_PATH/topic_detail"
            val TOPIC_FOLLOW = "$TOPIC_PATH/topic_follow"
        }
    }
}
