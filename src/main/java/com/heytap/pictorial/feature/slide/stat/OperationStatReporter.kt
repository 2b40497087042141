/*
 * Builds and fires statistics units for the operation cards and buttons shown over a pictorial
 * image: ads, content, games, atlases, memberships, query words, series wallpapers, videos,
 * wallpaper cards and operations left unshown. Each report creates a stat unit, fills its fields
 * from an operation bean and the optional image data, then calls fire() on it. There are two
 * dispatch paths. The fireStat* methods submit Callable tasks to one single-thread executor. The
 * fire* methods re-post themselves to the coroutine IO dispatcher through an RxJava Single when
 * called on the main looper, and otherwise build the unit on the calling thread. Failures inside
 * the stat-building code are caught and logged under the ModelStat tag rather than thrown back to
 * the caller.
 */
package com.heytap.pictorial.feature.slide.stat

import android.os.Looper
import app.ralraren.VersionController
import com.google.gson.JsonObject
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.LinkItemUtils
import com.heytap.pictorial.common_ui.utils.LinkResolver
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.JumpTypeBean
import com.heytap.pictorial.operation._pojo.AdOperationBean
import com.heytap.pictorial.operation._pojo.AtlasBean
import com.heytap.pictorial.operation._pojo.BaseImageOperation
import com.heytap.pictorial.operation._pojo.ContentOperationBean
import com.heytap.pictorial.operation._pojo.GameOperationBean
import com.heytap.pictorial.operation._pojo.ImageGroupOperation
import com.heytap.pictorial.operation._pojo.MembershipOperationBean
import com.heytap.pictorial.operation._pojo.OperationInvalidReason
import com.heytap.pictorial.operation._pojo.QueryWordOperationBean
import com.heytap.pictorial.operation._pojo.SeriesWallpaperGroupOperationBean
import com.heytap.pictorial.operation._pojo.VideoOperationBean
import com.heytap.pictorial.operation._pojo.WallpaperOperationBean
import com.heytap.pictorial.stats.units.category10000.AtlasButtonShowUnit
import com.heytap.pictorial.stats.units.category10000.MembershipOperationCardShowUnit
import com.heytap.pictorial.stats.units.category10000.OpNoshowUnit
import com.heytap.pictorial.stats.units.category10000.WallpaperOperationCardShowUnit
import com.heytap.pictorial.stats.units.category10001.AtlasButtonClickUnit
import com.heytap.pictorial.stats.units.category10001.MembershipOperationCardClickUnit
import com.heytap.pictorial.stats.units.category10001.TopicButtonClickUnit
import com.heytap.pictorial.stats.units.category10001.TopicButtonShowUnit
import com.heytap.pictorial.stats.units.category10001.WallpaperOperationCardClickUnit
import com.heytap.pictorial.utils.FileUtils2
import com.heytap.pictorial.utils.JsEventTimestampUtil
import com.heytap.pictorial.utils.StatKeyConstants
import io.reactivex.Single
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

/**
 * Holds no state besides statExecutor, so calls share nothing else. Each report builds a fresh
 * unit and drops it after fire().
 */
object OperationStatReporter {

    /**
     * Created on first access of the object. Its one worker runs submitted tasks one at a time in
     * submission order, so stats from the fireStat* methods never overlap with each other. None of
     * the fire* methods or reportInvalidOperations use this executor.
     */
    private val statExecutor = Executors.newSingleThreadExecutor()

    /**
     * Fire a [TopicButtonShowUnit] stat.
     */
    fun fireStatAdShow(
        caseType: Int,
        showStyle: Int,
        bean: AdOperationBean,
        data: BasePictorialData?,
        buttonType: Int
    ) {
        // One shared single-thread executor runs every stat task in order. Each stat is built
        // and fired off the caller's thread, and the returned Future is ignored, so callers never
        // see the result.
        statExecutor.submit(AdShowStatTask(bean, caseType, buttonType, data, showStyle))
    }

    /**
     * Fire a [TopicButtonClickUnit] stat.
     */
    fun fireStatAdClick(
        caseType: Int,
        showStyle: Int,
        bean: AdOperationBean,
        data: BasePictorialData?,
        clickTaskId: String?
    ) {
        // Unlike the show path, the click path takes no button type. AdPririNexTask writes fixed
        // values itself, and clickTaskId is copied unchanged into click_task_id, null included.
        statExecutor.submit(AdPririNexTask(bean, caseType, data, showStyle, clickTaskId))
    }

    /**
     * Reports a click on a content operation through the executor. The link type, url and
     * weChatAppId describe the jump that was actually taken, and ContentPririNexTask fills the
     * unit from them rather than from the bean's own link.
     */
    fun fireStatPicClick(
        linkType: LinkType?,
        url: String?,
        weChatAppId: String?,
        caseType: Int,
        bean: ContentOperationBean,
        data: BasePictorialData?,
        entranceFlag: Boolean,
        stayTime: Long,
        sceneId: String?,
        cardPeriod: Int,
        clickTaskId: String?
    ) {
        // The task captures every argument as passed. Inside it, entranceFlag becomes entrance_url
        // and stayTime becomes stay_duration.
        statExecutor
            .submit(
                ContentPririNexTask(
                    linkType!!,
                    caseType,
                    bean,
                    url,
                    weChatAppId,
                    data,
                    entranceFlag,
                    stayTime,
                    sceneId,
                    cardPeriod,
                    clickTaskId
                )
            )
    }

    /**
     * Reports that a content operation's button was shown. jumpType is the resolved jump and may
     * be null; the task then treats the link type as LinkType.INVALID and writes no url.
     */
    fun fireStatPicShow(
        jumpType: JumpTypeBean?,
        caseType: Int,
        bean: ContentOperationBean,
        data: BasePictorialData?,
        sceneId: String?,
        cardPeriod: Int,
    ) {
        // Submission returns at once. The unit is built later on the executor thread from the
        // values captured now.
        statExecutor
            .submit(ContentShowStatTask(jumpType, caseType, bean, data, sceneId, cardPeriod))
    }

    /**
     * Reports a click on a game operation through the executor, using the link the caller actually
     * opened rather than the bean's link fields.
     */
    fun fireStatGameClick(
        data: BasePictorialData?,
        linkType: LinkType,
        url: String?,
        weChatAppId: String?,
        caseType: Int,
        bean: GameOperationBean,
        clickTaskId: String?
    ) {
        // The argument order matches GamePririNexTask's constructor, which starts with data rather
        // than with the link type used by fireStatGameClick's own signature.
        statExecutor
            .submit(
                GamePririNexTask(
                    data,
                    linkType,
                    url,
                    weChatAppId,
                    caseType,
                    bean,
                    clickTaskId
                )
            )
    }

