/*
 * Holds the state of one picture detail page. initWithParams reads the launch Bundle and Intent
 * into flags, the referer, the header type and the web URL. It then reuses or creates a
 * PictorialDetailLoader and asks it for the article content and, for webpage or push referers, the
 * picture info. The loader reports back through onResult, onListLoaded and onInvalidStateChanged,
 * which update the fields and post to the LiveData the page observes. Most other public members
 * are read-only predicates that combine those fields with server config to choose header, title,
 * media and layout behaviour. onCleared releases the loader and removes the touch-fix config
 * observer.
 */
package com.heytap.pictorial.details.ui.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.app.details.ui.PictorialDetailsAchieveActivity
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialDetailContentUtil
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.ImmersiveUtils
import com.heytap.pictorial.common_ui.utils.LinkResolver
import com.heytap.pictorial.common_ui.utils.OpenFromUtil
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageData
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.PictorialPostBean
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.config.UIConfigNotifier
import com.heytap.pictorial.core.config.UIServerConfigObserver
import com.heytap.pictorial.core.repo.UIPictorialStatusRepo
import com.heytap.pictorial.core.utils.FeedModeUtil
import com.heytap.pictorial.core.utils.LocalRecordManager
import com.heytap.pictorial.core.utils.UIStaticFileManager
import com.heytap.pictorial.data.model.protobuf.response.PbCommentAndLikeInfos
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.details.repo.PictorialDetailLoader
import com.heytap.pictorial.details_head.widget.TopViewPicGroup
import com.heytap.pictorial.feature.slide.bean.commentCount
import com.heytap.pictorial.feature.slide.videostream.VideoDetailShowType
import com.heytap.pictorial.push.PushNotificationMessage
import com.heytap.pictorial.service.DataList
import com.heytap.pictorial.slidepicture._api.IPushImageBrowserService
import com.heytap.pictorial.stats.units.category10000.LifeRemindPageShowUnit
import com.heytap.pictorial.utils.Base64Utils
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.JsonUtils
import com.heytap.pictorial.utils.UIControlUtil
import com.heytap.pictorial.utils.UIHtmlTemplate
import com.heytap.pictorial.utils.UrlUtils
import com.heytap.pictorial.utils.isTemplate13
import com.heytap.pictorial.utils.stringToBoolean
import com.heytap.pictorial.wallpaper._api.WallpaperService
import app.imagecomment.ImageCommentHost
import app.imagecomment.ServiceLocator
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler
import app.pictorial.loader.LoadCallback
import app.config3.OptionConfig
import org.json.JSONException
import org.json.JSONObject
import schedulers.MainThreadSchedulers
import app.poll.ServerConfigManager
import app.pictorial.view.TopView
import app.ralraren.VersionController
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

/**
 * The view model is the LoadCallback of its own PictorialDetailLoader. Call
 * setPictorialDetailLoader before initWithParams if an existing loader should be kept.
 * initWithParams keeps a loader only when its current image matches; otherwise it builds a new
 * one.
 */
class DetailsViewModel : ViewModel(), LoadCallback {
    companion object {
        private const val TAG = "DetailsViewModel"
    }

    /**
     * parseIntent sets this to true only when a deep-link intent carries a url query parameter and
     * the referer is not the push referer.
     */
    private var fromDeepLink = false

    /**
     * Comes from the extra JSON key "open_from_read_more". When true, isFeedMode and
     * shouldUseFeedTemplate both return false.
     */
    private var openFromReadMore = false

    /**
     * Passed in by initWithParams. Only the value "_4" is tested, by isClickArea4.
     */
    private var clickArea: String? = null

    /**
     * parseIntent turns this on for deep links with a url, for the listed webpage-style referers,
     * or when shouldUseWebpageMode holds. Once on, it disables the follow button, hides the title
     * unless shouldShowTitle is set, and turns off immersive mode.
     */
    private var webpageMode = false

    //数据是否无效
    private var invalid = false

    /**
     * Read from the intent extra "isScrollToComment"; false when the extra is absent.
     */
    private var scrollToComment = false

    private var thumbImage = false

    /**
     * onListLoaded sets this from whether its throwable was non-null. setHasError can also
     * overwrite it.
     */
    private var hasError = false

    /**
     * startBrowserImageActivity sets this on entry, so it stays true even when no page could be
     * started.
     */
    private var subCommentOpened: Boolean = false

    /**
     * Built only when the intent carries a non-empty "content" or "logExtend" extra; otherwise it
     * stays null.
     */
    private var pushMessage: PushNotificationMessage? = null

    private var outTransparent: String? = null

    private var fromButton: String? = null

    /**
     * Read from the bundle first. parseIntent overrides it only when the intent actually has the
     * same key.
     */
    private var scrollUpLongPress = false

    /**
     * Set only through setDataReady. shouldDelayEnter is its negation.
     */
    private var dataReady = false

    /**
     * Read from the bundle, and then the entry is removed from that bundle. A failed read leaves
     * the value null.
     */
    private var blurBitmap: Bitmap? = null

    /**
     * Taken from the extra JSON. It becomes an empty string when the key is missing, and stays
     * null only if initFromBundle never ran.
     */
    private var openDetailActivityHash: String? = null

    /**
     * The cached article body. initWithParams fills it from PictorialDetailContentUtil, but only
     * when the referer is non-null. onResult overwrites it with whatever the loader returns,
     * including null on failure.
     */
    private var pictorialContent: String? = null

    //是否使用长图 header
    private var openLongHeader: Boolean = false

    //使用长图 header 时是否同时开启浏览页 true :同时打开 默认不开启
    private var longHeaderSameTimeBrowser = false

    //文章请求相关
    private var dataLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * Posted only by getFocusArticleCommentStatus, and only when the server returns exactly one
     * entry.
     */
    private var commentCountLiveData: MutableLiveData<Int> = MutableLiveData()

    private var commentInfoLiveData: MutableLiveData<List<PbCommentAndLikeInfos.CommentAndLikeInfo>> = MutableLiveData()

    /**
     * onListLoaded posts the loaded picture's own webUrl here, or an empty string when no picture
     * came back.
     */
    private var webUrlLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * Replaced with a new repository on every call to getFocusArticleCommentStatus.
     */
    private lateinit var uiPictorialStatusRepo: UIPictorialStatusRepo

    /**
     * Read from the bundle "type". The value "click_focus_article" is the one case in which a
     * focus-combined page may keep its header.
     */
    private var type: String? = null

    /**
     * Set from the bundle only when the key is present. Every call to isFeedMode overwrites it
     * with the raw result, before the third-party check is applied.
     */
    private var feedMode: Boolean? = null

    private var largeManagerHashCode: String? = null

    /**
     * The current picture. It comes from the bundle "imageinfo", or is built from bare ids in
     * initFromBundle. onListLoaded replaces it with the loaded picture or the first item of the
     * loaded list.
     */
    private var basePictorialData: BasePictorialData? = null

    private var fromFeedMode = false

    /**
     * Either the bundle's DataList, or the list that onListLoaded delivers. When the loaded list
     * is empty, it becomes a one-item list holding the picture itself.
     */
    private var dataList: List<BasePictorialData>? = null

    private var noHeaderActivity = false

    /**
     * Resolved in initWithParams. The __noHeadPic__ rewrite, the thirdparty parameter or the
     * wallpaper parameters may rewrite it afterwards. onListLoaded resets it to the loaded
     * picture's URL.
     */
    private var webUrl: String? = null

    private var referer: String? = null

    /**
     * Memo for isNoHeaderScrollExit. It is computed on the first call, and later changes to its
     * inputs are not reflected.
     */
    private var cachedNoHeader: Boolean? = null

    /**
     * Nullable, because optBoolean's result is assigned without a fallback. It is false by default
     * and before initFromBundle runs.
     */
    private var rootRefererNull: Boolean? = false

    private var openFromDetailPanel = false

    /**
     * The referer the incoming data carried, saved before initFromBundle overwrites the data's
     * referer with the page referer.
     */
    private var dataReferer: String? = null

    /**
     * After initFromBundle this is never null. A missing or malformed extra string yields an empty
     * JSONObject, so every opt call falls back to its default.
     */
    private var extraJson: JSONObject? = null

