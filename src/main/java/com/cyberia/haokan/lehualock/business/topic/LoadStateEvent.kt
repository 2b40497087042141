package com.cyberia.haokan.lehualock.business.topic

import com.cyberia.haokan.lehualock.common.base.PromptState

/**
 * Posted by the topic's feed page after each load: whether content (the head or the feed) has
 * arrived, and the state its prompt layout shows.
 */
class LoadStateEvent(private val success: Boolean, private val state: PromptState) {

    fun isSuccess(): Boolean = success

    fun loadState(): PromptState = state
}
