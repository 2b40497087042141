/*
 * Maps a raw referer code to a stat tag and fires a referer slide stat unit, while holding session
 * state for other code: the last referer, the trace and session builders, and the AVIF failure
 * fields. fireRefererStat remaps a few codes and stores the tag in refererTag, which stays
 * readable through getRefererTag after the call. It then builds, fills and fires a
 * RefererSlideStatUnit, on an IO scheduler from the main thread and inline otherwise. clearSession
 * drops the builders and resets lastReferer.
 */
package com.heytap.pictorial.feature.slide.stat

import android.os.Looper
import io.reactivex.Single
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.getTransparentShowEndText
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10000.RefererSlideStatUnit
import com.heytap.pictorial.utils.DynamicWallpaperChecker
import com.heytap.pictorial.utils.UserManager2
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

object RefererStatReporter {
    private var lastReferer: Int = 0
    /**
     * Starts as "magazing_5", the tag for referer 3, which resetRefererTag restores; every
     * fireRefererStat call overwrites it.
     */
    private var refererTag = "magazing_5"
    private var traceBuilder: StringBuilder? = null
    private var sessionBuilder: StringBuilder? = null

    /** How many large-image loads of an AVIF url failed in this session. */
    var avifFailCount: Int = 0

    /** The AVIF urls that failed, each followed by a comma ("u1,u2,"). */
    var avifUrls: StringBuilder? = null

    /** The large-image load durations in ms joined by "_" (-1 a failure, -2 not realtime). */
    var loadDurations: StringBuilder? = null

    fun getLastReferer(): Int {
        return lastReferer
    }

    fun getRefererTag(): String {
        return refererTag
    }

    fun getTraceBuilder(): StringBuilder? {
        return traceBuilder
    }

    fun getSessionBuilder(): StringBuilder? {
        return sessionBuilder
    }

    fun resetRefererTag() {
        refererTag = "magazing_5"
    }

    fun setLastReferer(lastReferer: Int) {
        this.lastReferer = lastReferer
    }

    fun setTraceBuilder(traceBuilder: StringBuilder?) {
        this.traceBuilder = traceBuilder
    }

    fun setSessionBuilder(sessionBuilder: StringBuilder?) {
        this.sessionBuilder = sessionBuilder
    }

    /**
     * 事件：刷图事件上报
     */
    fun fireRefererStat(
        referer: Int,
        from: Int,
        id: String,
        systemuiSwipeEntrance: Int,
        firstData: BasePictorialData?,
        entryId: String?
    ) {
        // The order matters: -1 becomes 3 and 14 becomes 4 first, and systemuiSwipeEntrance 2
        // replaces referer with 6, 7 or 8 only when neither applies, so referer 14 with entrance 2
        // stays 4.
        var referer = referer
        if (referer == -1) {
            referer = 3
        } else if (referer == 14) {
            referer = 4
        } else if (systemuiSwipeEntrance == 2) {
            //自option中上划进入
            val userManager = UserManager2.getInstance()
            // Example: referer 5, entrance 2, default keyguard and no dynamic wallpaper give 7 and
            // tag "magazing_202"; off the default keyguard it is 8.
            referer = if (userManager.isDefaultKeyguard) {
                if (DynamicWallpaperChecker.isDynamicWallpaper()) {
                    6
                } else {
                    7
                }
            } else {
                8
            }
        }

        // Codes 0 to 8 each get their own tag; any other code, such as 9, falls back to
        // "magazing_0".
        refererTag = when (referer) {
            0 -> "magazing_101"
            1 -> "magazing_102"
            2 -> "magazing_4"
            3 -> "magazing_5"
            4 -> "magazing_103"
            5 -> "magazing_3"
            6 -> "magazing_201"
            7 -> "magazing_202"
            8 -> "magazing_203"
            else -> "magazing_0"
        }

        // Only "magazing_5", reached by referer 3 or by -1 remapped to 3, turns this off, and then
        // showImageId is never set.
        val needExposureState = refererTag != "magazing_5"

        // Both branches fill the unit the same way, so a change to one must be made in the other.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(Callable {
                val result = runCatching {
                    val unit = RefererSlideStatUnit::class.primaryConstructor?.call() as BaseStatUnit?
                    unit?.initStatIdAndCategory()
                    (unit as RefererSlideStatUnit?)?.apply {
                        this.referer_slide = referer
                        type = from
                        transparent = firstData?.getTransparentShowEndText()
                        // An empty id leaves the unit's own id in place.
                        if (id.isNotEmpty()) {
                            this.id = id
                        }

                        // A null entryId passes the != "" test, so showImageId can be set to null;
                        // only an empty string skips it.
                        if (needExposureState && entryId != "") {
                            showImageId = entryId
                        }

                        firstData?.let {
                            // Ad ids are sent only for new ads; each chain yields null where
                            // group, jsonData or adExtraInfo is missing.
                            if (it.isNewAd()) {
                                adreqid = it.group?.jsonData?.adExtraInfo?.reqId
                                adtraceid = it.group?.jsonData?.adExtraInfo?.traceId
                            }
                        }
                    }
                    unit?.fire()
                }
                result.exceptionOrNull()?.let {
                    PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${it.message}"
                    )
                }
                result
            }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            runCatching {
                val unit = RefererSlideStatUnit::class.primaryConstructor?.call() as BaseStatUnit?
                unit?.initStatIdAndCategory()
                (unit as RefererSlideStatUnit?)?.apply {
                    this.referer_slide = referer
                    type = from
                    transparent = firstData?.getTransparentShowEndText()
                    if (id.isNotEmpty()) {
                        this.id = id
                    }

                    if (needExposureState && entryId != "") {
                        showImageId = entryId
                    }

                    firstData?.let {
                        if (it.isNewAd()) {
                            adreqid = it.group?.jsonData?.adExtraInfo?.reqId
                            adtraceid = it.group?.jsonData?.adExtraInfo?.traceId
                        }
                    }
                }
                unit?.fire()
            }.exceptionOrNull()?.let {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${it.message}"
                )
            }
        }
    }

    fun clearSession() {
        // With no session builder it returns at once and leaves traceBuilder and lastReferer as
        // they are; the AVIF fields and refererTag are never touched here.
        if (sessionBuilder == null) {
            return
        }
        sessionBuilder = null
        traceBuilder = null
        lastReferer = 0
    }
}
