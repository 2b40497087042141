/*
 * Builds and sends analytics events for atlas screens: picture shows and clicks, detail dwell
 * time, entering an atlas, follow toggles, game bar shows and clicks, and ad tracking URL reports.
 * Two styles are used. Typed stat units are made through their no-argument primary constructor,
 * given initStatIdAndCategory(), filled field by field and then fired. Simpler events are chained
 * through StatEventBuilder. The unit-based methods check whether they run on the main looper; if
 * so, the same work is moved to the IO dispatcher through an RxJava Single, otherwise it runs
 * inline. Each branch wraps the work in runCatching and logs failures under the "ModelStat" tag.
 * The class keeps no state between calls.
 */
package com.heytap.pictorial.atlas

import android.os.Looper
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ad._api.IAdTrackReportManager
import com.heytap.pictorial.ad._pojo.AdTrackBean
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BarInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.operation._pojo.AtlasBean
import com.heytap.pictorial.push.PushNotificationMessage
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.stats.units.category10000.AtlasPicShowUnit
import com.heytap.pictorial.stats.units.category10001.AtlasFollowUnit
import com.heytap.pictorial.stats.units.category10001.AtlasPicClickUnit
import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadClickBaseUnit
import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadShowBaseUnit
import com.heytap.pictorial.utils.FileUtils2
import com.heytap.pictorial.utils.PictorialDataUtils
import com.heytap.pictorial.utils.StatKeyConstants
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor

/**
 * All the event statistics for atlas related events are here.
 */
class AtlasEventStat {

