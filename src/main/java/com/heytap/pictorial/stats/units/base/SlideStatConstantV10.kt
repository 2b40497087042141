/*
 * Builds analytics units for the more-flow page, its panels, channel switching, sharing, media
 * follow and entry, and magazine content clicks, fills them from the caller's arguments, and calls
 * fire on them. Each method with a body first checks whether it runs on the main looper. If it
 * does, it calls itself again through an RxJava Single subscribed on the coroutine IO dispatcher
 * and returns, so the unit is only built and fired off the main thread. Off the main thread, the
 * unit is created through its Kotlin primary constructor, initStatIdAndCategory is called, the
 * fields are copied in, and fire is called, with any Throwable logged rather than passed up. The
 * follow, unfollow and enter-media methods take a JSON string, parse it into small data classes
 * before the thread check, and fire nothing when parsing fails.
 */
package com.heytap.pictorial.stats.units.base

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.share.ShareReqParams
import com.heytap.pictorial.stats.ColumnStats
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10000.MoreFlowPageShow
import com.heytap.pictorial.stats.units.category10000.MoreFlowPicShow
import com.heytap.pictorial.stats.units.category10000.MorePanelShowUnit
import com.heytap.pictorial.stats.units.category10001.ChannelClickUnit
import com.heytap.pictorial.stats.units.category10001.FlowRefreshClickUnit
import com.heytap.pictorial.stats.units.category10001.MagContentClickUnitV10
import com.heytap.pictorial.stats.units.category10001.MoreflowPicClick
import com.heytap.pictorial.stats.units.category10001.ShareClickUnit
import com.heytap.pictorial.stats.units.category10001.WallpaperPanelClickUnitV10
import com.heytap.pictorial.stats.units.category10005.EnterMediaPageUnit
import com.heytap.pictorial.stats.units.category10006.MediaFollowUnitV10
import com.heytap.pictorial.stats.units.category10006.MediaUnfollowUnitV10
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor
import org.json.JSONObject

class SlideStatConstantV10 {
    companion object {
        /**
         * Direction labels written as "from -> to" index pairs, so 0 -> 1 is large-to-double and 1
         * -> 0 is the reverse.
         */
        const val LARGE_TO_DOUBLE = "0 -> 1"
        const val DOUBLE_TO_LARGE = "1 -> 0"

        /**
         * Three version levels, numbered in ascending order from 0.
         */
        const val OLD_VERSION = 0
        const val NEW_VERSION = 1
        const val NNEW_VERSION = 2


        /**
         * Share type that getPosition maps to position 1; every other type maps to 0.
         */
        const val SHARE_TYPE_WALLPAPER = 15
        /**
         * Event-name strings, one per stat event; the unit classes chosen by the methods below are
         * selected by class, not by these strings.
         */
        const val FOLLOW = "follow"
        const val UNFOLLOW = "unfollow"
        const val ENTER_MEDIA_PAGE = "enter_media_page"
        const val MORE_PANEL_SHOW = "more_panel_show"
        const val MAG_CONTENT_CLICK = "mag_content_click"
        const val CHANNEL_CLICK = "channel_click"
        const val FLOW_REFRESH_CLICK = "flow_refresh_click"
        const val MOREFLOW_PIC_CLICK = "moreflow_pic_click"
        const val MOREFLOW_PIC_SHOW = "moreflow_pic_show"
        const val MAG_PIC_CLICK = "mag_pic_click"
        const val MOREFLOW_PAGE_SHOW = "moreflow_page_show"
        const val SHARE_CLICK = "share_click"
        const val WALLPAPER_PANEL_CLICK = "wallpaper_panel_click"
        const val LINK_NEW_WEB = "link_new_web"
        const val DISLIKE = "dislike"
        const val VERSION_10="version10"

        /**
         * Values for the type fields set below: 0 makes fireFlowRefreshClick record channel id and
         * name, 1 makes fireChannelClick record status, and 2 is always written by
         * wallpaperPanelClickUnitV10.
         */
        const val TYPE_SWITCH_CHANNEL = 0
        const val TYPE_SWITCH_VIEW = 1
        const val TYPE_SWITCH_FLOAT = 2

        /**
         * Shared instance, created on first access; lazy's default mode synchronizes that first
         * creation. The constructor stays public, so other instances can still be made.
         */
        val slideStatConstantV10 by lazy { SlideStatConstantV10() }
    }
    /**
     * Example: getPosition(15) returns 1, while getPosition(0) or getPosition(14) returns 0.
     */
    internal fun getPosition(type: Int): Int { // internal: WallpaperPanelClickFireStat reads it
        return when (type) {
            SHARE_TYPE_WALLPAPER -> 1
            else -> 0
        }
    }

