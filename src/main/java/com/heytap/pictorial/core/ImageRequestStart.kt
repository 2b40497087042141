/*
 * Holds the arguments for starting a realtime request and, when run, logs the trigger source and
 * passes viewModel, source type and delay to the dispatcher; model only supplies the log tag.
 */
package com.heytap.pictorial.core

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.vm.RealtimeUpdateViewModel

class ImageRequestStart(val model: RealtimeUpdateViewModel, val triggerSource: TriggerSource, val viewModel: RealtimeUpdateViewModel , val imageSourceType: ImageSourceType, val delay: Long) {
    fun run() {
        PictorialLog.logInfo(model.TAG, "[realtimePull] start to handle pull impl, triggerSource: " + triggerSource)
        PullImageDispatcher.startRealtimeRequestStatic(PullImageDispatcher.instance, viewModel, triggerSource, imageSourceType, delay)
    }
}
