/*
 * Builds locally defined default operation beans for an image group, one builder per
 * ImageOperationType, with createOperation as the dispatch point that picks a builder, passes it
 * the group id and logs the result. Most builders fill an ImageGroupOperation with fixed text and
 * links, an endTime of Long.MAX_VALUE, priority Int.MAX_VALUE and showLimit 999. Several builders
 * read ImageGroupOperationUtil and CommonMMKV while building: show position, reserve status, card
 * style, button background and feature switches. Because of this, the same type can yield
 * differently shaped beans between calls. The object keeps no state besides its log tag, and its
 * builders need no call order.
 */
package com.heytap.pictorial.operation.repo

import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.CalendarNotifyInfo
import com.heytap.pictorial.core.bean.ImageOperationType
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.OperationShowPosition
import com.heytap.pictorial.core.bean.RemindNotifyInfo
import com.heytap.pictorial.core.bean.StatisticUrl
import com.heytap.pictorial.operation._pojo.ActivityNotificationMsgInfo
import com.heytap.pictorial.operation._pojo.ActivityOperationBean
import com.heytap.pictorial.operation._pojo.AdOperationBean
import com.heytap.pictorial.operation._pojo.AtlasBean
import com.heytap.pictorial.operation._pojo.BaseImageOperation
import com.heytap.pictorial.operation._pojo.ContentOperationBean
import com.heytap.pictorial.operation._pojo.FirstStage
import com.heytap.pictorial.operation._pojo.GameNodeDetailInfo
import com.heytap.pictorial.operation._pojo.GameOperationBean
import com.heytap.pictorial.operation._pojo.GameOperationInfo
import com.heytap.pictorial.operation._pojo.ImageGroupOperation
import com.heytap.pictorial.operation._pojo.InteractiveDesktopOperationBean
import com.heytap.pictorial.operation._pojo.MagnetCard
import com.heytap.pictorial.operation._pojo.MembershipOperationBean
import com.heytap.pictorial.operation._pojo.QueryWordInfo
import com.heytap.pictorial.operation._pojo.QueryWordOperationBean
import com.heytap.pictorial.operation._pojo.SecondStage
import com.heytap.pictorial.operation._pojo.SeriesWallpaperGroupOperationBean
import com.heytap.pictorial.operation._pojo.ThirdStage
import com.heytap.pictorial.operation._pojo.VideoOperationBean
import com.heytap.pictorial.operation._pojo.VideoSubInfo
import com.heytap.pictorial.operation._pojo.WallpaperOperationBean
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import operation.image.ImageGroupOperationUtil

object DefaultImageGroupOperationFactory {
    /**
     * Log tag shared by the builders' debug messages and by createOperation's result log.
     */
    private val TAG: String = "DefaultImageGroupOperationFactory"


    /**
     * Fills the ImageGroupOperation inside apply, and sets showStyle from getDefaultStyle before
     * testing it. The magnet card branch below therefore follows whatever style the util returns
     * at build time.
     */
    private fun getContentDefault(imageGroupId: String): ContentOperationBean {
        return ContentOperationBean(operationInfo = ImageGroupOperation().apply {
            // startTime is in seconds: milliseconds are divided by 1000 and then moved 1000
            // seconds back, so the window is already open. For example, 5,000,000 ms gives 5000 -
            // 1000 = 4000.
            startTime = System.currentTimeMillis() / 1000 - 1000
            endTime = Long.MAX_VALUE
            icon =
                "http://photocdn.tv.sohu.com/img/c_lfill,w_540,h_304,g_faces/20210826/vrsa_hor9723734.jpg"
            groupId = imageGroupId
            operationId = 1314520L
            title = "内容运营位_DEFAULT"
            linkUrl = "https://www.jd.com"
            linkType = LinkType.WEB_VIEW
            appName = "YY"
            appPackage = "com.duowan.mobile"
            type = 2
            operationOriginId = "default_operation_origin_id"
            headline = "默认内容运营位"
            buttonCopy = "别点我"
            clickButtonCopy = "默认文案"
            webUrl = "https://www.jd.com"
            appointmentId = 3344520L
            priority = Int.MAX_VALUE
            showLimit = 999
            showStyle = ImageGroupOperationUtil.getDefaultStyle()
            deputyTitle = "副标题——default"
            // Only style 6 gets a three-stage MagnetCard and a debug log. For any other style,
            // magnetCard keeps the value ImageGroupOperation() starts with.
            if (showStyle == 6) {
                magnetCard = MagnetCard(
                    first = FirstStage(
                        title = "最长是八个中文字",
                        icon = "http://photocdn.tv.sohu.com/img/c_lfill,w_540,h_304,g_faces/20210826/vrsa_hor9723734.jpg"
                    ),
                    second = SecondStage(
                        backgroundUrl = "http://photocdn.tv.sohu.com/img/c_lfill,w_540,h_304,g_faces/20210826/vrsa_hor9723734.jpg",
                        title = "我是标题最长八个",
                        subTitle = "我是副标题最长十一个字",
                        buttonCopy = "查看",
                        showInterval = 2
                    ),
                    third = ThirdStage(
                        backgroundUrl = "http://photocdn.tv.sohu.com/img/c_lfill,w_540,h_304,g_faces/20210826/vrsa_hor9723734.jpg"
                    )
                )
                PictorialLog.logDebug(TAG, "内容运营位——[getContentDefault] 初始化了默认磁吸卡片")
            }
        })
    }

