/*
 * Reports a content-show stat from a suspend caller: after switching to the main dispatcher it
 * either passes the arguments to ContentShowStatTask and runs it on the IO dispatcher through an
 * Rx Single, or builds and fires the unit inline with the same rules.
 */
package com.heytap.pictorial.common_ui.shortcut

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.category10011.VisionAppContentShowUnit
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlinx.coroutines.withContext
import kotlin.reflect.full.primaryConstructor

suspend fun statVisionAppContentShow(
    topicId: String,
    topicLocation: Int,
    topicType: Int,
    subscriptionId: String,
    isSubscribed: Boolean,
    wallpaperId: String,
    contentLocation: Int
): Unit = withContext(Dispatchers.Main) {
    // On the main thread the stat is fired on the IO scheduler instead
    if (Looper.getMainLooper() == Looper.myLooper())
        // Arguments are captured now, but the tab name is read later inside call(), so it reflects
        // the tab at the time the IO task runs.
        Single.fromCallable(
            ContentShowStatTask(
                topicId,
                topicLocation,
                topicType,
                subscriptionId,
                isSubscribed,
                wallpaperId,
                contentLocation
            )
        )
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe()
    else runCatching {
        // The inline path repeats ContentShowStatTask's field rules; a change to one must be
        // mirrored in the other.
        VisionAppContentShowUnit::class.primaryConstructor?.call()?.also { unit ->
            unit.initStatIdAndCategory()
            unit.apply {
                page_name = ShortcutConfig.instance.getTabName() // The tab name is read through getTabName()
                this.topic_id = topicId
                this.topic_location = topicLocation
                this.topic_type = topicType
                // An empty subscriptionId skips both subscription fields, e.g. ("", true) sends no
                // state at all.
                if (subscriptionId.isNotEmpty()) {
                    this.subscription_state =
                        if (isSubscribed) 2 else 1
                    this.subscription_id = subscriptionId
                }
                if (wallpaperId.isNotEmpty()) {
                    this.content_id = wallpaperId
                }
                this.content_location = contentLocation
            }
        }?.fire()
    }.onFailure {
        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
    }
}
