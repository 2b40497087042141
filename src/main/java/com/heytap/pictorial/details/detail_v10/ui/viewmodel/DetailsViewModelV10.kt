/*
 * Holds the launch state of a detail screen and turns it into a target URL and load requests.
 * onCreate first copies the launch Bundle into fields, then resolves a link from imageInfo, then
 * reads the Intent, and finally post-processes targetUrl: it flags third-party URLs, saves the URL
 * to default SharedPreferences and adds wallpaper parameters. The order matters because readIntent
 * checks imageInfo and referer, which come from the Bundle. A PictorialDetailLoader is handed in
 * through setDetailLoaderIfAbsent and run by startLoad, and onCleared releases it.
 * startBrowserImageActivity first tries a "back" link from the Intent data and only opens the
 * gallery big-image screen if none was launched.
 */
package com.heytap.pictorial.details.detail_v10.ui.viewmodel

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.app.details.ui.PictorialDetailsAchieveActivity
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialDetailContentUtil
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.ImmersiveUtils
import com.heytap.pictorial.common_ui.utils.OpenFromUtil
import com.heytap.pictorial.common_ui.utils.LinkResolver
import com.heytap.pictorial.common_ui.utils.PictorialLinkHelper
import com.heytap.pictorial.constant.GalleryImgConstant.GalleryImgReferSource
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.GroupExtraData
import com.heytap.pictorial.core.config.UIConfigNotifier
import com.heytap.pictorial.core.config.UIServerConfigObserver
import com.heytap.pictorial.core.utils.LocalRecordManager
import com.heytap.pictorial.core.utils.UIStaticFileManager
import com.heytap.pictorial.data.model.protobuf.response.PbCommentAndLikeInfos
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.details.repo.PictorialDetailLoader
import com.heytap.pictorial.push.PushNotificationMessage
import com.heytap.pictorial.service.DataList
import com.heytap.pictorial.slidepicture._api.IGalleryBigImgService
import com.heytap.pictorial.utils.UIHtmlTemplate
import com.heytap.pictorial.utils.UrlUtils
import com.heytap.pictorial.utils.Base64Utils
import com.heytap.pictorial.utils.stringToBoolean
import com.heytap.pictorial.wallpaper._api.WallpaperService
import app.ralraren.VersionController

import androidx.preference.PreferenceManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

/**
 * Most properties are public vars that onCreate fills from the Bundle and Intent, with defaults
 * that stand for "not provided".
 */
class DetailsViewModelV10() : ViewModel() {
    var statusBarColorData = MutableLiveData<Int>()
    var commentLiveData = MutableLiveData<List<PbCommentAndLikeInfos.CommentAndLikeInfo>>()
    var imageInfo: BasePictorialData? = null
    var pushMessage: PushNotificationMessage? = null

    var outTransparent: String? = null
    var fromButton: String? = null
    var longPressToDetail = false
    var pictorialType: String? = null
    var videoCloseActivity = false
    var openSubCommentPage = false
    var targetUrl: String? = null
    var noHeaderDetailAnimation = false
    var currentReferer: String? = null
    var hasFocusCombination = false
    var noHeaderActivity = false
    var fromDesktopSwipeUp = false
    var noHeaderScrollExit = true
    var readyToLoad: Boolean? = false
    var referer: String? = null

    @JvmField
    var from: String? = ""
    var thirdPartyUrl = false
    var needCheckDataExist = false
    var parentRefer: String? = null
    var pageTag = ""
    var fromPageType = ""
    var feedMode: Boolean? = null
    var inPanel = false
    var fromFeedMode = false
    var openFromDetailPanel = false
    var extraJson: JSONObject? = null
    var groupList: List<BasePictorialData>? = null
    var imageBrowserOpened = false
    /**
     * -1 means no colour was requested; readBundle reads change_status_bar_color from the extra
     * JSON, and applyStatusBarColor acts on 0 and 1.
     */
    var statusBarColor = -1

    var touchFixListener: UIConfigNotifier.ChangeObserver? = null

    var listener: ViewModelListener? = null