    /**
     * Builds the bean in two steps. The operation info is passed to the constructor, then also
     * sets statistic URLs and the reminder on the finished AdOperationBean, because those are bean
     * fields rather than operation info fields.
     */
    private fun getAdDefault(imageGroupId: String): AdOperationBean {
        return AdOperationBean(operationInfo = ImageGroupOperation().apply {
            // Uses the same seconds-based start as the content builder: the current second minus
            // 1000.
            startTime = System.currentTimeMillis() / 1000 - 1000
            endTime = Long.MAX_VALUE
            icon =
                "http://photocdn.tv.sohu.com/img/c_lfill,w_540,h_304,g_faces/20210826/vrsa_hor9723734.jpg"
            groupId = imageGroupId
            operationId = 1314520L
            title = "广告运营位_DEFAULT"
            linkUrl = "https://www.jd.com"
            linkType = LinkType.WEB_VIEW
            appName = "YY"
            appPackage = "com.duowan.mobile"
            type = 2
            operationOriginId = "default_operation_origin_id"
            headline = "默认广告运营位"
            buttonCopy = "别点我"
            clickButtonCopy = "默认文案"
            webUrl = "https://www.jd.com"
            appointmentId = 3344520L
            priority = Int.MAX_VALUE
            showLimit = 999
        }).also {
            // Each reporting list (exposure, exposure end, click) holds a single URL.
            val urls: StatisticUrl = StatisticUrl()
            urls.exposeUrls = listOf("https://exposeurl.com")
            urls.exposeEndUrls = listOf("https://exposeEndurl.com")
            urls.clickUrls = listOf("https://click.com")
            it.statisticUrl = urls
            it.notifyInfo = RemindNotifyInfo.getDefault()

        }
    }

    /**
     * Uses the constructor form of ImageGroupOperation with startTime 0, so no current-time value
     * enters the operation window, unlike the content and ad builders.
     */
    private fun getActivityDefault(imageGroupId: String): ActivityOperationBean {
        //创建线上虚拟运营位数据
        return ActivityOperationBean().apply {
            operationInfo = ImageGroupOperation(
                startTime = 0,
                endTime = Long.MAX_VALUE,
                appointmentId = 1234567,
                groupId = imageGroupId,
                appPackage = "com.tencent.qqlive",
                priority = Int.MAX_VALUE,
                showLimit = 999,
                //按钮文案自定义背景
                bottomButtonImageUrl = when (ImageGroupOperationUtil.getBottomButtonCustomBg(
                    ImageOperationType.ACTIVITY_OP
                )) {
                    // Follows the getBottomButtonCustomBg setting: 1 selects a PNG image, 2 a JSON
                    // resource, and any other value leaves bottomButtonImageUrl null.
                    1 -> "https://static.example/button_bg.png"
                    2 -> "https://static.example/button_bg.json"
                    else -> null
                },
            )
            // beginTime is in milliseconds, unlike the seconds used for startTime. When the
            // activity reserve status is UNRESERVED, the notification begins one hour (3,600,000
            // ms) after now; otherwise it begins one hour before now. For example, now =
            // 10,000,000 gives 13,600,000 or 6,400,000.
            activityNotificationMsgInfo = ActivityNotificationMsgInfo(
                id = 987654321,
                title = "默认活动运营位通知",
                copy = "我是客户端本地人造数据",
                button = "别点我",
                icon = "",
                appUrl = "youku://play?vid=XMTEyMTYyMzQw&source=opposearch&refer=opposearch",
                webUrl = "https://contents.ctrip.com/activitysetupapp/mkt/index/temaimiaosha?sct=mkt-oppo-message&source_from_tag=mkt-oppo-message&source=mkt-oppo-message&ctm=ctm_vactang_scene_416&bid=2&cid=2&pid=86&allianceid=7225&sid=7358285&ouid=ctrip",
                beginTime = if (ImageGroupOperationUtil.getReserveStatus(ImageOperationType.ACTIVITY_OP) == ReserveStatus.UNRESERVED) System.currentTimeMillis() + 60 * 60 * 1000 else System.currentTimeMillis() - 60 * 60 * 1000,
            )
        }
    }

