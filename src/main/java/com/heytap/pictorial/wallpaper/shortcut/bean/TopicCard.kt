/*
 * Mutable model of one topic card from the protobuf topic-card list response, built through
 * fromProto.
 */
package com.heytap.pictorial.wallpaper.shortcut.bean

import com.heytap.pictorial.data.model.protobuf.response.PbTopicCardListResp

data class TopicCard(
    var module: String? = null,
    var version: Long? = null,
    var ret: Int? = null,
    var msg: String? = null,
    var topicCardData: TopicCardData? = null
) {
    companion object {

        /**
         * Copies the header fields across directly and hands the nested data message to
         * TopicCardData.parseTopicCard for conversion.
         */
        fun fromProto(pbTopicCardData: PbTopicCardListResp.TopicCard): TopicCard {
            return TopicCard(
                module = pbTopicCardData.module,
                version = pbTopicCardData.version,
                ret = pbTopicCardData.ret,
                msg = pbTopicCardData.msg,
                topicCardData =  TopicCardData.parseTopicCard(pbTopicCardData.data)
            )
        }

    }
}
