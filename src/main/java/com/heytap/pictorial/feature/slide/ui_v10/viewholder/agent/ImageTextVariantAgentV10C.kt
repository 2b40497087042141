/*
 * Module-internal variant; only its visibility distinguishes it from the other two.
 */
package com.heytap.pictorial.feature.slide.ui_v10.viewholder.agent

internal class ImageTextVariantAgentV10C(host: AgentHost) : AbstractImageTextVHAgentV10(host) {
    companion object Companion
}
