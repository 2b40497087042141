/*
 * Single entry point that owns one feed, one task and one bubble exposure counter and passes
 * start, stop and count calls on to them. countAll hands each image id to all three in order.
 * releaseAll stops all three on an IO coroutine. isEnabled repeats the task class's check of
 * version and option flag.
 */
package com.heytap.pictorial.ability.utils.interactivedesktop

import com.heytap.pictorial.common.PictorialLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.config3.OptionConfig
import app.ralraren.VersionController

object ImageExposedHandler {
    private val debugEnabled = OptionConfig.legacyUi

    private val feedExposure = ImageExposedCountForFeed()
    /**
     * Held by the object, so its record, target and dedupe map last until stopTask clears them.
     */
    private val taskExposure = ImageExposedCountForTask()
    private val bubbleExposure = ImageExposedCountForBubble()

    val isEnabled get() = VersionController.getInstance().isFirstDecouplingVersion && debugEnabled.not()

    @JvmStatic
    fun releaseAll() {
        // Launched without waiting, so releaseAll returns before the counters are stopped and the
        // task record is saved.
        CoroutineScope(Dispatchers.IO).launch {
            stopFeed()
            stopTask()
            stopBubble()
            PictorialLog.logDebug("ImageExposedHandler", "releaseAll")
        }
    }

    fun startFeed() {
        feedExposure.startFeedCount()
    }

    fun startTask() {
        taskExposure.startTaskCount()
    }

    fun startBubble() {
        bubbleExposure.startBubble()
    }

    /**
     * startTask returns early if the task counter is already started, so repeated calls do not
     * restart it.
     */
    fun startAll() {
        startFeed()
        startTask()
        startBubble()
    }

    private fun stopFeed() {
        feedExposure.stopFeedCount()
    }

    private fun stopTask() {
        taskExposure.stopTaskCount()
    }

    private fun stopBubble() {
        bubbleExposure.stopBubble()
    }

    fun countBubble(imageId: String) {
        bubbleExposure.countExposedImage(imageId)
    }

    private fun countTask(imageId: String) {
        taskExposure.countExposure(imageId)
    }

    private fun countFeed(imageId: String) {
        feedExposure.countFeed(imageId)
    }

    fun countAll(imageId: String) {
        countFeed(imageId)
        countTask(imageId)
        countBubble(imageId)
    }
}
