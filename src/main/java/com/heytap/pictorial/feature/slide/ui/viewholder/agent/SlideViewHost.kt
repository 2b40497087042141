package com.heytap.pictorial.feature.slide.ui.viewholder.agent

/**
 * The host of the slide view-holder agents: the same interface as AgentHost.
 */
typealias SlideViewHost = AgentHost
