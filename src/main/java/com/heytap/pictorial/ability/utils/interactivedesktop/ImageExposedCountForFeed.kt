package com.heytap.pictorial.ability.utils.interactivedesktop

import com.heytap.pictorial.common.PictorialLog

/**
 * Counts the distinct images exposed in the feed while the interactive desktop has started the
 * feed count; each image counts once per start/stop cycle, and stopping clears the count.
 */
class ImageExposedCountForFeed : BaseInteractiveDesktopTask() {
    private val tag = "ImageExposedCountForFeed"

    fun startFeedCount() {
        if (!isAvailable || started) return
        started = true
        PictorialLog.logDebug(tag, "[startFeedCount]")
    }

    fun countFeed(imageId: String) {
        if (!isAvailable || !started) return
        if (exposedImages.containsKey(imageId)) {
            PictorialLog.logDebug(tag, "[countFeed] this image: $imageId has Exposed!")
            return
        }
        exposedImages[imageId] = 1
        count += 1
        PictorialLog.logDebug(tag, "[countFeed] amount: $count")
    }

    fun stopFeedCount() {
        count = 0
        exposedImages.clear()
        started = false
    }
}
