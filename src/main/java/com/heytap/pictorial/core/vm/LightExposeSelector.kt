/*
 * Gives the group keys already exposed and those pending exposure, from whichever controller the
 * UI style picks; the style is read once when the object initialises. With the light queue, both
 * properties return the same set, and a null V9 latest list yields an empty set.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.light.v10.LightQueueController
import com.heytap.pictorial.utils.UIControlUtil

object LightExposeSelector {
    private val USE_LIGHT_QUEUE: Boolean = UIControlUtil.instance.is10UIStyle()

    val exposedKeys: Set<UniqueGroupKey>
        get() = if (USE_LIGHT_QUEUE) {
            LightQueueController.instance.getExposeGroupKeys()
        } else {
            LightExposeControllerV9.instance.latestGroupKeys.orEmpty().toSet()
        }

    val pendingExposeKeys: Set<UniqueGroupKey>
        get() = if (USE_LIGHT_QUEUE) {
            LightQueueController.instance.getExposeGroupKeys()
        } else {
            LightExposeControllerV9.instance.exposedGroupKeys
        }
}
