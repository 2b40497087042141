package com.ixtavio.overseas.ad.strategy.api.response

/**
 * The app id and key a third-party channel is initialised with, as the strategy server gives them.
 */
data class ChannelAppInfo(
    val channel: Int,
    val appId: String = "",
    val appKey: String = ""
)
