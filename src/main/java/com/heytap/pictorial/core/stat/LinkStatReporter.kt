/*
 * Turns the extras of a finished detail or web page Intent into one statistics event and fires it.
 * reportLinkNewWeb reads every extra up front, maps the referer string to a scene number, then
 * fills a LinkNewWebUnit field by field: ids, scene, refer and transparent text, card type, scroll
 * flags, page type and durations, subscription and tracking values. reportLinkWebview does the
 * same for a LinkWebviewUnit with a much smaller set of fields. Both first check whether they run
 * on the main looper. There, the build-and-fire step is wrapped in an Rx Single subscribed on the
 * coroutine IO dispatcher; on any other thread the same steps run inline. The two private helpers
 * choose between values from the wallpaper service and values stored on the card, depending on
 * whether the service reports the image as present.
 */
package com.heytap.pictorial.core.stat

import android.content.Intent
import android.os.Looper
import android.text.TextUtils
import app.ralraren.VersionController
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.FocusArticleList
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.MusicCardData
import com.heytap.pictorial.core.bean.PullScene
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.getTransparentText
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.push.PushNotificationMessage
import com.heytap.pictorial.stats.units.category10000.LinkNewWebUnit
import com.heytap.pictorial.stats.units.category10000.LinkWebviewUnit
import com.heytap.pictorial.utils.FileUtils2 as FileUtils
import com.heytap.pictorial.utils.PictorialDataUtils
import com.heytap.pictorial.utils.UIControlUtil
import com.heytap.pictorial.utils.UrlUtils
import com.heytap.pictorial.wallpaper._api.WallpaperService
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.stats.ColumnStats
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor
import kotlin.jvm.JvmStatic
import org.json.JSONObject

/**
 * Holds no fields, so every call works only from the Intent passed in and from the shared services
 * it queries; calls do not affect each other.
 */
object LinkStatReporter {