    /**
     * Records a flow refresh click; channelId and channelName are only copied when pageType equals
     * TYPE_SWITCH_CHANNEL.
     */
    fun fireFlowRefreshClick(
        refreshStatus: Int,
        pageType: Int,
        channelId: String,
        channelName: String
    ) {
        // The main-thread branch returns right after subscribing, so the assignment only ever
        // receives a value from the else branch.
        val ret: BaseStatUnit? = if (Looper.getMainLooper() == Looper.myLooper()) {
            // Runs again on the IO thread, where the else branch does the work
            Single.fromCallable { fireFlowRefreshClick(refreshStatus, pageType, channelId, channelName) }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
            return
        } else {
            try {
                // call() with no arguments throws if the constructor needs parameters, and
                // primaryConstructor is null when the class has none. In both cases ret ends up
                // null and nothing is fired.
                FlowRefreshClickUnit::class.primaryConstructor?.call().also {
                    it?.initStatIdAndCategory()
                }
            } catch (e: Throwable) {
                // Construction failures are logged here and turn into null, so the second try
                // block still runs but its safe calls skip everything.
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
                null
            }
        }
        try {
            (ret as? FlowRefreshClickUnit)?.apply {
                this.status = refreshStatus
                this.page_type = pageType
                // For other page types the unit's channel fields keep whatever values the unit
                // class gives them.
                if (pageType == TYPE_SWITCH_CHANNEL) {
                    this.channel_id = channelId
                    this.channel_name = channelName
                }
            }
            ret?.fire()
        } catch (e: Throwable) {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
        }
    }

    /**
     * Records a more-flow page show; every argument is copied into the unit, with empty tag
     * strings turned into "0".
     */
    fun fireMoreFlowPage(
        imageId: String?,
        fromContent: String?,
        content: String?,
        actionType: Int,
        stayDuration: Long,
        new_show_num: String,
        fromGroupId: String,
        transparent: String
    ) {
        // Same main-thread hop as the other fire methods; all eight arguments are captured by the
        // lambda unchanged.
        val ret: BaseStatUnit? = if (Looper.getMainLooper() == Looper.myLooper()) {
            // Runs again on the IO thread, where the else branch does the work
            Single.fromCallable {
                fireMoreFlowPage(
                    imageId, fromContent, content, actionType, stayDuration, new_show_num, fromGroupId, transparent
                )
            }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
            return
        } else {
            try {
                MoreFlowPageShow::class.primaryConstructor?.call().also {
                    it?.initStatIdAndCategory()
                }
            } catch (e: Throwable) {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
                null
            }
        }
        try {
            (ret as? MoreFlowPageShow)?.apply {
                this.from_picid = imageId
                // Only an empty string becomes "0": fromContent "" gives "0", null stays null, and
                // "sky" stays "sky". The same rule applies to tag below.
                this.from_tag = if (fromContent == "") "0" else fromContent
                this.tag = if (content == "") "0" else content
                this.from_type = actionType
                this.from_show_num = new_show_num
                this.stay_duration = stayDuration
                this.from_groupid = fromGroupId
                this.transparent = transparent
            }
            ret?.fire()
        } catch (e: Throwable) {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
        }
    }

