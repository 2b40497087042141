/*
 * Collects timing and identity data for each image exposed in a slide session and reports it as
 * one ObSlideSessionEventUnit stat per recorded slide action. Per-image SlideTraceRecord objects
 * are shared through recordHashMap, keyed by imageId. Two paths fill them. observeEnterSlide,
 * observeShow, observeShowEnd and observeScrollUp key actions by slideSeq and report them in a
 * batch from observeExitSlide. onImageAction uses action 0 and reports at each "show_end". Each
 * report runs on the IO dispatcher when called on the main looper, otherwise on the calling
 * thread.
 */
package com.heytap.pictorial.core.vm.slide

import android.os.Looper
import com.heytap.pictorial.PicImageActionInfo
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.OperationControlInfo
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.stats.units.category10014.ObSlideSessionEventUnit
import com.heytap.pictorial.utils.ScreenOnOffUtils
import com.heytap.pictorial.utils.SessionUtil
import com.heytap.pictorial.utils.SlideInfoRecorder
import com.heytap.pictorial.utils.UIControlUtil
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap

/**
 * One shared tracker is reached through instance, so all callers share the session fields and the
 * record map below.
 */
class ObSlideSessionEventTracker {

    /**
     * Counts observeShow calls since the last reset and selects the slide action that show,
     * show-end and scroll-up events touch. It is zero after reset, and observeExitSlide reports
     * nothing while it is zero.
     */
    var slideSeq = 0
    /**
     * Zero means no session is open, and observeShow, observeShowEnd and observeScrollUp then do
     * nothing except log (observeShow still increments slideSeq).
     */
    var sessionId: Long = 0
    /**
     * Image that counts as lit at entry; observeShow sets isLight to 1 only for this image at
     * slide location 0.
     */
    var lightImageId: String = ""
    /**
     * Copied into each record by observeShow. reset clears it, so setSlideLocationShuffle must be
     * called after observeEnterSlide to take effect.
     */
    private var slideLocationShuffle: Int = 0

    /**
     * Holds one record per imageId, so a repeated image reuses its record and its later show
     * overwrites the record-level fields.
     */
    private val recordHashMap = ConcurrentHashMap<String, SlideTraceRecord>()

    /**
     * Looks up the record and inserts a fresh one on a miss, so callers never get null; a show-end
     * with no prior show therefore still produces a record with only default fields.
     */
    private fun getOrCreateRecord(imageId: String): SlideTraceRecord {
        var record = recordHashMap[imageId]
        if (record == null) {
            record = SlideTraceRecord(imageId)
            recordHashMap[imageId] = record
        }
        return record
    }

    /**
     * Opens a session by clearing all earlier state first. Any records not yet reported are
     * dropped, and the log line always shows slideSeq=0.
     */
    fun observeEnterSlide(eventSessionId: Long? = null, lightImageId: String) {
        reset()
        PictorialLog.i(TAG, "[observeEnterSlide] slideSeq=$slideSeq, eventSessionId=$eventSessionId")
        // A caller-supplied id is kept as is; otherwise the current wall-clock millisecond time
        // serves as the session id, which is nonzero and so unlocks the session-guarded methods.
        sessionId = eventSessionId ?: System.currentTimeMillis()
        this.lightImageId = lightImageId
    }

    /**
     * Closes the session. It reports every accumulated action and then clears all state, so a
     * second call in a row reports nothing.
     */
    fun observeExitSlide() {
        PictorialLog.i(TAG, "[observeExitSlide]")
        // With no observeShow since entry, or no records at all, the state is cleared without
        // reporting. This also discards records made only through onImageAction.
        if (slideSeq == 0 || recordHashMap.values.isEmpty()) {
            reset()
            return
        }

        // fire the data accumulated
        fireAllRecords()
        reset()
    }