    /**
     * Callable that builds a TopicButtonShowUnit for an ad operation's button. The returned Result
     * only records success or the already logged failure; the submitting code discards the Future
     * that holds it.
     */
    private class AdShowStatTask constructor(
        private val bean: AdOperationBean,
        private val caseType: Int,
        private val buttonType: Int,
        private val data: BasePictorialData?,
        private val showStyle: Int
    ) : Callable<Result<Unit?>> {

        override fun call(): Result<Unit?> {
            // runCatching turns any Throwable from building or firing into a failed Result.
            // onFailure logs its message and then hands the same Result back as the return value.
            return runCatching {
                // createItem may yield null. In that case the whole apply block and fire() are
                // skipped, and the Result is a success holding null.
                createItem<TopicButtonShowUnit>()?.apply {
                    bean.run {
                        // topic_type is only set for these four link types. Any other type leaves
                        // it at the unit's default unless the package fallback just below applies.
                        when (linkType) {
                            LinkType.WEB_VIEW,
                            LinkType.DEEPLINK,
                            LinkType.QUICK_APP,
                            LinkType.WECHAT -> {
                                this@apply.topic_type = LinkType.getIntTypeOnlyForWeChatStat(linkType)
                            }
                            else -> {}
                        }

                        // This check runs after the link-type branch, so it can override it. When
                        // the deeplink in operationInfo fails validation but its app package
                        // passes, topic_type becomes PACKAGE_NAME's int type. For example, a
                        // DEEPLINK ad whose link is rejected and whose package is accepted reports
                        // PACKAGE_NAME.
                        if (checkPackageFallback(operationInfo)) {
                            this@apply.topic_type = LinkType.PACKAGE_NAME.intType
                        }

                        this@apply.case = caseType
                        this@apply.button_type = buttonType

                        // Here the url always goes through LinkItemUtils.getLinkUrl for all four
                        // types. The click task does this only for WECHAT and reports the raw
                        // linkUrl for the other three.
                        when (linkType) {
                            LinkType.WEB_VIEW,
                            LinkType.DEEPLINK,
                            LinkType.QUICK_APP,
                            LinkType.WECHAT
                            -> this@apply.url = LinkItemUtils.getLinkUrl(LinkItem(linkType, linkUrl, weChatAppId))
                            else -> {}
                        }
                    }

                    // Image fields are optional. With null data the unit fires without id, label
                    // or imageCategory. Label and category are flattened through
                    // FileUtils2.joinPaths before they are stored.
                    data?.run {
                        this@apply.id = imageId
                        this@apply.label = FileUtils2.joinPaths(label)
                        group?.run { this@apply.imageCategory = FileUtils2.joinPaths(category) }
                    }

                    // Button type 7 is also the value AdPririNexTask always sends. Only in that
                    // case does the show stat carry the ad id and interact type 2, matching the
                    // click stat.
                    if (buttonType == 7) {
                        this@apply.adid = bean.operationOriginId
                        this@apply.ad_interact_type = 2
                    }

                    // A null operationId leaves resource_place_id null rather than the text
                    // "null", because the safe call skips toString.
                    this@apply.resource_place_id = bean.operationId?.toString()
                    // Every report in this object derives data_source from the bean's isOffline
                    // flag through StatKeyConstants.offlineFlagValue, never from the image data.
                    this@apply.data_source = StatKeyConstants.offlineFlagValue(bean.isOffline)
                    this@apply.show_style = showStyle
                }?.fire()
            }.onFailure { e ->
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }

    /**
     * Callable for a click on an ad operation's button. It writes the same image, place and source
     * fields as AdShowStatTask, adds click_task_id, and fixes the button type and ad interact type
     * instead of taking them as arguments.
     */
    private class AdPririNexTask constructor(
        private val bean: AdOperationBean,
        private val caseType: Int,
        private val data: BasePictorialData?,
        private val showStyle: Int,
        private val clickTaskId: String?
    ) : Callable<Result<Unit?>> {

        override fun call(): Result<Unit?> {
            return runCatching {
                createItem<TopicButtonClickUnit>()?.apply {
                    // Unlike the show task, topic_type is set on both branches here. The package
                    // fallback wins; otherwise the int for bean.linkType is used, whatever that
                    // type is, so a click always carries a topic type.
                    if (checkPackageFallback(bean.operationInfo)) {
                        this@apply.topic_type = LinkType.PACKAGE_NAME.intType
                    } else {
                        this@apply.topic_type = LinkType.getIntTypeOnlyForWeChatStat(bean.linkType)
                    }
                    this@apply.case = caseType
                    this@apply.button_type = 7
                    this@apply.adid = bean.operationOriginId
                    this@apply.ad_interact_type = 2

                    bean.run {
                        // WEB_VIEW, DEEPLINK and QUICK_APP report the raw linkUrl. Only WECHAT is
                        // rebuilt through getLinkUrl together with weChatAppId. Any other link
                        // type leaves url unset.
                        when (linkType) {
                            LinkType.WEB_VIEW,
                            LinkType.DEEPLINK,
                            LinkType.QUICK_APP -> this@apply.url = linkUrl
                            LinkType.WECHAT -> this@apply.url =
                                LinkItemUtils.getLinkUrl(LinkItem(linkType, linkUrl, weChatAppId))
                            else -> {}
                        }
                    }

                    data?.run {
                        this@apply.id = imageId
                        this@apply.label = FileUtils2.joinPaths(label)
                        group?.run { this@apply.imageCategory = FileUtils2.joinPaths(category) }
                    }

                    // Written after the image fields, so the order has no effect; each assignment
                    // targets a different field of the unit.
                    this@apply.resource_place_id = bean.operationId?.toString()
                    this@apply.data_source = StatKeyConstants.offlineFlagValue(bean.isOffline)
                    this@apply.show_style = showStyle
                    this@apply.click_task_id = clickTaskId
                }?.fire()
            }.onFailure { e ->
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }

    /**
     * Callable for a click on a game operation. The link fields come from the caller, not from the
     * bean, so they describe the jump that was taken, while the app fields and place id come from
     * the bean.
     */
    private class GamePririNexTask constructor(
        private val data: BasePictorialData?,
        private val linkType: LinkType,
        private val url: String?,
        private val weChatAppId: String?,
        private val caseType: Int,
        private val bean: GameOperationBean,
        private val clickTaskId: String?
    ) : Callable<Result<Unit?>> {

        override fun call(): Result<Unit?> {
            return runCatching {
                createItem<TopicButtonClickUnit>()?.apply {
                    data?.run {
                        this@apply.id = imageId
                        this@apply.label = FileUtils2.joinPaths(label)
                        group?.run { this@apply.imageCategory = FileUtils2.joinPaths(category) }
                    }

                    // There is no package fallback check on this path; topic_type always follows
                    // the passed linkType.
                    this@apply.topic_type = LinkType.getIntTypeOnlyForWeChatStat(linkType)

                    // Only WECHAT links are rebuilt through getLinkUrl with the app id. Every
                    // other type, INVALID included, reports url exactly as passed, null included.
                    when (linkType) {
                        LinkType.WECHAT -> {
                            this@apply.url = LinkItemUtils.getLinkUrl(LinkItem(linkType, url, weChatAppId))
                        }
                        else -> this@apply.url = url
                    }

                    this@apply.case = caseType
                    this@apply.button_type = 4

                    bean.run {
                        // Inside bean.run, the names appId, appName, appPkg, status, operationInfo
                        // and isOffline all refer to the game bean.
                        this@apply.adid = appId.toString()
                        this@apply.app_name = appName
                        this@apply.apk_name = appPkg

                        // Status 0 or 1 gives ad_interact_type 3, and status 2 gives 1. Any other
                        // status matches no branch and leaves the field at the unit's default. For
                        // example, status 1 reports 3.
                        when (status) {
                            0,
                            1 -> this@apply.ad_interact_type = 3

                            2 -> this@apply.ad_interact_type = 1
                        }

                        // The game's place id is read from operationInfo.operationId, not from an
                        // operationId on the bean as in the ad and content tasks.
                        this@apply.resource_place_id = operationInfo.operationId?.toString()
                        this@apply.data_source = StatKeyConstants.offlineFlagValue(isOffline)
                    }

                    this@apply.click_task_id = clickTaskId
                }?.fire()
            }.onFailure { e ->
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }

    /**
     * Callable for a click on a content operation's button. It carries the jump taken, the time
     * spent, the scene id, the card period and the click task id.
     */
    private class ContentPririNexTask constructor(
        private val linkType: LinkType,
        private val caseType: Int,
        private val bean: ContentOperationBean,
        private val linkUrl: String?,
        private val weChatAppId: String?,
        private val data: BasePictorialData?,
        private val entranceFlag: Boolean,
        private val stayDuration: Long,
        private val sceneId: String?,
        private val cardPeriod: Int,
        private val clickTaskId: String?
    ) : Callable<Result<Unit?>> {

        override fun call(): Result<Unit?> {
            return runCatching {
                createItem<TopicButtonClickUnit>()?.apply {
                    // topic_type always follows the passed linkType; content clicks have no
                    // package fallback.
                    this@apply.topic_type = LinkType.getIntTypeOnlyForWeChatStat(linkType)
                    this@apply.case = caseType
                    this@apply.button_type = 1
                    // mShowStyle 8 is reported as show_style 2, and every other value as 0. For
                    // example, mShowStyle 3 reports 0.
                    this@apply.show_style = if (bean.mShowStyle == 8) 2 else 0

                    when (linkType) {
                        LinkType.WECHAT -> {
                            this@apply.url = LinkItemUtils.getLinkUrl(LinkItem(linkType, linkUrl, weChatAppId))
                        }
                        else -> this@apply.url = linkUrl
                    }

                    // The image id and label are only set when data is non-null. The nested group
                    // block runs only when that image also has a group.
                    data?.run {
                        this@apply.id = imageId
                        this@apply.label = FileUtils2.joinPaths(label)
                        // When the image has a group, transparent is copied alongside the
                        // category. The ad and game tasks do not copy it.
                        group?.let {
                            this@apply.imageCategory = FileUtils2.joinPaths(it.category)
                            this@apply.transparent = it.transparent
                        }
                    }

                    // entranceFlag true reports 2 and false reports 1. The show task derives the
                    // same field from jumpType.isJumpDefault instead.
                    this@apply.entrance_url = if (entranceFlag) 2 else 1
                    this@apply.resource_place_id = bean.operationId?.toString()
                    this@apply.data_source = StatKeyConstants.offlineFlagValue(bean.isOffline)
                    // race_item_id is read from operationInfo directly, so this task expects the
                    // content bean's operationInfo to be present.
                    this@apply.race_item_id = bean.operationInfo.raceItemId
                    this@apply.stay_duration = stayDuration
                    this@apply.sceneid = sceneId
                    // card_period is only written when sceneId equals reportCode260; for any other
                    // scene id it keeps the unit's default. For example, the matching scene with
                    // cardPeriod 3 writes 3, while another scene with cardPeriod 3 writes nothing.
                    if (sceneId == StatKeyConstants.reportCode260) {
                        this@apply.card_period = cardPeriod
                    }
                    this@apply.click_task_id = clickTaskId
                }?.fire()
            }.onFailure { e ->
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }

    /**
     * Callable for the show of a content operation's button. The resolved jumpType decides
     * topic_type, whether a url is written, and entrance_url.
     */
    private class ContentShowStatTask constructor(
        private val jumpType: JumpTypeBean?,
        private val caseType: Int,
        private val bean: ContentOperationBean,
        private val data: BasePictorialData?,
        private val sceneId: String?,
        private val cardPeriod: Int,
    ) : Callable<Result<Unit?>> {

        override fun call(): Result<Unit?> {
            return runCatching {
                createItem<TopicButtonShowUnit>()?.apply {
                    // A null jumpType falls back to LinkType.INVALID. That still sets topic_type
                    // from INVALID, but it skips the url branch below.
                    val linkType: LinkType = jumpType?.linkType ?: LinkType.INVALID
                    this@apply.topic_type = LinkType.getIntTypeOnlyForWeChatStat(linkType)
                    this@apply.case = caseType
                    this@apply.button_type = 1
                    // The show_style mapping here is the same as in the click task: 8 becomes 2,
                    // and anything else becomes 0.
                    this@apply.show_style = if (bean.mShowStyle == 8) 2 else 0

                    when (linkType) {
                        LinkType.WEB_VIEW,
                        LinkType.DEEPLINK,
                        LinkType.QUICK_APP,
                        LinkType.WECHAT
                        -> {
                            // The url is taken from the bean, not from jumpType. When the jump
                            // fell back to the default link, the bean's defaultLinkUrl is used;
                            // otherwise the bean's own link is formatted by getLinkUrl. jumpType
                            // only chooses which one.
                            this@apply.url =
                                if (jumpType?.isJumpDefault == true) bean.defaultLinkUrl
                                else LinkItemUtils.getLinkUrl(LinkItem(bean.linkType, bean.linkUrl, bean.weChatAppId))
                        }
                        else -> {}
                    }

                    // These are the same image fields as in the click task, with transparent
                    // copied only when the image has a group.
                    data?.run {
                        this@apply.id = imageId
                        this@apply.label = FileUtils2.joinPaths(label)
                        group?.let {
                            this@apply.imageCategory = FileUtils2.joinPaths(it.category)
                            this@apply.transparent = it.transparent
                        }
                    }

                    // 2 marks a jump that fell back to the default link. 1 covers everything else,
                    // including a null jumpType.
                    this@apply.entrance_url = if (jumpType?.isJumpDefault == true) 2 else 1
                    this@apply.resource_place_id = bean.operationId?.toString()
                    this@apply.data_source = StatKeyConstants.offlineFlagValue(bean.isOffline)
                    this@apply.race_item_id = bean.operationInfo.raceItemId
                    this@apply.sceneid = sceneId
                    // The same reportCode260 gate as in the click task; other scenes keep the
                    // unit's default card_period.
                    if (sceneId == StatKeyConstants.reportCode260) {
                        this@apply.card_period = cardPeriod
                    }
                }?.fire()
            }.onFailure { e ->
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }


    // True when the deeplink cannot be opened but the app package can.
    // internal: TopicButtonShowStatTask (the game show stat as a Callable) reads it too.
    internal fun checkPackageFallback(operation: ImageGroupOperation): Boolean {
        // A valid deeplink returns false without checking the package. An invalid deeplink with a
        // valid appPackage returns true. When both are invalid, the result is false.
        if (JumpLinkApiUtil.isValidLink(LinkItem(LinkType.DEEPLINK, operation.linkUrl))) {
            return false
        }
        return JumpLinkApiUtil.isValidLink(LinkItem(LinkType.PACKAGE_NAME, operation.appPackage))
    }

    fun getAdOriginId(operation: BaseImageOperation): String {
        // Returns the ad's origin id for ad operations. It returns an empty string for every other
        // operation type, or when the origin id is null, so the no-show JSON always gets a string
        // for adid.
        return if (operation is AdOperationBean) operation.operationOriginId ?: "" else ""
    }

    fun getGamePackage(operation: BaseImageOperation): String {
        // Returns an empty string for any operation that is not a game, so apk_name is always a
        // string in the no-show JSON.
        return if (operation is GameOperationBean) operation.appPkg else ""
    }

    // 0 as soon as any of the operations is offline, else 1.
    private fun computeDataSourceFlag(noShowList: List<Pair<BaseImageOperation, OperationInvalidReason>>): Int {
        // Starts at 1, so an empty list reports 1. The loop does not stop early, and once any
        // entry sets 0 the value stays 0. For example, online, offline, online gives 0.
        var dataSource = 1
        for (noShow in noShowList) {
            if (noShow.first.isOffline) {
                dataSource = 0
            }
        }
        return dataSource
    }

    /**
     * Chooses the jump for a video operation. It uses the primary link when JumpLinkApiUtil
     * accepts it, and otherwise the default link with isJumpDefault set. fireVideoShow later reads
     * both the link type and that flag.
     */
    fun resolveVideoJump(videoOperationBean: VideoOperationBean): JumpTypeBean {
        var linkType = videoOperationBean.operationInfo?.linkType ?: LinkType.INVALID
        // With a null operationInfo, every field read here is null and linkType becomes
        // LinkType.INVALID.
        var linkUrl = videoOperationBean.operationInfo?.linkUrl
        val weChatAppId = videoOperationBean.operationInfo?.weChatAppId
        var isJumpDefault = false

        // The default link is used as it is, without a second validation. With no operationInfo,
        // both choices end as LinkType.INVALID with a null url.
        if (!JumpLinkApiUtil.isValidLink(LinkItem(linkType, linkUrl, weChatAppId))) {
            linkType = videoOperationBean.operationInfo?.defaultLinkType?: LinkType.INVALID
            linkUrl = videoOperationBean.operationInfo?.defaultLinkUrl
            // weChatAppId is kept from the primary link even after falling back to the default
            // link.
            isJumpDefault = true
        }

        // This is checked after the fallback, so a default WEB_VIEW link also records the current
        // time through JsEventTimestampUtil. That is a side effect of resolving the jump, separate
        // from any stat.
        if (linkType == LinkType.WEB_VIEW) {
            JsEventTimestampUtil.setJsEventTimestamp(1, System.currentTimeMillis())
        }

        // The returned bean pairs the chosen type and url with the flag and the primary app id, in
        // JumpTypeBean's constructor order.
        return JumpTypeBean(linkType, linkUrl, isJumpDefault, weChatAppId)
    }

    /**
     * Serialises each operation and reason pair into one JSON object, keeping list order. An empty
     * list yields an empty JSON array text.
     */
    private fun buildNoShowJson(noShowList: List<Pair<BaseImageOperation, OperationInvalidReason>>): String {
        val array = com.google.gson.JsonArray()
        noShowList.forEach { pair ->
            val operation = pair.first
            val reason = pair.second
            val obj = JsonObject()
            // adid and apk_name are empty strings for operations that are not ads or games
            // respectively, so every object has the same five keys.
            obj.addProperty("adid", getAdOriginId(operation))
            obj.addProperty("apk_name", getGamePackage(operation))
            // op_type and reason carry the statType values of the operation type and of the
            // invalid reason, not enum names.
            obj.addProperty("op_type", operation.operationType.statType)
            obj.addProperty("op_id", operation.dataId)
            obj.addProperty("reason", reason.statType)
            array.add(obj)
        }

        // apply logs the JSON text at debug level and still returns the same string to the caller.
        return array.toString().apply {
            PictorialLog.logDebug("TitleBoxStat", "[getReason] reason: $this")
        }
    }

    /**
     * Reports the group's operations that were not shown for the image, with their reasons
     * (op_noshow), off the main thread.
     */
    fun reportInvalidOperations(
        data: BasePictorialData,
        noShowList: List<Pair<BaseImageOperation, OperationInvalidReason>>
    ) {
        // Unlike fireNoShow, this always schedules on the IO dispatcher, even when it is called
        // off the main thread. The Single is subscribed without keeping its Disposable, so the
        // work cannot be cancelled.
        Single.fromCallable {
            runCatching {
                // Calling primaryConstructor.call() with no arguments only works when the primary
                // constructor takes no parameters; otherwise it throws and the failure is logged.
                // A class without a primary constructor yields null, and nothing is fired.
                OpNoshowUnit::class.primaryConstructor?.call()?.also {
                    // initStatIdAndCategory runs before any field is set, and every unit built in
                    // this object follows the same order.
                    it.initStatIdAndCategory()
                }?.apply {
                    id = data.imageId
                    groupid = data.groupId
                    // data_source describes the whole list: 0 if any listed operation is offline,
                    // otherwise 1.
                    data_source = computeDataSourceFlag(noShowList)
                    no_show = buildNoShowJson(noShowList)
                }?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }.subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe()
    }

    /**
     * Direct counterpart of AdPririNexTask. It fills the same click fields, with clickSceneSeqId
     * as click_task_id, but runs on the calling thread or on the IO dispatcher instead of on
     * statExecutor.
     */
    fun fireAdClick(
        operation: AdOperationBean,
        info: BasePictorialData?,
        caseIndex: Int,
        showStyle: Int,
        clickSceneSeqId: String
    ) {
        // Stats are reported off the main thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The lambda calls fireAdClick again on an IO thread. There Looper.myLooper() is not
            // the main looper, so the second call skips this branch and builds the unit. The
            // Disposable is not kept.
            Single.fromCallable { fireAdClick(operation, info, caseIndex, showStyle, clickSceneSeqId) }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
            return
        }
        // Throwable is caught, not only Exception, so reflection errors and fire() failures are
        // logged instead of reaching the caller or the Rx chain.
        try {
            TopicButtonClickUnit::class.primaryConstructor?.call()?.also {
                it.initStatIdAndCategory()
                // Either the package fallback type or the int for operation.linkType is used, so
                // every ad click carries a topic_type.
                it.topic_type = if (checkPackageFallback(operation.operationInfo)) {
                    LinkType.PACKAGE_NAME.intType
                } else {
                    LinkType.getIntTypeOnlyForWeChatStat(operation.linkType)
                }
                it.case = caseIndex
                it.button_type = 7
                it.adid = operation.operationOriginId
                it.ad_interact_type = 2
                when (operation.linkType) {
                    LinkType.WEB_VIEW,
                    LinkType.DEEPLINK,
                    LinkType.QUICK_APP -> {
                        it.url = operation.linkUrl
                    }
                    // As in the click task, only WECHAT links are rebuilt with the app id.
                    // WEB_VIEW, DEEPLINK and QUICK_APP report linkUrl as stored, and other types
                    // leave url unset.
                    LinkType.WECHAT -> {
                        it.url = LinkItemUtils.getLinkUrl(
                            LinkItem(
                                operation.linkType,
                                operation.linkUrl,
                                operation.weChatAppId
                            )
                        )
                    }
                    else -> {}
                }
                // The lambda parameter shadows the outer info. The block only runs when image data
                // was given.
                info?.let { info ->
                    it.id = info.imageId
                    it.label = FileUtils2.joinPaths(info.label)
                    val group = info.group
                    if (group != null) {
                        it.imageCategory = FileUtils2.joinPaths(group.category)
                    }
                }
                it.resource_place_id = operation.operationId?.toString()
                // This is the same data_source rule as in every other report here, based only on
                // the ad bean's isOffline flag.
                it.data_source = StatKeyConstants.offlineFlagValue(operation.isOffline)
                it.show_style = showStyle
                it.click_task_id = clickSceneSeqId
            }?.fire()
        } catch (e: Throwable) {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
        }
    }

    /**
     * Counterpart of AdShowStatTask. It returns at once unless VersionController reports
     * isFirstDecouplingVersion and buttonType is non-zero. The check runs before the thread hop,
     * so skipped calls never schedule work.
     */
    fun fireAdButtonShow(
        operation: AdOperationBean,
        info: BasePictorialData?,
        buttonType: Int,
        caseIndex: Int,
        showStyle: Int
    ) {
        if (!VersionController.getInstance().isFirstDecouplingVersion || buttonType == 0) {
            return
        }
        // On the main looper, the whole call is re-posted to the IO dispatcher with the same
        // arguments. The version and button checks then run a second time there with the same
        // result.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable { fireAdButtonShow(operation, info, buttonType, caseIndex, showStyle) }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
            return
        }
        try {
            TopicButtonShowUnit::class.primaryConstructor?.call()?.also {
                it.initStatIdAndCategory()
                // This follows the same order as AdShowStatTask. The link-type test sets
                // topic_type only for these four types, and the fallback check after it can
                // overwrite the value.
                if (operation.linkType == LinkType.WEB_VIEW
                    || operation.linkType == LinkType.DEEPLINK
                    || operation.linkType == LinkType.QUICK_APP
                    || operation.linkType == LinkType.WECHAT
                ) {
                    it.topic_type = LinkType.getIntTypeOnlyForWeChatStat(operation.linkType)
                }
                if (checkPackageFallback(operation.operationInfo)) {
                    it.topic_type = LinkType.PACKAGE_NAME.intType
                }
                it.case = caseIndex
                it.button_type = buttonType
                if (operation.linkType == LinkType.WEB_VIEW
                    || operation.linkType == LinkType.DEEPLINK
                    || operation.linkType == LinkType.QUICK_APP
                    || operation.linkType == LinkType.WECHAT
                ) {
                    // All four link types go through getLinkUrl with the app id, matching the show
                    // task rather than the click path.
                    it.url = LinkItemUtils.getLinkUrl(
                        LinkItem(
                            operation.linkType,
                            operation.linkUrl,
                            operation.weChatAppId
                        )
                    )
                }
                // The image id, label and category are only written when info is non-null;
                // category also needs a group.
                info?.let { info ->
                    it.id = info.imageId
                    it.label = FileUtils2.joinPaths(info.label)
                    val group = info.group
                    if (group != null) {
                        it.imageCategory = FileUtils2.joinPaths(group.category)
                    }
                }
                if (buttonType == 7) {
                    it.adid = operation.operationOriginId
                    it.ad_interact_type = 2
                }
                // Unlike the button and ad fields, these three are written for every button type.
                it.resource_place_id = operation.operationId?.toString()
                it.data_source = StatKeyConstants.offlineFlagValue(operation.isOffline)
                it.show_style = showStyle
            }?.fire()
        } catch (e: Throwable) {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
        }
    }

    /**
     * Counterpart of ContentPririNexTask, with isJumpDefault in place of entranceFlag and
     * clickSceneSeqId as click_task_id.
     */
    fun fireContentClick(
        operation: ContentOperationBean,
        info: BasePictorialData?,
        caseIndex: Int,
        linkType: LinkType,
        linkUrl: String?,
        weChatAppId: String?,
        isJumpDefault: Boolean,
        stayDuration: Long,
        sceneId: String?,
        cardPeriod: Int,
        clickSceneSeqId: String
    ) {
        // On the main looper, the method re-posts itself with all eleven arguments to the IO
        // dispatcher and returns. Off the main looper, it builds the unit inline.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                fireContentClick(
                    operation, info, caseIndex,
                    linkType, linkUrl, weChatAppId,
                    isJumpDefault, stayDuration, sceneId, cardPeriod, clickSceneSeqId
                )
            }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
            return
        }
        try {
            TopicButtonClickUnit::class.primaryConstructor?.call()?.also {
                it.initStatIdAndCategory()
                // topic_type follows the passed linkType, which may differ from the operation's
                // own link when the default jump was taken.
                it.topic_type = LinkType.getIntTypeOnlyForWeChatStat(linkType)
                it.case = caseIndex
                it.button_type = 1
                // mShowStyle 8 reports 2, and any other value reports 0.
                it.show_style = if (operation.mShowStyle == 8) {
                    2
                } else {
                    0
                }
                // Only WECHAT is rebuilt with the app id. Other types report linkUrl as passed,
                // null included.
                it.url = if (linkType == LinkType.WECHAT) {
                    LinkItemUtils.getLinkUrl(LinkItem(linkType, linkUrl, weChatAppId))
                } else {
                    linkUrl
                }
                info?.let { info ->
                    it.id = info.imageId
                    it.label = FileUtils2.joinPaths(info.label)
                    val group = info.group
                    if (group != null) {
                        it.imageCategory = FileUtils2.joinPaths(group.category)
                        it.transparent = group.transparent
                    }
                }
                // true reports 2 and false reports 1.
                it.entrance_url = if (isJumpDefault) 2 else 1
                it.resource_place_id = operation.operationId?.toString()
                it.data_source = StatKeyConstants.offlineFlagValue(operation.isOffline)
                it.race_item_id = operation.operationInfo.raceItemId
                it.stay_duration = stayDuration
                it.sceneid = sceneId
                // card_period is only added for the reportCode260 scene; other scene ids keep the
                // unit's default.
                if (sceneId == StatKeyConstants.getReportCode260()) {
                    it.card_period = cardPeriod
                }
                it.click_task_id = clickSceneSeqId
            }?.fire()
        } catch (e: Throwable) {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
        }
    }

    /**
     * Counterpart of ContentShowStatTask. jumpTypeBean decides topic_type, whether a url is
     * written, and entrance_url; a null bean counts as an INVALID, non-default jump.
     */
    fun fireContentShow(
        operation: ContentOperationBean,
        info: BasePictorialData?,
        caseIndex: Int,
        jumpTypeBean: JumpTypeBean?,
        sceneId: String?,
        cardPeriod: Int
    ) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable { fireContentShow(operation, info, caseIndex, jumpTypeBean, sceneId, cardPeriod) }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
            return
        }
        try {
            TopicButtonShowUnit::class.primaryConstructor?.call()?.also {
                it.initStatIdAndCategory()
                // A null jumpTypeBean gives LinkType.INVALID, so no url is written below.
                val linkType = jumpTypeBean?.linkType ?: LinkType.INVALID
                it.topic_type = LinkType.getIntTypeOnlyForWeChatStat(linkType)
                it.case = caseIndex
                it.button_type = 1
                it.show_style = if (operation.mShowStyle == 8) {
                    2
                } else {
                    0
                }
                if (linkType == LinkType.WEB_VIEW
                    || linkType == LinkType.DEEPLINK
                    || linkType == LinkType.QUICK_APP
                    || linkType == LinkType.WECHAT
                ) {
                    // jumpTypeBean only selects the branch. The url comes from the operation's
                    // default url or from its own link, formatted by getLinkUrl.
                    val linkUrl = if (jumpTypeBean?.isJumpDefault == true) {
                        operation.defaultLinkUrl
                    } else {
                        val operationLinkType = operation.linkType
                        val operationLinkUrl = operation.linkUrl
                        val operationWeChatAppId = operation.weChatAppId
                        LinkItemUtils.getLinkUrl(
                            LinkItem(
                                operationLinkType,
                                operationLinkUrl,
                                operationWeChatAppId
                            )
                        )
                    }
                    it.url = linkUrl
                }
                info?.let { info ->
                    it.id = info.imageId
                    it.label = FileUtils2.joinPaths(info.label)
                    val group = info.group
                    if (group != null) {
                        it.imageCategory = FileUtils2.joinPaths(group.category)
                        it.transparent = group.transparent
                    }
                }
                // 2 for a default-link jump; 1 otherwise, including when jumpTypeBean is null.
                it.entrance_url = if (jumpTypeBean?.isJumpDefault == true) 2 else 1
                it.resource_place_id = operation.operationId?.toString()
                it.data_source = StatKeyConstants.offlineFlagValue(operation.isOffline)
                it.race_item_id = operation.operationInfo.raceItemId
                it.sceneid = sceneId
                if (sceneId == StatKeyConstants.getReportCode260()) {
                    it.card_period = cardPeriod
                }
            }?.fire()
        } catch (e: Throwable) {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
        }
    }

    /**
     * Counterpart of GamePririNexTask. The link comes from the caller, and the app fields and
     * place id come from gameOperation.
     */
    fun fireGameClick(
        gameOperation: GameOperationBean,
        info: BasePictorialData?,
        caseIndex: Int,
        linkType: LinkType,
        linkUrl: String?,
        weChatAppId: String?,
        clickSceneSeqId: String
    ) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                fireGameClick(
                    gameOperation, info, caseIndex, linkType, linkUrl,
                    weChatAppId, clickSceneSeqId
                )
            }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
            return
        }
        try {
            TopicButtonClickUnit::class.primaryConstructor?.call()?.also {
                it.initStatIdAndCategory()
                info?.let { info ->
                    it.id = info.imageId
                    it.label = FileUtils2.joinPaths(info.label)
                    val group = info.group
                    if (group != null) {
                        it.imageCategory = FileUtils2.joinPaths(group.category)
                    }
                }
                // No package fallback check on this path; the topic type always follows the passed
                // linkType.
                it.topic_type = LinkType.getIntTypeOnlyForWeChatStat(linkType)
                it.url = if (linkType == LinkType.WECHAT) {
                    LinkItemUtils.getLinkUrl(LinkItem(linkType, linkUrl, weChatAppId))
                } else {
                    linkUrl
                }
                it.case = caseIndex
                it.button_type = 4
                // adid holds the game's app id as text, not an ad origin id.
                it.adid = gameOperation.appId.toString()
                it.app_name = gameOperation.appName
                it.apk_name = gameOperation.appPkg
                // The else branch leaves ad_interact_type unset for statuses other than 0, 1 and
                // 2. For example, status 0 reports 3 and status 2 reports 1.
                when (gameOperation.status) {
                    0,
                    1 -> it.ad_interact_type = 3
                    2 -> it.ad_interact_type = 1
                    else -> { }
                }
                // The place id is read from operationInfo, as in GamePririNexTask.
                it.resource_place_id = gameOperation.operationInfo.operationId?.toString()
                it.data_source = StatKeyConstants.offlineFlagValue(gameOperation.isOffline)
                it.click_task_id = clickSceneSeqId
            }?.fire()
        } catch (e: Throwable) {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
        }
    }

    /**
     * Unlike fireGameClick, the show stat takes topic_type from the bean's own linkType, with the
     * package fallback. Its ad_interact_type comes from gameInfo.canBeDownload() rather than from
     * status.
     */
    fun fireGameShow(
        gameOperation: GameOperationBean,
        info: BasePictorialData?,
        caseIndex: Int,
        buttonType: Int
    ) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable { fireGameShow(gameOperation, info, caseIndex, buttonType) }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
            return
        }
        try {
            TopicButtonShowUnit::class.primaryConstructor?.call()?.also {
                it.initStatIdAndCategory()
                info?.let { info ->
                    it.id = info.imageId
                    it.label = FileUtils2.joinPaths(info.label)
                    val group = info.group
                    if (group != null) {
                        it.imageCategory = FileUtils2.joinPaths(group.category)
                    }
                }
                // topic_type is only set for these four types; the fallback check after it can
                // replace the value.
                if (gameOperation.linkType == LinkType.WEB_VIEW
                    || gameOperation.linkType == LinkType.DEEPLINK
                    || gameOperation.linkType == LinkType.QUICK_APP
                    || gameOperation.linkType == LinkType.WECHAT
                ) {
                    it.topic_type = LinkType.getIntTypeOnlyForWeChatStat(gameOperation.linkType)
                }
                if (checkPackageFallback(gameOperation.operationInfo)) {
                    it.topic_type = LinkType.PACKAGE_NAME.intType
                }
                it.case = caseIndex
                // The button type comes from the caller here, while game clicks always report 4.
                it.button_type = buttonType
                it.adid = gameOperation.appId.toString()
                it.app_name = gameOperation.appName
                it.apk_name = gameOperation.appPkg
                // 1 when gameInfo reports the game can be downloaded, 3 otherwise; there is no
                // unset case, unlike the click path.
                it.ad_interact_type = if (gameOperation.gameInfo.canBeDownload()) {
                    1
                } else {
                    3
                }
                it.resource_place_id = gameOperation.operationInfo.operationId?.toString()
                it.data_source = StatKeyConstants.offlineFlagValue(gameOperation.isOffline)
            }?.fire()
        } catch (e: Throwable) {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
        }
    }

    /**
     * Reports a click on an atlas button. All image fields are read through safe calls, so a null
     * imageInfo still fires a unit, with a null id and pic_source and with pit_num -1.
     */
    fun fireAtlasClick(atlas: AtlasBean, source: String?, imageInfo: BasePictorialData?) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable { fireAtlasClick(atlas, source, imageInfo) }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
            return
        }
        try {
            AtlasButtonClickUnit::class.primaryConstructor?.call()?.also {
                it.initStatIdAndCategory()
                it.type = "0"
                it.atlas_id = atlas.atlasId
                it.atlas_name = atlas.name
                // 1 when the atlas is subscribed, 0 otherwise.
                it.follow_status = if (atlas.isSubscribe) 1 else 0
                it.case = source
                // -1 when the image, its group, its operation config or its position is missing.
                it.pit_num = imageInfo?.group?.operationConfig?.operationPos ?: -1
                it.id = imageInfo?.imageId
                it.imageCategory = FileUtils2.joinPaths(imageInfo?.group?.category)
                it.pic_source = imageInfo?.group?.source
                it.data_source = StatKeyConstants.offlineFlagValue(atlas.isOffline)
                // Only the click stat reads transparent, and it reads it from the group's
                // jsonData, not from the group field used by the content stats.
                it.transparent = imageInfo?.group?.jsonData?.transparent
            }?.fire()
        } catch (e: Throwable) {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
        }
    }

    /**
     * Reports the show of an atlas button with the same fields as the click, apart from
     * transparent.
     */
    fun fireAtlasShow(atlas: AtlasBean, source: String?, imageInfo: BasePictorialData?) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable { fireAtlasShow(atlas, source, imageInfo) }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
            return
        }
        try {
            AtlasButtonShowUnit::class.primaryConstructor?.call()?.also {
                it.initStatIdAndCategory()
                it.type = 0
                it.atlas_id = atlas.atlasId
                it.atlas_name = atlas.name
                it.follow_status = if (atlas.isSubscribe) 1 else 0
                it.case = source
                // -1 stands in when any link of the chain down to operationPos is null.
                it.pit_num = imageInfo?.group?.operationConfig?.operationPos ?: -1
                it.id = imageInfo?.imageId
                it.imageCategory = FileUtils2.joinPaths(imageInfo?.group?.category)
                it.pic_source = imageInfo?.group?.source
                it.data_source = StatKeyConstants.offlineFlagValue(atlas.isOffline)
            }?.fire()
        } catch (e: Throwable) {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
        }
    }

    /**
     * Reports a click on a membership card, with a fixed scene from getReportCode221(), click_area
     * 2 and status "jump". The operation fields are written only when operationInfo is present.
     */
    fun fireMembershipClick(operation: MembershipOperationBean, info: BasePictorialData?, source: Int) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable { fireMembershipClick(operation, info, source) }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
            return
        }
        try {
            MembershipOperationCardClickUnit::class.primaryConstructor?.call()?.also {
                it.initStatIdAndCategory()
                // Image id and group id are only set when info is non-null.
                if (info != null) {
                    it.id = info.imageId
                    it.groupid = info.groupId
                }

                val operationInfo = operation.operationInfo
                if (operationInfo != null) {
                    it.operationid = operationInfo.operationOriginId
                    it.jump_url = operationInfo.linkUrl
                    // jump_type uses the link type's plain intType, not
                    // getIntTypeOnlyForWeChatStat as the other click stats do.
                    it.jump_type = operationInfo.linkType.intType
                }

                it.sceneid = StatKeyConstants.getReportCode221()
                it.click_area = 2
                it.status = "jump"
                it.case = source
                it.data_source = StatKeyConstants.offlineFlagValue(operation.isOffline)
            }?.fire()
        } catch (e: Throwable) {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
        }
    }

    /**
     * Reports the show of a membership card under the same scene as its click. It adds a url
     * resolved from the image's title link, but no jump_type.
     */
    fun fireMembershipShow(operation: MembershipOperationBean, info: BasePictorialData?, source: Int) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable { fireMembershipShow(operation, info, source) }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()

            return
        }

        try {
            MembershipOperationCardShowUnit::class.primaryConstructor?.call()?.also {
                it.initStatIdAndCategory()
                if (info != null) {
                    it.id = info.imageId
                    it.groupid = info.groupId
                }

                val operationInfo = operation.operationInfo
                // Without operationInfo, operationid and jump_url stay at the unit's defaults.
                if (operationInfo != null) {
                    it.operationid = operationInfo.operationOriginId
                    it.jump_url = operationInfo.linkUrl
                }

                it.sceneid = StatKeyConstants.getReportCode221()
                it.case = source
                // An empty title link falls back to the web url; a missing one stays null.
                var url: String? = LinkResolver.resolveLink(info, "title").url
                if (url != null && url.isEmpty()) {
                    url = info?.webUrl ?: ""
                }
                // A non-empty resolved url is reported unchanged; a null one is reported as null.
                it.url = url

                it.data_source = StatKeyConstants.offlineFlagValue(operation.isOffline)
            }?.fire()
        } catch (e: Throwable) {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
        }
    }

    /**
     * Thread-hopping counterpart of reportInvalidOperations. It writes the same fields through
     * computeDataSourceFlag and buildNoShowJson, but runs directly when already off the main
     * thread.
     */
    fun fireNoShow(
        data: BasePictorialData,
        noShowList: List<Pair<BaseImageOperation, OperationInvalidReason>>
    ) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable { fireNoShow(data, noShowList) }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
            return
        }
        try {
            OpNoshowUnit::class.primaryConstructor?.call()?.also {
                it.initStatIdAndCategory()
                it.id = data.imageId
                it.groupid = data.groupId
                // For an empty noShowList, data_source is 1 and no_show is an empty JSON array.
                it.data_source = computeDataSourceFlag(noShowList)
                it.no_show = buildNoShowJson(noShowList)
            }?.fire()
        } catch (e: Throwable) {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
        }
    }

    /**
     * Query-word stats always report a WEB_VIEW topic type and the operation's web url. They use
     * button type 6, with the operation's transparent value in out_transparent.
     */
    fun fireQueryWordClick(operation: QueryWordOperationBean, info: BasePictorialData?, source: Int, clickSceneSeqId: String) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable { fireQueryWordClick(operation, info, source, clickSceneSeqId) }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()

            return
        }
        try {
            TopicButtonClickUnit::class.primaryConstructor?.call()?.also {
                it.initStatIdAndCategory()
                if (info != null) {
                    it.id = info.imageId
                    it.label = FileUtils2.joinPaths(info.label)
                    val group = info.group
                    if (group != null) {
                        it.imageCategory = FileUtils2.joinPaths(group.category)
                    }
                }

                // The topic type is fixed rather than taken from any link on the operation.
                it.topic_type = LinkType.WEB_VIEW.intType
                it.url = operation.getWebUrl()
                it.case = source
                it.button_type = 6
                it.out_transparent = operation.transparent
                it.data_source = StatKeyConstants.offlineFlagValue(operation.isOffline)
                it.click_task_id = clickSceneSeqId
            }?.fire()
        } catch (e: Throwable) {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
        }
    }

    /**
     * Show counterpart of fireQueryWordClick; it writes the same fields except click_task_id.
     */
    fun fireQueryWordShow(operation: QueryWordOperationBean, info: BasePictorialData?, source: Int) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable { fireQueryWordShow(operation, info, source) }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()

            return
        }
        try {
            TopicButtonShowUnit::class.primaryConstructor?.call()?.also {
                it.initStatIdAndCategory()
                if (info != null) {
                    it.id = info.imageId
                    it.label = FileUtils2.joinPaths(info.label)
                    val group = info.group
                    if (group != null) {
                        it.imageCategory = FileUtils2.joinPaths(group.category)
                    }
                }

                it.topic_type = LinkType.WEB_VIEW.intType
                it.url = operation.getWebUrl()
                it.case = source
                it.button_type = 6
                it.out_transparent = operation.transparent
                it.data_source = StatKeyConstants.offlineFlagValue(operation.isOffline)
            }?.fire()
        } catch (e: Throwable) {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
        }
    }

    /**
     * Fires a minimal show unit: image id, the fixed scene getReportCode265(), button type 8,
     * case, data source, and the series wallpaper id as content_id. No url or topic type is set.
     */
    fun fireSeriesWallpaperShow(operation: SeriesWallpaperGroupOperationBean, data: BasePictorialData?, caseIndex: Int) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable { fireSeriesWallpaperShow(operation, data, caseIndex) }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
            return
        }
        try {
            TopicButtonShowUnit::class.primaryConstructor?.call()?.also {
                it.initStatIdAndCategory()
                // A null data leaves id null; no label or category is written on this path.
                it.id = data?.imageId
                it.sceneid = StatKeyConstants.getReportCode265()
                it.button_type = 8
                it.case = caseIndex
                it.data_source = StatKeyConstants.offlineFlagValue(operation.isOffline)
                it.content_id = operation.seriesWallpaperId
            }?.fire()
        } catch (e: Throwable) {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
        }
    }

    /**
     * Reports a click on a video operation. button_type is fixed at 9, and the link, scene and
     * stay time come from the caller.
     */
    fun fireVideoClick(
        operation: VideoOperationBean,
        info: BasePictorialData?,
        caseIndex: Int,
        linkType: LinkType,
        linkUrl: String?,
        weChatAppId: String?,
        stayDuration: Long,
        sceneId: String?,
        clickSceneSeqId: String
    ) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                fireVideoClick(
                    operation, info, caseIndex, linkType,
                    linkUrl, weChatAppId, stayDuration, sceneId, clickSceneSeqId
                )
            }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()

            return
        }
        try {
            TopicButtonClickUnit::class.primaryConstructor?.call()?.also {
                it.initStatIdAndCategory()
                it.topic_type = LinkType.getIntTypeOnlyForWeChatStat(linkType)
                it.case = caseIndex
                it.button_type = 9
                // Only WECHAT links are rebuilt with the app id. Other types report linkUrl as
                // passed.
                it.url = if (linkType == LinkType.WECHAT) {
                    LinkItemUtils.getLinkUrl(LinkItem(linkType, linkUrl, weChatAppId))
                } else {
                    linkUrl
                }

                info?.let { info ->
                    it.id = info.imageId
                    it.label = FileUtils2.joinPaths(info.label)
                    val group = info.group
                    if (group != null) {
                        it.imageCategory = FileUtils2.joinPaths(group.category)
                        it.transparent = group.transparent
                    }
                }

                it.resource_place_id = operation.operationId?.toString()
                it.data_source = StatKeyConstants.offlineFlagValue(operation.isOffline)
                // Null when the video operation has no operationInfo.
                it.race_item_id = operation.operationInfo?.raceItemId
                it.stay_duration = stayDuration
                it.sceneid = sceneId
                it.click_task_id = clickSceneSeqId
                // Falls back to 1 when the video info or its source is null.
                it.video_source = operation.videoInfo?.source ?: 1
            }?.fire()
        } catch (e: Throwable) {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
        }
    }

    /**
     * Reports the show of a video operation's button. The button type comes from the caller, and
     * jumpTypeBean is typically what resolveVideoJump returned.
     */
    fun fireVideoShow(
        operation: VideoOperationBean,
        info: BasePictorialData?,
        caseIndex: Int,
        jumpTypeBean: JumpTypeBean?,
        sceneId: String?,
        buttonType: Int
    ) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                fireVideoShow(
                    operation, info, caseIndex,
                    jumpTypeBean, sceneId, buttonType
                )
            }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()

            return
        }
        try {
            TopicButtonShowUnit::class.primaryConstructor?.call()?.also {
                it.initStatIdAndCategory()
                // A null jumpTypeBean gives LinkType.INVALID, so no url is written.
                val linkType = jumpTypeBean?.linkType ?: LinkType.INVALID
                it.topic_type = LinkType.getIntTypeOnlyForWeChatStat(linkType)
                it.case = caseIndex
                it.button_type = buttonType
                if (linkType == LinkType.WEB_VIEW
                        || linkType == LinkType.DEEPLINK
                        || linkType == LinkType.QUICK_APP
                        || linkType == LinkType.WECHAT
                ) {
                    // A default-link jump reports operationInfo.defaultLinkUrl. Otherwise the
                    // primary link is formatted, with missing parts read as INVALID and null.
                    val url = if (jumpTypeBean?.isJumpDefault == true) {
                        operation.operationInfo?.defaultLinkUrl
                    } else {
                        LinkItemUtils.getLinkUrl(
                            LinkItem(
                                operation.operationInfo?.linkType ?: LinkType.INVALID,
                                operation.operationInfo?.linkUrl,
                                operation.operationInfo?.weChatAppId,
                            )
                        )
                    }
                    it.url = url
                }

                info?.let { info ->
                    it.id = info.imageId
                    it.label = FileUtils2.joinPaths(info.label)
                    val group = info.group
                    if (group != null) {
                        it.imageCategory = FileUtils2.joinPaths(group.category)
                        it.transparent = group.transparent
                    }
                }

                // 2 when the jump fell back to the default link, 1 otherwise, including when
                // jumpTypeBean is null.
                it.entrance_url = if (jumpTypeBean?.isJumpDefault == true) {
                    2
                } else {
                    1
                }

                it.resource_place_id = operation.operationId
                it.data_source = StatKeyConstants.offlineFlagValue(operation.isOffline)
                it.race_item_id = operation.operationInfo?.raceItemId
                it.sceneid = sceneId
                // This reads back the buttonType just written, so video_source is only added for
                // button type 9; it falls back to 1 when no source is known.
                if (it.button_type == 9) {
                    it.video_source = operation.videoInfo?.source ?: 1
                }
                // ad_interact_type 3 is only written for the reportCode273 scene; other scenes
                // leave it unset.
                if (it.sceneid == StatKeyConstants.getReportCode273()) {
                    it.ad_interact_type = 3
                }
            }?.fire()
        } catch (e: Throwable) {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
        }
    }

    /**
     * Reports a click on a wallpaper card under scene getReportCode229(). clickArea is written as
     * given, and status is always "jump".
     */
    fun fireWallpaperCardClick(
        operation: WallpaperOperationBean,
        data: BasePictorialData?,
        caseIndex: Int,
        clickArea: Int
    ) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable { fireWallpaperCardClick(operation, data, caseIndex, clickArea) }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
            return
        }
        try {
            WallpaperOperationCardClickUnit::class.primaryConstructor?.call()?.also {
                it.initStatIdAndCategory()
                it.id = data?.imageId
                it.groupid = data?.groupId
                it.operationid = operation.dataId
                it.sceneid = StatKeyConstants.getReportCode229()
                it.click_area = clickArea
                it.status = "jump"
                // jump_type goes through getIntTypeOnlyForWeChatStat and jump_url through
                // getLinkUrl with the app id, while the show stat below reports the raw linkUrl.
                it.jump_type = LinkType.getIntTypeOnlyForWeChatStat((operation.operationInfo.linkType))
                it.jump_url = LinkItemUtils.getLinkUrl(
                    LinkItem(
                        operation.operationInfo.linkType,
                        operation.operationInfo.linkUrl,
                        operation.operationInfo.weChatAppId
                    )
                )
                it.case = caseIndex
                it.data_source = StatKeyConstants.offlineFlagValue(operation.isOffline)
            }?.fire()
        } catch (e: Throwable) {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
        }
    }

    /**
     * Reports the show of a wallpaper card under the same scene as its click, without click area,
     * status or jump type.
     */
    fun fireWallpaperCardShow(operation: WallpaperOperationBean, data: BasePictorialData?, caseIndex: Int) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable { fireWallpaperCardShow(operation, data, caseIndex) }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()

            return
        }
        try {
            WallpaperOperationCardShowUnit::class.primaryConstructor?.call()?.also {
                it.initStatIdAndCategory()
                it.id = data?.imageId
                it.groupid = data?.groupId
                it.operationid = operation.dataId
                it.sceneid = StatKeyConstants.getReportCode229()
                // This is the raw link url, not formatted by getLinkUrl as on the click path.
                it.jump_url = operation.operationInfo.linkUrl
                it.case = caseIndex
                it.data_source = StatKeyConstants.offlineFlagValue(operation.isOffline)
            }?.fire()
        } catch (e: Throwable) {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
        }
    }
}