    /**
     * Records one picture shown in the more flow; info is the shown picture and mainPictorialData
     * is the picture the flow was opened from.
     */
    fun fireMoreFlowPicShow(
        info: BasePictorialData?,
        picPages: Int,
        picNum: Int,
        picPosition: Int,
        requestId: String?,
        adRequestId: String?,
        recallScore: Double,
        mainPictorialData: BasePictorialData?
    ) {
        val ret: BaseStatUnit? = if (Looper.getMainLooper() == Looper.myLooper()) {
            // Runs again on the IO thread, where the else branch does the work
            Single.fromCallable {
                fireMoreFlowPicShow(
                    info, picPages, picNum, picPosition, requestId, adRequestId, recallScore, mainPictorialData
                )
            }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
            return
        } else {
            try {
                MoreFlowPicShow::class.primaryConstructor?.call().also {
                    it?.initStatIdAndCategory()
                }
            } catch (e: Throwable) {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
                null
            }
        }
        try {
            (ret as? MoreFlowPicShow)?.apply {
                // With a null mainPictorialData or info, the id fields below become null rather
                // than failing.
                this.from_picid = mainPictorialData?.imageId
                this.num = picNum
                this.position = picPosition
                this.pages = picPages
                this.pic_id = info?.imageId
                this.pic_groupid = info?.groupId
                // A null info gives pictype 0, whereas fireMoreflowPicClick leaves pictype
                // untouched in that case.
                this.pictype = info?.picType ?: 0
                this.transparent = info?.group?.jsonData?.transparent
                // Always 0 here; the click variant only overrides this field when isMix is
                // non-null.
                this.is_recommend_ad_mix=0
                this.requestId = requestId
                this.parevtid = adRequestId
                this.score = recallScore
                info?.let {
                    //图集参数补充
                    if (it.isGalleryType) {
                        this.picset_groupid = it.newGroupId
                        this.picset_id = it.newImageId
                    }
                }
            }
            ret?.fire()
        } catch (e: Throwable) {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
        }
    }

    /**
     * Records the "more" panel being shown; taoBaoPicShow packs a flag and a reason code into one
     * Pair.
     */
    fun fireMorePanelShow(basePictorialData: BasePictorialData, showCase: Int, taoBaoPicShow: Pair<Boolean, Int>, taoBaoDp: String?) {
        val ret: BaseStatUnit? = if (Looper.getMainLooper() == Looper.myLooper()) {
            // Runs again on the IO thread, where the else branch does the work
            Single.fromCallable { fireMorePanelShow(basePictorialData, showCase, taoBaoPicShow, taoBaoDp) }
                .subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            return
        } else {
            try {
                MorePanelShowUnit::class.primaryConstructor?.call().also {
                    it?.initStatIdAndCategory()
                }
            } catch (e: Throwable) {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
                null
            }
        }

        try {
            (ret as? MorePanelShowUnit)?.apply {
                this.case = showCase
                this.id = basePictorialData.imageId
                this.groupid = basePictorialData.groupId
                // A true first element gives 1 and false gives 0; the second element is copied
                // as-is into reason.
                this.search_same = if (taoBaoPicShow.first) 1 else 0
                this.url = taoBaoDp
                this.reason = taoBaoPicShow.second
            }
            ret?.fire()
        } catch (e: Throwable) {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
        }
    }

    /**
     * Records a click on a more-flow picture, carrying the same fields as fireMoreFlowPicShow plus
     * the clicked area and an optional mix flag.
     */
    fun fireMoreflowPicClick(
        info: BasePictorialData?,
        picPages: Int,
        picNum: Int,
        picPosition: Int,
        requestId: String?,
        adRequestId: String?,
        recallScore: Double,
        clickArea: String,
        mainPictorialData: BasePictorialData?,
        isMix: Int?
    ) {
        val ret: BaseStatUnit? = if (Looper.getMainLooper() == Looper.myLooper()) {
            // Runs again on the IO thread, where the else branch does the work
            Single.fromCallable {
                fireMoreflowPicClick(
                    info, picPages, picNum, picPosition, requestId, adRequestId, recallScore, clickArea,
                    mainPictorialData, isMix
                )
            }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
            return
        } else {
            try {
                MoreflowPicClick::class.primaryConstructor?.call().also {
                    it?.initStatIdAndCategory()
                }
            } catch (e: Throwable) {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
                null
            }
        }
        try {
            (ret as? MoreflowPicClick)?.apply {
                this.from_picid = mainPictorialData?.imageId
                this.num = picNum
                this.position = picPosition
                this.pages = picPages
                // A null isMix keeps the unit's own is_recommend_ad_mix value instead of writing a
                // default.
                if (isMix != null) this.is_recommend_ad_mix = isMix
                this.pic_id = info?.imageId
                this.pic_groupid = info?.groupId
                // pictype is only assigned when info is present, so a null info keeps the unit's
                // existing value.
                if (info != null) this.pictype = info.picType
                this.transparent = info?.group?.jsonData?.transparent
                this.requestId = requestId
                this.parevtid = adRequestId
                this.score = recallScore
                this.click_area = clickArea
                // Same gallery handling as the show event: picture-set ids come from newGroupId
                // and newImageId only when isGalleryType is true.
                info?.let {
                    //图集参数补充
                    if (it.isGalleryType) {
                        this.picset_groupid = it.newGroupId
                        this.picset_id = it.newImageId
                    }
                }
            }
            ret?.fire()
        } catch (e: Throwable) {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
        }
    }