    /**
     * Entry point for per-image action events. Only "show" and "show_end" are handled; any other
     * event name is ignored.
     */
    fun onImageAction(imageActionInfo: PicImageActionInfo) {
        // When the action carries no data, the image is looked up by a key built from its id, list
        // position and group type. A null result skips the event.
        val data = imageActionInfo.pictorialData
            ?: PictorialDataProxy.impl.getImageInfo(
                UniqueImageKey.createImageKey(
                    imageActionInfo.imageId,
                    imageActionInfo.listPosition,
                    imageActionInfo.groupType
                )
            )
        // Both handled events require obSlideSwitch, independent of whether a slide session is
        // open.
        if (data != null && data.obSlideSwitch) {

            when (imageActionInfo.eventName) {
                "show" -> {
                    prepareShowRecord(data)
                }

                "show_end" -> {
                    finishShowAndFire(data)
                }
            }
        }
    }

    /**
     * Fills the record for the onImageAction path and stamps the show time on action 0. This path
     * does not use sessionId guards or slideSeq.
     */
    private fun prepareShowRecord(data: BasePictorialData) {
        // Under the 10 UI style the V10 trace switch decides. Otherwise obSlideSwitch decides, and
        // onImageAction has already required it, so that branch never returns here.
        if (UIControlUtil.is10UIStyle() && !data.obV10TraceSwitch
            || !UIControlUtil.is10UIStyle() && !data.obSlideSwitch
        ) {
            return
        }

        val slideTraceRecord = getOrCreateRecord(data.imageId)

        slideTraceRecord.obTraceId = data.obTraceId ?: ""
        slideTraceRecord.obRequestId = data.obRequestId ?: ""
        slideTraceRecord.obTransparent = data.obTransparent ?: ""
        // Copies the current sessionId, which is 0 when no session is open.
        slideTraceRecord.sessionId = sessionId
        slideTraceRecord.posType = data.posType()
        slideTraceRecord.posTypeValue = data.posTypeValue()
        slideTraceRecord.contentId = data.groupId
        slideTraceRecord.resourceId = data.imageId
        slideTraceRecord.resourceIndex = data.resourceIndex()
        slideTraceRecord.originId = data.originId ?: ""

        // Operation control info is replaced only when a rule exists; otherwise any value left
        // from an earlier show stays on the record.
        data.group?.operationConfig?.operationControlRule?.let {
            slideTraceRecord.operationControlInfo = OperationControlInfo(it)
        }

        slideTraceRecord.srvReqTime = data.obSrvReqTime
        slideTraceRecord.srvRespTime = data.obRrvRespTime

        slideTraceRecord.apiName = data.observableExtra?.apiName
        // pullTriggerType, contentSource and contentType are likewise only overwritten when a
        // value is present, so a null keeps the record's earlier value.
        data.observableExtra?.pullTriggerType?.let {
            slideTraceRecord.pullTriggerType = it.toInt()
        }
        slideTraceRecord.reqTime = data.observableExtra?.reqTime
        slideTraceRecord.respTime = data.observableExtra?.respTime

        slideTraceRecord.poolId = data.group?.genericInfo?.extra?.poolId

        // 内容来源
        (data.group?.genericInfo?.contentSource ?: when (data.observableExtra?.apiName) {
            // Fallback by api name when genericInfo gives no source. For example, with
            // contentSource absent and apiName equal to API_NAME_ADRT, the record gets 3. An
            // unknown api name leaves the field unchanged.
            API_NAME_LAUNCHER -> CONTENT_SOURCE_LAUNCHER
            API_NAME_ADRT -> CONTENT_SOURCE_ADRT
            else -> null
        })?.let {
            slideTraceRecord.contentSource = it.toInt()
        }

        // 内容类型
        (data.group?.genericInfo?.contentType ?: when (data.observableExtra?.apiName) {
            API_NAME_LAUNCHER -> CONTENT_TYPE_LAUNCHER
            API_NAME_ADRT -> CONTENT_TYPE_ADRT
            else -> null
        })?.let {
            slideTraceRecord.contentType = it.toInt()
        }

        // This path always reports location 0, isLight 1 and shuffle 0, unlike observeShow, which
        // derives them.
        slideTraceRecord.slideLocation = 0

        slideTraceRecord.controlId = data.group?.genericInfo?.extra?.controlId
        slideTraceRecord.queueName = data.observableExtra?.queueName

        // Bottom data is reported under its expose queue name; other data reuses queueName, so
        // both fields match.
        slideTraceRecord.exposeQueueName =
            if (data.isBottomData) data.observableExtra?.exposeQueueName
            else data.observableExtra?.queueName

        slideTraceRecord.reqDirection = data.observableExtra?.reqDirection
        slideTraceRecord.isBottom = if (data.isBottomData) 1 else 0
        slideTraceRecord.isLight = 1
        slideTraceRecord.slideLocationShuffle = 0

        PictorialLog.i(TAG, "[observeShow] slideTraceRecord=$slideTraceRecord")

        // Action index 0 is shared by every show of this image on this path, so a second show
        // before show_end overwrites the in-time.
        slideTraceRecord.findSlideAction(0).inTime = System.currentTimeMillis()
    }