    /**
     * Public; createOperation calls it for SERIES_WALLPAPER. It sets no link or link type, so
     * besides title and button text the bean mainly carries seriesWallpaperId.
     */
    fun getSeriesWallpaperDefault(imageGroupId: String): SeriesWallpaperGroupOperationBean {
        return SeriesWallpaperGroupOperationBean(
            operationInfo = ImageGroupOperation().apply {
                startTime = System.currentTimeMillis() / 1000 - 1000
                endTime = Long.MAX_VALUE
                icon =
                    "https://gd-hbimg.huaban.com/ebbf5155d82135247a6c5c65690586cae112f53c6a247-k0mB1v_fw658webp"
                groupId = imageGroupId
                operationId = 54385863098
                title = "蛇年跨年系列壁纸"
                operationOriginId = ""
                deputyTitle = "锁屏精选系列壁纸推荐"
                buttonCopy = "查看"
                priority = Int.MAX_VALUE
                showLimit = 999
            }, seriesWallpaperId = "59"
        )
    }

    /**
     * Sets the button text through buttonCopyWritingConfig rather than buttonCopy, and keeps the
     * subtitle on the bean rather than as deputyTitle inside the operation info.
     */
    private fun getWallpaperDefault(imageGroupId: String): WallpaperOperationBean {
        return WallpaperOperationBean(
            operationInfo = ImageGroupOperation().apply {
                startTime = System.currentTimeMillis() / 1000 - 1000
                endTime = Long.MAX_VALUE
                icon = ""
                groupId = imageGroupId
                operationId = 54385863098
                title = "壁纸运营位_DEFAULT"
                linkUrl = "https://activity.example/index.html#/index"
                linkType = LinkType.WEB_VIEW
                operationOriginId = ""
                headline = "默认壁纸运营位"
                buttonCopyWritingConfig = "预览"
                priority = Int.MAX_VALUE
                showLimit = 999
            },
            subTitle = "副标题——default"
        )
    }