    fun fireDislike(info: BasePictorialData?) {
    }

    /**
     * Records a channel switch or view change; the defaults let callers pass only position and
     * actionType.
     */
    fun fireChannelClick(
        position: Int,
        actionType: Int,
        channelStatus: String = "",
        channelId: Int = 0,
        channelName: String = ""
    ) {
        // The default arguments are evaluated in the first call and passed explicitly into the IO
        // call, so both passes see the same values.
        val ret: BaseStatUnit? = if (Looper.getMainLooper() == Looper.myLooper()) {
            // Runs again on the IO thread, where the else branch does the work
            Single.fromCallable { fireChannelClick(position, actionType, channelStatus, channelId, channelName) }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
            return
        } else {
            try {
                ChannelClickUnit::class.primaryConstructor?.call().also {
                    it?.initStatIdAndCategory()
                }
            } catch (e: Throwable) {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
                null
            }
        }
        try {
            (ret as? ChannelClickUnit)?.apply {
                // channel_name is written for every type, so with the default arguments it becomes
                // "".
                this.channel_name = channelName
                this.position = position
                this.type = actionType
                // status is only set when actionType is TYPE_SWITCH_VIEW (1); for 0 or 2
                // channelStatus is ignored.
                if (actionType == TYPE_SWITCH_VIEW)
                    status = channelStatus
            }
            ret?.fire()
        } catch (e: Throwable) {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
        }
    }

    /**
     * Records a click in the share dialog, copying image id, category, source, picture type, case
     * and icon type from the request.
     */
    fun fireShareDialogClick(req: ShareReqParams) {
        val ret: BaseStatUnit? = if (Looper.getMainLooper() == Looper.myLooper()) {
            // Runs again on the IO thread, where the else branch does the work
            Single.fromCallable { fireShareDialogClick(req) }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
            return
        } else {
            try {
                ShareClickUnit::class.primaryConstructor?.call().also {
                    it?.initStatIdAndCategory()
                }
            } catch (e: Throwable) {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
                null
            }
        }
        try {
            (ret as? ShareClickUnit)?.apply {
                this.imageId = req.basePictorialData.imageId
                this.imageCategory = req.imageCategory
                this.source = req.source
                this.pictype = req.picType
                this.case = req.cas
                this.icontype = req.iconType
                // from is always 0 for clicks recorded through this method.
                this.from = 0
            }
            ret?.fire()
        } catch (e: Throwable) {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
        }
    }

    /**
     * Parsed form of the enter-media JSON; string fields default to "" and int fields to -1 when
     * their key is missing.
     */
    data class EnterMediaInfo(
        val id: String,
        val groupId: String,
        val picId: String,
        val status: Int,
        val source: String,
        val transparent: String,
        val rid: String,
        val requestTime: String,
        val referer: String,
        val isRecommendAdMix: Int
    )

    /**
     * Parsed form of the follow JSON; pitType comes from the "pit_type" key and defaults to 0.
     */
    data class FollowInfo(
        val id: String,
        val name: String,
        val source: String,
        val referer: String,
        val from: String,
        val pitType: Int
    )

    /**
     * Parsed form of the unfollow JSON; only these four keys are read.
     */
    data class UnFollowInfo(
        val id: String,
        val name: String,
        val source: String,
        val referer: String
    )

    /**
     * JSONObject throws JSONException for text that is not a JSON object; fireEnterMedia catches
     * it. Example: {"id":"a1","status":2} gives id "a1", status 2, isRecommendAdMix -1, and "" for
     * the other strings.
     */
    fun parseEnterMediaInfo(jsonString: String): EnterMediaInfo {
        val jsonObject = JSONObject(jsonString)
        val id = jsonObject.optString("id", "")
        val groupId = jsonObject.optString("group_id", "")
        val picId = jsonObject.optString("pic_id", "")
        /**
         * optInt also accepts a numeric string, so "status":"3" gives 3; a value that cannot be
         * read as a number falls back to -1.
         */
        val status = jsonObject.optInt("status", -1)
        val source = jsonObject.optString("source", "")
        val transparent = jsonObject.optString("transparent", "")
        val rid = jsonObject.optString("rid", "")
        val requestTime = jsonObject.optString("requestTime", "")
        val referer = jsonObject.optString("referer", "")
        val isRecommendAdMix = jsonObject.optInt("is_recommend_ad_mix", -1)

        return EnterMediaInfo(
            id,
            groupId,
            picId,
            status,
            source,
            transparent,
            rid,
            requestTime,
            referer,
            isRecommendAdMix
        )
    }

