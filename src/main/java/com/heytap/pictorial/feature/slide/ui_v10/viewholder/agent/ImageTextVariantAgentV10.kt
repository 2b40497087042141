/*
 * Variant agent adding nothing to AbstractImageTextVHAgentV10 besides an empty companion object.
 */
package com.heytap.pictorial.feature.slide.ui_v10.viewholder.agent

class ImageTextVariantAgentV10(host: AgentHost) :
    AbstractImageTextVHAgentV10(host) {

    companion object Companion
}