    /**
     * Sets cleared first, then releases and drops the loader so a later startLoad does nothing,
     * then detaches the listener.
     */
    override fun onCleared() {
        super.onCleared()
        cleared = true
        detailLoader?.release()
        detailLoader = null
        listener = null

        // && binds tighter than ||, so the template map is cleared on any version that is not the
        // first decoupling version, or on that version only when parentRefer and referer are both
        // empty; for example, referer "operation" on that version keeps the map.
        if (!VersionController.getInstance().isFirstDecouplingVersion
            || TextUtils.isEmpty(parentRefer) && TextUtils.isEmpty(referer)
        ) {
            UIHtmlTemplate.clearTemplateMap()
        }


        // Unregisters under the same "key_open_detail_touch_fix" key that the observer must have
        // been added with; a null listener skips this.
        touchFixListener?.let {
            UIServerConfigObserver.removeObserver(
                "key_open_detail_touch_fix",
                it
            )
        }
    }

    var openDetailActivityHash: String? = null

    val isReferrerEmpty: Boolean
        get() = referer.isNullOrEmpty()

    /**
     * Decodes the Base64 "back" query parameter of the Intent data. An http(s) link opens
     * H5WebViewActivity with the URL and referer "webpage_detail", and any other link is sent as
     * ACTION_VIEW. Returns true only if startActivity did not throw; a missing or blank link
     * returns false so the caller goes on to the gallery.
     */
    private fun startTargetPage(activity: Activity, onFail: (() -> Unit)?): Boolean {
        val intent = activity.intent
        val data: Uri? = intent?.data
        val backBase64 = data?.getQueryParameter("back")
        val back = Base64Utils.decodeBase64ToString(backBase64)
        PictorialLog.logDebug(TAG, "[startTargetPage] back: $back")
        if (!back.isNullOrEmpty() && !back.isNullOrBlank()) {
            var isStartByMainThread = false
            try {
                val targetUri: Uri = Uri.parse(back)
                targetUri.getQueryParameter("linkType")?.toInt()
            } catch (e: java.lang.Exception) {
                //do nothing
            }
            if (back.startsWith("http://") || back.startsWith("https://")) {
                // The lazy local resolves the detail service only on the web branch, on first use
                // inside the try.
                val detailService: IDetailService by lazy {
                    ReadyGate.awaitInstance().build("/detail/service")
                        .navigation() as IDetailService
                }
                //加载h5页面时,直接跳转
                try {
                    val toWebView = detailService.getIntentByActivityName(
                        activity,
                        "H5WebViewActivity"
                    ).apply {
                        putExtra("url", back)
                        putExtra("referer", "webpage_detail")
                        putExtra("screenWebUrl", true)
                        // parent_activity_hash lets the opened page identify which activity
                        // launched it.
                        putExtra("parent_activity_hash", activity.hashCode())
                    }
                    activity.startActivity(toWebView)
                    isStartByMainThread = true
                } catch (e: java.lang.Exception) {
                    PictorialLog.logVerbose(TAG, "[startTargetPage] error: " + e.message)
                }
            } else {
                //跳转apk
                try {
                    val toAPK = Intent().apply {
                        action = Intent.ACTION_VIEW
                        this.data = Uri.parse(back)
                        putExtra("parent_activity_hash", activity.hashCode())
                    }
                    activity.startActivity(toAPK)
                    val ignoreChildPage = back.startsWith("pictorial://")
                    if (!ignoreChildPage) {
                        onFail?.invoke()
                    }
                    isStartByMainThread = true
                } catch (e: java.lang.Exception) {
                    PictorialLog.logVerbose(TAG, "[startTargetPage] error: " + e.message)
                }
            }
            return isStartByMainThread
        }
        return false
    }