    /**
     * 解析 JSON 字符串，返回 FollowInfo 对象。
     */
    fun parseFollowJson(jsonString: String): FollowInfo {
        // Malformed JSON throws here, and statFollow catches it before any thread hop.
        val jsonObject = JSONObject(jsonString)
        val id = jsonObject.optString("id", "")
        val name = jsonObject.optString("name", "")
        val source = jsonObject.optString("source", "")
        val referer = jsonObject.optString("referer", "")
        val from=jsonObject.optString("from", "")
        // optString turns a numeric value into text, so "pit_type":3 becomes "3" and then 3. A
        // missing key gives "0", so pitType is 0.
        val pitTypeString = jsonObject.optString("pit_type", "0")
        // toInt has no fallback, so "3.5" or "" throws NumberFormatException out of this method.
        val pitType = pitTypeString.toInt()

        return FollowInfo(id, name, source, referer, from, pitType)
    }

    /**
     * Same shape as parseFollowJson without from or pit_type; JSONObject throws for malformed text
     * and statUnfollow catches it.
     */
    fun parseUnFollowJson(jsonString: String): UnFollowInfo {
        val jsonObject = JSONObject(jsonString)
        // optString without a fallback returns "" when the key is missing, so a missing key never
        // yields null here.
        val id = jsonObject.optString("id")
        val name = jsonObject.optString("name")
        val source = jsonObject.optString("source")
        val referer = jsonObject.optString("referer")

        return UnFollowInfo(id, name, source, referer)
    }