    /**
     * Stamps the out-time on action 0 and reports that single action immediately, then drops the
     * image's record.
     */
    private fun finishShowAndFire(data: BasePictorialData) {
        // Only the V10 trace switch is checked here, with no UI-style check, so under the other
        // style a show recorded by prepareShowRecord may never be reported here.
        if (!data.obV10TraceSwitch) {
            return
        }

        val slideTraceRecord = getOrCreateRecord(data.imageId)
        PictorialLog.i(TAG, "[observeShowEnd] slideTraceRecord=$slideTraceRecord")

        // Returns the same action 0 that prepareShowRecord stamped, so in-time and out-time pair
        // up.
        val action = slideTraceRecord.findSlideAction(0)
        action.outTime = System.currentTimeMillis()

        // on the main thread the stat is fired on the IO dispatcher instead
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The callable reads slideTraceRecord and action when it runs later on the IO
            // dispatcher. Both are captured references, so removing the record from the map below
            // does not affect this read. enterSlideSeq and brightSeq are also read at run time,
            // not at call time.
            Single.fromCallable(Callable {
                fireStat(ObSlideSessionEventUnit::class) {
                    obTraceId = slideTraceRecord.obTraceId
                    obRequestId = slideTraceRecord.obRequestId
                    obTransparent = slideTraceRecord.obTransparent
                    contentId = slideTraceRecord.contentId
                    resourceId = slideTraceRecord.resourceId
                    resourceIndex = slideTraceRecord.resourceIndex
                    originId = slideTraceRecord.originId
                    sessionId = slideTraceRecord.sessionId
                    posType = slideTraceRecord.posType
                    posTypeValue = slideTraceRecord.posTypeValue
                    slideTraceRecord.slideLocation?.let {
                        slideLocation = it
                    }
                    slideInTime = action.inTime
                    slideOutTime = action.outTime
                    enterSlideSeq = SlideInfoRecorder.instance.getStoredSlideNum()
                    slideSeq = action.slideIndex
                    brightSeq = ScreenOnOffUtils.instance.getTodayLightNum()
                    isSlideUp = action.getIsSlideUp()
                    skipList = slideTraceRecord.createSkipListJsonString()
                    srvReqTime = slideTraceRecord.srvReqTime
                    srvRespTime = slideTraceRecord.srvRespTime
                    apiName = slideTraceRecord.apiName
                    slideTraceRecord.pullTriggerType?.let {
                        pullTriggerType = it
                    }
                    reqTime = slideTraceRecord.reqTime
                    respTime = slideTraceRecord.respTime
                    poolId = slideTraceRecord.poolId
                    slideTraceRecord.contentType?.let {
                        contentType = it
                    }

                    slideTraceRecord.contentSource?.let {
                        contentSource = it
                    }

                    controlId = slideTraceRecord.controlId

                    queueName = slideTraceRecord.queueName
                    isBottom = slideTraceRecord.isBottom
                    // This path always reports an empty entry direction, while fireAllRecords
                    // reports the direction stored by observeShow.
                    entryDirection = ""
                    exposeQueueName = slideTraceRecord.exposeQueueName
                    slideTraceRecord.reqDirection?.let {
                        reqDirection = it
                    }
                    isLight = slideTraceRecord.isLight
                    slideLocationShuffle = slideTraceRecord.slideLocationShuffle
                    extra = slideTraceRecord.createExtraJsonString()
                }
            }).subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            // Off the main looper the same field mapping runs synchronously on the calling thread
            // before the record is removed.
            fireStat(ObSlideSessionEventUnit::class) {
                obTraceId = slideTraceRecord.obTraceId
                obRequestId = slideTraceRecord.obRequestId
                obTransparent = slideTraceRecord.obTransparent
                contentId = slideTraceRecord.contentId
                resourceId = slideTraceRecord.resourceId
                resourceIndex = slideTraceRecord.resourceIndex
                originId = slideTraceRecord.originId
                sessionId = slideTraceRecord.sessionId
                posType = slideTraceRecord.posType
                posTypeValue = slideTraceRecord.posTypeValue
                slideTraceRecord.slideLocation?.let {
                    slideLocation = it
                }
                slideInTime = action.inTime
                slideOutTime = action.outTime
                enterSlideSeq = SlideInfoRecorder.instance.getStoredSlideNum()
                slideSeq = action.slideIndex
                brightSeq = ScreenOnOffUtils.instance.getTodayLightNum()
                isSlideUp = action.getIsSlideUp()
                skipList = slideTraceRecord.createSkipListJsonString()
                srvReqTime = slideTraceRecord.srvReqTime
                srvRespTime = slideTraceRecord.srvRespTime
                apiName = slideTraceRecord.apiName
                slideTraceRecord.pullTriggerType?.let {
                    pullTriggerType = it
                }
                reqTime = slideTraceRecord.reqTime
                respTime = slideTraceRecord.respTime
                poolId = slideTraceRecord.poolId
                slideTraceRecord.contentType?.let {
                    contentType = it
                }

                slideTraceRecord.contentSource?.let {
                    contentSource = it
                }

                controlId = slideTraceRecord.controlId

                queueName = slideTraceRecord.queueName
                isBottom = slideTraceRecord.isBottom
                entryDirection = ""
                exposeQueueName = slideTraceRecord.exposeQueueName
                slideTraceRecord.reqDirection?.let {
                    reqDirection = it
                }
                isLight = slideTraceRecord.isLight
                slideLocationShuffle = slideTraceRecord.slideLocationShuffle
                extra = slideTraceRecord.createExtraJsonString()

            }
        }