    /***
     * 创建默认的视频运营位
     */
    private fun getVideoDefault(imageGroupId: String): VideoOperationBean {
        //创建线上虚拟运营位数据
        return VideoOperationBean().apply {
            //视频运行位的显示位置
            val operationShowPosition =
                ImageGroupOperationUtil.getOperationShowPosition(ImageOperationType.VIDEO_OP).let {
                    // An INVALID position from the util falls back to UNDER_TITLE, so
                    // videoInfo.showStyle below is never INVALID.
                    if (it == OperationShowPosition.INVALID) OperationShowPosition.UNDER_TITLE else it
                }
            // Only DETAIL turns showInDetail on; every other position leaves the bean's own
            // default.
            if (operationShowPosition == OperationShowPosition.DETAIL) {
                showInDetail = true
            }
            //预约状态
            val reserveStatus =
                ImageGroupOperationUtil.getReserveStatus(ImageOperationType.VIDEO_OP).let {
                    // An INVALID reserve status is treated as UNRESERVED; the resolved value
                    // becomes videoInfo.subStatus.
                    if (it == ReserveStatus.INVALID) {
                        ReserveStatus.UNRESERVED
                    } else {
                        it
                    }
                }
            // 通知时间：当前时间前一小时
            val notifyTime =
                (if (reserveStatus == ReserveStatus.UNRESERVED) System.currentTimeMillis() else System.currentTimeMillis()) - 60 * 60 * 1000
            //预约push通知
            val calendarNotification =
                CalendarNotifyInfo(
                    id = 98765421,
                    title = "默认活动运营位通知",
                    description = "我是客户端本地人造数据",
                    buttonText = "别点我",
                    appIcon = "",
                    deeplinkUrl = "youku://play?vid=XMTEyMTYyMzQw&source=opposearch&refer=opposearch",
                    webUrl = "https://contents.ctrip.com/activitysetupapp/mkt/index/temaimiaosha?sct=mkt-oppo-message&source_from_tag=mkt-oppo-message&source=mkt-oppo-message&ctm=ctm_vactang_scene_416&bid=2&cid=2&pid=86&allianceid=7225&sid=7358285&ouid=ctrip",
                    beginTime = notifyTime,
                    endTime = notifyTime + 60 * 60 * 1000,
                    force = 1,
                    alertAheadTime = 2
                )

            //推送消息
            activityNotificationMsg = ActivityNotificationMsgInfo(
                id = 98765321,
                title = "默认活动运营位通知",
                copy = "我是客户端本地人造数据",
                button = "",
                icon = "",
                appUrl = "youku://play?vid=XMTEyMTYyMzQw&source=opposearch&refer=opposearch",
                webUrl = "https://contents.ctrip.com/activitysetupapp/mkt/index/temaimiaosha?sct=mkt-oppo-message&source_from_tag=mkt-oppo-message&source=mkt-oppo-message&ctm=ctm_vactang_scene_416&bid=2&cid=2&pid=86&allianceid=7225&sid=7358285&ouid=ctrip",
                beginTime = notifyTime,
                calendarNotifyInfo = calendarNotification
            )


            // The push message and the calendar entry above share notifyTime, which is now minus
            // one hour in milliseconds. The calendar window then lasts one hour from that point.
            // For example, now = 10,000,000 gives begin 6,400,000 and end 10,000,000.
            videoInfo = VideoSubInfo(
                resourceId = "123456",
                resourceName = "默认影视运营位",
                videoDp = "yoli://yoli.com.loading?realDeepLink=yoli%3A%2F%2Fyoli.com.direct%2Fyoli%2Flongvideo%2Fvideodetail%3FlinkValue%3D664501019044466688%26showSplashAd%3D0%26datawarning%3D1%26openFrom%3Dscreenoff_CT_xglcMJS_DP_mh&swl=1",
                subStatus = reserveStatus,
                showStyle = operationShowPosition,
                horizontalIcon = "http://photocdn.tv.sohu.com/img/c_lfill,w_540,h_304,g_faces/20210826/vrsa_hor9723734.jpg",
                briefDesc = "一句话短评",
                score = "9.2",
                label = "美国 | 动作 | 凯文·史派西"
            )
            // The operation info links to the same deep link string as videoInfo.videoDp, opened
            // with LinkType.DEEPLINK rather than a web view. Its startTime is 0, as in the
            // activity builder.
            operationInfo = ImageGroupOperation(
                startTime = 0,
                endTime = Long.MAX_VALUE,
                icon = "http://photocdn.tv.sohu.com/img/c_lfill,w_540,h_304,g_faces/20210826/vrsa_hor9723734.jpg",
                title = "影视标题",
                linkUrl = "yoli://yoli.com.loading?realDeepLink=yoli%3A%2F%2Fyoli.com.direct%2Fyoli%2Flongvideo%2Fvideodetail%3FlinkValue%3D664501019044466688%26showSplashAd%3D0%26datawarning%3D1%26openFrom%3Dscreenoff_CT_xglcMJS_DP_mh&swl=1",
                linkType = LinkType.DEEPLINK,
                appointmentId = 6485208592,
                groupId = imageGroupId,
                priority = Int.MAX_VALUE,
                showLimit = 999,
                deputyTitle = "影视副标题",
                //按钮文案自定义背景
                bottomButtonImageUrl = when (ImageGroupOperationUtil.getBottomButtonCustomBg(
                    ImageOperationType.VIDEO_OP
                )) {
                    // Same 1 / 2 / other mapping as getDefaultUrl, written inline for VIDEO_OP.
                    1 -> "https://static.example/button_bg.png"
                    2 -> "https://static.example/button_bg.json"
                    else -> null
                },
            )
        }
    }