    private var parentRefer: String? = null

    /**
     * Recomputed by initThirdPartyUrl from each URL it is given. When true, it forces isFeedMode
     * and shouldUseFeedTemplate to false and suppresses the web view bar.
     */
    private var thirdPartyUrl: Boolean = false

    private var videoCloseActivity = false

    /**
     * True only when the extra JSON has a non-empty "focus_combination_id". optString returns an
     * empty string for a missing key, so a missing key gives false.
     */
    private var hasFocusCombinationId = false

    /**
     * The value 0 means no header; isNoHeaderType also treats -1 as no header. The bundle value
     * can be forced to 0 in initFromBundle, initWithParams and onListLoaded, and none of these
     * paths ever raise it again.
     */
    private var headerType: Int = 0

    private var needCheckDataExist = false

    private var enterImageId: String? = null

    private var shouldShowTitle = false

    /**
     * When true, initWithParams skips the article request, and parseIntent lets the intent URI
     * replace webUrl even when data exists.
     */
    private var openSubCommentPage = false

    /**
     * From the extra JSON; -1 leaves the status bar untouched. For any other value,
     * applyStatusBarColor sets light mode to true unless the value is 1.
     */
    private var changeStatusBarColor = -1

    private var continueReadMode = false

    /**
     * Written both by registerTouchFixListener and by the config observer's onChange. Volatile
     * makes each write visible to readers on other threads.
     */
    @Volatile
    private var touchFixEnabled: Boolean = false

    private var continueReadModeInSlide = false

    //触摸修复配置监听
    private var touchFixListener: UIConfigNotifier.ChangeObserver? = null

    //下面是组件相关
    private var pictorialDetailLoader: PictorialDetailLoader? = null

    /**
     * Set in onCleared. After that, registerTouchFixListener returns at once, so no observer is
     * added to a cleared model.
     */
    private var released = false

    /**
     * Together with endTime, this brackets the article request; onResult logs the difference in
     * milliseconds.
     */
    private var startTime = 0L

    private var noHeaderAnimation = false

    private var endTime = 0L

    private var detailCallback: DetailViewCallback? = null

    private var throwable: Throwable? = null

    /**
     * When false, initWithParams neither requests the article nor posts the cached content.
     */
    private var shouldLoadArticle = true

    /**
     * Defaults to true. A "noHeaderScrollExit" URL parameter overrides it in initWithParams, and
     * isNoHeaderScrollExit reads it only on its first call.
     */
    private var noHeaderScrollExit = true

    private var isNoHeadPicInDp = false

    private var fromDesktopSwipeUp = false

    private var isInPanel = false

    /**
     * Nullable. initWithParams fills it from the bundle only for webpage and push referers, and it
     * stays null when the bundle is null. It is handed to loadPictureInfo as it is.
     */
    private var fromLikeList: Boolean? = false

    /**
     * The bundle "from" value. isFromSubject compares it with "subject", and entryType exposes it.
     */
    private var pageType: String? = ""

    private var pageTag: String = ""

    private var fromPageType: String = ""

    /**
     * Resolved through the router path on first use; only loadWallpaperUrl uses it.
     */
    private val mWallpaperService: WallpaperService by lazy {
        ReadyGate.awaitInstance().build("/pictorial/wallpaper").navigation() as WallpaperService
    }

    //是否伪媒体
    val isFakeMedia: Boolean? by lazy {
        // Evaluated once on first read. A later swap of basePictorialData in onListLoaded does not
        // change this value.
        basePictorialData?.isFakeMedia
    }

    /**
     * Read from server config once per view model; only "1" enables it. If the key is absent, the
     * default "0" applies.
     */
    val isDetailNewForm: Boolean by lazy {
        UIServerConfig.getConfigValueWithDefault("key_is_detail_new_form", "0") == "1"
    }

    /**
     * Requires the 10 UI style and a web URL that is not template 13. It is recomputed on every
     * read.
     */
    val isV10StyleDetail: Boolean get() = UIControlUtil.is10UIStyle() && !webUrl.isTemplate13()

    /**
     * initWithParams asks isDataLoading to avoid starting a second picture-info fetch.
     * onListLoaded calls onDetailDataReady with the first item of a non-empty loaded list.
     */
    interface DetailViewCallback {
        fun isDataLoading(): Boolean
        fun onDetailDataReady(basePictorialData: BasePictorialData)
    }

    /**
     * A holder that getFocusArticleCommentStatus fills and reads within a single call.
     */
    class PostBeanState {
        var postBeanJson: String? = null
        var postBeans: List<BasePictorialData>? = null
    }

    /**
     * The call is skipped only when the bar is already light and the value is 0. For example, 1
     * turns light mode off; 0 on a dark bar turns it on; 0 on a light bar makes no call; 2 turns
     * light mode on.
     */
    fun applyStatusBarColor(activity: Activity) {
        if (changeStatusBarColor != -1) {
            if (!ImmersiveUtils.isStatusBarLightMode(activity.window.decorView) || changeStatusBarColor != 0) {
                ImmersiveUtils.setStatusBarLightMode(
                    activity.window.decorView,
                    changeStatusBarColor != 1
                )
            }
        }
    }

    /**
     * Reads the group's detailPageShowType. isLongHeaderEnabled instead reads the extra JSON flag,
     * and the two can disagree.
     */
    fun isOpenLongHeader() = basePictorialData?.group?.detailPageShowType == VideoDetailShowType.DOUBLE_ROW_FLOW.type

    fun setPageTag(pageTag: String) {
        this.pageTag = pageTag
    }

    /**
     * Example: with the server value 1, no screen adaptation, a header activity, scroll exit left
     * at true, and the 10 UI style only under the assistant screen referer, the result is true.
     * That result is then cached for the life of the model.
     */
    fun isNoHeaderScrollExit(): Boolean {
        if (cachedNoHeader == null) {
            cachedNoHeader =
                UIServerConfig.getCacheIntValue2("detail_noheader_scroll_exit", 1) == 1
                        && !OptionConfig.isScreenAdaptive()
                        && !noHeaderActivity && noHeaderScrollExit
                        && (!UIControlUtil.is10UIStyle() || isAssistantScreen())
        }
        return cachedNoHeader ?: false
    }

    /**
     * A Base64 "back" target in the launching URI takes precedence. Otherwise, it opens the push
     * image browser with the current group and index, and on any failure it hands control back
     * through callback.
     */
    fun startBrowserImageActivity(
        activity: Activity,
        topView: TopView?,
        isFromDrinkWater: Boolean?,
        callback: (() -> Unit)?
    ) {
        subCommentOpened = true
        if (startTargetPage(activity, callback)) return
        try {
            val bundle = Bundle()
            val data = basePictorialData
            if (data != null) {
                bundle.putString("groupId", data.groupId)
                bundle.putString("imageId", data.imageId)
                val list = arrayListOf<BasePictorialData>()
                // Without a list, the browser gets a one-item group made from the current picture.
                if (!dataList.isNullOrEmpty()) {
                    dataList?.let { list.addAll(it) }
                } else {
                    list.add(data)
                }
                // current_index is written only for the first item whose imageId matches. If
                // nothing matches, the key is left out of the bundle.
                for ((index, lightModel) in list.withIndex()) {
                    if (lightModel.imageId == data.imageId) {
                        bundle.putInt("current_index", index)
                        break
                    }
                }
                bundle.putParcelable("group_info", DataList.fromGroup(list))
            }
            bundle.putInt("parent_activity_hash", activity.hashCode())
            bundle.putBoolean("key_is_push_detail", true)
            if (isFromDrinkWater != null) {
                bundle.putBoolean("key_is_from_drink_water", isFromDrinkWater)
            }

            // Only a TopViewPicGroup shares its current page image, and it does so as a binder
            // rather than as pixels in the bundle.
            if (topView is TopViewPicGroup) {
                topView.getCurrentPageImage()?.let {
                    bundle.putBinder("bitmap_binder", it)
                }
            }
            ReadyGate.awaitInstance().getService(IPushImageBrowserService::class.java)
                .startPushImageBrowserActivity(activity, bundle)
            PictorialLog.logDebug(TAG, "[startBrowserImageActivity] start PushImageBrowserActivity")
        } catch (e: Exception) {
            PictorialLog.logVerbose(TAG, "[startBrowserImageActivity] error: ${e.message}")
            callback?.invoke()
        }
    }