    /**
     * Builds and fires the detail-page event. All extras except from_scene are read on the calling
     * thread before any thread hop. The lambda captures these locals plus the Intent itself, which
     * is read again for the from_scene override.
     */
    @JvmStatic
    fun reportLinkNewWeb(intent: Intent) { // category 10000
        // This imageId comes from the Intent and is distinct from picInfo.imageId. It replaces id
        // in the focus-article case and keys the transparent-text lookup when the referer is
        // empty.
        val imageId = intent.getStringExtra("imageId")
        val url = intent.getStringExtra("url")
        val stayDuration = intent.getLongExtra("stayDuration", 0)
        val loadingDuration = intent.getIntExtra("loadingDuration", 0)
        // A missing loadingStatus extra counts as success (1); only an explicit false gives 0, and
        // only then is error_code reported later.
        val loadingStatus = if (intent.getBooleanExtra("loadingStatus", true)) 1 else 0
        val webviewErrorCode = intent.getIntExtra("webview_error_code", 0)
        val picInfo = intent.getParcelableExtra<BasePictorialData>("pic_info")
        // The referer is read under the key "0". A known value selects from_scene below; when it
        // is null or empty, the wallpaper-based refer logic runs instead.
        val referer = intent.getStringExtra("0")
        val commNum = intent.getIntExtra("comm_num", 0)
        val channelType = intent.getIntExtra("key_detail_channel_type", 0)
        val isCeiling = if (intent.getBooleanExtra("key_detail_is_ceiling", false)) 1 else 0
        val isFlingUp = if (intent.getBooleanExtra("key_detail_is_fling_up", false)) 1 else 0
        // A linkPairId of 2 takes a separate path later: page_type becomes 2, and no durations,
        // status or comment count are set on the unit.
        val linkPairId = intent.getIntExtra("linkpairid", 0)
        val belongInfo = intent.getStringExtra("belong_info")
        // A missing headshape extra is reported as -1 unchanged.
        val headShape = intent.getIntExtra("headshape", -1)
        // Defaulting to the empty string lets the later isNotEmpty check skip JSON parsing when
        // the extra is absent.
        val detailExtraJsonString = intent.getStringExtra("detail_extra_json_string")?: ""
        // pageType is a var because -1, the missing value, is later replaced by a guess from the
        // url.
        var pageType = intent.getIntExtra("page_type", -1)
        val operationType = intent.getIntExtra("operation_type", -1)
        // Together with isInPanel, this decides which from_scene family is used. At most 1 page
        // outside a panel uses the 0/5/6 set; anything else uses the 1 to 4 set.
        val fragmentListSize = intent.getIntExtra(
            "fragment_list_size", 0)

        // 从下拉续刷视频浮窗进入的 好文详情页
        val isFromSceneVideoFeed = intent.getBooleanExtra("key_detail_from_scene_video_feed", false)
        // 从局部刷新进入的 好文详情页
        val isFromScenePartialFeed = intent.getBooleanExtra("key_detail_from_scene_partial_feed", false)
        // The H5 check looks at the card's webUrl, not at the url extra read above; a null card
        // passes null.
        val isH5 = UrlUtils.isValidUrl("H5DetailStat", picInfo?.webUrl)// H5 link

        val isInPanel = intent.getBooleanExtra("key_detail_is_in_panel", false)

        // Holds the scene number mapped from the referer. Inside the run block below, the
        // unqualified name still resolves to this local, because locals take precedence over
        // members of the implicit receiver. Only this.from_scene reaches the unit's field.
        var from_scene = 0
        PictorialLog.logDebug("H5DetailStat", " before refer : $referer")
        val streamActivityTab = intent.getIntExtra("link_new_web_default_tab", 0)
        val streamActivityStatus = intent.getIntExtra("link_new_web_completion", 0)
        // A page scene of 0, the missing value, is never written to the unit.
        val pageScene = intent.getIntExtra("link_new_web_page_scene", 0)

        // This local also shadows the unit's field of the same name inside run, so the read there
        // gets the Intent value.
        val subscription_id = intent.getLongExtra("subscription_id", 0L)
        val subscription_status = intent.getIntExtra("subscription_status", 0)


        // The pull scene comes from the pull_scene extra and the group type from the card.
        // Together they form the lookup key for the transparent image info.
        val pullSceneDefault = intent.getIntExtra("pull_scene", PullScene.DEFAULT.type)
        // Despite its name, pullScene holds the card's groupType, falling back to GroupType.NORMAL
        // without a card. The pull_scene extra lives in pullSceneDefault. Both go into the
        // transparent lookup key.
        val pullScene = picInfo?.groupType ?: GroupType.NORMAL.type
        val label = intent.getStringExtra("label")
        val docId = intent.getStringExtra("docId")
        val source = intent.getStringExtra("source")
        // Maps each known referer to a scene number; an unknown, null or empty referer leaves 0.
        // Two referers share 12, and that value later selects the push message content.
        if ("mag_pic_page" == referer) {
            // 来源于杂志页
            from_scene = 4
        } else if ("topic_page" == referer) {
            // 来源于图片页的topic列表
            from_scene = 2
        } else if ("slide_double_stream" == referer) {
            from_scene = 35
        } else if ("atlas_pic_page" == referer) {
            // 来源于图片页的图集列表
            from_scene = 8
        } else if ("history_pic_page" == referer) {
            from_scene = 7
        } else if ("recommend_pic_page" == referer) {
            // 来源于图片页的recommend列表
            from_scene = 9
        } else if ("search_content" == referer) {
            // 来源于搜索页列表
            from_scene = 14
        } else if ("featured_column" == referer) {
            // 来源于专题页
            from_scene = 15
        }  else if ("push_pic_page" == referer) {
            from_scene = 12
        } else if ("pictorial_detail_from_push" == referer) {
            // 来源于推送详情页
            from_scene = 12
        } else if ("theme_content_detail" == referer) {
            // 来源于主题内容详情页
            from_scene = 31
        } else if ("theme_content_item" == referer) {
            // 来源于主题内容详情页list列表
            from_scene = 30
        } else if ("continue_read_float" == referer) {
            from_scene = 18
        } else if ("subscribe_manage_past" == referer) {
            // 来源于订阅管理
            from_scene = 32
        } else if ("media_pic_page" == referer) {
            from_scene = 5
        } else if ("pictorial_detail_webpage" == referer) {
            from_scene = 1
        }

        // Any exception while reading the push message extra is swallowed and leaves pushMessage
        // null. The content field then becomes null instead of the whole report failing.
        var pushMessage: PushNotificationMessage? = null
        try {
            pushMessage = intent.getParcelableExtra<PushNotificationMessage>("pushMessage")
        } catch (e: Exception) {
        }

        // A nonzero value also causes DETAIL_OPEN_FROM to be reported as openfrom.
        val dpJump =
            intent.getIntExtra("DETAIL_DP_JUMP", 0) //whether info from dp jump link
        val detailOpenFrom = intent.getStringExtra("DETAIL_OPEN_FROM")

        // info is only logged and is not put on the unit.
        val info = picInfo?.displayContent
        PictorialLog.logDebug("H5DetailStat", "[statLinkNewWeb] info: $info")
        PictorialLog.logDebug("H5DetailStat",
            "[statLinkNewWeb] dpJump: $dpJump, openFrom: $detailOpenFrom")
        // For theme content cards the theme id is only logged here; the unit gets it in the
        // pictype chain.
        if (picInfo?.isThemeContent == true) {
            val themeContentId: Long? = picInfo.jsonData?.cardPromoteInfo?.themeContent?.themeContentId
            PictorialLog.logInfo("H5DetailStat", "[statLinkNewWeb] ThemeContent id: $themeContentId, stat LinkNewWebUnit")
        }

        // Compares loopers to decide whether the build must leave the main thread.
        val isUiThread = Looper.getMainLooper() == Looper.myLooper()
        if (isUiThread)
            // On the main thread the build is deferred into a Single subscribed on Dispatchers.IO
            // through asScheduler. subscribe() has no consumer, so the returned Result is dropped
            // and failures show only through the onFailure log.
            Single.fromCallable<Result<Unit?>> {
                runCatching {
                    // Creates the unit by reflection through its primary constructor. call() with
                    // no arguments needs a constructor without required parameters. If there is no
                    // primary constructor, statUnit is null and every later step, fire included,
                    // is skipped.
                    val statUnit = LinkNewWebUnit::class.primaryConstructor?.call()
                    // Runs before any field is set, so the unit's id and category are in place
                    // before the values below.
                    statUnit?.initStatIdAndCategory()
                    statUnit?.run {
                        // For a pure focus-article card, the id is the group ids of all its focus
                        // articles joined with underscores: groups a, b and c give "a_b_c". Any
                        // null link in that chain yields null. Otherwise the card's own imageId is
                        // used.
                        var id = if (picInfo?.isPureFocusArticleCard() == true) {
                            FocusArticleList.from(picInfo)?.get()
                                ?.focusArticleCards?.map { it.groupId }?.toMutableList()
                                ?.joinToString("_")
                        } else {
                            picInfo?.imageId
                        }

                        // Becomes true when the detail JSON names a non-empty combination id. This
                        // lets the card be treated as a focus-article card in the pictype chain
                        // even when picInfo does not say so.
                        var isGroupExist = false
                        if (detailExtraJsonString.isNotEmpty()) {
                            // A malformed JSON string makes this constructor throw JSONException,
                            // which runCatching catches. The whole event is then dropped and only
                            // the error is logged.
                            val extraJson = JSONObject(detailExtraJsonString)
                            // optString returns an empty string for a missing key and optInt
                            // returns 0, so an absent position counts as position 0.
                            val combinationId: String = extraJson.optString("focus_combination_id")
                            val polymerId: String = extraJson.optString("focus_polymer_id")
                            val child_list_position: Int = extraJson.optInt("focus_article_child_group_list_position")
                            isGroupExist = combinationId.isNotEmpty()

                            // split always returns at least one piece, so with position 0 the
                            // first branch applies. Example: "x_y" with position 1 gives id = the
                            // Intent's imageId. Only a position outside the pieces, such as -1 or
                            // 2 here, falls through to the combination id.
                            val child_list = combinationId.split("_")
                            val outerGroupId: String = extraJson.optString("focus_outer_group_id")
                            // 好文详情中 一级好文卡 默认的展示是 combinationId 子图列表第0个的详情页面 imageId和combinationId都需要保存
                            if (child_list.isNotEmpty() && child_list_position >= 0 && child_list_position < child_list.size) {
                                // 不带ext一级好文卡的情况
                                id = imageId
                            } else if (combinationId.isNotEmpty()) {
                                // 带ext一级好文卡的情况
                                id = combinationId
                            }

                            // polymer_id is written only when the JSON has a non-empty value, so
                            // otherwise the unit keeps its default.
                            if (polymerId.isNotEmpty()) this.polymer_id = (polymerId)
                        }

                        // The label and id read on the right below are the locals, which win over
                        // same-named unit members.
                        this.groupId = picInfo?.groupId
                        this.label = label
                        this.id = id
                        // Called after groupId, label and id are on the unit, so it can see them.
                        // Fields assigned after it, such as imageCategory, url and channel,
                        // overwrite any same-named values it sets.
                        ColumnStats.fillLinkNewWebColumn(picInfo, this)
                        // A null card or group passes a null category to the mapping.
                        this.imageCategory = FileUtils.getImageCategory(picInfo?.group?.category)
                        this.url = url
                        this.channel = channelType
                        PictorialLog.logDebug(
                            "H5DetailStat",
                            "id:${this.id}, imageCategory:$imageCategory, channel:$channel, url:$url"
                        )

                        // 不是从好文详情页来的
                        if (fragmentListSize <= 1 && !isInPanel) {
                            // Single-page case. Referer slide_double_stream (local 35) reports 6.
                            // Otherwise 5 is reported only for a card from pull scene 0 that has
                            // subscribeInfo and was not opened from the magazine page; everything
                            // else, including a null card, reports 0.
                            if (from_scene == 35) {
                                this.from_scene = 6
                            } else if (picInfo == null || picInfo.group?.pullScene != 0 || picInfo.group?.subscribeInfo == null || picInfo.referer == "mag_pic_page") {
                                this.from_scene = (0) //其他
                            } else {
                                this.from_scene = (5) // 订阅入口
                            }
                        } else {
                            // Multi-page or in-panel case. The checks run in this order, so an H5
                            // card reports 4 even when a feed flag is also set, and neither flag
                            // gives 1.
                            if (isH5) {
                                this.from_scene = (4) // H5链接
                            } else if (isFromSceneVideoFeed) {
                                this.from_scene = (2) // 来自短视频信息流
                            } else if (isFromScenePartialFeed) {
                                this.from_scene = (3) // 局部刷新详情页面
                            } else {
                                this.from_scene = (1) // 好文详情页
                            }

                            // When both flags are set, the video feed value 2 has already won
                            // above; this only logs the case.
                            if (isFromSceneVideoFeed && isFromScenePartialFeed) {
                                PictorialLog.logDebug("H5DetailStat","[statLinkNewWeb] isFromSceneVideoFeed and isFromScenePartialFeed are both true, someThing wrong!")
                            }
                        }
                        // A positive from_scene extra overrides whatever was chosen above. Zero, a
                        // negative value or a missing extra keeps the derived value.
                        if (intent.getIntExtra("from_scene", 0) > 0) {
                            this.from_scene = (
                                intent.getIntExtra(
                                    "from_scene",
                                    0
                                )
                            )
                        }
                        // With a referer, refer is the referer-mapped local number as text, not
                        // the unit's from_scene just computed. Example: "topic_page" gives "2",
                        // and an unmapped referer gives "0".
                        if (!TextUtils.isEmpty(referer)) {
                            this.refer = from_scene.toString()
                            // Local 1 comes only from pictorial_detail_webpage, and it takes the
                            // transparent text only under the 10 UI style.
                            val isOldNoLockScreenView = UIControlUtil.is10UIStyle() && from_scene == 1
                            if (from_scene == 4 || from_scene == 5 || from_scene == 8 || from_scene == 9 ||
                                from_scene == 32 || from_scene == 35 ||
                                isOldNoLockScreenView || from_scene == 0
                            ) {
                                // Taken from the card's own transparent text; a null card sets
                                // null.
                                this.transparent =
                                    picInfo?.getTransparentText()
                            }
                            // Compares the refer string just written, so both push referers, which
                            // map to 12, attach the push message content.
                            if (this.refer == "12") {
                                this.content = pushMessage?.content
                                PictorialLog.logDebug(
                                    "H5DetailStat",
                                    "content:$content"
                                )
                            }
                        } else {
                            // Without a referer, refer becomes "3" or "4", and the wallpaper
                            // service supplies the text group and transparent values.
                            var txtGroupId: String? = ""
                            // Looked up by the card's own imageId, pullScene and groupType; no
                            // card gives a null imageInfo.
                            val imageInfo: BasePictorialData? = picInfo?.let {
                                PictorialDataProxy.impl.getImageInfo(
                                    UniqueImageKey.createImageKey(
                                        it.imageId,
                                        it.pullScene,
                                        it.groupType
                                    )
                                )
                            }
                            // Obtained from the router by path. A result that is not a
                            // WallpaperService becomes null, and both helpers then fall back to
                            // the card's stored values.
                            val wallpaperService =
                                ReadyGate.awaitInstance().build("/pictorial/wallpaper").navigation() as? WallpaperService
                            // With no imageInfo, or one without a group id, an empty string is
                            // passed to the service.
                            val textInfo = wallpaperService?.getCurrentBrightScreenTextInfo(imageInfo?.groupId?:"")
                            // This local shadows the unit's transparent field and starts from the
                            // service's screen transparent value, or "" when there is none.
                            var transparent: String? = textInfo?.screenTransparent ?: ""
                            txtGroupId = textInfo?.textGroupId ?: ""
                            // Outside the first decoupling version with stored location 2, refer
                            // is "4" and txt_groupid is left unset. Every other case reports refer
                            // "3" with a txt_groupid from resolveTextGroupId.
                            if (!VersionController.getInstance().isFirstDecouplingVersion()) {
                                if (CommonMMKV.notDecouplingVersionCurLocation == 2) {
                                    this.refer = "4"
                                } else {
                                    this.refer = "3"
                                    txtGroupId = resolveTextGroupId(
                                        wallpaperService,
                                        imageInfo,
                                        txtGroupId
                                    )
                                    this.txt_groupid = txtGroupId
                                }
                            } else {
                                this.refer = "3"
                                txtGroupId = resolveTextGroupId(wallpaperService, imageInfo, txtGroupId)
                                this.txt_groupid = txtGroupId
                            }

                            // Transparent text is recomputed only when the intent carried an
                            // imageId. It is looked up with the pull scene and the card's group
                            // type.
                            if (imageId != null) {
                                // This key differs from the one at the imageInfo lookup: it uses
                                // the Intent's imageId, the pull_scene extra and the card's
                                // groupType.
                                val transparentImageInfo: BasePictorialData? =
                                    PictorialDataProxy.impl
                                        .getImageInfo(
                                            UniqueImageKey.createImageKey(
                                                imageId,
                                                pullSceneDefault,
                                                pullScene
                                            )
                                        )
                                // If the card has a bright-screen transparent value,
                                // resolveTransparent decides. If not but lightScreenTransparent is
                                // set, resolveTransparent decides as well. Only when both are
                                // empty is getTransparentText used, which gives null when no info
                                // was found.
                                transparent = if (transparentImageInfo?.group?.jsonData
                                        ?.brightScreenText?.screenTransparent.isNullOrEmpty()
                                ){
                                    if (transparentImageInfo?.lightScreenTransparent.isNullOrEmpty()){
                                        transparentImageInfo?.getTransparentText()
                                    } else {
                                        resolveTransparent(wallpaperService, transparentImageInfo, transparent)
                                    }
                                } else {
                                    resolveTransparent(wallpaperService, transparentImageInfo, transparent)
                                }

                                this.transparent = transparent
                                PictorialLog.logInfo(
                                    "H5DetailStat",
                                    "is not FirstDecouplingVersion,transparent=$transparent"
                                )
                            }
                        }
                        // Here transparent names the unit's field, since the local of that name
                        // lives only in the else block above.
                        PictorialLog.logDebug(
                            "H5DetailStat",
                            "refer:$refer,transparent:$transparent"
                        )
                        // pictype comes from the first matching card kind, so the order of checks
                        // matters. For example, an app card reports 1 even when a later check
                        // would also match.
                        if (picInfo?.isAppCard == true) {
                            // 应用类型
                            this.pictype = 1
                        } else if (picInfo?.isRankingLightAppCard() == true) {
                            // 应用榜单类型
                            val rankingListRankType = picInfo.group?.jsonData?.adExtraInfo
                                ?.extInfo?.rankingList?.rankType
                            // Rank type 1 reports 2 and rank type 2 reports 4. Any other value,
                            // including a missing ranking list, reports -1.
                            when (rankingListRankType) {
                                1 -> {
                                    this.pictype = 2
                                }

                                2 -> {
                                    this.pictype = 4
                                }

                                else -> {
                                    this.pictype = -1
                                }
                            }
                        } else if (picInfo?.group?.isWeatherCard == true) {
                            // 天气卡片
                            this.pictype = 17
                        } else if (picInfo?.isCardContainsFocusArticle() == true || isGroupExist ) {
                            // 好文卡
                            if (picInfo?.isMixFocusArticleFirstPage() == true) {
                                // 混合一级好文卡 当做 普通图片卡来上报
                                this.pictype = 0
                            } else if (picInfo?.isColumnCover == true) {
                                // 好文专题卡 当做 普通图片卡来上报
                                this.pictype = 0
                            } else {
                                // Only a focus-article card reported as 22 carries operation_type.
                                // Mixed first pages and column covers report 0 without it.
                                this.pictype = 22
                                this.operation_type = operationType
                            }
                        } else if (picInfo?.isMusicCard() == true) {
                            // 音乐卡
                            this.pictype = 19
                            // music_id and music_title are written only when the card has music
                            // data; otherwise the unit keeps its defaults.
                            val musicCardData =
                                picInfo.musicCardData
                            if (musicCardData != null) {
                                this.music_id = musicCardData.itemId
                                this.music_title = musicCardData.name
                            }
                        } else if (picInfo?.isLightAppAD() == true) {
                            // 快应用
                            this.pictype = 3
                        } else if (picInfo?.isThemeContent == true) {
                            // 主题内容
                            val themeId = picInfo.jsonData?.cardPromoteInfo?.themeContent?.themeContentId?: 0L
                            // themeId is 0 when any link in the theme content chain is missing.
                            PictorialLog.logInfo("H5DetailStat", "[statLinkNewWeb] theme_id: $themeId")
                            this.pictype = 26
                            this.theme_id = themeId
                            this.theme_type = picInfo.jsonData?.cardPromoteInfo?.themeContent?.type ?: 0
                            this.theme_origin_type = (
                                picInfo.jsonData?.cardPromoteInfo?.themeContent?.originType
                                    ?: 0
                            )
                        } else if (picInfo?.isLifecycleCard() == true) {
                            // 生命周期
                            this.pictype = 27
                            // The reported type is the inner type value of the lifecycle card's
                            // type, or 0 when any part is null.
                            this.lifecycle_type = picInfo.group?.lifecycleCard?.type?.type ?: 0
                            this.lifecycle_id = picInfo.group?.lifecycleCard?.id ?: 0
                            // Appends the first three recommended group ids, each followed by an
                            // underscore: g1 to g4 give "g1_g2_g3_". A missing or empty list
                            // reports an empty string.
                            var recommendGroupId: StringBuilder = StringBuilder()
                            picInfo.group?.jsonData?.lifecycleCard?.recGroupList?.forEachIndexed { index, uniqueGroupKey ->
                                if (index <= 2) {
                                    recommendGroupId.append(uniqueGroupKey.groupId).append("_")
                                }
                            }
                            this.recommend_groupid = recommendGroupId.toString()
                        } else if (picInfo?.isMinorModeCard() == true) {
                            // Minor mode cards are checked last before the fallback, so any
                            // earlier match takes precedence.
                            this.pictype = 32
                        } else {
                            // 其他图片
                            this.pictype = 0
                        }
                        PictorialLog.logDebug(
                            "H5DetailStat",
                            "pictype:$pictype"
                        )
                        // Applies only for channel type 1. isCeiling and isFlingUp are 0 or 1, and
                        // xor with 1 flips them, so a ceiling value of 1 reports result 0 and 0
                        // reports 1. toInt leaves the Int unchanged.
                        if (channelType == 1) {
                            // 场景值有出入,需要取反
                            this.result = (1 xor isCeiling).toInt()
                            PictorialLog.logDebug(
                                "H5DetailStat",
                                "result:$result"
                            )

                            // 场景值有出入,需要取反
                            this.way = (1 xor isFlingUp).toInt()
                            // default_tab and completion below are set on every event, with 0 when
                            // the extras are missing.
                            PictorialLog.logDebug("H5DetailStat", "way:$way")
                        }

                        //上报默认tab
                        this.default_tab = streamActivityTab

                        //上报页面完成度
                        this.completion = streamActivityStatus
                        // Writing only nonzero values leaves the unit's own default page_scene in
                        // place otherwise.
                        if (pageScene != 0) {
                            this.page_scene = pageScene
                        }

                        // When linkPairId is not 2, a missing page type is guessed from the url: a
                        // url containing "template" gives 0, and anything else, including a null
                        // url, gives 1.
                        if (linkPairId != 2) {
                            if (pageType == -1) {
                                pageType =
                                    if (url?.contains("template") == true) 0 else 1
                            }
                            this.page_type = pageType
                            this.stay_duration = stayDuration
                            // loadingDuration is already an Int, so toInt does not change it.
                            this.loading_duration = loadingDuration.toInt()
                            this.status = loadingStatus
                            // error_code is written only for a failed load, so successful loads
                            // keep the unit's default.
                            if (loadingStatus == 0) {
                                this.error_code = webviewErrorCode
                            }

                            // Reads the unit's page_type just assigned. For 14, the docId extra
                            // replaces the id chosen earlier, even a focus-article combination id.
                            if (page_type == 14) {
                                this.docId = docId
                                this.id = docId
                            }
                            // The comment count is reported only for page types 0, 3 and 4.
                            // Example: a "template" url with no page_type extra gives 0 and
                            // includes comm_num.
                            if (pageType == 0 || pageType == 3 || pageType == 4) {
                                this.comm_num = commNum.toInt()
                            }
                            PictorialLog.logDebug(
                                "H5DetailStat",
                                "stay_duration:" + stay_duration + ", loading_duration:" + loading_duration + ", status:" + status + ", comm_num:" + comm_num
                            )
                        } else {
                            // page_type becomes linkPairId, which is 2 here, and durations and
                            // status keep the unit's defaults.
                            this.page_type = linkPairId
                        }
                        // Checked after both branches, so a wallpaper channel url reports
                        // page_type 15 whatever value was given or guessed.
                        if (url?.contains("magazine/wallpaper_channel") == true) {
                            this.page_type = 15
                        }
                        // dpjump is always written, even as 0, while openfrom is added only for a
                        // nonzero value.
                        this.dpjump = dpJump
                        if (dpJump != 0) {
                            this.openfrom = detailOpenFrom
                        }
                        // A null or empty belong_info leaves location unset.
                        if (belongInfo != null && belongInfo.isNotEmpty()) {
                            this.location = belongInfo
                        }
                        this.headshape = headShape
                        // Starts from the Intent's subscription id. A card that meets the same
                        // subscription-entry test used for from_scene 5 (pull scene 0,
                        // subscribeInfo present, not from the magazine page) replaces it with the
                        // group's subscribeId, or 0 when that is null.
                        var subscriptionId = subscription_id
                        if (picInfo?.group?.pullScene == 0 && picInfo.group?.subscribeInfo != null && picInfo.referer != "mag_pic_page") {
                            subscriptionId = picInfo.group?.subscribeId ?: 0L
                        }
                        this.subscription_id = subscriptionId
                        this.subscription_status = subscription_status
                        this.obTransparent = picInfo?.obTransparent ?: ""
                        PictorialLog.logDebug(
                            "H5DetailStat", "page_type:" + page_type
                        )
                        // assistant_screen is not in the referer map, so such events carry refer
                        // "0" together with show_from 1.
                        if (referer == "assistant_screen") {
                            this.show_from = 1
                        }
                        this.source = source
                        this.obRequestId = picInfo?.obRequestId?: ""
                        this.obTraceId = picInfo?.obTraceId?: ""
                        // sessionId comes from PictorialDataUtils.getLastTime at the moment the
                        // unit is built, on whichever thread runs it.
                        this.sessionId = PictorialDataUtils.getLastTime()
                    }
                    // fire is the last step and is reached only when nothing above threw.
                    statUnit?.fire()
                }.onFailure {
                    // Catches every Throwable from the build, logs its message under the ModelStat
                    // tag and drops the event; nothing is rethrown to the caller.
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        else {
            // Off the main thread the same steps run synchronously on the caller's thread, so the
            // unit is built and fire is called before this method returns.
            runCatching {
                val statUnit = LinkNewWebUnit::class.primaryConstructor?.call()
                statUnit?.initStatIdAndCategory()
                statUnit?.run {
                    // A focus-article card whose article list is missing gives a null id here,
                    // unless the detail JSON or a page type of 14 replaces it later.
                    var id = if (picInfo?.isPureFocusArticleCard() == true) {
                        FocusArticleList.from(picInfo)?.get()
                            ?.focusArticleCards?.map { it.groupId }?.toMutableList()
                            ?.joinToString("_")
                    } else {
                        picInfo?.imageId
                    }

                    var isGroupExist = false
                    // Example:
                    // {"focus_combination_id":"a_b","focus_article_child_group_list_position":5}
                    // sets isGroupExist and id "a_b". The same JSON with position 0 keeps the
                    // Intent's imageId.
                    if (detailExtraJsonString.isNotEmpty()) {
                        val extraJson = JSONObject(detailExtraJsonString)
                        val combinationId: String = extraJson.optString("focus_combination_id")
                        val polymerId: String = extraJson.optString("focus_polymer_id")
                        val child_list_position: Int = extraJson.optInt("focus_article_child_group_list_position")
                        isGroupExist = combinationId.isNotEmpty()

                        val child_list = combinationId.split("_")
                        val outerGroupId: String = extraJson.optString("focus_outer_group_id")
                        // 好文详情中 一级好文卡 默认的展示是 combinationId 子图列表第0个的详情页面 imageId和combinationId都需要保存
                        if (child_list.isNotEmpty() && child_list_position >= 0 && child_list_position < child_list.size) {
                            // 不带ext一级好文卡的情况
                            id = imageId
                        } else if (combinationId.isNotEmpty()) {
                            // 带ext一级好文卡的情况
                            id = combinationId
                        }

                        // Without a polymer id in the JSON, polymer_id is not touched.
                        if (polymerId.isNotEmpty()) this.polymer_id = (polymerId)
                    }

                    this.groupId = picInfo?.groupId
                    this.label = label
                    this.id = id
                    // As in the main-thread path, this runs before imageCategory, url and channel
                    // are written.
                    ColumnStats.fillLinkNewWebColumn(picInfo, this)
                    this.imageCategory = FileUtils.getImageCategory(picInfo?.group?.category)
                    this.url = url
                    this.channel = channelType
                    PictorialLog.logDebug(
                        "H5DetailStat",
                        "id:${this.id}, imageCategory:$imageCategory, channel:$channel, url:$url"
                    )

                    // 不是从好文详情页来的
                    if (fragmentListSize <= 1 && !isInPanel) {
                        // Example: referer slide_double_stream on a single page reports from_scene
                        // 6. A subscribed pull-scene-0 card opened from elsewhere reports 5.
                        if (from_scene == 35) {
                            this.from_scene = 6
                        } else if (picInfo == null || picInfo.group?.pullScene != 0 || picInfo.group?.subscribeInfo == null || picInfo.referer == "mag_pic_page") {
                            this.from_scene = (0) //其他
                        } else {
                            this.from_scene = (5) // 订阅入口
                        }
                    } else {
                        // Example: an in-panel page whose card has a valid webUrl reports 4
                        // whatever the feed flags say.
                        if (isH5) {
                            this.from_scene = (4) // H5链接
                        } else if (isFromSceneVideoFeed) {
                            this.from_scene = (2) // 来自短视频信息流
                        } else if (isFromScenePartialFeed) {
                            this.from_scene = (3) // 局部刷新详情页面
                        } else {
                            this.from_scene = (1) // 好文详情页
                        }

                        if (isFromSceneVideoFeed && isFromScenePartialFeed) {
                            PictorialLog.logDebug("H5DetailStat","[statLinkNewWeb] isFromSceneVideoFeed and isFromScenePartialFeed are both true, someThing wrong!")
                        }
                    }
                    // Example: a from_scene extra of 7 reports 7 regardless of the referer and the
                    // page count.
                    if (intent.getIntExtra("from_scene", 0) > 0) {
                        this.from_scene = (
                            intent.getIntExtra(
                                "from_scene",
                                0
                            )
                        )
                    }
                    if (!TextUtils.isEmpty(referer)) {
                        // Example: referer history_pic_page gives refer "7". That value is not in
                        // the transparent list, so transparent stays unset here.
                        this.refer = from_scene.toString()
                        val isOldNoLockScreenView = UIControlUtil.is10UIStyle() && from_scene == 1
                        if (from_scene == 4 || from_scene == 5 || from_scene == 8 || from_scene == 9 ||
                            from_scene == 32 || from_scene == 35 ||
                            isOldNoLockScreenView || from_scene == 0
                        ) {
                            this.transparent =
                                picInfo?.getTransparentText()
                        }
                        // Any other refer value leaves content unset.
                        if (this.refer == "12") {
                            this.content = pushMessage?.content
                            PictorialLog.logDebug(
                                "H5DetailStat",
                                "content:$content"
                            )
                        }
                    } else {
                        // Starts as an empty string and is then replaced by the service's text
                        // group id, or "" when the service gives none.
                        var txtGroupId: String? = ""
                        val imageInfo: BasePictorialData? = picInfo?.let {
                            PictorialDataProxy.impl.getImageInfo(
                                UniqueImageKey.createImageKey(
                                    it.imageId,
                                    it.pullScene,
                                    it.groupType
                                )
                            )
                        }
                        // Looked up fresh on each call; nothing is cached between reports.
                        val wallpaperService =
                            ReadyGate.awaitInstance().build("/pictorial/wallpaper").navigation() as? WallpaperService
                        val textInfo = wallpaperService?.getCurrentBrightScreenTextInfo(imageInfo?.groupId?:"")
                        var transparent: String? = textInfo?.screenTransparent ?: ""
                        txtGroupId = textInfo?.textGroupId ?: ""
                        // With location 2 outside the first decoupling version, txt_groupid is not
                        // written at all.
                        if (!VersionController.getInstance().isFirstDecouplingVersion()) {
                            if (CommonMMKV.notDecouplingVersionCurLocation == 2) {
                                this.refer = "4"
                            } else {
                                this.refer = "3"
                                txtGroupId = resolveTextGroupId(
                                    wallpaperService,
                                    imageInfo,
                                    txtGroupId
                                )
                                this.txt_groupid = txtGroupId
                            }
                        } else {
                            this.refer = "3"
                            txtGroupId = resolveTextGroupId(wallpaperService, imageInfo, txtGroupId)
                            this.txt_groupid = txtGroupId
                        }

                        // A null Intent imageId skips the transparent lookup entirely.
                        if (imageId != null) {
                            val transparentImageInfo: BasePictorialData? =
                                PictorialDataProxy.impl
                                    .getImageInfo(
                                        UniqueImageKey.createImageKey(
                                            imageId,
                                            pullSceneDefault,
                                            pullScene
                                        )
                                    )
                            // Example: a card with no bright-screen value but a
                            // lightScreenTransparent value goes to resolveTransparent. If the
                            // service lacks the image, the result is the card's empty
                            // bright-screen value.
                            transparent = if (transparentImageInfo?.group?.jsonData
                                    ?.brightScreenText?.screenTransparent.isNullOrEmpty()
                            ){
                                if (transparentImageInfo?.lightScreenTransparent.isNullOrEmpty()){
                                    transparentImageInfo?.getTransparentText()
                                } else {
                                    resolveTransparent(wallpaperService, transparentImageInfo, transparent)
                                }
                            } else {
                                resolveTransparent(wallpaperService, transparentImageInfo, transparent)
                            }

                            this.transparent = transparent
                            PictorialLog.logInfo(
                                "H5DetailStat",
                                "is not FirstDecouplingVersion,transparent=$transparent"
                            )
                        }
                    }
                    PictorialLog.logDebug(
                        "H5DetailStat",
                        "refer:$refer,transparent:$transparent"
                    )
                    // Each branch below ends the chain, so a card matches at most one pictype.
                    if (picInfo?.isAppCard == true) {
                        // 应用类型
                        this.pictype = 1
                    } else if (picInfo?.isRankingLightAppCard() == true) {
                        // 应用榜单类型
                        val rankingListRankType = picInfo.group?.jsonData?.adExtraInfo
                            ?.extInfo?.rankingList?.rankType
                        // A null rank type goes to the else branch and reports -1.
                        when (rankingListRankType) {
                            1 -> {
                                this.pictype = 2
                            }

                            2 -> {
                                this.pictype = 4
                            }

                            else -> {
                                this.pictype = -1
                            }
                        }
                    } else if (picInfo?.group?.isWeatherCard == true) {
                        // 天气卡片
                        this.pictype = 17
                    } else if (picInfo?.isCardContainsFocusArticle() == true || isGroupExist ) {
                        // 好文卡
                        if (picInfo?.isMixFocusArticleFirstPage() == true) {
                            // 混合一级好文卡 当做 普通图片卡来上报
                            this.pictype = 0
                        } else if (picInfo?.isColumnCover == true) {
                            // 好文专题卡 当做 普通图片卡来上报
                            this.pictype = 0
                        } else {
                            // Reaching 22 also happens for cards that only have isGroupExist from
                            // the detail JSON.
                            this.pictype = 22
                            this.operation_type = operationType
                        }
                    } else if (picInfo?.isMusicCard() == true) {
                        // 音乐卡
                        this.pictype = 19
                        val musicCardData =
                            picInfo.musicCardData
                        if (musicCardData != null) {
                            this.music_id = musicCardData.itemId
                            this.music_title = musicCardData.name
                        }
                    } else if (picInfo?.isLightAppAD() == true) {
                        // 快应用
                        this.pictype = 3
                    } else if (picInfo?.isThemeContent == true) {
                        // 主题内容
                        val themeId = picInfo.jsonData?.cardPromoteInfo?.themeContent?.themeContentId?: 0L
                        PictorialLog.logInfo("H5DetailStat", "[statLinkNewWeb] theme_id: $themeId")
                        this.pictype = 26
                        this.theme_id = themeId
                        this.theme_type = picInfo.jsonData?.cardPromoteInfo?.themeContent?.type ?: 0
                        this.theme_origin_type = (
                            picInfo.jsonData?.cardPromoteInfo?.themeContent?.originType
                                ?: 0
                        )
                    } else if (picInfo?.isLifecycleCard() == true) {
                        // 生命周期
                        this.pictype = 27
                        this.lifecycle_type = picInfo.group?.lifecycleCard?.type?.type ?: 0
                        this.lifecycle_id = picInfo.group?.lifecycleCard?.id ?: 0
                        // Only indexes 0, 1 and 2 are appended; later entries are ignored.
                        var recommendGroupId: StringBuilder = StringBuilder()
                        picInfo.group?.jsonData?.lifecycleCard?.recGroupList?.forEachIndexed { index, uniqueGroupKey ->
                            if (index <= 2) {
                                recommendGroupId.append(uniqueGroupKey.groupId).append("_")
                            }
                        }
                        this.recommend_groupid = recommendGroupId.toString()
                    } else if (picInfo?.isMinorModeCard() == true) {
                        this.pictype = 32
                    } else {
                        // 其他图片
                        this.pictype = 0
                    }
                    PictorialLog.logDebug(
                        "H5DetailStat",
                        "pictype:$pictype"
                    )
                    // Example: isFlingUp 1 with channel type 1 reports way 0. Other channel types
                    // leave result and way unset.
                    if (channelType == 1) {
                        // 场景值有出入,需要取反
                        this.result = (1 xor isCeiling).toInt()
                        PictorialLog.logDebug(
                            "H5DetailStat",
                            "result:$result"
                        )

                        // 场景值有出入,需要取反
                        this.way = (1 xor isFlingUp).toInt()
                        PictorialLog.logDebug("H5DetailStat", "way:$way")
                    }

                    //上报默认tab
                    this.default_tab = streamActivityTab

                    //上报页面完成度
                    this.completion = streamActivityStatus
                    if (pageScene != 0) {
                        this.page_scene = pageScene
                    }

                    // Example: linkPairId 2 reports page_type 2 and skips durations, unless the
                    // url later forces 15.
                    if (linkPairId != 2) {
                        if (pageType == -1) {
                            pageType =
                                if (url?.contains("template") == true) 0 else 1
                        }
                        this.page_type = pageType
                        this.stay_duration = stayDuration
                        this.loading_duration = loadingDuration.toInt()
                        this.status = loadingStatus
                        if (loadingStatus == 0) {
                            this.error_code = webviewErrorCode
                        }

                        // The docId extra can be null, which then clears the id set earlier.
                        if (page_type == 14) {
                            this.docId = docId
                            this.id = docId
                        }
                        if (pageType == 0 || pageType == 3 || pageType == 4) {
                            this.comm_num = commNum.toInt()
                        }
                        PictorialLog.logDebug(
                            "H5DetailStat",
                            "stay_duration:" + stay_duration + ", loading_duration:" + loading_duration + ", status:" + status + ", comm_num:" + comm_num
                        )
                    } else {
                        this.page_type = linkPairId
                    }
                    // Runs after both page-type branches, so 15 overrides even the linkPairId
                    // value.
                    if (url?.contains("magazine/wallpaper_channel") == true) {
                        this.page_type = 15
                    }
                    this.dpjump = dpJump
                    if (dpJump != 0) {
                        this.openfrom = detailOpenFrom
                    }
                    if (belongInfo != null && belongInfo.isNotEmpty()) {
                        this.location = belongInfo
                    }
                    this.headshape = headShape
                    var subscriptionId = subscription_id
                    // If the test fails, the Intent's subscription_id, defaulting to 0, is
                    // reported.
                    if (picInfo?.group?.pullScene == 0 && picInfo.group?.subscribeInfo != null && picInfo.referer != "mag_pic_page") {
                        subscriptionId = picInfo.group?.subscribeId ?: 0L
                    }
                    this.subscription_id = subscriptionId
                    this.subscription_status = subscription_status
                    this.obTransparent = picInfo?.obTransparent ?: ""
                    PictorialLog.logDebug(
                        "H5DetailStat", "page_type:" + page_type
                    )
                    // Any other referer leaves show_from at the unit's default.
                    if (referer == "assistant_screen") {
                        this.show_from = 1
                    }
                    this.source = source
                    this.obRequestId = picInfo?.obRequestId?: ""
                    this.obTraceId = picInfo?.obTraceId?: ""
                    this.sessionId = PictorialDataUtils.getLastTime()
                }
                // Skipped when the unit could not be created, since statUnit is null then.
                statUnit?.fire()
            }.onFailure {
                // The error is only logged; the caller learns nothing of the failure.
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Builds and fires the webview event with a fixed set of fields: id, category, url, load
     * status and error code, durations, and the tracking and session values. It has no referer,
     * scene or card-type logic.
     */
    @JvmStatic
    fun reportLinkWebview(intent: Intent) { // category 10000
        val imageId = intent.getStringExtra("imageId")
        val url = intent.getStringExtra("url")
        val stayDuration =
            intent.getLongExtra("stayDuration", 0)
        val loadingDuration =
            intent.getIntExtra("loadingDuration", 0)
        // A missing extra counts as a successful load (1).
        val loadingStatus =
            if (intent.getBooleanExtra("loadingStatus", true)) 1 else 0
        val webviewErrorCode = intent.getIntExtra("webview_error_code", 0)
        // The card is used only for the category and the tracking values; its absence leaves those
        // at null or empty strings.
        val picInfo = intent.getParcelableExtra<BasePictorialData>("pic_info")

        // category 10000
        val info = picInfo?.displayContent
        PictorialLog.logDebug("H5DetailStat", "[link_webview] info: $info")
        // Same thread decision as in reportLinkNewWeb: the main thread defers to the IO
        // dispatcher, and any other thread runs inline.
        val isUiThread = Looper.getMainLooper() == Looper.myLooper()
        if (isUiThread)
            Single.fromCallable<Result<Unit?>> {
                runCatching {
                    // A missing primary constructor yields null and skips the event without an
                    // error.
                    val statUnit = LinkWebviewUnit::class.primaryConstructor?.call()
                    statUnit?.initStatIdAndCategory()
                    statUnit?.run {
                        // The id is the Intent's imageId, not the card's own id.
                        this.id = imageId
                        this.imageCategory = FileUtils.getImageCategory(picInfo?.group?.category)
                        this.url = url
                        this.status = loadingStatus
                        // error_code is written only when the load failed.
                        if (loadingStatus == 0) {
                            this.error_code = webviewErrorCode
                        }
                        this.stay_duration = stayDuration
                        this.loading_duration = loadingDuration.toInt()
                        this.obTransparent = picInfo?.obTransparent ?: ""
                        this.obRequestId = picInfo?.obRequestId?: ""
                        this.obTraceId = picInfo?.obTraceId?: ""
                        // Taken at build time, on the IO thread in the main-thread path.
                        this.sessionId = PictorialDataUtils.getLastTime()
                        PictorialLog.logDebug(
                            "H5DetailStat",
                            "stay_duration:" + stay_duration + ", loading_duration:" + loading_duration + ", status:" + status + ", url:" + url
                        )
                    }
                    statUnit?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        else
            runCatching {
                    // Inline path for non-main threads. The if-else has no braces, so the else
                    // body is this single runCatching expression with its onFailure.
                    val statUnit = LinkWebviewUnit::class.primaryConstructor?.call()
                    statUnit?.initStatIdAndCategory()
                    statUnit?.run {
                        this.id = imageId
                        this.imageCategory = FileUtils.getImageCategory(picInfo?.group?.category)
                        this.url = url
                        this.status = loadingStatus
                        if (loadingStatus == 0) {
                            this.error_code = webviewErrorCode
                        }
                        this.stay_duration = stayDuration
                        this.loading_duration = loadingDuration.toInt()
                        this.obTransparent = picInfo?.obTransparent ?: ""
                        this.obRequestId = picInfo?.obRequestId?: ""
                        this.obTraceId = picInfo?.obTraceId?: ""
                        this.sessionId = PictorialDataUtils.getLastTime()
                        PictorialLog.logDebug(
                            "H5DetailStat",
                            "stay_duration:" + stay_duration + ", loading_duration:" + loading_duration + ", status:" + status + ", url:" + url
                        )
                    }
                    // fire runs only after every field above was set without an exception.
                    statUnit?.fire()
                }.onFailure {
                    // Any failure is logged and the event is dropped.
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
    }

    /**
     * Returns the text group id to report. When the service exists and reports the image present,
     * the passed id is kept, with an empty string replaced by the card's bright-screen
     * textGroupId. In every other case the card's textGroupId is returned and the passed value is
     * ignored. Example: service present, image present and passed "" gives the card's id.
     */
    private fun resolveTextGroupId(
        wallpaperService: WallpaperService?,
        imageInfo: BasePictorialData?,
        txtGroupId: String?
    ): String? {
        // A copy is needed because parameters are read-only and the empty case replaces the value.
        var mTxtGroupId = txtGroupId
        if (wallpaperService != null) {
            // Without an imageInfo or imageId, the presence check is made with an empty string.
            val imageExist = wallpaperService.isImageExist(imageInfo?.imageId ?: "")
            if (imageExist) {
                // A null passed id fails this check and is returned as null, since isEmpty is only
                // called through the safe call.
                if (mTxtGroupId?.isEmpty() == true) {
                    mTxtGroupId = imageInfo?.group?.jsonData?.brightScreenText?.textGroupId
                }
                return mTxtGroupId
            }
        }
        // Reached when the service is null or the image is absent; the result may be null.
        return imageInfo?.group?.jsonData?.brightScreenText?.textGroupId
    }

    /**
     * Keeps the passed transparent value, which callers take from the wallpaper service, when the
     * service exists and reports the image present. Otherwise it returns the card's bright-screen
     * screenTransparent, which may be null.
     */
    private fun resolveTransparent(
        wallpaperService: WallpaperService?,
        imageInfo: BasePictorialData?,
        transparent: String?
    ): String? {
        if (wallpaperService != null) {
            // As in resolveTextGroupId, a missing imageInfo checks presence with an empty string.
            val imageExist = wallpaperService.isImageExist(imageInfo?.imageId ?: "")
            if (imageExist) {
                return transparent
            }
        }
        // The passed value is ignored here, so a non-empty service value is lost whenever the
        // image is absent.
        return imageInfo?.group?.jsonData?.brightScreenText?.screenTransparent
    }

}