        // Removal keeps fireAllRecords from reporting this image again. It also discards any
        // session actions observeShow stored under the same imageId.
        recordHashMap.remove(data.imageId)
    }

    /**
     * Marks the action at the current slideSeq as a slide-up. It does not change slideSeq, so it
     * targets the index of the most recent observeShow.
     */
    fun observeScrollUp(data: BasePictorialData) {
        PictorialLog.i(
            TAG, "[observeScrollUp]" +
                    " obSlideSwitch=${data.obSlideSwitch}" +
                    ", from=${data.content}" +
                    ", imageId=${data.imageId}" +
                    ", obTraceId=${data.obTraceId}" +
                    ", slideSeq=$slideSeq"
        )

        // Unlike observeShow and observeShowEnd, this also requires obSlideSwitch.
        if (!data.obSlideSwitch || sessionId == 0L) {
            return
        }

        val slideTraceRecord = getOrCreateRecord(data.imageId)
        // findSlideAction is keyed by slideSeq, the same key observeShow and observeShowEnd use,
        // so the flag lands on that show's action.
        slideTraceRecord.findSlideAction(slideSeq).isSlideUp = true
    }

    /**
     * Records one exposure in the open session. It advances slideSeq, refreshes the image's record
     * fields and stamps the in-time on the action for the new index.
     */
    fun observeShow(data: BasePictorialData) {
        // The increment happens before the session guard, so shows outside a session still advance
        // the counter until the next reset.
        slideSeq++
        PictorialLog.i(
            TAG, "[observeShow]" +
                    " obSlideSwitch=${data.obSlideSwitch}" +
                    ", from=${data.content}" +
                    ", imageId=${data.imageId}" +
                    ", obTraceId=${data.obTraceId}" +
                    ", slideSeq=$slideSeq"
        )

        if (sessionId == 0L) {
            return
        }

        val slideTraceRecord = getOrCreateRecord(data.imageId)

        slideTraceRecord.obTraceId = data.obTraceId ?: ""
        slideTraceRecord.obRequestId = data.obRequestId ?: ""
        slideTraceRecord.obTransparent = data.obTransparent ?: ""
        slideTraceRecord.sessionId = sessionId
        slideTraceRecord.posType = data.posType()
        slideTraceRecord.posTypeValue = data.posTypeValue()
        slideTraceRecord.contentId = data.groupId
        slideTraceRecord.resourceId = data.imageId
        slideTraceRecord.resourceIndex = data.resourceIndex()
        slideTraceRecord.originId = data.originId ?: ""

        data.group?.operationConfig?.operationControlRule?.let {
            slideTraceRecord.operationControlInfo = OperationControlInfo(it)
        }

        slideTraceRecord.srvReqTime = data.obSrvReqTime
        slideTraceRecord.srvRespTime = data.obRrvRespTime

        slideTraceRecord.apiName = data.observableExtra?.apiName
        data.observableExtra?.pullTriggerType?.let {
            slideTraceRecord.pullTriggerType = it.toInt()
        }
        slideTraceRecord.reqTime = data.observableExtra?.reqTime
        slideTraceRecord.respTime = data.observableExtra?.respTime

        slideTraceRecord.poolId = data.group?.genericInfo?.extra?.poolId

        // 内容来源
        (data.group?.genericInfo?.contentSource ?: when (data.observableExtra?.apiName) {
            API_NAME_LAUNCHER -> CONTENT_SOURCE_LAUNCHER
            API_NAME_ADRT -> CONTENT_SOURCE_ADRT
            else -> null
        })?.let {
            slideTraceRecord.contentSource = it.toInt()
        }

        // 内容类型
        (data.group?.genericInfo?.contentType ?: when (data.observableExtra?.apiName) {
            API_NAME_LAUNCHER -> CONTENT_TYPE_LAUNCHER
            API_NAME_ADRT -> CONTENT_TYPE_ADRT
            else -> null
        })?.let {
            slideTraceRecord.contentType = it.toInt()
        }

        // Int.MAX_VALUE marks an unknown logic position; fall back by api name
        slideTraceRecord.slideLocation =
            data.slideDataPosition.logicPosition.takeIf { it != Int.MAX_VALUE } ?: when (data.observableExtra?.apiName) {
                API_NAME_LAUNCHER -> 0
                API_NAME_ADRT -> 1
                else -> null
            }

        slideTraceRecord.controlId = data.group?.genericInfo?.extra?.controlId
        slideTraceRecord.queueName = data.observableExtra?.queueName
        slideTraceRecord.isBottom = if (data.isBottomData) 1 else 0
        slideTraceRecord.entryDirection = SessionUtil.instance.getDirection()
        // isLight is 1 only when the location is exactly 0 and this is the image given at entry.
        // For example, location 0 with lightImageId "a" and imageId "a" gives 1; location 2, null
        // location or a different image gives 0.
        slideTraceRecord.isLight = slideTraceRecord.slideLocation?.takeIf { it == 0 }
            ?.let {
                if (lightImageId == data.imageId) 1
                else {
                    0
                }
            } ?: 0

        // Takes the shuffle value last set on the tracker, which reset returns to 0.
        slideTraceRecord.slideLocationShuffle = slideLocationShuffle

        slideTraceRecord.exposeQueueName =
            if (data.isBottomData) data.observableExtra?.exposeQueueName
            else data.observableExtra?.queueName

        slideTraceRecord.reqDirection = data.observableExtra?.reqDirection

        PictorialLog.i(TAG, "[observeShow] slideTraceRecord=$slideTraceRecord")

        // Each show gets its own action under the new slideSeq, so an image shown twice keeps
        // separate timings while sharing record fields.
        slideTraceRecord.findSlideAction(slideSeq).inTime = System.currentTimeMillis()
    }

    /**
     * Stamps the out-time on the current slideSeq action. Nothing is reported here; reporting
     * waits for observeExitSlide.
     */
    fun observeShowEnd(data: BasePictorialData) {
        PictorialLog.i(
            TAG, "[observeShowEnd]" +
                    " obSlideSwitch=${data.obSlideSwitch}" +
                    ", from=${data.content}" +
                    ", imageId=${data.imageId}" +
                    ", obTraceId=${data.obTraceId}" +
                    ", slideSeq=$slideSeq"
        )

        if (sessionId == 0L) {
            return
        }

        val slideTraceRecord = getOrCreateRecord(data.imageId)
        PictorialLog.i(TAG, "[observeShowEnd] slideTraceRecord=$slideTraceRecord")

        // Assumes no other observeShow came between this image's show and its end; otherwise the
        // out-time goes to a different index than its in-time.
        slideTraceRecord.findSlideAction(slideSeq).outTime = System.currentTimeMillis()
    }

    /**
     * Returns every field to its initial value and empties the record map. Records already
     * captured by pending IO callables are still reported.
     */
    fun reset() {
        slideSeq = 0
        sessionId = 0
        lightImageId = ""
        slideLocationShuffle = 0
        recordHashMap.clear()
    }

    /**
     * Must be called after observeEnterSlide, because that call resets the value to 0.
     */
    fun setSlideLocationShuffle(shuffle: Int) {
        slideLocationShuffle = shuffle
    }

    /**
     * Reports one stat for every action of every record and leaves the map untouched.
     * observeExitSlide clears it afterwards, so a direct call followed by another exit reports the
     * same actions twice.
     */
    fun fireAllRecords() {
        recordHashMap.values.forEach { slideTraceRecord ->
            slideTraceRecord.slideIndexMap.values.forEach { action ->
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    // Each pending callable captures its own record and action, so the reset that
                    // follows in observeExitSlide cannot empty them.
                    Single.fromCallable(Callable {
                        fireStat(ObSlideSessionEventUnit::class) {
                            obTraceId = slideTraceRecord.obTraceId
                            obRequestId = slideTraceRecord.obRequestId
                            obTransparent = slideTraceRecord.obTransparent
                            contentId = slideTraceRecord.contentId
                            resourceId = slideTraceRecord.resourceId
                            resourceIndex = slideTraceRecord.resourceIndex
                            originId = slideTraceRecord.originId
                            sessionId = slideTraceRecord.sessionId
                            posType = slideTraceRecord.posType
                            posTypeValue = slideTraceRecord.posTypeValue
                            slideTraceRecord.slideLocation?.let {
                                slideLocation = it
                            }
                            slideInTime = action.inTime
                            slideOutTime = action.outTime
                            enterSlideSeq = SlideInfoRecorder.instance.getStoredSlideNum()
                            slideSeq = action.slideIndex
                            brightSeq = ScreenOnOffUtils.instance.getTodayLightNum()
                            isSlideUp = action.getIsSlideUp()
                            skipList = slideTraceRecord.createSkipListJsonString()
                            srvReqTime = slideTraceRecord.srvReqTime
                            srvRespTime = slideTraceRecord.srvRespTime
                            apiName = slideTraceRecord.apiName
                            slideTraceRecord.pullTriggerType?.let {
                                pullTriggerType = it
                            }
                            reqTime = slideTraceRecord.reqTime
                            respTime = slideTraceRecord.respTime
                            poolId = slideTraceRecord.poolId
                            slideTraceRecord.contentType?.let {
                                contentType = it
                            }

                            slideTraceRecord.contentSource?.let {
                                contentSource = it
                            }

                            controlId = slideTraceRecord.controlId

                            queueName = slideTraceRecord.queueName
                            isBottom = slideTraceRecord.isBottom
                            // Unlike finishShowAndFire, this reports the entry direction
                            // observeShow read from SessionUtil.
                            entryDirection = slideTraceRecord.entryDirection
                            exposeQueueName = slideTraceRecord.exposeQueueName
                            slideTraceRecord.reqDirection?.let {
                                reqDirection = it
                            }
                            isLight = slideTraceRecord.isLight
                            slideLocationShuffle = slideTraceRecord.slideLocationShuffle
                            extra = slideTraceRecord.createExtraJsonString()
                        }
                    }).subscribeOn(Dispatchers.IO.asScheduler())
                        .subscribe()
                } else {
                    fireStat(ObSlideSessionEventUnit::class) {
                        obTraceId = slideTraceRecord.obTraceId
                        obRequestId = slideTraceRecord.obRequestId
                        obTransparent = slideTraceRecord.obTransparent
                        contentId = slideTraceRecord.contentId
                        resourceId = slideTraceRecord.resourceId
                        resourceIndex = slideTraceRecord.resourceIndex
                        originId = slideTraceRecord.originId
                        sessionId = slideTraceRecord.sessionId
                        posType = slideTraceRecord.posType
                        posTypeValue = slideTraceRecord.posTypeValue
                        slideTraceRecord.slideLocation?.let {
                            slideLocation = it
                        }
                        slideInTime = action.inTime
                        slideOutTime = action.outTime
                        enterSlideSeq = SlideInfoRecorder.instance.getStoredSlideNum()
                        slideSeq = action.slideIndex
                        brightSeq = ScreenOnOffUtils.instance.getTodayLightNum()
                        isSlideUp = action.getIsSlideUp()
                        skipList = slideTraceRecord.createSkipListJsonString()
                        srvReqTime = slideTraceRecord.srvReqTime
                        srvRespTime = slideTraceRecord.srvRespTime
                        apiName = slideTraceRecord.apiName
                        slideTraceRecord.pullTriggerType?.let {
                            pullTriggerType = it
                        }
                        reqTime = slideTraceRecord.reqTime
                        respTime = slideTraceRecord.respTime
                        poolId = slideTraceRecord.poolId
                        slideTraceRecord.contentType?.let {
                            contentType = it
                        }

                        slideTraceRecord.contentSource?.let {
                            contentSource = it
                        }

                        controlId = slideTraceRecord.controlId

                        queueName = slideTraceRecord.queueName
                        isBottom = slideTraceRecord.isBottom
                        entryDirection = slideTraceRecord.entryDirection
                        exposeQueueName = slideTraceRecord.exposeQueueName
                        slideTraceRecord.reqDirection?.let {
                            reqDirection = it
                        }
                        isLight = slideTraceRecord.isLight
                        slideLocationShuffle = slideTraceRecord.slideLocationShuffle
                        extra = slideTraceRecord.createExtraJsonString()
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "ObSlideSessionEventTracker"

        /**
         * When genericInfo lacks a content source or type, matching one of these api names selects
         * the codes below; any other name leaves the fields unset.
         */
        private const val API_NAME_LAUNCHER = "/magazine/v10/hotspot/list"
        private const val API_NAME_ADRT = "/magazine/v10/adrt/list"

        /**
         * Content source codes written by the api-name fallback in prepareShowRecord and
         * observeShow.
         */
        private const val CONTENT_SOURCE_LAUNCHER = 1
        private const val CONTENT_SOURCE_ADRT = 3

        /**
         * Content type codes written by the same api-name fallback.
         */
        private const val CONTENT_TYPE_LAUNCHER = 199999
        private const val CONTENT_TYPE_ADRT = 399999

        /**
         * Created once on first access; the synchronized lazy mode gives concurrent first callers
         * the same tracker.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ObSlideSessionEventTracker()
        }
    }
}