    /**
     * The second argument is whether referer is null. Nothing happens if there is no picture data
     * or no loader.
     */
    fun requestDetailData() {
        startTime = System.currentTimeMillis()
        LocalRecordManager.getInstance().putTimestamp(10, System.currentTimeMillis())
        basePictorialData?.let {
            pictorialDetailLoader?.reloadData(it, referer == null)
        }
    }

    /**
     * Unlike isWeatherGroupCard, this also requires the data to be fake media.
     */
    val isWeatherCard: Boolean
        get() = isFakeMedia == true && basePictorialData?.group?.isWeatherCard == true

    //处理详情页的后退事件
    private fun startTargetPage(activity: Activity, callback: (() -> Unit)?): Boolean {
        // The decoded "back" parameter decides the target. A missing or blank value returns false,
        // and the caller then opens the image browser instead.
        val uri: Uri? = activity.intent?.data
        val back = Base64Utils.decodeBase64ToString(uri?.getQueryParameter("back"))
        PictorialLog.logDebug(TAG, "[startTargetPage] back: $back")
        if (back.isNullOrEmpty() || back.isBlank()) return false
        try {
            Uri.parse(back).getQueryParameter("linkType")?.toInt()
        } catch (e: Exception) {
        }
        // http(s) 链接用内置网页打开，其余按 deeplink 打开
        if (back.startsWith("http://") || back.startsWith("https://")) {
            val detailService: IDetailService by lazy {
                ReadyGate.awaitInstance().build("/detail/service").navigation() as IDetailService
            }
            try {
                val intent = detailService.getIntentByActivityName(activity, "H5WebViewActivity")
                intent.putExtra("url", back)
                intent.putExtra("referer", "webpage_detail")
                intent.putExtra("screenWebUrl", true)
                intent.putExtra("parent_activity_hash", activity.hashCode())
                activity.startActivity(intent)
                return true
            } catch (e: Exception) {
                PictorialLog.logVerbose(TAG, "[startTargetPage] error: ${e.message}")
            }
        } else {
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(back)
                intent.putExtra("parent_activity_hash", activity.hashCode())
                activity.startActivity(intent)
                if (!back.startsWith("pictorial://")) {
                    callback?.invoke()
                }
                return true
            } catch (e: Exception) {
                PictorialLog.logVerbose(TAG, "[startTargetPage] error: ${e.message}")
            }
        }
        // Reached when starting either kind of activity throws, so the caller falls back to the
        // image browser.
        return false
    }

    fun getCommentCountLiveData(): MutableLiveData<Int> {
        return commentCountLiveData
    }

    /**
     * FeedModeUtil decides from the data and a condition that excludes panels and read-more. The
     * raw result is stored in feedMode, and a third-party URL then forces false. For example, a
     * third-party URL returns false even though feedMode holds true.
     */
    fun isFeedMode(): Boolean = FeedModeUtil.isDetailFeedModeByCondition(basePictorialData) {
        !isInPanel && !openFromReadMore
    }.apply {
        this@DetailsViewModel.feedMode = this
    }.let {
        !thirdPartyUrl && it
    }

    fun getClickArea(): String? = clickArea

    fun getPageTag(): String {
        return pageTag
    }

    fun isFocusCombined(): Boolean = hasFocusCombinationId

    //添加query标签
    private fun buildThirdPartyUrl(formatedUrl: String): String {
        // Appends thirdparty=1 to the URL. initWithParams uses this instead of the __noHeadPic__
        // rewrite when the long header is open.
        return UrlUtils.addParamToUrl(TAG, formatedUrl, "thirdparty", "1")

    }

    fun fetchDetailData(){
        pictorialDetailLoader?.loadPictureInfo(fromLikeList)
    }

    /**
     * Only the first detail link is checked. A missing list, an empty list or a null URL all give
     * false.
     */
    fun isArticleType7(): Boolean {
        return basePictorialData?.detailLinkItems?.let {
            if (it.isEmpty()) {
                return false
            }
            it[0].url?.contains("articleType=7")
        } ?: return false
    }

    /**
     * Replaces webUrl with the wallpaper service's version, built from the current image and group
     * ids.
     */
    private fun loadWallpaperUrl(url: String) {
        webUrl = mWallpaperService.addWallpaperParametersToH5Links(url, basePictorialData?.imageId, basePictorialData?.groupId, null)
    }

    fun getEnterImageId(): String? {
        return enterImageId
    }

    fun isAssistantScreen(): Boolean {
        return "assistant_screen" == referer
    }

    /**
     * Stores the URL under "last_detail_page_url" from an IO coroutine, with an asynchronous
     * apply. It is tied to viewModelScope, so the write is cancelled if the model is cleared
     * before the coroutine starts.
     */
    private fun writeUrlToSp(url: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(BaseApplication.getInstance())
            sharedPreferences.edit().putString("last_detail_page_url", url).apply()
        }
    }

    /**
     * 获取热评和点赞数据
     */
    @SuppressLint("CheckResult")
    fun getFocusArticleCommentStatus() {
        // Builds one post bean for the current picture, sends it as JSON, and maps the server
        // reply on an IO scheduler. Only a single-entry reply updates the data's count and both
        // LiveData. Each returned entry is reported as an exposure on the main thread.
        uiPictorialStatusRepo = UIPictorialStatusRepo()
        val postBeanState = PostBeanState()
        val foundSet: MutableList<PictorialPostBean> = ArrayList()
        val beanList: MutableList<BasePictorialData> = ArrayList()
        val groupId = basePictorialData?.groupId ?: ""
        // The group id is cut at its first hyphen. For example, "123-4" becomes "123", and an id
        // without a hyphen is used whole.
        foundSet.add(
            PictorialPostBean(
                if (groupId.contains("-")) groupId.substring(
                    0,
                    groupId.indexOf("-")
                ) else groupId,
                basePictorialData?.imageId ?: "",
                basePictorialData?.group?.originGroupId ?: "",
                basePictorialData?.originId ?: "",
                basePictorialData?.media?.mediaId ?: ""
            )
        )
        basePictorialData?.let { beanList.add(it) }
        postBeanState.postBeans = beanList
        postBeanState.postBeanJson = JsonUtils.listToJson(foundSet)
        // If the bean list cannot be serialised, no request is made and both comment LiveData keep
        // their old values.
        if (postBeanState.postBeanJson == null) {
            return
        }
        uiPictorialStatusRepo.fetchCommentAndLikeInfos(
            QueryParam.build(),
            postBeanState.postBeanJson ?: ""
        )
            .subscribeOn(Dispatchers.IO.asScheduler()).map { commentInfosBaseResult ->
                if (commentInfosBaseResult.first.isSuccessful) {
                    commentInfosBaseResult.second?.let { commentInfos ->
                        val commentAndLikeInfos = commentInfos.infosList
                        PictorialLog.logDebug(
                            TAG,
                            "[postRequest] success getSize " + commentAndLikeInfos.size
                        )
                        // A reply with zero or several entries is still returned to the
                        // subscriber, but it leaves the count and both LiveData untouched.
                        if (commentAndLikeInfos.size == 1) {
                            basePictorialData?.let {
                                it.commentCount = commentAndLikeInfos[0].commentCnt
                            }
                            commentCountLiveData.postValue(commentAndLikeInfos[0].commentCnt)
                            commentInfoLiveData.postValue(commentAndLikeInfos)
                        }
                        return@map commentAndLikeInfos
                    }
                }
                PictorialLog.logDebug(TAG, "[postRequest] server return error")
                // A failed or empty reply maps to an empty list, so the subscriber reports no
                // exposures.
                ArrayList<PbCommentAndLikeInfos.CommentAndLikeInfo>()
            }.observeOn(MainThreadSchedulers.getScheduler())
            .subscribe({ list ->
                PictorialLog.logInfo(TAG, "[postRequest] success list size = ${list?.size ?: 0}")
                // One exposure is reported per returned entry, each with that entry's comment
                // count and the page's like image id and group id.
                for (i in list) {
                    ServiceLocator.getInstance().getService(ImageCommentHost::class.java)
                        .reportExposure(
                            basePictorialData?.likeImageId ?: "",
                            basePictorialData?.groupId ?: "",
                            i.commentCnt
                        )
                }
            }) { throwable -> PictorialLog.logInfo(TAG, "[postRequest] error = ${throwable.message}") }
    }

    fun isFromDeepLink(): Boolean = fromDeepLink

    fun isFromDesktopSwipeUp(): Boolean = fromDesktopSwipeUp

    /**
     * Called by the loader directly, or on the main thread through postArticleData. It stores the
     * throwable and content even on failure, and then posts either an empty string or the data.
     */
    override fun onResult(
        data: String?,
        throwable: Throwable?,
        groupId: String?,
        baseData: BasePictorialData?
    ) {
        endTime = System.currentTimeMillis()
        PictorialLog.logInfo(TAG, "接口加载耗时：" + (endTime - startTime) + "ms" + ",data=" + data)
        this.throwable = throwable
        this.pictorialContent = data
        if (throwable != null) {
            dataLiveData.postValue("")
            return
        }
        dataLiveData.postValue(data)
    }

    //是否从详情面板打开
    fun isOpenFromDetailPanel(): Boolean {
        return openFromDetailPanel
    }

    fun isFromFeedMode(): Boolean = fromFeedMode

    override fun onListLoaded(
        pictureInfo: BasePictorialData?,
        list: List<BasePictorialData?>?,
        throwable: Throwable?
    ) {
        // Null items are dropped before the list is used.
        val dataList = list?.filterNotNull()
        PictorialLog.logInfo(
            TAG,
            "[pictorialDetailWebDataResult] get result, " + (pictureInfo != null)
        )
        // Everything below depends on pictureInfo. A null picture still clears basePictorialData,
        // posts an empty URL and fires the stat.
        hasError = throwable != null
        basePictorialData = pictureInfo
        if (pictureInfo != null) {
            webUrl = pictureInfo.webUrl
            PictorialLog.logDebug(TAG, "getWebUrl() = " + pictureInfo.webUrl)
            // Push and webpage referers fetch the article again for the newly loaded picture.
            if ("pictorial_detail_from_push" == referer || "pictorial_detail_webpage" == referer) {
                //推送与h5卡片需要重新拉取数据
                requestDetailData()
            }
            try {
                // Example: "...&__noHeadPic__=0" becomes "__noHeadPic__=1" when isNoHeadPicInDp is
                // true. A URL that Uri cannot parse is only logged.
                val noHeaderPic = Uri.parse(webUrl).getQueryParameter("__noHeadPic__")
                if (noHeaderPic == "0") {
                    val noHeaderPicInDp =
                        if (isNoHeadPicInDp) "1" else "0"
                    webUrl = webUrl?.replace(
                        "__noHeadPic__=0",
                        "__noHeadPic__=$noHeaderPicInDp"
                    )
                }
            } catch (e: Exception) {
                PictorialLog.logVerbose(
                    TAG,
                    "[NO_HEAD_PIC_IN_DP] change, error message = ${e.message}"
                )
            }

            webUrl?.let {
                val noHeaderPic = UrlUtils.getUrlParam(it, "__noHeadPic__")
                // Weather groups, wallpaper containers, no-head-pic URLs, panels and article type
                // 7 force the no-header type. isArticleType7 and isWeatherGroupCard still read the
                // new pictureInfo, because the list swap happens after this step.
                if (isWeatherGroupCard()
                    || isWallpaperContainerCheck
                    || "1" == noHeaderPic
                    || isInPanel
                    || isArticleType7()
                ) {
                    headerType = 0
                }
                initThirdPartyUrl(it)
            }
            val newDataList = arrayListOf<BasePictorialData>()
            newDataList.add(pictureInfo)
            dataList?.forEach {
                PictorialLog.logDebug(TAG, "pictorialDetailWebDataResult dataList : " + it.urlWithScenes)
            }

            PictorialLog.logInfo(
                TAG,
                "[pictorialDetailWebDataResult] data size: " + dataList?.size
            )
            // A non-empty loaded list wins. Its first item replaces basePictorialData and is
            // passed to the detail callback, while webUrl keeps the value derived from
            // pictureInfo.
            if (!dataList.isNullOrEmpty()) {
                this.dataList = dataList
                this.basePictorialData = dataList[0]
                detailCallback?.onDetailDataReady(dataList[0])
            } else {
                PictorialLog.logInfo(TAG, "pictorialDetailWebDataResult mDataList use default data")
                this.dataList = newDataList
            }
            // Posts the picture's original URL, not the __noHeadPic__-rewritten webUrl.
            webUrlLiveData.postValue(pictureInfo.webUrl)
            PictorialLog.logDebug(TAG, "isMediaSubscribe() h5 back")
        }
        if (pictureInfo == null) {
            webUrlLiveData.postValue("")
        }
        // No intent is given, so only the pictorial_liferemind parameter of webUrl can trigger the
        // stat.
        fireLifeRemindStat(null)
        PictorialLog.logDebug(TAG, "Result pictureInfo:$pictureInfo")
    }

    fun isFromFocusCombination(): Boolean = hasFocusCombinationId

    /**
     * Examples: a null or empty referer gives true; "webpage_detail" with no parent refer gives
     * true; "webpage_detail" with parentRefer "server" gives false; any other referer gives false.
     */
    fun isRefererEmptyOrWebpageDetail(): Boolean {
        if (!referer.isNullOrEmpty()) {
            return "webpage_detail" == referer && TextUtils.isEmpty(parentRefer)
        }
        return true
    }

    fun getFromPageType(): String = fromPageType

    fun isRefererEmpty(): Boolean = referer.isNullOrEmpty()

    fun getHeaderType(): Int = headerType

    /**
     * True only when the intent carries an open-from value and the activity is the achieve detail
     * activity.
     */
    fun isOpenFromAchieveActivity(activity: Activity?): Boolean {
        return OpenFromUtil.getOpenFrom(activity?.intent) != null && activity is PictorialDetailsAchieveActivity
    }

    fun getPictorialContent(): String? = pictorialContent

    fun isOpenFromReadMore(): Boolean = openFromReadMore

    fun getDataLiveData(): MutableLiveData<String> = dataLiveData

    fun isClickArea4(): Boolean = clickArea == "_4"

    /**
     * Compares the host plus the path without its last segment. For example, a URL with host
     * "content.example" and path "/articles/42" gives "content.example/articles", which matches.
     */
    fun isHostedArticlePage(): Boolean {
        val url = webUrl ?: return false
        val uri = Uri.parse(url)
        val path = uri.path
        return "content.example/articles" == "${uri.host}${path?.substringBeforeLast("/")}"
    }

    fun isVideoCloseActivity(): Boolean = videoCloseActivity

    fun isInPanelMode(): Boolean = isInPanel

    fun getDataList(): List<BasePictorialData>? = dataList

    fun isInvalid(): Boolean = invalid

    fun getLargeManagerHashCode(): String? = largeManagerHashCode

    fun isLongHeaderEnabled(): Boolean = openLongHeader

    fun getBasePictorialData(): BasePictorialData? = basePictorialData

    fun isNeedCheckDataExist(): Boolean = needCheckDataExist

    fun isHasError(): Boolean = hasError

    fun isSubCommentOpened(): Boolean = subCommentOpened

    fun getWebUrl(): String? = webUrl

    /** Whether the detail data of this page has finished loading (the loading view can go). */
    fun isContentLoaded(): Boolean = pictorialDetailLoader?.isCompletedFlag() == true

    /**
     * && binds tighter than ||, so fake media counts only when the data is not a general group
     * subscription. Any other listed case alone is enough, including a wallpaper channel URL.
     */
    fun isWithoutRealMedia(): Boolean {
        val data = basePictorialData
        return data == null || data.media == null || data.isFakeMedia && !data.isGeneralGroupSubscribe
                || data.isOpenUnity() || data.isAppCard || isWallpaperChannelUrl()
    }

    fun isLongHeaderSameTimeBrowser(): Boolean = longHeaderSameTimeBrowser

    /**
     * The wallpaper channel case also needs click area "_4"; a search rank card needs nothing
     * else.
     */
    fun isSearchRankOrWallpaperChannel(): Boolean {
        return basePictorialData?.isSearchRankCard() == true
                || basePictorialData?.isWallpaperChannelNormal == true && isClickArea4()
    }

    fun getOpenDetailActivityHash(): String? = openDetailActivityHash

    /**
     * Reads as: minor-mode card, or shouldShowTitle, or (new feed style and click area "_4").
     */
    fun shouldUseWebpageMode(): Boolean {
        return basePictorialData?.isMinorModeCard() == true || shouldShowTitle || shouldUseNewFeedStyle() && isClickArea4()
    }

    fun getDataReferer(): String? = dataReferer

    fun isNoHeaderActivity(): Boolean = noHeaderActivity

    fun getParentRefer(): String? = parentRefer

    fun getReferer(): String? = referer

    /**
     * An open long header always has a header. Otherwise, 0 and -1 both mean no header.
     */
    fun isNoHeaderType(): Boolean {
        if (isLongHeaderEnabled()) {
            return false
        }
        return headerType == 0 || headerType == -1
    }

    fun isRootRefererNull(): Boolean? = rootRefererNull

    /**
     * A RedBook card counts only when the sub-comment page is not open; a weather group card
     * always counts.
     */
    fun isRedBookOrWeather(): Boolean {
        return basePictorialData?.isRedBook() == true && !openSubCommentPage || isWeatherGroupCard()
    }

    fun getType(): String? = type

    fun isTouchFixEnabled(): Boolean = touchFixEnabled

    fun isScrollUpLongPress(): Boolean = scrollUpLongPress

    fun isOpenSubCommentPage(): Boolean = openSubCommentPage

    fun getPushMessage(): PushNotificationMessage? = pushMessage

    /**
     * The server key defaults to "1", so this holds unless the config turns it off, and only when
     * there is no referer.
     */
    fun isFirstRenderPromptEnabled(): Boolean {
        return UIServerConfig.getCacheConfigValueWithDefault("prompt_detail_first_render_enabled", "1") == "1" && isRefererEmpty()
    }

    fun getCommentInfoLiveData(): MutableLiveData<List<PbCommentAndLikeInfos.CommentAndLikeInfo>> = commentInfoLiveData

    fun isScrollToComment(): Boolean = scrollToComment

    fun getThrowable(): Throwable? = throwable

    fun isWebpageMode(): Boolean = webpageMode

    fun getBlurBitmap(): Bitmap? = blurBitmap

    fun isDataReady(): Boolean = dataReady

    fun getWebUrlLiveData(): MutableLiveData<String> = webUrlLiveData

    fun isThirdPartyUrl(): Boolean = thirdPartyUrl

    /**
     * Compares the URL's articleType parameter with "5". A null URL or a missing parameter gives
     * false.
     */
    fun isArticleType5(): Boolean {
        return UrlUtils.getUrlParam(webUrl, "articleType") == "5"
    }

    fun isWallpaperChannelUrl(): Boolean {
        return webUrl?.contains("magazine/wallpaper_channel") == true
    }

    /**
     * True when the data is either kind of wallpaper container; null data gives false.
     */
    val isWallpaperContainerCheck: Boolean
        get() {
            return (basePictorialData != null && basePictorialData!!.isWallpaperContainer) || (basePictorialData != null && basePictorialData!!.isWallpaperPreviewContainer)
        }

    /**
     * Replaces thirdPartyUrl from the given URL on each call, so the last URL checked decides the
     * flag.
     */
    private fun initThirdPartyUrl(webUrl: String) {
        thirdPartyUrl = UrlUtils.containsThirdParty(TAG, webUrl)
        PictorialLog.logInfo(TAG, "[initThirdPartyUrl] isThirdPartyUrl: $thirdPartyUrl")
    }

    //是否是搜索榜单卡片
    val isSearchRankCardWithTemplate: Boolean
        get() = basePictorialData?.isSearchRankCard() == true && !UrlUtils.getUrlParam(webUrl, "template").isNullOrEmpty()

    /**
     * Order matters. The referer is read before the id fallback, the extra JSON before the flags
     * derived from it, and the data's own referer is saved before it is overwritten. The header
     * rules run last, over the final data and flags.
     */
    private fun initFromBundle(bundle: Bundle) {
        if (bundle.containsKey("is_feed_mode")) {
            feedMode = bundle.getBoolean("is_feed_mode")
        }
        isInPanel = bundle.getBoolean("is_in_panel", false)
        fromFeedMode = bundle.getBoolean("from_feed_mode", false)
        type = bundle.getString("type")
        largeManagerHashCode = bundle.getString("largeManagerHashCode")
        basePictorialData = bundle.getParcelable("imageinfo")
        val parcelable = bundle.getParcelable<Parcelable>("group_info")
        // A "group_info" parcelable of any type other than DataList leaves dataList null.
        dataList = if (parcelable is DataList) parcelable.allData else null
        referer = bundle.getString("referer")
        // A page opened with ids only (JumpUtils.jumpToDetail, the splash's "/app/detail" link) fetches its picture by
        // them: initWithParams fetches for the webpage referer, as for a push.
        val imageId = bundle.getString("imageId")
        val groupId = bundle.getString("groupId")
        if (basePictorialData == null && !imageId.isNullOrEmpty() && !groupId.isNullOrEmpty()) {
            basePictorialData = ImageData(imageId, groupId)
            if ("pictorial_detail_from_push" != referer) referer = "pictorial_detail_webpage"
        }
        videoCloseActivity = bundle.getBoolean("video_close_activity")
        // With no "header" key, the header type is already 0, meaning no header.
        headerType = bundle.getInt("header", 0)
        pageType = bundle.getString("from")

        noHeaderAnimation = bundle.getBoolean("noHeaderDetailAnimation")

        val extraString = bundle.getString("detail_extra_json_string", "")
        extraJson = if (extraString.isNullOrEmpty()) {
            JSONObject()
        } else {
            try {
                JSONObject(extraString)
            } catch (e: JSONException) {
                PictorialLog.logVerbose(
                    TAG,
                    "[startDetailFragment], extra json error:" + e.message
                )
                JSONObject()
            }
        }
        continueReadMode =
            extraJson?.optBoolean("continue_read_mode", false) ?: false
        continueReadModeInSlide =
            extraJson?.optBoolean("continue_read_mode_in_slide", false)
                ?: false
        changeStatusBarColor =
            extraJson?.optInt("change_status_bar_color", -1) ?: -1
        fromPageType = extraJson?.optString("fromPageType", "") ?: ""
        openDetailActivityHash =
            extraJson?.optString("open_detail_activity_hash", "")
        openLongHeader =
            extraJson?.optBoolean("is_open_long_header", false) ?: false
        // The same-time browser flag is read only when the long header is open; otherwise it stays
        // false.
        if (openLongHeader) {
            longHeaderSameTimeBrowser =
                extraJson?.optBoolean("ong_header_same_time_browser", false) ?: false
        }
        hasFocusCombinationId = extraJson?.optString(
            "focus_combination_id").isNullOrEmpty() == false
        needCheckDataExist =
            extraJson?.optBoolean("isNeedCheckDataExist", false) ?: false

        openFromReadMore =
            extraJson?.optBoolean("open_from_read_more", false) ?: false

        rootRefererNull =
            extraJson?.optBoolean("key_root_referer_is_null", false)
        // The incoming data's referer is kept in dataReferer before the data is stamped with the
        // page referer.
        dataReferer = basePictorialData?.referer
        basePictorialData?.referer = referer
        //以下卡片不显示头图
        if ((basePictorialData != null && basePictorialData!!.isInformationCard()) || (basePictorialData is VideoData && (basePictorialData as VideoData).isHorizontalVideo)
            || (basePictorialData != null && basePictorialData!!.isServiceCard()) || isWeatherGroupCard() || isArticleType7()
            || (isFocusCombined() && type != "click_focus_article") || isInPanel
            || noHeaderAnimation || basePictorialData != null && basePictorialData!!.isRedBook()
            || (basePictorialData != null && basePictorialData!!.isShopWindowStyle()) || UIControlUtil.is10UIStyle()
        ) {
            // The 10 UI style alone satisfies this condition, so under that style every page
            // starts with header type 0 whatever the bundle said.
            headerType = 0
        }

        scrollUpLongPress = bundle.getBoolean("key_is_scroll_up_long_press_to_detail")
        blurBitmap = try {
            bundle.getParcelable("key_video_blur_bitmap")
        } catch (e: Exception) {
            PictorialLog.logVerbose(
                TAG,
                "[initFromBundle] getParcelable error:" + e.message
            )
            null
        }

        // After this, a later read of the same bundle no longer finds the bitmap.
        bundle.remove("key_video_blur_bitmap")

        openFromDetailPanel = bundle.getBoolean("is_open_from_detail_pannel")
        shouldShowTitle = bundle.getBoolean("is_should_show_title")
        // The log line calls isFeedMode, which also writes feedMode as a side effect.
        PictorialLog.logInfo(
            TAG,
            "[initFromBundle] isInPanel: $isInPanel, headerType: $headerType, isFeedMode: ${isFeedMode()}"
        )
    }

    /**
     * The loader is released and dropped, and the callback cleared. The HTML template map is
     * cleared unless this is the first decoupling version and a referer or parent refer is
     * present.
     */
    override fun onCleared() {
        super.onCleared()
        released = true
        pictorialDetailLoader?.release()
        pictorialDetailLoader = null
        detailCallback = null
        if (!VersionController.getInstance().isFirstDecouplingVersion || TextUtils.isEmpty(parentRefer) && TextUtils.isEmpty(
                referer
            )
        ) {
            UIHtmlTemplate.clearTemplateMap()
        }
        touchFixListener?.let { UIServerConfigObserver.removeObserver("key_open_detail_touch_fix", it) }
    }

    /**
     * Must run after initFromBundle, because it reads referer, basePictorialData and, through
     * shouldUseWebpageMode, shouldShowTitle and webUrl.
     */
    private fun parseIntent(intent: Intent) {
        val uri = intent.data
        parentRefer = intent.getStringExtra("parent_refer")
        openSubCommentPage =
            intent.getBooleanExtra("openSubCommentPage", false)
        // The intent URI becomes the web URL only when no data came in, or when the sub-comment
        // page is requested.
        if (basePictorialData == null || openSubCommentPage) {
            if (uri != null) {
                webUrl = uri.toString()
            }
        }
        //标记是否为deep link跳转
        val fromDeepLink = intent.getBooleanExtra("from_deep_link", false)
        // A deep link with a "url" parameter in "uri_data" replaces webUrl and turns on webpage
        // mode. A push referer keeps its referer, while every other referer is replaced by
        // "from_deep_link".
        if (fromDeepLink && intent.hasExtra("uri_data")) {
            val dataUri: Uri? = Uri.parse(intent.getStringExtra("uri_data"))
            if (dataUri != null) {
                val url = dataUri.getQueryParameter("url")
                if (url != null) {
                    if ("pictorial_detail_from_push" != referer) {
                        this.fromDeepLink = true
                        referer = "from_deep_link"
                    }
                    parentRefer = "from_deep_link"
                    webUrl = url
                    webpageMode = true
                }
            }
        }
        // These referers open as plain web pages. "webpage_detail" also overwrites any
        // parent_refer extra with "server".
        if ("operation" == referer || "webpage_ad" == referer || "webpage_detail" == referer || "webpage_app" == referer || "commendreason" == referer || "complaints" == referer || "webpage_permission" == referer) {
            webpageMode = true
            if ("webpage_detail" == referer) {
                parentRefer = "server"
            }
        }

        if (shouldUseWebpageMode()) {
            webpageMode = true
        }
        // The intent extras below are read without checking the referer, so each launch replaces
        // the previous values.
        enterImageId = intent.getStringExtra("enterImageId")
        scrollToComment =
            intent.getBooleanExtra("isScrollToComment", false)
        thumbImage =
            intent.getBooleanExtra("isThumbImage", false)
        val content = intent.getStringExtra("content")
        val logExtend =
            intent.getStringExtra("logExtend")
        if (!TextUtils.isEmpty(content) || !TextUtils.isEmpty(logExtend)) {
            val message = PushNotificationMessage()
            message.content = content
            message.logExtend = logExtend
            pushMessage = message
        }
        outTransparent = intent.getStringExtra("out_transparent")
        fromButton = intent.getStringExtra("from_button")
        // The intent value overrides the bundle's only when the intent actually has the key.
        if (intent.hasExtra("key_is_scroll_up_long_press_to_detail")) {
            scrollUpLongPress =
                intent.getBooleanExtra("key_is_scroll_up_long_press_to_detail", false)
        }
    }

    /**
     * Unlike isWeatherCard, the data need not be fake media.
     */
    fun isWeatherGroupCard(): Boolean {
        return basePictorialData?.group?.isWeatherCard == true
    }

    /**
     * The observer holds the callback only weakly, so it does not keep the UI alive, while the
     * immediate call below uses the strong reference. Each call replaces touchFixListener, and
     * onCleared removes only that last observer.
     */
    fun registerTouchFixListener(callback: (Boolean) -> Unit) {
        if (released) {
            return
        }
        val reference = WeakReference(callback)

        val listener = object : UIConfigNotifier.ChangeObserver {
            override fun onChange() {
                applyTouchFixConfig(reference.get())
            }
        }
        touchFixListener = listener
        UIServerConfigObserver.addObserver(
            "key_open_detail_touch_fix",
            listener
        )
        applyTouchFixConfig(callback)
    }

    /**
     * The first loader set is kept, and later calls are ignored while one is present. onCleared
     * sets it back to null.
     */
    fun setPictorialDetailLoader(loader: PictorialDetailLoader?) {
        if (pictorialDetailLoader == null) {
            pictorialDetailLoader = loader
        }
    }

    /**
     * Creates the stat unit through its primary constructor, sets its id, category and origin, and
     * fires it. Any exception is caught, logged and returned inside the Result instead of being
     * thrown.
     */
    private class FireStatCallable(private val origin: String?) : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> {
            val result = runCatching {
                LifeRemindPageShowUnit::class.primaryConstructor?.call()?.run {
                    initStatIdAndCategory()
                    this.origin = this@FireStatCallable.origin
                    fire()
                }
            }
            result.exceptionOrNull()?.let {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
            return result
        }
    }

    //埋点打点
    private fun fireLifeRemindStat(intent: Intent?) {
        val uri: Uri? = intent?.data
        try {
            var origin: String? = uri?.getQueryParameter("pictorial_liferemind")
            if (origin == null) {
                val webUrl = webUrl
                if (!webUrl.isNullOrEmpty()) {
                    val dataUri: Uri? = Uri.parse(this@DetailsViewModel.webUrl)
                    if (dataUri != null) {
                        origin = dataUri.getQueryParameter("pictorial_liferemind")
                    }
                }
            }
            if (origin == null) {
                origin = intent?.getStringExtra("pictorial_liferemind")
            }
            if (origin != null) {
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    Single.fromCallable(FireStatCallable(origin))
                        .subscribeOn(Dispatchers.IO.asScheduler())
                        .subscribe()
                } else {
                    FireStatCallable(origin).call()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Only the server value "1" enables the fix, and the default is "0". The callback, if still
     * present, receives the new value.
     */
    private fun applyTouchFixConfig(callback: ((Boolean) -> Unit)?) {
        touchFixEnabled =
            UIServerConfig.getCacheConfigValueWithDefault("key_open_detail_touch_fix", "0") == "1"
        callback?.invoke(touchFixEnabled)
    }

    /**
     * Entry point for a new page. It reads the bundle and intent, derives webUrl and headerType,
     * keeps or creates the loader, and then requests the article and, for webpage or push
     * referers, the picture info. It finishes by firing the life-remind stat.
     */
    fun initWithParams(
        bundle: Bundle?, intent: Intent?, isNoHeaderActivity: Boolean,
        isNoHeadPicInDp: Boolean, isFromDesktopSwipeUp: Boolean,
        clickArea: String?
    ) {
        noHeaderActivity = isNoHeaderActivity
        this.fromDesktopSwipeUp = isFromDesktopSwipeUp
        this.isNoHeadPicInDp = isNoHeadPicInDp
        this.clickArea = clickArea
        bundle?.let { initFromBundle(it) }
        basePictorialData?.let {
            PictorialLog.logInfo(
                TAG,
                "[onCreate] mType:$type, mReferer:$referer  markIconUrl " + it.group?.markIconUrl + " hasArticleContent: " + (it.hasArticleContent) + " "
            )
            // With the "continue_read_float" referer, the extra JSON URL is used. A missing or
            // empty value falls back to the data's own webUrl, and every other referer goes
            // through LinkResolver.
            webUrl = if ("continue_read_float" == referer) {
                extraJson?.optString("continue_read_mode_url")?.let { url ->
                    url.ifEmpty { null }
                }
                    ?: it.webUrl
            } else LinkResolver.resolve(it, type, referer)
            pictorialContent = ""
            // Cached content is consulted only when a referer exists. Otherwise it stays empty,
            // and the article is requested.
            if (referer != null) {
                val content: String? =
                    PictorialDetailContentUtil.getPictorialContent("pictorialDetailsContent" + it.groupId)
                pictorialContent = content ?: ""
            }
            PictorialLog.logDebug(TAG, "pictorialContent=$pictorialContent")
        }
        intent?.let {
            parseIntent(it)
        }
        var hasArticleRequesting = false
        var hasDataRequesting = false
        // An open long header only gains thirdparty=1; the __noHeadPic__ rewrite and the header
        // override below are skipped.
        if(openLongHeader) {
            webUrl = webUrl?.let { buildThirdPartyUrl(it) }
        } else {
            try {
                val url = webUrl
                if (url != null && Uri.parse(url).getQueryParameter("__noHeadPic__") == "0") {
                    // Example: "__noHeadPic__=0" becomes "=1" when isNoHeadPicInDp is set, or when
                    // the new feed style applies with click area "_4". The same condition forces
                    // header type 0 even when the URL has no such parameter.
                    val noHeaderPicInDp = if (isNoHeadPicInDp || shouldUseNewFeedStyle() && isClickArea4()) {
                        "1"
                    } else "0"
                    webUrl = webUrl?.replace("__noHeadPic__=0", "__noHeadPic__=" + noHeaderPicInDp)
                }
                if (isNoHeadPicInDp || shouldUseNewFeedStyle() && isClickArea4()) {
                    headerType = 0
                }
            } catch (e: Exception) {
                PictorialLog.logVerbose(
                    TAG,
                    "[NO_HEAD_PIC_IN_DP] change, error message = ${e.message}"
                )
            }
        }

        // initThirdPartyUrl and writeUrlToSp see the URL before loadWallpaperUrl adds the
        // wallpaper parameters. webUrl holds the wallpaper version afterwards.
        webUrl?.let {
            val noHeaderPic = UrlUtils.getUrlParam(it, "__noHeadPic__")
            val noHeaderScrollExitPic =
                UrlUtils.getUrlParam(it, "noHeaderScrollExit")
            if (null != noHeaderScrollExitPic) noHeaderScrollExit =
                noHeaderScrollExitPic.stringToBoolean()
            if (isWeatherGroupCard() || isWallpaperContainerCheck
                || "1" == noHeaderPic
                || isInPanel
                || isArticleType7()
            ) {
                headerType = 0
            }
            initThirdPartyUrl(it)
            writeUrlToSp(it)
            loadWallpaperUrl(it)
        }
        // A kept loader already on this image reports its state instead of being replaced.
        // hasDataRequesting takes the completed flag, so a finished picture-info load is not
        // started again.
        if (pictorialDetailLoader != null && pictorialDetailLoader!!.isCurrentImage(basePictorialData?.imageId)) {
            PictorialLog.logInfo(TAG, "[onCreate] use same load, imageId: " + basePictorialData?.imageId)
            hasArticleRequesting = pictorialDetailLoader?.isLoadingFlag() == true
            hasDataRequesting = pictorialDetailLoader?.isCompletedFlag() == true
        } else {
            // A new loader gets the current data and this model as its callback.
            pictorialDetailLoader = PictorialDetailLoader(basePictorialData, this)
        }
        // Non-empty cached content is posted straight to dataLiveData. Otherwise, the article is
        // requested, unless a request is already running or the sub-comment page is open.
        if (shouldLoadArticle) {
            if (TextUtils.isEmpty(pictorialContent)) {
                if (!hasArticleRequesting && !openSubCommentPage) {
                    requestDetailData()
                } else {
                    PictorialLog.logInfo(TAG, "[onCreate] load article is running")
                }
            } else {
                dataLiveData.postValue(pictorialContent)
            }
        }
        UIStaticFileManager.onDoPollStart(referer)
        if (!TextUtils.isEmpty(referer)
            && ("pictorial_detail_webpage" == referer || "pictorial_detail_from_push" == referer)
        ) {
            // Picture info is fetched only for webpage and push referers, and only when no detail
            // callback reports a load in progress.
            fromLikeList = bundle?.getBoolean("fromLikeList")
            if (detailCallback == null || !detailCallback!!.isDataLoading()) {
                PictorialLog.logInfo(TAG, "[onCreate] getDetailData start")
                if (!hasDataRequesting) {
                    fetchDetailData()
                } else {
                    PictorialLog.logInfo(TAG, "[onCreate] load data is running")
                }
            }
        }
        // Passing the intent lets the stat find pictorial_liferemind in the launch URI or extras
        // as well as in webUrl.
        fireLifeRemindStat(intent)
    }

    /**
     * Forwards to onResult on the main dispatcher. The groupId in the log is the current data's,
     * not the parameter.
     */
    fun postArticleData(
        data: String?,
        throwable: Throwable?,
        groupId: String?,
        baseData: BasePictorialData
    ) {
        PictorialLog.logInfo(
            TAG,
            "[postArticleData] post article data, groupId: " + basePictorialData?.groupId
        )
        viewModelScope.launch(Dispatchers.Main) {
            onResult(data, throwable, groupId, baseData)
        }
    }

    fun isThumbImage(): Boolean {
        return thumbImage
    }

    /**
     * Applies the flag on the main dispatcher. isBottomBarEnabled and isBottomBarVisible read the
     * result.
     */
    fun postInvalidData(isInvalid: Boolean) {
        PictorialLog.logInfo(
            TAG,
            "[postInvalidData] post isInvalid, imageId: " + basePictorialData?.imageId
        )
        viewModelScope.launch(Dispatchers.Main) {
            onInvalidStateChanged(isInvalid)
        }
    }

    override fun onInvalidStateChanged(invalid: Boolean) {
        this.invalid = invalid
    }

    fun isNoHeaderDetailAnimation(): Boolean {
        return noHeaderAnimation
    }

    fun setShouldLoadArticle(shouldLoadArticle: Boolean) {
        this.shouldLoadArticle = shouldLoadArticle
    }

    /**
     * Returns false in RalraRen mode, in panels, for third-party URLs and from read-more.
     * Otherwise, UrlUtils decides from the web URL, and a null URL gives false.
     */
    fun shouldUseFeedTemplate(): Boolean {
        return if (RalraRenSwitch.isRalraRenOn() || isInPanel || thirdPartyUrl || openFromReadMore) {
            false
        } else {
            webUrl?.let { UrlUtils.isFeedStreamType(TAG, it) } ?: false
        }
    }

    fun setDetailCallback(detailCallback: DetailViewCallback?) {
        this.detailCallback = detailCallback
    }

    fun isContinueReadModeInSlide(): Boolean {
        return continueReadModeInSlide
    }

    fun setHasError(hasError: Boolean) {
        this.hasError = hasError
    }

    fun isContinueReadMode(): Boolean {
        return continueReadMode
    }

    fun setDataReady(dataReady: Boolean) {
        this.dataReady = dataReady
    }

    //是否使用新版 Feed 卡片样式
    fun shouldUseNewFeedStyle(): Boolean {
        //1.是否是解耦版本
        val isDecoupling = VersionController.getInstance().isFirstDecouplingVersion
        //2.模板参数是否为 1_3
        val styleIs13 = UrlUtils.getUrlParam(webUrl, "template")
        // Only the template value "1_3" passes this check; a missing parameter fails it.
        val isOpenGray = "1_3" == styleIs13
        //3.服务端配置
        val serverConfig = UIServerConfig.getCacheConfigValue2("feed_ui_style_decide")
        //4.文章卡片类型 articleType
        val isOldStyleArticle =
            if ("1" == serverConfig && isArticleType5() && shouldUseFeedTemplate()) {
                true
            } else if ("1" != serverConfig && isArticleType5()) {
                true
            } else {
                // articleType 5 is always old-style here. With config "1" and no feed template,
                // the first two branches fail, but this list still contains "5". Types 4 and 7 are
                // old-style too.
                listOf("4", "5", "7").contains(UrlUtils.getUrlParam(webUrl, "articleType"))
            }
        //5.是否是音乐卡片
        val isMusicCard = basePictorialData?.isMusicCard() ?: false
        //6.轻应用是否为普通类型
        val isLightAppNormal = if (basePictorialData?.isLightApp() == true) (basePictorialData as LightAppData).isLightAppNormal() else true
        //7.是否是订阅号
        val isSubscribeColumn = basePictorialData?.isSubscribeColumn ?: false
        // Null data is treated as not weather, the same as isWeatherGroupCard would give.
        val isWeatherTemplate = if (basePictorialData != null) isWeatherGroupCard() else false
        // Every check must pass. A music card, a non-normal light app, a subscribe column, a
        // weather group or an old-style article type each turn the new feed style off.
        return isDetailNewForm && isDecoupling && isOpenGray && !isOldStyleArticle && !isMusicCard && isLightAppNormal
                && !isSubscribeColumn && !isWeatherTemplate
    }

    fun setThrowable(throwable: Throwable?) {
        this.throwable = throwable
    }

    fun isNoHeaderAnimation(): Boolean {
        return noHeaderAnimation
    }

    // What the page sections, animations and DetailPageConfig read of this page's state.
    fun getCurrentData(): BasePictorialData? = basePictorialData

    /**
     * True while a loader exists and has not completed; it is false once onCleared has dropped the
     * loader.
     */
    fun isDataLoading(): Boolean = pictorialDetailLoader != null && !isContentLoaded()

    /** The list the page was opened with from a panel; null outside a panel. */
    fun panelData(): List<BasePictorialData>? = if (isInPanel) dataList else null

    fun isRedBookDetailSupported(): Boolean = isHostedArticlePage()

    fun isBottomBarEnabled(): Boolean = !invalid

    /**
     * The bottom bar shows only for valid data outside a panel.
     */
    val isBottomBarVisible: Boolean get() = isBottomBarEnabled() && !isInPanel

    fun isCardAreaHidden(): Boolean = isInPanel

    fun isSimpleLayoutDisabled(): Boolean = isContinueReadMode()

    fun isCustomLayoutCard(): Boolean = isArticleType7()

    fun isSpecialLayoutCard(): Boolean = isSearchRankCardWithTemplate

    fun isEmbeddedCard(): Boolean = isInPanel

    fun isEmbeddedCardExpanded(): Boolean = openFromDetailPanel

    val isEmbedded: Boolean get() = isInPanel

    val isSlideMode: Boolean get() = isContinueReadModeInSlide()

    /**
     * True for a no-header activity, except when webpage mode is on.
     */
    fun isImmersiveMode(): Boolean = noHeaderActivity && !webpageMode

    fun getBottomHeightOffset(): Int = 0

    fun isExpandedMode(): Boolean = openFromDetailPanel

    /**
     * Within a panel, opening from the detail panel selects the dual mode, and any other opening
     * selects the half-screen mode. Outside a panel, both are false.
     */
    fun isDualPanelMode(): Boolean = isInPanel && openFromDetailPanel

    fun isHalfScreenMode(): Boolean = isInPanel && !openFromDetailPanel

    fun isPanelStyle(): Boolean = isInPanel

    /** An unfolded foldable screen lays the page out in its fold style. */
    fun isFoldStyle(): Boolean = OptionConfig.isFoldDevice() && OptionConfig.isScreenAdaptive()

    fun isHorizontalStyle(): Boolean = (basePictorialData as? VideoData)?.isHorizontalVideo == true

    /** Whether the page shows its weak service cards (WeakServiceCardManager reports it). */
    private var weakServiceCardVisible = false

    fun setWeakServiceCardVisible(visible: Boolean) {
        weakServiceCardVisible = visible
    }

    fun isWeakServiceCardShown(): Boolean = weakServiceCardVisible

    fun isTitleLayoutHidden(): Boolean = isInPanel

    /**
     * Webpage mode hides the title unless the bundle asked for it to be shown.
     */
    fun isTitleLayoutDisabled(): Boolean = webpageMode && !shouldShowTitle

    fun isTitleHidden(): Boolean = isTitleLayoutHidden() || isTitleLayoutDisabled()

    fun isFromSubject(): Boolean = "subject" == pageType

    fun isFollowHidden(): Boolean = isWithoutRealMedia()

    fun isFollowDisabled(): Boolean = webpageMode

    /**
     * The follow button is hidden when there is no real media or when webpage mode is on.
     */
    fun isFollowButtonHidden(): Boolean = isFollowHidden() || isFollowDisabled()

    fun isFollowHideEnabled(): Boolean = isFollowButtonHidden()

    fun isReaderMode(): Boolean = isContinueReadMode()

    fun hidesWebViewBar(): Boolean = isInPanel

    fun isWebViewBarSuppressed(): Boolean = thirdPartyUrl

    fun forcesWebViewBarVisible(): Boolean = false

    fun isFeedStyle(): Boolean = isFeedMode()

    fun isFeedStyleSupported(): Boolean = shouldUseNewFeedStyle()

    fun isFeedStoryDetail(): Boolean = isFromFeedMode()

    fun canShowMediaIcon(): Boolean = !isWithoutRealMedia()

    fun isForceShowMedia(): Boolean = isFocusCombined()

    fun isMediaInfoHidden(): Boolean = isWithoutRealMedia()

    fun isMediaInfoForced(): Boolean = isForceShowMedia()

    fun shouldSkipNoHeader(): Boolean = isWithoutRealMedia()

    val isVideoType: Boolean get() = basePictorialData is VideoData

    /**
     * True only when the current list holds more than one item; a null list counts as zero.
     */
    val isGroupPicType: Boolean get() = (dataList?.size ?: 0) > 1

    /**
     * Any non-zero header type scrolls, including -1, which isNoHeaderType treats as no header.
     */
    fun isHeaderScrollable(): Boolean = headerType != 0

    val isHiddenAfterEnter: Boolean get() = isInPanel

    /**
     * The enter is delayed until setDataReady(true) has been called.
     */
    val shouldDelayEnter: Boolean get() = !dataReady

    /** How the page was entered, e.g. "comment_click" (the bundle's "from"). */
    val entryType: String? get() = pageType

    /** Whether the detail is ready for its header animation (see [isNoHeaderType]). */
    fun shouldShowHeader(): Boolean = isNoHeaderType()

    /** Whether closing the video closes the activity (see [isVideoCloseActivity]). */
    fun isFinishOnClose(): Boolean = isVideoCloseActivity()

    /** Whether this is a search rank card with a template (see [isSearchRankCardWithTemplate]). */
    fun isSearchRankWithTemplate(): Boolean = isSearchRankCardWithTemplate

    /** Whether continue-read mode is on (see [isContinueReadMode]). */
    fun isContinueReadEnabled(): Boolean = isContinueReadMode()

    /** The scroll-up mode of the enter animation: whether the page is in a panel (see [isInPanelMode]). */
    fun getScrollUpMode(): Boolean = isInPanelMode()

    /** Whether the detail is in feed mode (see [isFeedMode]). */
    fun isFeedModeActive(): Boolean = isFeedMode()

    /** Whether the click came from the fourth click area (see [isClickArea4]). */
    fun isFourthClickArea(): Boolean = isClickArea4()
}