    /**
     * A null Bundle leaves every field at its default. feedMode is set only when its key is
     * present, so it stays null rather than false when the key is absent.
     */
    private fun readBundle(bundle: Bundle?) {
        if (bundle != null) {
            if (bundle.containsKey("is_feed_mode")) {
                feedMode = bundle.getBoolean("is_feed_mode")
            }
            inPanel = bundle.getBoolean("is_in_panel", false)
            fromFeedMode = bundle.getBoolean("from_feed_mode", false)
            pictorialType = bundle.getString("type")
            largeManagerHashCode = bundle.getString("largeManagerHashCode")
            imageInfo = bundle.getParcelable("imageinfo")
            val data = bundle.getParcelable<Parcelable?>("group_info")
            // The safe cast gives a null groupList when group_info is absent or is not a DataList.
            val dataList = data as? DataList
            val grouperList = dataList?.allData
            groupList = if (grouperList != null) {
                grouperList as List<BasePictorialData>
            } else {
                null
            }
            referer = bundle.getString("referer")
            videoCloseActivity = bundle.getBoolean("video_close_activity")
            from = bundle.getString("from")
            noHeaderDetailAnimation =
                bundle.getBoolean("noHeaderDetailAnimation")
            // extraJson is never null after this block, because an empty or malformed string
            // yields an empty JSONObject; that is why the !! reads below hold.
            val extra = bundle.getString("detail_extra_json_string", "")
            extraJson = if (!extra.isNullOrEmpty()) {
                try {
                    JSONObject(extra!!)
                } catch (e: JSONException) {
                    PictorialLog.logVerbose(
                        TAG,
                        "[startDetailFragment], extra json error:" + e.message
                    )
                    JSONObject()
                }
            } else {
                JSONObject()
            }
            statusBarColor = extraJson!!.optInt("change_status_bar_color", -1)
            fromPageType = extraJson!!.optString("fromPageType", "")
            openDetailActivityHash = extraJson!!.optString("open_detail_activity_hash", "")

            // optString returns "" for a missing key, so this is true only when a non-empty
            // focus_combination_id is present.
            hasFocusCombination =
                extraJson!!.optString("focus_combination_id").isNotEmpty()
            needCheckDataExist = extraJson!!.optBoolean("isNeedCheckDataExist", false)
            // Keeps the item's own referer in currentReferer, then overwrites it with the Bundle
            // referer, which may be null.
            currentReferer = imageInfo?.referer;
            imageInfo?.referer = referer;

            longPressToDetail =
                bundle.getBoolean("key_is_scroll_up_long_press_to_detail")
            // Removes this entry from the caller's Bundle object itself.
            bundle.remove("key_video_blur_bitmap")

            openFromDetailPanel =
                bundle.getBoolean("is_open_from_detail_pannel")
        }
    }

    //初始化 外链地址
    private fun initThirdPartyUrl(url: String) {
        thirdPartyUrl = UrlUtils.containsThirdParty("DetailsViewModel",url)
        PictorialLog.logInfo(TAG, "[initThirdPartyUrl] isThirdPartyUrl: $thirdPartyUrl")
    }

    // 将 targetUrl 的地址记录到sp里
    private fun writeUrlToSp(url: String){
        // Runs on the IO dispatcher inside viewModelScope, so the write is dropped if the
        // ViewModel is cleared before the coroutine starts.
        viewModelScope.launch(Dispatchers.IO) {
            BaseApplication.getInstance().let {
                PreferenceManager.getDefaultSharedPreferences(it).edit().putString("last_detail_page_url", url)
                    .apply()
            }
        }
    }

    /**
     * Runs after readBundle and may override targetUrl, referer and longPressToDetail set there.
     */
    private fun readIntent(intent: Intent) {
        val data = intent.data
        parentRefer = intent.getStringExtra("parent_refer")
        openSubCommentPage = intent.getBooleanExtra("openSubCommentPage", false)

        // The Intent data replaces the link resolved from imageInfo only when there is no
        // imageInfo or the sub-comment page is requested.
        if ((imageInfo == null || openSubCommentPage) && data != null) {
            targetUrl = data.toString()
        }

        // For deep links, targetUrl comes from the "url" parameter of uri_data. With referer
        // "pictorial_detail_from_push", isDeepLink stays false and referer is kept, but
        // parentRefer still becomes "from_deep_link".
        if (intent.getBooleanExtra("from_deep_link", false)) {
            if (intent.hasExtra("uri_data")) {
                val uriStr = intent.getStringExtra("uri_data")
                val uri = Uri.parse(uriStr)
                uri?.getQueryParameter("url")?.let {
                    targetUrl = it
                    if ("pictorial_detail_from_push" != referer) {
                        isDeepLink = true
                        referer = "from_deep_link"
                    }
                    parentRefer = "from_deep_link"
                }
            }

        }

        // All seven referers match, but only "webpage_detail" changes state, by setting
        // parentRefer to "server".
        if ("operation" == referer
            || "webpage_ad" == referer
            || "webpage_detail" == referer
            || "webpage_app" == referer
            || "commendreason" == referer
            || "complaints" == referer
            || "webpage_permission" == referer) {
            if ("webpage_detail" == referer) {
                parentRefer = "server"
            }
        }

        scrollToComment = intent.getBooleanExtra("isScrollToComment", false)
        thumbImage = intent.getBooleanExtra("isThumbImage", false)

        val content = intent.getStringExtra("content")
        val logExtend = intent.getStringExtra("logExtend")
        // A push message is built when either content or logExtend is non-empty; the other field
        // may then be null.
        if (!content.isNullOrEmpty() || !logExtend.isNullOrEmpty()) {
            val pushNotificationMessage = PushNotificationMessage()
            pushNotificationMessage.content = content;
            pushNotificationMessage.logExtend = logExtend;
            pushMessage = pushNotificationMessage;
        }

        outTransparent = intent.getStringExtra("out_transparent")
        fromButton = intent.getStringExtra("from_button")
        // Overrides the Bundle value only when the Intent carries the key, so a missing extra
        // keeps the Bundle's value.
        if (intent.hasExtra("key_is_scroll_up_long_press_to_detail")) {
            longPressToDetail =
                intent.getBooleanExtra("key_is_scroll_up_long_press_to_detail", false)
        }
    }

