/*
 * Public variant that passes its host straight to AbstractImageTextVHAgentV10, unchanged.
 */
package com.heytap.pictorial.feature.slide.ui_v10.viewholder.agent

class ImageTextVariantAgentV10B(host: AgentHost) :
    AbstractImageTextVHAgentV10(host) {
    companion object Companion
}