    /**
     * Records a media follow from a JSON payload; on the main thread the string is parsed here and
     * again in the IO pass.
     */
    fun statFollow(
        statJson: String,
    ) {
        // The JSON is parsed before the thread check; a malformed string or a "pit_type" that is
        // not an integer, such as "abc", is logged here and nothing is fired.
        val followInfo = try {
            parseFollowJson(statJson)
        } catch (e: Throwable) {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            return
        }
        // Unlike the methods with a ret variable, there is no return here; the if/else is the last
        // statement, so the main-thread pass ends after subscribing.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // Runs again on the IO thread, where the else branch does the work
            Single.fromCallable { statFollow(statJson) }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            try {
                // A null constructor result skips initialization, field assignment and fire,
                // because each step uses a safe call.
                val it = MediaFollowUnitV10::class.primaryConstructor?.call()
                it?.initStatIdAndCategory()
                it?.apply {
                    this.media_id = followInfo.id
                    this.media_name = followInfo.name
                    this.referer = followInfo.referer
                    // pictype takes the integer parsed from "pit_type", and pit_pic_from takes the
                    // "from" string.
                    this.pictype=followInfo.pitType
                    this.pit_pic_from=followInfo.from
                }
                it?.fire()
            } catch (e: Throwable) {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${e.message}"
                )
            }
        }
    }

    /**
     * Records a magazine content click; unlike the other methods, it builds, fills and fires the
     * unit inside a single try block.
     */
    fun statMagContent(
        info: BasePictorialData?,
        num: Int,
        position: Int,
        url: String?,
        showType: Int,
        type: String
    ) {
        // On the main thread the same six arguments are handed unchanged to the IO pass.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // Runs again on the IO thread, where the else branch does the work
            Single.fromCallable { statMagContent(info, num, position, url, showType, type) }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            try {
                // apply returns the nullable unit itself, so this?. is needed on every step; a
                // null constructor result skips the whole chain.
                MagContentClickUnitV10::class.primaryConstructor?.call().apply {
                    this?.initStatIdAndCategory()
                    this?.apply {
                        // imageId is written to both id and pic_id, and groupId to both groupid
                        // and pic_groupid, so both pairs carry the same values.
                        id = info?.imageId
                        pic_id = info?.imageId
                        groupid = info?.groupId
                        pic_groupid = info?.groupId
                        this.num = num
                        this.position = position
                        this.url = url
                        this.showtype = showType
                        this.type = type
                        // Runs after the fields above are assigned and before fire, receiving both
                        // the picture data and the partly filled unit.
                        ColumnStats.fillMagContentClickColumnV10(
                            info,
                            this
                        )
                    }
                    this?.fire()
                }
            } catch (e: Throwable) {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${e.message}"
                )
            }
        }
    }

    /**
     * Records a media unfollow from a JSON payload, setting only media id, name and referer on the
     * unit.
     */
    fun statUnfollow(statJson: String) {
        // Parsing happens before the thread check; malformed JSON is logged here and nothing is
        // fired.
        val unFollowInfo = try {
            parseUnFollowJson(statJson)
        } catch (e: Throwable) {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            return
        }
        // The parse above is repeated in the IO pass, since only the raw string is passed to the
        // recursive call.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // Runs again on the IO thread, where the else branch does the work
            Single.fromCallable { statUnfollow(statJson) }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            try {
                // A missing or argument-taking primary constructor leaves it null or throws, and
                // either way nothing is fired.
                val it = MediaUnfollowUnitV10::class.primaryConstructor?.call()
                it?.initStatIdAndCategory()
                it?.apply {
                    this.media_id = unFollowInfo.id
                    this.media_name = unFollowInfo.name
                    this.referer = unFollowInfo.referer
                }
                it?.fire()
            } catch (e: Throwable) {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${e.message}"
                )
            }
        }
    }

    /**
     * Records entry into a media page from a JSON payload.
     */
    fun fireEnterMedia(
        statJson: String
    ) {
        // Parsing happens before the thread check; malformed JSON is logged here and nothing is
        // fired. On the main thread the string is parsed here and again in the IO pass.
        val enterMediaInfo = try {
            parseEnterMediaInfo(statJson)
        } catch (e: Throwable) {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            return
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // Runs again on the IO thread, where the else branch does the work
            Single.fromCallable { fireEnterMedia(statJson) }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            try {
                // Construction, initialization, filling and fire share one try block, so a failure
                // at any step is logged once and stops the rest.
                val it = EnterMediaPageUnit::class.primaryConstructor?.call()
                it?.initStatIdAndCategory()
                it?.apply {
                    this.id = enterMediaInfo.id
                    this.group_id = enterMediaInfo.groupId
                    this.pic_id = enterMediaInfo.picId
                    // status and is_recommend_ad_mix receive -1 when their keys were absent,
                    // because of the parse defaults.
                    this.status = enterMediaInfo.status
                    this.source = enterMediaInfo.source
                    this.transparent = enterMediaInfo.transparent
                    this.referer = enterMediaInfo.referer
                    this.is_recommend_ad_mix = enterMediaInfo.isRecommendAdMix
                }
                it?.fire()
            } catch (e: Throwable) {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${e.message}"
                )
            }
        }
    }
    /**
     * Records a wallpaper panel click; the position comes from getPosition and the type is always
     * the float switch.
     */
    fun wallpaperPanelClickUnitV10(data: BasePictorialData, clickType: Int) {
        // Same hop as the other methods: the main-thread pass subscribes and returns before any
        // unit is built.
        val ret: BaseStatUnit? = if (Looper.getMainLooper() == Looper.myLooper()) {
            // Runs again on the IO thread, where the else branch does the work
            Single.fromCallable { wallpaperPanelClickUnitV10(data, clickType) }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
            return
        } else {
            try {
                WallpaperPanelClickUnitV10::class.primaryConstructor?.call().also {
                    it?.initStatIdAndCategory()
                }
            } catch (e: Throwable) {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
                null
            }
        }
        try {
            (ret as? WallpaperPanelClickUnitV10)?.apply {
                this.groupId = data.groupId
                this.id = data.imageId
                // clickType 15 (SHARE_TYPE_WALLPAPER) gives position 1; any other clickType gives
                // 0.
                this.position = getPosition(clickType)
                // Always TYPE_SWITCH_FLOAT (2), no matter which clickType was passed.
                this.type = TYPE_SWITCH_FLOAT
            }
            ret?.fire()
        } catch (e: Throwable) {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
        }
    }
}