    var isDeepLink = false
    var fullScreen = false
    private var scrollToComment = false
    private var thumbImage = false

    var loaded = false
    private var detailLoader: PictorialDetailLoader? = null

    /**
     * Stores the flags and click area, reads the Bundle, resolves a link from imageInfo, reads the
     * Intent, and then post-processes whatever targetUrl remains.
     */
    fun onCreate(
        bundle: Bundle?,
        intent: Intent?,
        noHeaderActivity: Boolean,
        fromDesktopSwipeUp: Boolean,
        clickAreaTag: String?
    ) {
        this.noHeaderActivity = noHeaderActivity
        this.fromDesktopSwipeUp = fromDesktopSwipeUp
        clickArea = clickAreaTag
        readBundle(bundle)

        imageInfo?.let {
            PictorialLog.logInfo(
                TAG, "[onCreate] mType:" + pictorialType +
                        ", mReferer:" + referer + "  markIconUrl " + it.group?.markIconUrl + " hasArticleContent: "
                        + it.hasArticleContent + " "
            )

            // This link may be replaced by readIntent when the sub-comment page or a deep link is
            // requested.
            targetUrl = LinkResolver.resolve(it, pictorialType, referer)

            // Reset to "" on each call; cached content keyed by "pictorialDetailsContent" plus
            // groupId is looked up only when a referer is set.
            pictorialContent = ""
            if (referer != null) {
                PictorialDetailContentUtil.getPictorialContent("pictorialDetailsContent" + it.groupId)
                    ?.let { content ->
                        pictorialContent = content
                    }
            }
            PictorialLog.logDebug(TAG, "pictorialContent=" + pictorialContent)
        }

        if (intent != null) {
            readIntent(intent)
        }

        // target url解析
        targetUrl?.let {
            UrlUtils.getUrlParam(it, "__noHeadPic__")
            // noHeaderScrollExit keeps its true default unless the URL carries the parameter.
            UrlUtils.getUrlParam(it, "noHeaderScrollExit")?.let { value ->
                noHeaderScrollExit = value.stringToBoolean()
            }
            initThirdPartyUrl(it)
            // The URL is saved before resolveWallpaperUrl runs, so the stored value lacks the
            // wallpaper parameters.
            writeUrlToSp(it)
            resolveWallpaperUrl(it)
        }

        UIStaticFileManager.onDoPollStart(referer)
    }

    /**
     * Evaluated once on first access, so later changes to imageInfo do not change the returned
     * value.
     */
    private val isFakeMedia: Boolean? by lazy {
        imageInfo?.isFakeMedia
    }

    fun getFakeMediaValue(): Boolean? {
        return isFakeMedia
    }

    private fun resolveWallpaperUrl(it: String) {
        // Replaces targetUrl with the service's version of the link, built from the current
        // imageInfo ids; a null imageInfo passes null ids.
        targetUrl = mWallpaperService.addWallpaperParametersToH5Links(
            it,
            imageInfo?.imageId,
            imageInfo?.groupId,
            null
        )
    }

    /**
     * Once a loader is set, later calls are ignored until onCleared nulls it. A null argument
     * while none is set leaves it null.
     */
    fun setDetailLoaderIfAbsent(detailFragment: PictorialDetailLoader?) {
        // 只有当 detailLoader 为 null 时才赋值，避免多次创建
        if (detailLoader == null) {
            detailLoader = detailFragment
        }
    }

    var autoStart = true

    var startTime: Long = 0

    // 图集大图
    var largeManagerHashCode: String? = null

    // 点击的阅读区域
    var clickArea: String? = null

    val isClickArea4: Boolean
        get() = "_4" == clickArea

