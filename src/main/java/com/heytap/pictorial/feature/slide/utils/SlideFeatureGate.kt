/*
 * Recomputed on each read: true only when VersionController's isFirstDecouplingVersion and
 * ShareConfig.isCommentDisabled() both hold.
 */
package com.heytap.pictorial.feature.slide.utils

import com.heytap.pictorial.core.utils.ShareConfig
import app.ralraren.VersionController

object SlideFeatureGate {
    val isSlideEnabled: Boolean
        get() = VersionController.getInstance().isFirstDecouplingVersion && ShareConfig.isCommentDisabled()
}