    /**
     * Unlike the other builders, this one uses no ImageGroupOperation. The group id goes in
     * mGroupId, the show cap in frequencyShowLimit, and the list holds a single query word.
     */
    private fun getQueryWordOperationDefault(imageGroupId: String): QueryWordOperationBean {
        return QueryWordOperationBean(
            mGroupId = imageGroupId,
            priority = Int.MAX_VALUE,
            transparent = "",
            queryWordList = listOf(
                QueryWordInfo(
                    queryWord = "默认搜索关键字", webUrl = "https://www.baidu.com"
                )
            ),
            frequencyShowLimit = 999
        )
    }

    /**
     * Public; createOperation calls it for IMAGE_SET. The group id is set through apply after
     * construction rather than passed to the constructor, and entryIcon is null.
     */
    fun createAtlasOperation(imageGroupId: String): AtlasBean {
        return AtlasBean(
            atlasId = "888888",
            name = "我是本地默认图集的名字",
            entryIcon = null,
            desc = "客户端本地造的图集",
        ).apply {
            groupId = imageGroupId
        }

    }

    /**
     * 创建默认的游戏运营位
     */
    fun getGameDefault(imageGroupId: String): GameOperationBean {
        // Builds a game bean whose gameInfo is one of two GameOperationInfo objects, chosen by the
        // isGameDownloadReserve switch. Node details are added only when isOperationNodeState is
        // on, via an early return from this apply block.
        return GameOperationBean().apply {
            // 显示位置无效时默认为图片底部按钮
            val operationShowPosition =
                ImageGroupOperationUtil.getOperationShowPosition(ImageOperationType.GAME_OP)
            // An INVALID position falls back to IMAGE_BOTTOM_BUTTON here, whereas the video
            // builder falls back to UNDER_TITLE. The same resolved value goes into both info
            // objects.
            val showStyle =
                if (operationShowPosition == OperationShowPosition.INVALID) OperationShowPosition.IMAGE_BOTTOM_BUTTON else operationShowPosition
            if (showStyle == OperationShowPosition.DETAIL) {
                showInDetail = true
            }
            // With the gift switch on, both candidate infos get giftId 1234; otherwise both get
            // null. Whichever one is picked carries the same gift id.
            val giftId: Long? = if (CommonMMKV.isGameGiftSwitch) 1234 else null
            val gameOperationInfo = GameOperationInfo(
                appName = "京东京东京东(好好好)",
                appPkg = "com.jingdong.app.mall",
                appId = 3818,
                status = 2,
                showStyle = showStyle,
                versionName = "0.0.0.1",
                developer = "米公司啦啦啦",
                permissions = "fjifejai",
                privacyJump = "fiwogjfsiop",
                descUrl = "https://www.hao123.com",
                dpUrl = "https://www.baidu.com",
            )
            // For the reservation info, status is 1 when the game reserve status is RESERVED and 0
            // for any other value, including INVALID. The download info uses a fixed status of 2.
            val reservedGameInfo = GameOperationInfo(
                appName = "预约应用（不好不好）",
                appPkg = "com.popstar27.nearme.gamecenter",
                appId = 11120931,
                status = if (ImageGroupOperationUtil.getReserveStatus(ImageOperationType.GAME_OP) == ReserveStatus.RESERVED) 1 else 0,
                showStyle = showStyle,
                versionName = "0.0.0.1",
                developer = "beijing",
                trackId = "21489815",
                dpUrl = "https://www.baidu.com",
            )
            gameOperationInfo.giftId = giftId
            reservedGameInfo.giftId = giftId
            // true selects the download info (status 2); false selects the reservation info.
            gameInfo = if (CommonMMKV.isGameDownloadReserve) gameOperationInfo else reservedGameInfo
            // Runs after gameInfo is assigned. It rewrites only gameOperationInfo's package and
            // name, depending on isSupportCloudGame(); the reservation info keeps its constructor
            // values.
            gameOperationInfo.appPkg =
                if (!isSupportCloudGame()) "com.jingdong.app.mall" else "com.netease.nshm.nearme.gamecenter"
            gameOperationInfo.appName = if (!isSupportCloudGame()) "京东京东京东(好好好)" else "逆水寒"
            val icon = "https://magazine.example/icon.png"
            // The icon URL goes to buttonCopyWritingConfig only when isGameTitleBoxCardBreakIcon
            // is on, otherwise null. The same icon value is reused as the node image for node type
            // 0 below.
            val buttonCopywritingBg =if(CommonMMKV.isGameTitleBoxCardBreakIcon){
               icon
            }  else null
            // showStyle here is the card style from getDefaultStyle, which is separate from the
            // show position stored in the GameOperationInfo objects.
            operationInfo = ImageGroupOperation(
                startTime = 0,
                endTime = Long.MAX_VALUE,
                icon = "http://photocdn.tv.sohu.com/img/c_lfill,w_540,h_304,g_faces/20210826/vrsa_hor9723734.jpg",
                title = "游戏运营位_DEFAULT",
                linkUrl = "https://ads.example/landingpage.html",
                linkType = LinkType.WEB_VIEW,
                appointmentId = 648508592,
                groupId = imageGroupId,
                appPackage = "com.duowan.mobile",
                priority = Int.MAX_VALUE,
                showLimit = 999,
                //按钮文案自定义背景  壁纸俯视
                bottomButtonImageUrl = when (ImageGroupOperationUtil.getBottomButtonCustomBg(
                    ImageOperationType.GAME_OP
                )) {
                    1 -> "https://static.example/button_bg.png"
                    2 -> "https://static.example/button_bg.json"
                    else -> null
                },
                buttonCopyWritingConfig = buttonCopywritingBg,
                // 卡片样式
                showStyle = ImageGroupOperationUtil.getDefaultStyle()
            )
            // Card style 6 gets a MagnetCard whose stages are passed by position (first, second,
            // third). The !! follows the assignment of operationInfo just above.
            if (operationInfo?.showStyle == 6) {
                operationInfo!!.magnetCard = MagnetCard(
                    FirstStage(
                        title = "first stage",
                        icon = "http://photocdn.tv.sohu.com/img/c_lfill,w_540,h_304,g_faces/20210826/vrsa_hor9723734.jpg"
                    ),
                    SecondStage(
                        backgroundUrl = "https://static.example/magnet_card_bg.jpg",
                        title = "我是标题最长八个",
                        subTitle = "我是副标题最长十一个字",
                        buttonCopy = "buttonCopy",
                        showInterval = 1
                    ),
                    ThirdStage(
                        backgroundUrl = "http://photocdn.tv.sohu.com/img/c_lfill,w_540,h_304,g_faces/20210826/vrsa_hor9723734.jpg"
                    )
                )
                PictorialLog.logDebug(TAG, "游戏运营位——[getGameDefault] 初始化了默认磁贴卡片")
            }

            //副标题
            operationInfo!!.deputyTitle = "副标题——default"

            // When the node switch is off, the block ends here. nodeDetailInfo then keeps the
            // bean's default, while the deputy title set above is already in place.
            if (!CommonMMKV.isOperationNodeState) return@apply

            // 过节点
            val nodeImageType = ImageGroupOperationUtil.getOperationNodeImageType(ImageOperationType.GAME_OP)
            // Node image type 0 reuses the icon URL, and any other type uses a GIF URL. The node
            // is effective from build time with no end, since effectiveTimeEnd is Long.MAX_VALUE.
            nodeDetailInfo = GameNodeDetailInfo(
                nodeImagePath = when (nodeImageType) {
                    0 -> icon
                    else -> "https://img.example/node.gif"
                },
                nodeTitle = "人工干预节点节点啊啊啊啊啊啊啊啊啊啊啊啊",
                nodeButtonTitle = "领取",
                imageType = nodeImageType,
                effectiveTimeBegin = System.currentTimeMillis(),
                effectiveTimeEnd = Long.MAX_VALUE,
            )

        }
    }

