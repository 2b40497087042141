package com.heytap.pictorial.feature.slide.ui_v10.viewholder.agent

interface AgentStateQuery {
    /**
     * Whether the agent can be used at all.
     */
    val isAvailable: Boolean
    val isReady: Boolean
}