    /**
     * Records the start time, then reloads only if both imageInfo and a loader exist. The second
     * argument is true when no referer was given.
     */
    fun startLoad() {
            startTime = System.currentTimeMillis()
            LocalRecordManager.getInstance()
                .putTimestamp(10, System.currentTimeMillis())

            imageInfo?.let {
                detailLoader?.reloadData(it, referer == null)
            }
    }

    /**
     * True when the server value, defaulting to "1", is exactly "1" and the referer is null or
     * empty.
     */
    val isPromptFirstRenderEnabled: Boolean
        get() = UIServerConfig.getCacheConfigValueWithDefault(
            "prompt_detail_first_render_enabled",
            "1"
        ) == "1" && isReferrerEmpty

    val isWallpaperOrPreview: Boolean
        get() {
            return imageInfo?.isWallpaperContainer == true || imageInfo?.isWallpaperPreviewContainer == true
        }

    // 详情页数据发生错误
    var error: Throwable? = null

    /**
     * Requires both a push-origin Intent and the activity being a PictorialDetailsAchieveActivity;
     * a null activity gives false.
     */
    fun isPictorialAchieveActivity(activity: Activity?): Boolean {
        return OpenFromUtil.isFromPush(activity?.intent) && activity is PictorialDetailsAchieveActivity
    }

    companion object {
        private const val TAG = "DetailsViewModel"
    }

    var pictorialContent: String? = null

    /**
     * Resolved on first use, which happens in resolveWallpaperUrl during onCreate when a targetUrl
     * exists.
     */
    private val mWallpaperService: WallpaperService by lazy {
        ReadyGate.awaitInstance().build(
            "/pictorial/wallpaper"
        )
            .navigation() as WallpaperService
    }

    /**
     * A value of 1 sets dark status-bar icons and 0 sets light mode, but 0 is skipped when light
     * mode is already on; -1 does nothing.
     */
    fun applyStatusBarColor(activity: Activity) {

        if (statusBarColor != -1 && !(statusBarColor == 0 && ImmersiveUtils.isStatusBarLightMode(
                activity.window.decorView
            ))
        ) {
            ImmersiveUtils.setStatusBarLightMode(
                activity.window.decorView,
                statusBarColor != 1
            )
        }
    }

    /**
     * 从详情页的大图或标题 * 到查看大图拍平
     * @param activity
     * @param isImmersiveImageBrowser
     * @param viewIndex
     */
    fun startBrowserImageActivity(
        activity: Activity,
        isImmersiveImageBrowser: Boolean,
        viewIndex: Int,
        onFail: (() -> Unit)?
    ) {
        // Set before any attempt, so it stays true even if nothing is opened.
        imageBrowserOpened = true
        // A "back" link in the Intent takes priority over the gallery; when one was launched the
        // gallery is not opened.
        if (startTargetPage(activity, onFail)) {
            // 如果是跳转
            return
        }
        try {
            val detailService: IGalleryBigImgService =
                ReadyGate.awaitInstance()
                    .build("/slideviewpicture/gallery_big_img_service")
                    .navigation() as IGalleryBigImgService;

            // With a null groupList nothing opens and onFail is not invoked. An empty list throws
            // in get(0) and reaches the catch, which calls onFail.
            groupList?.let {
                it.get(0).group?.let {
                    // 记录图集资源数量
                    it.jsonData?.resourceNum = groupList?.size!!
                }
                // When the first item has no group, a new GroupData is built that carries only the
                // resource count.
                val imageGroup = com.heytap.pictorial.core.repo.ImageGroup(
                    BusinessType.NORMAL, it,
                    it?.get(0)?.group ?: GroupData(jsonData = GroupExtraData().apply {
                        this.resourceNum = groupList?.size!!
                    }),
                    null
                )
                detailService.startGalleryBigImgActivity(
                    activity,
                    imageGroup,
                    viewIndex,
                    GalleryImgReferSource.detailHeadImg
                )
                PictorialLog.logDebug(
                    TAG,
                    "[startBrowserImageActivity] start PushImageBrowserActivity"
                )
            }
        } catch (e: java.lang.Exception) {
            PictorialLog.logVerbose(
                TAG,
                "[startBrowserImageActivity] error: " + e.message
            )
            onFail?.invoke()
        }
    }

    /**
     * Set to true in onCleared and never reset in this class.
     */
    var cleared = false

    interface ViewModelListener {

    }

    /** Whether the page opens on the sub comments (see [openSubCommentPage]). */
    fun isSubCommentPage(): Boolean = openSubCommentPage
}
