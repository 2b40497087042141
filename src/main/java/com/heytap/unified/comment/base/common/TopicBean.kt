/*
 * Holds one topic's id, title, picture, join count and tags, each tag detailed as a nested
 * TagInfo.
 */
package com.heytap.unified.comment.base.common

class TopicBean(var topicId: String?, var topicTitle: String?, var topicPicUrl: String?, var joinCount: Int, var hotPartInCount: String?, var topicTags: String?, var tagInfos: List<TagInfo>) {
    class TagInfo(var code: String, var tagCnName: String, var tagUrl: String)
}
