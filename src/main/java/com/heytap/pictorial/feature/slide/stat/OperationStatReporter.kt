package com.heytap.pictorial.feature.slide.stat

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.LinkItemUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.JumpTypeBean
import com.heytap.pictorial.operation._pojo.AdOperationBean
import com.heytap.pictorial.operation._pojo.ContentOperationBean
import com.heytap.pictorial.operation._pojo.GameOperationBean
import com.heytap.pictorial.stats.units.category10001.TopicButtonClickUnit
import com.heytap.pictorial.stats.units.category10001.TopicButtonShowUnit
import com.heytap.pictorial.utils.FileUtils2
import com.heytap.pictorial.utils.StatKeyConstants
import java.util.concurrent.Callable
import java.util.concurrent.Executors

object OperationStatReporter {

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
        // A new single-thread executor is created per call and never shut down. Each stat is built
        // and fired off the caller's thread, and the returned Future is ignored, so callers never
        // see the result.
        Executors.newSingleThreadExecutor().submit(AdShowStatTask(bean, caseType, buttonType, data, showStyle))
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
        Executors.newSingleThreadExecutor().submit(AdPririNexTask(bean, caseType, data, showStyle, clickTaskId))
    }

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
        Executors.newSingleThreadExecutor()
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

    fun fireStatPicShow(
        jumpType: JumpTypeBean?,
        caseType: Int,
        bean: ContentOperationBean,
        data: BasePictorialData?,
        sceneId: String?,
        cardPeriod: Int,
    ) {
        Executors.newSingleThreadExecutor()
            .submit(ContentShowStatTask(jumpType, caseType, bean, data, sceneId, cardPeriod))
    }

    fun fireStatGameClick(
        data: BasePictorialData?,
        linkType: LinkType,
        url: String?,
        weChatAppId: String?,
        caseType: Int,
        bean: GameOperationBean,
        clickTaskId: String?
    ) {
        Executors.newSingleThreadExecutor()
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
     * Builds and fires a TopicButtonShowUnit for an ad operation button. Topic type and URL are
     * filled only for WEB_VIEW, DEEPLINK, QUICK_APP and WECHAT links.
     */
    private class AdShowStatTask constructor(
        private val bean: AdOperationBean,
        private val caseType: Int,
        private val buttonType: Int,
        private val data: BasePictorialData?,
        private val showStyle: Int
    ) : Callable<Result<Unit?>> {

        override fun call(): Result<Unit?> {
            // Any exception thrown while building or firing is caught and logged, and returned as
            // a failed Result. This includes one from createItem. Nothing propagates to the
            // executor, so a failure only drops this one stat.
            return runCatching {
                // If createItem returns null, nothing is set and fire is skipped. The Result is
                // then a success holding null.
                createItem<TopicButtonShowUnit>()?.apply {
                    bean.run {
                        when (linkType) {
                            LinkType.WEB_VIEW,
                            LinkType.DEEPLINK,
                            LinkType.QUICK_APP,
                            LinkType.WECHAT -> {
                                setTopic_type(LinkType.getIntTypeOnlyForWeChatStat(linkType))
                            }
                            else -> {}
                        }

                        // This runs after the link-type mapping above, so a package fallback
                        // overrides any topic type set there with PACKAGE_NAME.
                        if (checkPackageFallback(operationInfo)) {
                            setTopic_type(LinkType.PACKAGE_NAME.getIntType())
                        }

                        setCase(caseType)
                        setButton_type(buttonType)

                        when (linkType) {
                            LinkType.WEB_VIEW,
                            LinkType.DEEPLINK,
                            LinkType.QUICK_APP,
                            LinkType.WECHAT
                            -> setUrl(LinkItemUtils.getLinkUrl(LinkItem(linkType, linkUrl, weChatAppId)))
                            else -> {}
                        }
                    }

                    // When data is null, the id, label and image category stay unset. The same
                    // holds for a null group, which leaves only the category unset.
                    data?.run {
                        setId(imageId)
                        setLabel(FileUtils2.joinPaths(label))
                        group?.run { setImageCategory(FileUtils2.joinPaths(category)) }
                    }

                    // Button type 7 is also the value AdPririNexTask always sends. Only in that
                    // case does the show stat carry the ad id and interact type 2, matching the
                    // click stat.
                    if (buttonType == 7) {
                        setAdid(bean.operationOriginId)
                        setAd_interact_type(2)
                    }

                    setResource_place_id(bean.operationId?.toString())
                    setData_source(StatKeyConstants.offlineFlagValue(bean.isOffline))
                    setShow_style(showStyle)
                }?.fire()
            }.onFailure { e ->
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }

    /**
     * Builds and fires a TopicButtonClickUnit for an ad click. The button type is always 7 and the
     * interact type always 2.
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
                    // Unlike the show task, the topic type here is always set, even for link types
                    // outside the four URL-bearing ones. The package fallback takes priority over
                    // it.
                    if (checkPackageFallback(bean.operationInfo)) {
                        setTopic_type(LinkType.PACKAGE_NAME.getIntType())
                    } else {
                        setTopic_type(LinkType.getIntTypeOnlyForWeChatStat(bean.linkType))
                    }
                    setCase(caseType)
                    setButton_type(7)
                    setAdid(bean.operationOriginId)
                    setAd_interact_type(2)

                    bean.run {
                        when (linkType) {
                            LinkType.WEB_VIEW,
                            LinkType.DEEPLINK,
                            LinkType.QUICK_APP -> setUrl(linkUrl)
                            LinkType.WECHAT -> setUrl(
                                LinkItemUtils.getLinkUrl(LinkItem(linkType, linkUrl, weChatAppId))
                            )
                            else -> {}
                        }
                    }

                    data?.run {
                        setId(imageId)
                        setLabel(FileUtils2.joinPaths(label))
                        group?.run { setImageCategory(FileUtils2.joinPaths(category)) }
                    }

                    setResource_place_id(bean.operationId?.toString())
                    setData_source(StatKeyConstants.offlineFlagValue(bean.isOffline))
                    setShow_style(showStyle)
                    setClick_task_id(clickTaskId)
                }?.fire()
            }.onFailure { e ->
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }

    /**
     * Builds and fires a click stat for a game operation. The button type is always 4, and the app
     * id, name and package come from the bean.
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
                        setId(imageId)
                        setLabel(FileUtils2.joinPaths(label))
                        group?.run { setImageCategory(FileUtils2.joinPaths(category)) }
                    }

                    setTopic_type(LinkType.getIntTypeOnlyForWeChatStat(linkType))

                    when (linkType) {
                        LinkType.WECHAT -> {
                            setUrl(LinkItemUtils.getLinkUrl(LinkItem(linkType, url, weChatAppId)))
                        }
                        else -> setUrl(url)
                    }

                    setCase(caseType)
                    setButton_type(4)

                    bean.run {
                        setAdid(appId.toString())
                        setApp_name(appName)
                        setApk_name(appPkg)

                        // A status of 0 or 1 reports interact type 3, and 2 reports 1. Any other
                        // status leaves ad_interact_type unset.
                        when (status) {
                            0,
                            1 -> setAd_interact_type(3)

                            2 -> setAd_interact_type(1)
                        }

                        // For games, the place id comes from operationInfo.operationId, whereas
                        // the ad and content tasks read bean.operationId.
                        setResource_place_id(operationInfo.operationId?.toString())
                        setData_source(StatKeyConstants.offlineFlagValue(isOffline))
                    }

                    setClick_task_id(clickTaskId)
                }?.fire()
            }.onFailure { e ->
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }

    /**
     * Builds and fires a click stat for content operations, with button type 1. It takes the link
     * type and URL as given by the caller rather than from the bean.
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
                    setTopic_type(LinkType.getIntTypeOnlyForWeChatStat(linkType))
                    setCase(caseType)
                    setButton_type(1)
                    // A show style of 8 on the bean is reported as 2, and every other value as 0.
                    setShow_style(if (bean.mShowStyle == 8) 2 else 0)

                    when (linkType) {
                        LinkType.WECHAT -> {
                            setUrl(LinkItemUtils.getLinkUrl(LinkItem(linkType, linkUrl, weChatAppId)))
                        }
                        else -> setUrl(linkUrl)
                    }

                    data?.run {
                        setId(imageId)
                        setLabel(FileUtils2.joinPaths(label))
                        // Unlike the ad and game tasks, content stats also report the group's
                        // transparent value alongside its category.
                        group?.let {
                            setImageCategory(FileUtils2.joinPaths(it.category))
                            setTransparent(it.transparent)
                        }
                    }

                    // Entrance_url is 2 when entranceFlag is true and 1 otherwise.
                    // ContentShowStatTask derives the same field from jumpType.isJumpDefault.
                    setEntrance_url(if (entranceFlag) 2 else 1)
                    setResource_place_id(bean.operationId?.toString())
                    setData_source(StatKeyConstants.offlineFlagValue(bean.isOffline))
                    setRace_item_id(bean.operationInfo.raceItemId)
                    setStay_duration(stayDuration)
                    setSceneid(sceneId)
                    // The card period is attached only for the reportCode260 scene. For other
                    // scenes, including a null sceneId, the field is never set.
                    if (sceneId == StatKeyConstants.reportCode260) {
                        setCard_period(cardPeriod)
                    }
                    setClick_task_id(clickTaskId)
                }?.fire()
            }.onFailure { e ->
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }

    /**
     * Builds and fires a show stat for content operations, with button type 1. The link type comes
     * from jumpType, which may be null.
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
                    // A null jumpType maps to LinkType.INVALID. INVALID is not one of the four
                    // URL-bearing types below, so no URL is set and entrance_url falls back to 1.
                    val linkType: LinkType = jumpType?.linkType ?: LinkType.INVALID
                    setTopic_type(LinkType.getIntTypeOnlyForWeChatStat(linkType))
                    setCase(caseType)
                    setButton_type(1)
                    setShow_style(if (bean.mShowStyle == 8) 2 else 0)

                    when (linkType) {
                        LinkType.WEB_VIEW,
                        LinkType.DEEPLINK,
                        LinkType.QUICK_APP,
                        LinkType.WECHAT
                        -> {
                            // The link type that gates this branch comes from jumpType, but the
                            // non-default URL is built from the bean's own linkType, linkUrl and
                            // weChatAppId. The two link types can differ.
                            setUrl(
                                if (jumpType?.isJumpDefault == true) bean.defaultLinkUrl
                                else LinkItemUtils.getLinkUrl(LinkItem(bean.linkType, bean.linkUrl, bean.weChatAppId))
                            )
                        }
                        else -> {}
                    }

                    data?.run {
                        setId(imageId)
                        setLabel(FileUtils2.joinPaths(label))
                        group?.let {
                            setImageCategory(FileUtils2.joinPaths(it.category))
                            setTransparent(it.transparent)
                        }
                    }

                    setEntrance_url(if (jumpType?.isJumpDefault == true) 2 else 1)
                    setResource_place_id(bean.operationId?.toString())
                    setData_source(StatKeyConstants.offlineFlagValue(bean.isOffline))
                    setRace_item_id(bean.operationInfo.raceItemId)
                    setSceneid(sceneId)
                    if (sceneId == StatKeyConstants.reportCode260) {
                        setCard_period(cardPeriod)
                    }
                }?.fire()
            }.onFailure { e ->
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }
}