    /**
     * Description 默认创建线下虚拟运营位数据
     */
    private fun getInteractiveDesktopDefault(
        imageGroupId: String
    ): InteractiveDesktopOperationBean {
        // Only DETAIL sets showInDetail, and an INVALID position is not remapped here. showStyle
        // is fixed to IMAGE_BOTTOM_BUTTON whatever position the util returns.
        return InteractiveDesktopOperationBean().apply {
            if (ImageGroupOperationUtil.getOperationShowPosition(ImageOperationType.INTERACTIVE_DESKTOP) == OperationShowPosition.DETAIL
            ) {
                showInDetail = true
            }
            // Unlike the other builders, the button background comes from the shared getDefaultUrl
            // helper, keyed by INTERACTIVE_DESKTOP.
            operationInfo = ImageGroupOperation(
                startTime = 0,
                endTime = Long.MAX_VALUE,
                title = "互动桌面运营位_DEFAULT",
                appointmentId = 1314520,
                groupId = imageGroupId,
                appName = "互动桌面",
                appPackage = "com.oplus.ipspace",
                priority = Int.MAX_VALUE,
                showLimit = 999,
                bottomButtonImageUrl = getDefaultUrl(ImageOperationType.INTERACTIVE_DESKTOP),
            )
            // 卡片样式
            showStyle = OperationShowPosition.IMAGE_BOTTOM_BUTTON
            roleId = "10001"
        }
    }