    /**
     * Reports one picture exposure inside an atlas. The position is zero-based and num is sent
     * one-based, so position 0 is reported as num 1. The data may be null, and then pic_id and
     * pic_groupid are sent as null. The ranking fields requestid, parevtid, pages, score, pos and
     * is_recommend_ad_mix are copied unchanged from normalItemInfo.
     */
    fun firePicShow(
        normalItemInfo: AtlasNormalItemInfo,
        atlas: AtlasBean,
        showType: Int, data: BasePictorialData?,
        position: Int,
        hasGameBar: Boolean,
        pitNum: Int,
        callingImageId: String?,
        callingGroupId: String?
    ) {
        // The loopers are compared by identity to detect the main thread. Only on that thread is
        // the reflective construction and firing handed to the IO dispatcher. The Disposable from
        // subscribe() is not kept, so a scheduled report cannot be cancelled.
        if (Looper.getMainLooper() === Looper.myLooper()) {
            // The callable returns the Result of runCatching. Exceptions thrown while building or
            // firing the unit are captured and logged there, not passed on as an error of the
            // Single.
            Single.fromCallable {
                // primaryConstructor can be null, and call() may return null. In either case the
                // ?. chain skips the field setup and fire(), and nothing is reported.
                // initStatIdAndCategory() runs before any field is set.
                runCatching {
                    (AtlasPicShowUnit::class.primaryConstructor?.call()
                        ?.apply { initStatIdAndCategory() })
                        ?.apply {
                            this.atlas_id = atlas.atlasId
                            this.atlas_name = atlas.name
                            this.id = callingImageId
                            this.groupid = callingGroupId
                            this.pic_id = data?.imageId
                            this.pic_groupid = data?.groupId
                            this.num = (position + 1)
                            // A null isSubscribe counts as not followed, because only an explicit
                            // true maps to 1.
                            this.follow_status =
                                if (atlas.isSubscribe == true) 1 else 0
                            this.game_service = if (hasGameBar) 1 else 0
                            this.atlas_type = showType
                            this.pit_num = pitNum
                            this.requestid = normalItemInfo.requestId
                            this.parevtid = normalItemInfo.adRequestId
                            this.pages = normalItemInfo.sortType
                            this.contentType = PictorialDataUtils.getCardType(data)
                            this.score = normalItemInfo.recallScore
                            this.pos = normalItemInfo.sortIndex
                            this.is_recommend_ad_mix = normalItemInfo.mixSort
                        }?.fire()
                }.onFailure {
                    PictorialLog
                        .logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // This off-main-thread branch sets the same fields as the branch above. A field added
            // to or changed in one branch must be mirrored in the other, or the report will differ
            // by calling thread.
            runCatching {
                (AtlasPicShowUnit::class.primaryConstructor?.call()
                    ?.apply { initStatIdAndCategory() })?.apply {
                    this.atlas_id = atlas.atlasId
                    this.atlas_name = atlas.name
                    this.id = callingImageId
                    this.groupid = callingGroupId
                    this.pic_id = data?.imageId
                    this.pic_groupid = data?.groupId
                    this.num = (position + 1)
                    this.follow_status = if (atlas.isSubscribe == true) 1 else 0
                    this.game_service = if (hasGameBar) 1 else 0
                    this.atlas_type = showType
                    this.pit_num = pitNum
                    this.requestid = normalItemInfo.requestId
                    this.parevtid = normalItemInfo.adRequestId
                    this.pages = normalItemInfo.sortType
                    this.contentType = PictorialDataUtils.getCardType(data)
                    this.score = normalItemInfo.recallScore
                    this.pos = normalItemInfo.sortIndex
                    this.is_recommend_ad_mix = normalItemInfo.mixSort
                }?.fire()
            }.onFailure {
                PictorialLog
                    .logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Sends the dwell time of an atlas detail view as "atlas_details_time" with event code
     * "10001". It runs directly on the caller's thread with no main-thread check and no
     * runCatching, so an exception from the builder reaches the caller. The piclist string goes
     * out unchanged under the "pic_id" key.
     */
    fun fireDetailsTime(
        atlas: AtlasBean,
        duration: Long,
        pitNum: Int,
        piclist: String,
        state: Int,
        transparent: String?
    ) {
        StatEventBuilder.create()
            .setEventName("atlas_details_time")
            .setEventCode("10001")
            .putString("atlas_id", atlas.atlasId)
            .putString("atlas_name", atlas.name)
            .putInt(
                "follow_status",
                if (atlas.isSubscribe == true) 1 else 0
            )
            .putLong("duration", duration)
            .putString("pic_id", piclist)
            .putInt("state", state)
            .putInt("pit_num", pitNum)
            .putString("transparent", transparent)
            .fire()
    }

    /**
     * Reports a click on a picture inside an atlas. Unlike firePicShow, num is sent exactly as
     * passed, with no +1. The data must be non-null here. The label and the group category are
     * flattened with FileUtils2.joinPaths before sending.
     */
    fun firePicClick(
        normalItemInfo: AtlasNormalItemInfo,
        atlas: AtlasBean,
        data: BasePictorialData,
        pitNum: Int,
        num: Int
    ) {
        // The same main-thread split as in firePicShow: inline off the main thread, deferred to
        // the IO dispatcher on it.
        if (Looper.getMainLooper() === Looper.myLooper()) {
            Single.fromCallable {
                runCatching {
                    (AtlasPicClickUnit::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                    })?.apply {
                        this.atlas_id = atlas.atlasId
                        this.atlas_name = atlas.name
                        this.follow_status = if (atlas.isSubscribe == true) 1 else 0
                        this.pictype = data.imageType.type
                        this.id = data.imageId
                        this.label = FileUtils2.joinPaths(data.label)
                        this.imageCategory = FileUtils2.joinPaths(data.group?.category)
                        // A missing group or a null source is sent as an empty string, not null.
                        this.pic_source = data.group?.source ?: ""
                        this.num = num
                        this.pit_num = pitNum
                        this.requestid = normalItemInfo.requestId
                        this.parevtid = normalItemInfo.adRequestId
                        this.pages = normalItemInfo.sortType
                        this.contentType = PictorialDataUtils.getCardType(data)
                        this.score = normalItemInfo.recallScore
                        this.pos = normalItemInfo.sortIndex
                        this.is_recommend_ad_mix = normalItemInfo.mixSort
                    }?.fire()
                }.onFailure {
                    PictorialLog
                        .logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // This branch mirrors the main-thread branch field for field, so keep both in step
            // when editing.
            runCatching {
                (AtlasPicClickUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                })?.apply {
                    this.atlas_id = atlas.atlasId
                    this.atlas_name = atlas.name
                    this.follow_status = if (atlas.isSubscribe == true) 1 else 0
                    this.pictype = data.imageType.type
                    this.id = data.imageId
                    this.label = FileUtils2.joinPaths(data.label)
                    this.imageCategory = FileUtils2.joinPaths(data.group?.category)
                    this.pic_source = data.group?.source ?: ""
                    this.num = num
                    this.pit_num = pitNum
                    this.requestid = normalItemInfo.requestId
                    this.parevtid = normalItemInfo.adRequestId
                    this.pages = normalItemInfo.sortType
                    this.contentType = PictorialDataUtils.getCardType(data)
                    this.score = normalItemInfo.recallScore
                    this.pos = normalItemInfo.sortIndex
                    this.is_recommend_ad_mix = normalItemInfo.mixSort
                }?.fire()
            }.onFailure {
                PictorialLog
                    .logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Sends "enter_atlas_details" with event code "10005" on the caller's thread. The status is
     * "0" when loading failed and "1" otherwise. The source value decides whether one extra key is
     * added, and that key is put before transparent and is_recommend_ad_mix.
     */
    fun fireEnterAtlas(
        atlas: AtlasBean,
        source: String?,
        openSource: String?,
        pitNum: Int,
        position: Int,
        pushMessage: PushNotificationMessage?,
        transparent: String?,
        isMixSortRecommend: Int,
        loadError: Boolean,
        isScrollUp: Boolean?
    ) {
        StatEventBuilder.create()
            .setEventName("enter_atlas_details")
            .setEventCode("10005")
            .putString("atlas_id", atlas.atlasId)
            .putString("atlas_name", atlas.name)
            .putInt(
                "follow_status",
                if (atlas.isSubscribe == true) 1 else 0
            )
            .putString("from", source)
            .putString("open_source", openSource)
            .putInt("position", position)
            .putString("status", if (loadError) "0" else "1")
            .putInt("pit_num", pitNum)
            .apply {
                // if opened from a push, the push message content is added to this event
                when (source) {
                    "12" -> {
                        // For source "12", the push text is attached. With no push message this
                        // puts a null content.
                        putString("content", pushMessage?.content)
                    }
                    "10" -> {
                        // For source "10", way is "slide" only when isScrollUp is true. A false or
                        // null isScrollUp gives "card". Any other source adds neither key.
                        putString("way", if (isScrollUp == true) "slide" else "card")
                    }
                    else -> {
                    }
                }
            }
            .putString("transparent", transparent)
            .putInt("is_recommend_ad_mix", isMixSortRecommend)
            .fire()
    }

    /**
     * Reports a follow or unfollow of an atlas. type is 1 for subscribe and 0 for unsubscribe.
     * case is always "0". The position goes into the unit's place field. A null pit_num is sent as
     * -1.
     */
    fun fireFollow(
        atlasId: String?,
        atlasName: String?,
        isSubscribe: Boolean, position: Int,
        from: String?,
        openSource: String?,
        pit_num: Int?,
        transparent: String?
    ) {
        // The same main-thread split as the other unit-based methods.
        if (Looper.getMainLooper() === Looper.myLooper()) {
            Single.fromCallable {
                runCatching {
                    (AtlasFollowUnit::class.primaryConstructor?.call()
                        ?.apply { initStatIdAndCategory() })?.apply {
                        this.atlas_id = atlasId
                        this.atlas_name = atlasName
                        this.case = "0"
                        this.type = if (isSubscribe) 1 else 0
                        this.from = from
                        this.open_source = openSource
                        this.place = position
                        this.pit_num = pit_num ?: -1
                        this.transparent = transparent
                    }?.fire()
                }.onFailure {
                    PictorialLog
                        .logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Keep this branch in step with the main-thread branch above; the two set identical
            // fields.
            runCatching {
                (AtlasFollowUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                })?.apply {
                    this.atlas_id = atlasId
                    this.atlas_name = atlasName
                    this.case = "0"
                    this.type = if (isSubscribe) 1 else 0
                    this.from = from
                    this.open_source = openSource
                    this.place = position
                    this.pit_num = pit_num ?: -1
                    this.transparent = transparent
                }?.fire()
            }.onFailure {
                PictorialLog
                    .logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Sends each ad tracking URL through the manager found at the "/ad/track" route. A null list
     * returns at once. An empty list still resolves the manager but reports nothing. This runs on
     * the caller's thread.
     */
    fun reportAdTrack(urls: List<String>?) {
        urls ?: return
        // The result of the route lookup is cast with as?. If it is not an IAdTrackReportManager,
        // adTrackReport is null and every report() call below is skipped without any error.
        val adTrackReport = ReadyGate.awaitInstance().build(
            "/ad/track")
            .navigation() as? IAdTrackReportManager
        urls.forEach { url ->
            val reportUrl = url.replace("\${exposedArea}",
                "0")
            // Each URL is wrapped with an empty TrackingData and false as the third positional
            // argument.
            adTrackReport?.report(AdTrackBean.create(
                trackData = TrackingData(),
                url = reportUrl,
                false
            ))
        }
    }

    /**
     * The game bar reports live in the companion, so callers can fire them without an
     * AtlasEventStat instance.
     */
    companion object {
        /**
         * Reports that a game bar was shown for an atlas picture. The sceneid is fixed to
         * StatKeyConstants.reportCode255, support_open to 0 and case to -99. A missing app package
         * or link URL is sent as an empty string. benefits_type falls back to 0 when there is no
         * subscription info.
         */
        fun fireGameBarShow(
            atlasId: String?,
            info: BasePictorialData,
            barInfo: BarInfo?,
            condition: Int,
            position: Int,
            adInteractType: Int
        ) {
            if (Looper.getMainLooper() === Looper.myLooper()) {
                Single.fromCallable {
                    runCatching {
                        val unit = AtlasGameBarShowStat::class.primaryConstructor
                            ?.call()?.apply { initStatIdAndCategory() }
                        unit?.apply {
                            id = (info.imageId)
                            groupid = (info.groupId)
                            sceneid = (StatKeyConstants.reportCode255)
                            apk_name = (barInfo?.subscriptionInfo?.appPkg ?: "")
                            ad_interact_type = (adInteractType)
                            // this. is needed because the parameter of the same name shadows the
                            // unit's field inside apply. A bare condition = condition would assign
                            // the parameter to itself, which Kotlin rejects as assigning to a val.
                            this.condition = condition
                            jump_url = (barInfo?.linkItem?.url ?: "")
                            this.position = position
                            support_open = 0
                            case = -99
                            this.atlas_id = atlasId
                            this.benefits_type = barInfo?.subscriptionInfo?.hasCoupon ?: 0
                        }?.fire()
                    }.onFailure {
                        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                    }
                }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            } else {
                runCatching {
                    AtlasGameBarShowStat::class.primaryConstructor?.call()
                        ?.apply {
                            initStatIdAndCategory()
                        }?.apply {
                            id = info.imageId
                            groupid = info.groupId
                            sceneid = StatKeyConstants.reportCode255
                            apk_name = barInfo?.subscriptionInfo?.appPkg ?: ""
                            ad_interact_type = adInteractType
                            this.condition = condition
                            jump_url = barInfo?.linkItem?.url ?: ""
                            this.position = position
                            support_open = 0
                            case = -99
                            this.atlas_id = atlasId
                            benefits_type = barInfo?.subscriptionInfo?.hasCoupon ?: 0
                        }?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }
        }

        /**
         * Reports a click on a game bar. The id parameter is the task id for the interaction, not
         * the picture id; the picture id comes from info. Unlike the show report, a missing app
         * package leaves apk_name null instead of "".
         */
        fun fireGameBarClick(
            atlasId: String?,
            info: BasePictorialData, barInfo: BarInfo?,
            position: Int, clickArea: Int, id: String,
            status: String, progress: Float,
            adInteractType: Int
        ) {
            if (Looper.getMainLooper() === Looper.myLooper()) {
                Single.fromCallable {
                    runCatching {
                        val unit = AtlasGameBarPririNex::class.primaryConstructor
                            ?.call()?.apply { initStatIdAndCategory() }
                        unit?.apply {
                            // The unit's own id field must be reached through this.id. Function
                            // parameters take precedence over receiver members, so a bare id
                            // inside this block means the task id parameter.
                            this.id = info.imageId
                            this.groupid = info.groupId
                            this.sceneid = StatKeyConstants.reportCode255
                            this.apk_name = barInfo?.subscriptionInfo?.appPkg
                            this.ad_interact_type = adInteractType
                            // With adInteractType 1, the task id and progress go into the download
                            // fields. With 3, the task id goes into reserve_task_id. Any other
                            // value sets neither, so both task fields stay unset.
                            when (adInteractType) {
                                1 -> {
                                    this.download_task_id = id
                                    this.progress = progress
                                }
                                3 -> {
                                    this.reserve_task_id = id
                                }
                                else -> {
                                }
                            }
                            this.click_area = clickArea
                            this.status = status
                            // The jump target is recorded only when status is exactly "jump". A
                            // missing link type is sent as the intType of LinkType.INVALID.
                            if (status == "jump") {
                                this.jump_url = barInfo?.linkItem?.url ?: ""
                                this.jump_type =
                                    (barInfo?.linkItem?.type ?: LinkType.INVALID).intType
                            }
                            this.position = position
                            support_open = 0
                            this.atlas_id = atlasId
                            benefits_type = barInfo?.subscriptionInfo?.hasCoupon ?: 0
                            // downloadClickCommon(info) runs after all fields above are set and
                            // just before fire().
                            downloadClickCommon(info)
                        }?.fire()
                    }.onFailure {
                        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                    }
                }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()

            } else {
                // This off-main-thread branch must stay field-for-field identical to the deferred
                // branch. The else-less when below behaves like the empty else branch above.
                runCatching {
                    AtlasGameBarPririNex::class.primaryConstructor?.call()
                        ?.apply {
                            initStatIdAndCategory()
                        }?.apply {
                            this.id = info.imageId
                            this.groupid = info.groupId
                            this.sceneid = StatKeyConstants.reportCode255
                            this.apk_name = barInfo?.subscriptionInfo?.appPkg
                            this.ad_interact_type = adInteractType
                            when (adInteractType) {
                                1 -> {
                                    // The bare id here resolves to the function parameter, that
                                    // is, the task id, not the unit's id field.
                                    download_task_id = id
                                    this.progress = progress
                                }
                                3 -> {
                                    reserve_task_id = id
                                }
                            }
                            click_area = clickArea
                            this.status = status
                            if (status == "jump") {
                                jump_url = barInfo?.linkItem?.url ?: ""
                                jump_type = (barInfo?.linkItem?.type ?: LinkType.INVALID).intType
                            }
                            this.position = position
                            support_open = 0
                            this.atlas_id = atlasId
                            benefits_type = barInfo?.subscriptionInfo?.hasCoupon ?: 0
                            downloadClickCommon(info)
                        }?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }
        }
    }


    /**
     * Show unit for game bars. It adds position, atlas_id and benefits_type to the fields of
     * DownloadShowBaseUnit through the base unit's int() and string() delegates. fireGameBarShow
     * builds it with primaryConstructor.call() and no arguments, so the primary constructor must
     * stay parameterless.
     */
    class AtlasGameBarShowStat: DownloadShowBaseUnit() {
        var position: Int by int()
        var atlas_id: String? by string()
        var benefits_type: Int by int()
    }

    /**
     * Click unit for game bars, with the same three added fields on top of DownloadClickBaseUnit.
     * It is also built reflectively with no constructor arguments in fireGameBarClick.
     */
    class AtlasGameBarPririNex: DownloadClickBaseUnit() {
        var position: Int by int()
        var atlas_id: String? by string()
        var benefits_type: Int by int()
    }
}
