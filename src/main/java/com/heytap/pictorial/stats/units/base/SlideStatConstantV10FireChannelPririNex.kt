/*
 * Reports a channel click: call builds a ChannelClickUnit through its primary constructor by
 * reflection, runs initStatIdAndCategory, copies the channel fields and calls fire(). Any thrown
 * exception is captured in the returned Result and logged rather than propagated.
 */
package com.heytap.pictorial.stats.units.base

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.category10001.ChannelClickUnit
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class SlideStatConstantV10FireChannelPririNex(
    private val channelName: String,
    private val position: Int,
    private val actionType: Int,
    private val channelStatus: String
) : Callable<Result<Unit?>> {

    override fun call(): Result<Unit?> = runCatching {
        ChannelClickUnit::class.primaryConstructor?.call()?.apply {
            initStatIdAndCategory()
            channel_name = this@SlideStatConstantV10FireChannelPririNex.channelName
            position = this@SlideStatConstantV10FireChannelPririNex.position
            type = this@SlideStatConstantV10FireChannelPririNex.actionType
            // status is written only for actionType 1; actionType 2, for example, leaves the
            // unit's status as constructed.
            if (actionType == 1) {
                status = this@SlideStatConstantV10FireChannelPririNex.channelStatus
            }
        }?.fire()
    }.apply {
        this.exceptionOrNull()?.let {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }

}
