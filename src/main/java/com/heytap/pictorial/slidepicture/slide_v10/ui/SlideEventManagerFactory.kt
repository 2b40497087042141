package com.heytap.pictorial.slidepicture.slide_v10.ui

import com.heytap.pictorial.feature.slide.ui.viewmodel.SlideEventManager

/** Creates a new [SlideEventManager] on each call. */
internal object SlideEventManagerFactory : () -> SlideEventManager {
    /**
     * No instance is cached, so callers that need to share state must keep the one they got.
     */
    override fun invoke(): SlideEventManager = SlideEventManager()
}