    /**
     * Maps a type's custom-background setting to a URL: 1 gives a PNG, 2 a JSON resource, and any
     * other value gives null. Only the interactive desktop builder calls it; the activity, video
     * and game builders repeat the same mapping inline.
     */
    private fun getDefaultUrl(type: ImageOperationType): String? {
        return when (ImageGroupOperationUtil.getBottomButtonCustomBg(type)) {
            1 -> "https://static.example/button_bg.png"
            2 -> "https://static.example/button_bg.json"
            else -> null
        }

    }

    /**
     * Links through a deep link and keeps its subtitle on the bean. No icon, app package or button
     * text is set on the operation info.
     */
    private fun getMembershipDefault(imageGroupId: String): MembershipOperationBean {
        return MembershipOperationBean().apply {
            operationInfo = ImageGroupOperation().apply {
                groupId = imageGroupId
                title = "默认会员标题"
                startTime = 0
                endTime = Long.MAX_VALUE
                linkUrl = "ucvip://vip.example/vipMain?html=https://h5.example/customPhoneCase/index.html"
                linkType = LinkType.DEEPLINK
                priority = Int.MAX_VALUE
                showLimit = 999
            }
            subTitle = "默认会员副标题"
        }
    }

    /**
     * Dispatches on type to the matching builder and returns its bean, or null for types without a
     * case. The apply runs on the nullable result, so a null return is still logged: an unhandled
     * type logs "operation: null".
     */
    fun createOperation(
        type: ImageOperationType,
        groupId: String
    ): BaseImageOperation? {
        return when (type) {
            ImageOperationType.GAME_OP -> getGameDefault(groupId)
            ImageOperationType.AD_OP -> getAdDefault(groupId)
            ImageOperationType.CONTENT_OP -> getContentDefault(groupId)
            ImageOperationType.ACTIVITY_OP -> getActivityDefault(groupId)
            ImageOperationType.VIDEO_OP -> getVideoDefault(groupId)
            ImageOperationType.WALLPAPER_OP -> getWallpaperDefault(groupId)
            ImageOperationType.SERIES_WALLPAPER -> getSeriesWallpaperDefault(groupId)
            ImageOperationType.QUERY_WORD -> getQueryWordOperationDefault(groupId)
            // IMAGE_SET returns an AtlasBean, the only result here built without priority or
            // showLimit.
            ImageOperationType.IMAGE_SET -> createAtlasOperation(groupId)
            ImageOperationType.MEMBER_SHIP -> getMembershipDefault(groupId)
            ImageOperationType.INTERACTIVE_DESKTOP -> getInteractiveDesktopDefault(groupId)
            else -> null
        }.apply {
            PictorialLog.logDebug(
                TAG,
                "[getDefault] type: $type, operation: $this"
            )
        }
    }

}
