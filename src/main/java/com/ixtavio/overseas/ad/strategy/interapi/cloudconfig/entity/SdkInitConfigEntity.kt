/*
 * Holds one SDK init config row: a channel code stored as text and a forbidden-region value.
 */
package com.ixtavio.overseas.ad.strategy.interapi.cloudconfig.entity

import com.heytap.nearx.cloudconfig.anotation.FieldIndex
import com.ixtavio.overseas.ad.biz.strategy.proto.Channel

/**
 * 广告sdk一些初始化配置
 */
data class SdkInitConfigEntity(

    @FieldIndex(index = 1)
    var CHANNEL: String? = null,

    @FieldIndex(index = 2)
    var FORBID_REGION: String? = null) {
    override fun toString(): String {
        // Null or non-numeric CHANNEL text, such as "abc", is looked up as code 0.
        val channelInt = CHANNEL?.toIntOrNull() ?: 0
        val channelName = Channel.fromValue(channelInt)
        return "SdkInitConfigEntity(CHANNEL=$CHANNEL $channelName, FORBID_REGION=$FORBID_REGION)"
    }
}
