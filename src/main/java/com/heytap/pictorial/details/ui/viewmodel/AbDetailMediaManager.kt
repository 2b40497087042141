/*
 * Drives the header area of a picture-group detail page: the title, the description block, the
 * media avatar and the follow or subscribe buttons. It reads the current BasePictorialData from
 * detailContext.viewModel. setMediaData is the main entry point. It checks for an activity, a deep
 * link and data, then loads the avatar and calls updateTitleView. updateTitleView picks the title
 * through tryGetDecoupledDetailTitle and resolveTitle, then decides what is visible.
 * tryGetDecoupledDetailTitle may fetch media info over the network; on success it rewrites the
 * media fields and posts to titleLiveData. The observer that setDetailStat registers on
 * titleLiveData reloads the icon and title. Shared state (titleText, the preloaded bitmaps and
 * decoupledTitleFetched) shapes later calls until resetState clears part of it.
 */
package com.heytap.pictorial.details.ui.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.TypedValue
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import api.MagazineService
import api.SubscribeColumnApi
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.garberex.appcompat.button.COUIButton
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.app.IFollowPresenterService
import com.heytap.pictorial.api.stat.IStatService
import com.heytap.pictorial.app.details.ui.NoHeaderDetailsActivity
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.MainNetLogger
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.intToPx
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.MediaPathCache
import com.heytap.pictorial.common_ui.utils.NewHotImageUtil
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.SubscribeInfo
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.core.stat.MediaEventStat
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroupQuery
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.anim.DetailContext
import com.heytap.pictorial.details.stats.ModelStatReporter
import com.heytap.pictorial.details.ui.uisections.DetailContentTitleLayoutUnit
import com.heytap.pictorial.details.ui.uisections.DetailTopTitleLayoutUnit
import com.heytap.pictorial.feature.slide.ui.subscribe.SubscribeColumnActionManger
import com.heytap.pictorial.feature.slide.utils.SlideStringUtil
import com.heytap.pictorial.service.IMediaRepo
import com.alibaba.android.arouter.launcher.ARouter
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.subscription._api.JumpToSubscribePastService
import com.heytap.pictorial.utils.CloseUtils
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.JsonCompressor
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.UiSpManager
import com.heytap.pictorial.wallpaper._api.WallpaperService
import com.heytap.struct.webservice.opb.BaseResult
import app.config3.OptionConfig
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler
import kotlinx.coroutines.withContext
import org.json.JSONArray
import schedulers.MainThreadSchedulers
import support.isContextAlive
import app.transform.CircleBorderTransform
import app.ralraren.VersionController

/**
 * Abstract base for the detail-page media header. Its open members let subclasses replace follow
 * handling, title hiding, state reset, media icon visibility and general group subscribe setup,
 * and react to title changes through onTitleTextChanged.
 */
internal abstract class AbDetailMediaManager(
    private val detailContext: DetailContext
) : DetailViewCallback {
    private val logTag = "DetailMediaManager"
    /**
     * When non-empty, overrides every title that resolveTitle produces. Only showTitleOnUi sets
     * it, on the UI thread, and resetState clears it.
     */
    private var titleText: String? = null
    /**
     * Bitmap decoded by preloadMediaIcon and used by setMediaIcon for the view from getIconView.
     * It holds the same object as iconBitmap. It is ignored for general group subscribe data.
     */
    private var avatarBitmap: Bitmap? = null
    /**
     * Used by setMediaIcon for the top bar mediaIcon. It follows the same rules as avatarBitmap.
     */
    private var iconBitmap: Bitmap? = null
    /**
     * Set through setDetailStat. While it is null, lookPreviousList sends no "history" event.
     */
    private var detailStat: ModelStatReporter? = null
    /**
     * Becomes true once a decoupled media fetch returns at least one group. From then on
     * tryGetDecoupledDetailTitle starts no more fetches. resetState does not clear it.
     */
    private var decoupledTitleFetched = false
    /**
     * Each of these services is resolved on first use only: through the router for the stat and
     * jump services, and from the main API base URL for the web services.
     */
    private val statService: IStatService by lazy { ARouter.getInstance().navigation(IStatService::class.java) }
    private val webService: MagazineService by lazy { ApiUrls.getMainUrl().service(MagazineService::class.java) }
    private val jumpToSubscribePastService: JumpToSubscribePastService by lazy {
        ARouter.getInstance().navigation(JumpToSubscribePastService::class.java)
    }
    private val subscribeService: SubscribeColumnApi by lazy { ApiUrls.getMainUrl().service(SubscribeColumnApi::class.java) }
    val subscribeColumnManger: SubscribeColumnActionManger by lazy { SubscribeColumnActionManger() }
    /**
     * Receives "update" after a successful decoupled media fetch. Only the observer registered in
     * setDetailStat consumes it.
     */
    private var titleLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Resolved on first access and kept afterwards. The !! throws if the detail context has no top
     * title layout at that moment.
     */
    val topTitleLayoutUnit: DetailTopTitleLayoutUnit by lazy { detailContext.detailTopTitleLayout!! }
    /**
     * Same rule as topTitleLayoutUnit: the content title layout must exist in detailContext before
     * first use.
     */
    val detailTitleLayoutUnit: DetailContentTitleLayoutUnit by lazy { detailContext.detailContentTitleLayout!! }

    /**
     * Hook that updateTitleView calls with the resolved title, which may be null or empty. It is
     * called only when the title is not hidden by header type or long press. The default does
     * nothing.
     */
    open fun onTitleTextChanged(text: String?) {}

    /**
     * Builds the media-info query. A plain id such as "123" is sent as imageIds-GroupIds =
     * [{"groupId":"123"}]. An id containing "focusArticleId" must be JSON array text whose first
     * element is an object; only that object's focusArticleId value is sent.
     */
    private fun getMediaInfo(imageGroupId: String): Observable<BaseResult<PbImageGroupQuery.ImageGroupQuery>> {
        val requestTag = "detailGetMediaInfo"
        val param = QueryParam.build()
        val groupObject = JsonObject()
        groupObject.addProperty("groupId", imageGroupId)
        val jsonArray = JsonArray()
        jsonArray.add(groupObject)
        val groupIds = jsonArray.toString()

        // add param limit for focus story card,like：[{\"focusArticleId\":\"3\"
        if (imageGroupId.contains("focusArticleId")) {
            // The param is parsed here, before any Observable exists, so a parse error surfaces to
            // the caller directly rather than through the Rx error callback.
            val jsonArray1 = JSONArray(imageGroupId)
            param.addParam("focusArticleId", jsonArray1.getJSONObject(0).get("focusArticleId"))
        } else {
            param.addParam("imageIds-GroupIds", groupIds)
        }
        // The image format is fixed; every request asks for avif.
        val imageFormat = "avif"
        param.addParam("format", imageFormat)

        MainNetLogger.logRequest(requestTag, param)
        // The response is logged inside map and passed on unchanged. Subscription, and with it the
        // choice of threads, is left to the caller.
        val requestBody = JsonCompressor.createJsonRequestBody(param)
        return webService.getImageGroupListRx(requestBody).map { data ->
            MainNetLogger.logResponse(requestTag, data)
            data
        }
    }

    /**
     * A non-empty titleText always wins. Otherwise originText goes through
     * SlideStringUtil.stripTrailingBar. With titleText empty and originText null, the result is
     * whatever that helper returns for null.
     */
    fun resolveTitle(originText: String?): String? {
        if (!titleText.isNullOrEmpty()) {
            return titleText
        }
        return SlideStringUtil.stripTrailingBar(originText)
    }

    /**
     * Toggles the follow state of the current media. It returns the state before the click, so
     * true means this click unfollows. It returns false early when there is no network (shown as a
     * snackbar) or no data. The network check runs only while an activity is attached.
     */
    open fun handleFollowClick(id: Int): Boolean {
        // 检查是否有网
        if (detailContext.activity != null) {
            val networkController = NetWorkController.getInstanceUsing()
            if (!networkController.isNetworkConnected) {
                detailContext.activity?.let { SnackBarUtils.showSnackBarRes(it,
                    R.string.sau_check_no_network_msg
                ) }
                return false
            }
        }
        // Stays false when the data has no media, so the flag write and the report below treat the
        // click as a follow.
        var isFollowed: Boolean = false
        val basePictorialData: BasePictorialData =
            detailContext.viewModel.getBasePictorialData() ?: return false

        basePictorialData.media?.let { media ->
            isFollowed =
                UIPictorialStatusViewModel.getInstance().isMediaFollowed(media.mediaId)
            PictorialLog.logDebug(logTag, "[handleFollowClick] 从UIVm取到的关注状态是,$isFollowed")
        }
        // 设置一个全局状态
        UiSpManager.writeValue("UI_LocalRecords", "key_has_follow_new_user", !isFollowed)
        // 跳转关注逻辑
        basePictorialData.media?.let { data ->
            val presenterService =
                ReadyGate.awaitInstance().build("/follow/presenter")
                    .navigation() as IFollowPresenterService
            // The follow request and the haptic feedback both need the activity. Without one, only
            // the state flag, the button refresh and the report still happen.
            detailContext.activity?.let { activity ->
                presenterService.followMedia(
                    activity,
                    data, !isFollowed
                )
                // 设置一个震动的反馈
                val followBox = activity.findViewById<View>(id)
                // FLAG_IGNORE_GLOBAL_SETTING makes the vibration play even if the user has turned
                // off haptic feedback in system settings.
                followBox?.performHapticFeedback(
                    HapticFeedbackConstants.LONG_PRESS,
                    HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                )
            }
        }
        // With isFromFollowClick true, setMediaData skips the avatar reload and the title update.
        // It only re-evaluates the follow button from the status view model.
        setMediaData(true, id)
        // 专门针对动态关注和取关的上报
        val currentBasePictorialData = detailContext.viewModel.getBasePictorialData()

        if (currentBasePictorialData != null) {
            postMediaFollowReport(currentBasePictorialData, !isFollowed)
        }
        return isFollowed
    }

    /**
     * Hides the icon, subscriber text and subscribe button only when the view model says to skip
     * the no-header case. Otherwise it leaves their visibility as it is.
     */
    open fun hideTitleViews() {
        if (detailContext.viewModel.shouldSkipNoHeader()) {
            topTitleLayoutUnit.mediaIcon?.visibility = View.GONE
            topTitleLayoutUnit.subscriberText?.visibility = View.GONE
            topTitleLayoutUnit.subscribeButton?.visibility = View.GONE
        }
    }

    /**
     * Must be called while the fragment's view exists, since the observer is bound to
     * viewLifecycleOwner and stops with the view. The icon decode in preloadMediaIcon runs on IO,
     * so setMediaIcon in the same callback may still find the bitmaps unset and load through
     * Glide.
     */
    fun setDetailStat(detailStat: ModelStatReporter?) {
        this.detailStat = detailStat
        detailContext.fragment?.viewLifecycleOwner?.let {
            titleLiveData.observe(detailContext.fragment!!.viewLifecycleOwner) {
                detailContext.fragment?.let { fragment -> preloadMediaIcon(fragment) }
                setMediaIcon()
                setTitle(it)
            }
        }
    }

    fun refreshTitle() {
        refreshDetailTitle()
    }

    /**
     * Shrinks the top bar icon to 28dp square and gives the media name a 10dp left margin. The
     * name's layout params must be LinearLayout.LayoutParams.
     */
    fun adjustTitleBarStyle() {
        // 调整图标大小和位置
        val imageView: ImageView? = detailContext.ordinaryWebViewBarContent?.mediaIcon
        imageView?.let {
            val layoutParams = it.layoutParams
            layoutParams.width = 28.intToPx()
            layoutParams.height = 28.intToPx()
            it.layoutParams = layoutParams
        }

        // 调整toolbar文本样式
        val mediaName: TextView? = detailContext.ordinaryWebViewBarContent?.mediaName
        mediaName?.let {
            val originalTypeface =
                Typeface.create("OPPO Sans 4.0", Typeface.NORMAL)
            val newTypeface: Typeface
            // The weight-taking Typeface.create overload exists only from API 28, so older devices
            // keep the normal weight.
            newTypeface = if (Build.VERSION.SDK_INT >= 28) {
                Typeface.create(originalTypeface, 500, false)
            } else {
                originalTypeface
            }
            it.typeface = newTypeface
            val layoutParams: LinearLayout.LayoutParams =
                it.layoutParams as LinearLayout.LayoutParams
            layoutParams.setMargins(10.intToPx(), 0, 0, 0)
            it.layoutParams = layoutParams
        }
    }

    /**
     * Only for subscribe-column data. It opens the past-issues page with the referer (default "")
     * and the subscribe status (default 0), then reports a "history" event. It returns without
     * jumping or reporting when subscribeInfo is missing.
     */
    open fun lookPreviousList() {
        val currentImageInfo: BasePictorialData? = detailContext.viewModel.getBasePictorialData()
        if (currentImageInfo?.isSubscribeColumn == true) {
            val subscribeInfo: SubscribeInfo? = currentImageInfo.group?.subscribeInfo
            if (subscribeInfo == null) {
                PictorialLog.logDebug(logTag, "lookPreviousList subscribeInfo is null")
                return
            }
            val referer: String = detailContext.viewModel.getReferer() ?: ""
            val subscribeStatus =
                detailContext.viewModel.getBasePictorialData()?.group?.subscribeStatus ?: 0
            jumpToSubscribePastService
                .jumpToSubscribePast(detailContext.activity, referer, subscribeInfo, subscribeStatus)

            detailStat?.firePririNex(
                currentImageInfo,
                0,
                0,
                detailContext.viewModel.getWebUrl(),
                0,
                "history"
            )
        }
    }

    /**
     * Decodes the avatar file once, off the main thread. The path is media.filePath if that file
     * is available, otherwise the MediaPathCache entry for the mediaId. It does nothing for
     * general group subscribe data or when neither file is available.
     */
    fun preloadMediaIcon(owner: LifecycleOwner) {
        val currentImageInfo: BasePictorialData? = detailContext.viewModel.getBasePictorialData()
        currentImageInfo?.let { imageInfo ->
            val mediaId = imageInfo.media?.mediaId ?: ""
            var iconPath: String? = imageInfo.media?.filePath
            if (!FileUtils3.isFileAvailable(iconPath)) {
                iconPath = MediaPathCache.getPathForMediaId(mediaId) ?: ""
            }

            if (FileUtils3.isFileAvailable(iconPath) && imageInfo.isGeneralGroupSubscribe.not()) {
                // Runs in the owner's lifecycleScope, so the decode is cancelled with the owner.
                // If BitmapFactory returns null for an undecodable file, both bitmaps become null
                // and setMediaIcon falls back to Glide.
                owner.lifecycleScope.launch(Dispatchers.IO) {
                    val bitmap = BitmapFactory.decodeFile(iconPath)
                    avatarBitmap = bitmap
                    iconBitmap = bitmap
                }
            }
        }
    }

    /**
     * Posts to the UI thread so that titleText and the view update happen together there. It does
     * nothing when no activity is attached.
     */
    fun showTitleOnUi(text: String) {
        // 显示标题
        detailContext.activity?.runOnUiThread {
            titleText = text
            updateTitleView(detailTitleLayoutUnit.tvTitle)
        }
    }

    /**
     * Clears the title override and both preloaded bitmaps. decoupledTitleFetched and detailStat
     * are left unchanged.
     */
    open fun resetState() {
        titleText = null
        avatarBitmap = null
        iconBitmap = null
    }

    /**
     * Gives every non-null view the same listener, which opens the past-issues page of the current
     * subscription.
     */
    fun setClickListenerJumpToSubscriptionPastFragment(vararg views: View?) {
        val listener = View.OnClickListener {
            val imageInfo: BasePictorialData? = detailContext.viewModel.getBasePictorialData()
            val referer = imageInfo?.referer
            var pastReferer = ""
            // Data is read on IO and the jump is made on Main. The click does nothing when no
            // fragment is attached or subscribeInfo is missing. The referer is taken at click
            // time, with "" when absent.
            detailContext.fragment?.lifecycleScope?.launch(Dispatchers.IO) {
                pastReferer = referer ?: ""
                val subscribeInfo =
                    detailContext.viewModel.getBasePictorialData()?.group?.subscribeInfo ?: return@launch
                val subscribeStatus =
                    detailContext.viewModel.getBasePictorialData()?.group?.subscribeStatus ?: 0
                withContext(Dispatchers.Main) {
                    jumpToSubscribePastService.jumpToSubscribePast(
                        detailContext.activity,
                        pastReferer,
                        subscribeInfo,
                        subscribeStatus
                    )
                }
            }
        }

        views.forEach { view ->
            view?.setOnClickListener(listener)
        }
    }

    /**
     * 根据规则决定标题的显示和隐藏
     */
    @SuppressLint("CheckResult")
    @Suppress("LongMethod")
    private fun updateTitleView(tvTitle: TextView?) {
        // The title and the content block are both hidden for header type 0 on
        // NoHeaderDetailsActivity, for header type -1, and during a scroll-up long press. In these
        // cases no title is computed and onTitleTextChanged is not called, but the video handling
        // at the end still runs.
        val viewModel = detailContext.viewModel
        // 如果是固表页，且没有头部，则不要展示标题
        if (
            (viewModel.getHeaderType() == 0
                && detailContext.activity is NoHeaderDetailsActivity)
            || viewModel.getHeaderType() == -1
            || viewModel.isScrollUpLongPress()
        ) {
            tvTitle?.visibility = View.GONE
            detailTitleLayoutUnit.rlContent?.visibility = View.GONE
        } else {
            // May start a network fetch as a side effect. resolveTitle then lets a non-empty
            // titleText replace the computed text.
            val text = tryGetDecoupledDetailTitle()
            val title = resolveTitle(text)
            PictorialLog.logInfo(logTag, "after getNewLayoutTitleText = $title")

            // The title is shown only when all of these hold: it is non-empty, the page config
            // enables titles, the data is null or not opening unity, and the screen is not
            // adaptive. Only the shown case also sets the page tag.
            if (title.isNullOrEmpty().not() && detailContext.detailPageConfig.isTitleEnabled()) {
                val imageInfo = viewModel.getBasePictorialData()
                if (imageInfo == null || !imageInfo.isOpenUnity()) {
                    if (OptionConfig.isScreenAdaptive()) {
                        // 屏幕适配，特殊处理，不展示标题等
                        tvTitle?.visibility = View.GONE
                        detailTitleLayoutUnit.rlContent?.visibility = View.GONE
                    } else {
                        tvTitle?.visibility = View.VISIBLE
                        tvTitle?.text = title
                        viewModel.setPageTag(title)
                    }
                } else {
                    // Reached only with a non-empty title on unity data, so the title and the
                    // content block are both hidden.
                    PictorialLog.logDebug(logTag, "隐藏标题")
                    tvTitle?.visibility = View.GONE
                    if (title.isNullOrEmpty().not()) {
                        detailTitleLayoutUnit.rlContent?.visibility = View.GONE
                    } else {
                        if (detailContext.detailPageConfig.isTitleVisible()) {
                            detailTitleLayoutUnit.rlContent?.visibility = View.VISIBLE
                        }
                        // 图集描述内容
                        refreshDescView()
                    }
                }
            } else {
                // Reached when the title is empty or titles are disabled by config. A non-empty
                // title hides the content block. An empty one shows the block if config allows and
                // fills it with the description instead.
                PictorialLog.logDebug(logTag, "隐藏标题")
                tvTitle?.visibility = View.GONE
                if (title.isNullOrEmpty().not()) {
                    detailTitleLayoutUnit.rlContent?.visibility = View.GONE
                } else {
                    if (detailContext.detailPageConfig.isTitleVisible()) {
                        detailTitleLayoutUnit.rlContent?.visibility = View.VISIBLE
                    }
                    // 图集描述内容
                    refreshDescView()
                }
            }

            // 用最新的标题更新与webview交集的标题
            onTitleTextChanged(title)

            // 获得数据原始标题
            val thisRawTitle = viewModel.getBasePictorialData()?.group?.title
            // The raw group title also passes through resolveTitle, so a non-empty titleText
            // enables the mark-icon step even when the group has no title. The resolved title, not
            // the raw one, is what gets decorated.
            val sRawTitle: String? = resolveTitle(thisRawTitle)

            if (sRawTitle.isNullOrEmpty().not()) {
                // Decorates tvTitle with the mark icon, sized 18dp with 6dp spacing converted to
                // pixels. It also passes the top bar time and name views and the focus-combined
                // flag.
                NewHotImageUtil
                    .setDetailWithMarkIcon(
                        detailTitleLayoutUnit.tvTitle, viewModel.getBasePictorialData(),
                        DensityUtils2.dpToPx(
                            detailTitleLayoutUnit.tvTitle?.context,
                            18f
                        ),
                        DensityUtils2.dpToPx(
                            detailTitleLayoutUnit.tvTitle?.context,
                            6f
                        ),
                        SpannableStringBuilder(title), detailContext.ordinaryWebViewBarContent?.newtTime,
                        detailContext.ordinaryWebViewBarContent?.mediaName, viewModel.isFocusCombined()
                    )
            }

            detailTitleLayoutUnit.newHotLinearLayout?.run {
                // Posted so that the height is read after layout. The fragment receives that
                // height and whether the title is empty.
                post {
                    detailContext.fragment?.setTitleHeight(height, title.isNullOrEmpty())
                }
            }
        }

        // 视频群组隐藏更多按钮
        val currentImageInfo: BasePictorialData? = detailContext.viewModel.getBasePictorialData()
        // For video groups the "more" button is always hidden and the description is refreshed,
        // whichever title branch ran above.
        if (currentImageInfo?.isVideo == true) {
            detailTitleLayoutUnit.tvDetailMore?.visibility = View.GONE
            // 视频群组描述内容
            refreshDescView()
        }
    }

    /**
     * Fills the description with the group content, limited to 2 lines in the fixed color. It
     * hides the "more" button and then applies the 16dp top margin.
     */
    fun refreshDescView() {
        detailTitleLayoutUnit.tvDetailMore?.visibility = View.GONE
        detailTitleLayoutUnit.tvDetailContent?.maxLines = 2
        detailTitleLayoutUnit.tvDetailContent?.text =
            detailContext.viewModel.getBasePictorialData()?.content
        detailTitleLayoutUnit.tvDetailContent?.setTextColor(
            ContextCompat.getColor(
                BaseApplication.instance.applicationContext,
                R.color.color_000000
            )
        )
        adjustTopMargin()
    }

    /**
     * Applies only when the content block has margin layout params; 16dp is converted to pixels
     * with the application context.
     */
    fun adjustTopMargin() {
        val layoutParams =
            detailTitleLayoutUnit.rlContent?.layoutParams as? ViewGroup.MarginLayoutParams
        val topMargin = DensityUtils2.dpToPx(BaseApplication.instance.applicationContext, 16f)
        layoutParams?.topMargin = topMargin
        detailTitleLayoutUnit.rlContent?.layoutParams = layoutParams
    }

    /**
     * Sets the same title text on both the content title and the top subscriber text, and always
     * hides the media icon. For example, literalPeriod "No.3" with desc "abc" gives the
     * description "No.3 abc"; an empty literalPeriod gives just desc.
     */
    fun setFocusArticleData(context: Activity, isShowFocusSubscribe: Boolean) {
        val cardTitle: String?
        var subDesc: String? = null
        val currentImageInfo: BasePictorialData? = detailContext.viewModel.getBasePictorialData()
        // The "subscribe_manage_past" referer uses the column's name and description, with "" for
        // missing values. Other referers use the first focus article, if the list has one.
        if (currentImageInfo?.referer == "subscribe_manage_past") {
            cardTitle = currentImageInfo.group?.subscribeInfo?.name ?: ""
            subDesc = currentImageInfo.group?.subscribeInfo?.desc ?: ""
        } else {
            val currentFocusArticle = currentImageInfo?.group?.jsonData?.focusArticleList?.firstOrNull()
            cardTitle = currentFocusArticle?.cardTitle
            subDesc = if (currentFocusArticle?.literalPeriod?.isNotEmpty() == true) {
                currentFocusArticle.literalPeriod + " " + currentFocusArticle.desc
            } else {
                currentFocusArticle?.desc
            }
        }

        PictorialLog.logInfo(
            logTag,
            "setFocusArticleData cardTitle $cardTitle desc $subDesc  isShowSubscriber $isShowFocusSubscribe"
        )
        topTitleLayoutUnit.mediaIcon?.visibility = View.GONE
        topTitleLayoutUnit.subscriberText?.visibility = View.VISIBLE
        detailTitleLayoutUnit.tvTitle?.text = cardTitle
        // The subscription state comes from subscribeColumnManger. It drives both the description
        // and the button style.
        val isSubscribed = subscribeColumnManger.isGroupSubscribed(detailContext.viewModel.getBasePictorialData())
        showDescription(subDesc, isShowFocusSubscribe, isSubscribed)
        topTitleLayoutUnit.subscriberText?.text = cardTitle
        // 12dp horizontal and 4dp vertical padding. INVISIBLE keeps the button's space in the
        // layout, so the title row does not shift.
        if (isShowFocusSubscribe) {
            topTitleLayoutUnit.subscribeButton?.setPadding(
                DensityUtils2.dpToPx(context, 12f),
                DensityUtils2.dpToPx(context, 4f),
                DensityUtils2.dpToPx(context, 12f),
                DensityUtils2.dpToPx(context, 4f)
            )
            setSubscribeButton(topTitleLayoutUnit.subscribeButton, context, isSubscribed)
        } else {
            topTitleLayoutUnit.subscribeButton?.visibility = View.INVISIBLE
        }
    }

    /**
     * 设置关注按钮
     * @param nbFollow COUIButton
     * @param isMediaSubscribe Boolean
     * @param context Activity
     */
    fun setFollowButton(
        nbFollow: COUIButton?,
        isMediaSubscribe: Boolean,
        context: Activity
    ) {
        PictorialLog.logDebug(
            logTag, "setFollow, isMediaSubscribe:" +
                isMediaSubscribe
        )
        // Followed: 12dip text with the media_attention label and the followed colors. Not
        // followed: 14dip text with the follow_media label and the unfollow colors.
        if (isMediaSubscribe) {
            // 已关注
            nbFollow?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.toFloat())
            nbFollow?.text = context.getString(R.string.media_attention)
            nbFollow?.setTextColor(
                context.getColor(R.color.pictorial_details_follow_text_color)
            )
            nbFollow?.setDrawableColor(
                context.getColor(R.color.followed_bt_bg)
            )
        } else {
            // 未关注
            nbFollow?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.toFloat())
            nbFollow?.text = context.getString(R.string.follow_media)
            nbFollow?.setTextColor(
                context.getColor(
                    R.color.pictorial_details_unfollow_text_color
                )
            )
            nbFollow?.setDrawableColor(
                context.getColor(R.color.my_page_unfollow_drawable_color)
            )
        }
    }

    /**
     * The title comes from displayTitle. The media icon is forced visible and loaded through
     * setMediaIcon, which for this data type always goes through Glide. The subscribe button
     * follows the same rules as in setFocusArticleData.
     */
    open fun setGeneralGroupSubscribeData(context: Activity, isShowGeneralGroupSubscribe: Boolean) {
        val imageInfo: BasePictorialData? = detailContext.viewModel.getBasePictorialData()
        val cardTitle: String? = imageInfo?.displayTitle
        PictorialLog.logInfo(
            logTag,
            "setGeneralGroupSubscribeDetailMediaData cardTitle " + cardTitle +
                " , isShowGeneralGroupSubscribe " + isShowGeneralGroupSubscribe
        )
        detailTitleLayoutUnit.tvTitle?.text = cardTitle
        topTitleLayoutUnit.mediaIcon?.visibility = View.VISIBLE
        // The assistant screen also resizes the icon and restyles the name in the top bar.
        if (detailContext.viewModel.isAssistantScreen()) {
            adjustTitleBarStyle()
        }
        setMediaIcon()
        topTitleLayoutUnit.subscriberText?.visibility = View.VISIBLE

        val isSubscribed = subscribeColumnManger.isGroupSubscribed(detailContext.viewModel.getBasePictorialData())
        if (isShowGeneralGroupSubscribe) {
            topTitleLayoutUnit.subscribeButton?.setPadding(
                DensityUtils2.dpToPx(context, 12f),
                DensityUtils2.dpToPx(context, 4f),
                DensityUtils2.dpToPx(context, 12f),
                DensityUtils2.dpToPx(context, 4f)
            )
            setSubscribeButton(topTitleLayoutUnit.subscribeButton, context, isSubscribed)
        } else {
            topTitleLayoutUnit.subscribeButton?.visibility = View.INVISIBLE
        }
    }

    /**
     * Loads an avatar into the given view with Glide. It does nothing when no activity is attached
     * or the activity is no longer alive. Both paths show the default avatar while loading and on
     * error.
     */
    private fun setMediaAvatarParam(
        imageInfo: BasePictorialData,
        it: ImageView,
        @ColorRes borderColor: Int = R.color.detail_media_avatar_border_bg,
        borderWidth: Float = 0.33f
    ) {
        // General group subscribe data shows the column cover, center-cropped with 8.3dp rounded
        // corners, instead of a media avatar.
        if (imageInfo.isGeneralGroupSubscribe) {
            detailContext.activity?.let { activity ->
                if (activity.isContextAlive().not()) {
                    return
                }
                Glide.with(activity).load(
                    imageInfo.group?.subscribeInfo?.detailColumnIconCoverUrl
                ).placeholder(R.drawable.ic_media_default_avatar).error(R.drawable.ic_media_default_avatar)
                    .diskCacheStrategy(
                        DiskCacheStrategy.AUTOMATIC
                    ).apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(DensityUtils2.dpToPx(activity, 8.3f))))
                    .into(it)
            }
        } else {
            detailContext.activity?.let { activity ->
                if (activity.isContextAlive().not()) {
                    return
                }
                val mediaId: String = imageInfo.media?.mediaId ?: ""
                // Nothing is loaded when the media has no icon URL, even if a local file exists.
                // The source is chosen in order: media.filePath, then the MediaPathCache entry,
                // then the remote icon.
                val icon: String = imageInfo.media?.icon ?: return
                // 优先使用本地缓存的头像文件
                val iconUrl: String = if (FileUtils3.isFileAvailable(imageInfo.media?.filePath)) {
                    imageInfo.media?.filePath ?: ""
                } else {
                    val cachePath = MediaPathCache.getPathForMediaId(mediaId) ?: ""
                    if (FileUtils3.isFileAvailable(cachePath)) cachePath else icon
                }
                // The borderWidth dp and the borderColor resource set CircleBorderTransform's ring
                // around the circular crop.
                Glide.with(activity).load(iconUrl).placeholder(R.drawable.ic_media_default_avatar).error(R.drawable.ic_media_default_avatar)
                    .apply(bitmapTransform(CircleCrop()))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .transform(
                        CircleBorderTransform(
                            DensityUtils2.dpToPx(activity, borderWidth),
                            activity.getColor(borderColor)
                        )
                    ).into(it)
            }
        }
    }

    /**
     * The normal, non-click entry: it reloads the avatar and the title as well as the follow
     * button.
     */
    fun setMediaDataDefault() {
        setMediaData(false)
    }

    @SuppressLint("CheckResult", "UseCompatLoadingForDrawables")
    open fun setMediaData(isFromFollowClick: Boolean, id: Int? = null) {
        PictorialLog.logDebug(logTag, "setMediaData， isFromFollowClick： $isFromFollowClick")
        if (detailContext.activity == null) {
            PictorialLog.logError(logTag, "setMediaData： context is null")
            return
        }

        if (detailContext.viewModel.isFromDeepLink()) {
            topTitleLayoutUnit.subscribeButton?.visibility = View.GONE
            return
        }

        val imageInfo: BasePictorialData? = detailContext.viewModel.getBasePictorialData()
        if (imageInfo == null) {
            return
        }

        hideTitleViews()
        showMediaIcon()

        if (detailContext.detailPageConfig.isTitleEnabled()) {
            if (!isFromFollowClick) {
                if (imageInfo.media != null && imageInfo.media?.fileUri != null) {
                    // Readability of the local avatar URI is checked on IO.
                    // ContentResolver.openFileDescriptor throws when the file is missing, which
                    // lands in the error callback and falls back to setMediaIcon.
                    Single.fromCallable {
                        // 检查本地头像文件是否可读
                        val descriptor = imageInfo.media?.fileUri?.let { fileUri ->
                            detailContext.activity?.contentResolver?.openFileDescriptor(fileUri, "r")
                        }
                        if (descriptor != null) {
                            // The descriptor is used only to prove the file can be opened, so it
                            // is closed right away.
                            CloseUtils.closeQuietly(descriptor)
                            true
                        } else {
                            false
                        }
                    }
                        .subscribeOn(Dispatchers.IO.asScheduler())
                        .observeOn(MainThreadSchedulers.mainThread()).subscribe(
                            { exists ->
                                if (exists) {
                                    // A readable URI is loaded straight into both avatar views.
                                    // The activity is checked again because this runs later, on
                                    // the main thread.
                                    detailContext.activity?.let { activity ->
                                        if (activity.isContextAlive().not()) {
                                            return@let
                                        }
                                        getIconView()?.run {
                                            Glide.with(activity)
                                                .load(imageInfo.media?.fileUri)
                                                .into(this)
                                        }
                                        topTitleLayoutUnit.mediaIcon?.run {
                                            Glide.with(activity)
                                                .load(imageInfo.media?.fileUri)
                                                .into(this)
                                        }
                                    }
                                } else {
                                    setMediaIcon()
                                }
                            },
                            { e ->
                                setMediaIcon()
                                PictorialLog.logError(logTag, "[setMediaData] error: $e")
                            }
                        )
                } else {
                    setMediaIcon()
                }
                // Runs synchronously, so the title is laid out before the asynchronous avatar
                // check finishes.
                updateTitleView(detailTitleLayoutUnit.tvTitle)
            }
            if (detailContext.viewModel.isSearchRankWithTemplate()) {
                // 搜索排行数据强制更新媒体号名称
                topTitleLayoutUnit.subscriberText?.setText(R.string.search_rank_card_title)
            }
            // 检查UIPictorialStatusViewModel中的关注状态
            var isMediaFollowed = false
            // Follow state comes from the shared UIPictorialStatusViewModel and stays false when
            // there is no media.
            imageInfo.media?.let {
                isMediaFollowed = UIPictorialStatusViewModel.getInstance()
                    .isMediaFollowed(it.mediaId)
                PictorialLog.logDebug(
                    logTag,
                    "[setMediaData]从UIPictorialStatusViewModel中取到的关注状态是$isMediaFollowed"
                )
            }
            // When not followed, the button is hidden if the logged-in user's id string equals the
            // mediaId, so users cannot follow their own media. Otherwise it is shown unless its
            // alpha is 0. When followed, its visibility is not changed here.
            if (!isMediaFollowed) {
                val loginService = detailContext.fragment?.loginService
                val userId = loginService?.getBUUID().toString()

                if (userId == imageInfo.media?.mediaId) {
                    topTitleLayoutUnit.subscribeButton?.visibility = View.GONE
                } else {
                    if (topTitleLayoutUnit.subscribeButton?.alpha != 0f) {
                        topTitleLayoutUnit.subscribeButton?.visibility = View.VISIBLE
                    }
                }
            }
            // The button style is refreshed from the follow state on every call.
            detailContext.activity?.let { setFollowButton(topTitleLayoutUnit.subscribeButton, isMediaFollowed, it) }
        }
    }

    /**
     * Uses detailContext.imageInfo, not the view model's data, and returns if the activity is
     * finishing. Data without media or with an empty icon gets the default avatar on both views.
     * Otherwise each view uses its preloaded bitmap, or a Glide load when none exists or the data
     * is a general group subscribe.
     */
    fun setMediaIcon() {
        PictorialLog.logDebug(logTag, " 设置媒体号按钮   setMediaIcon")
        if (detailContext.activity?.isFinishing == true) {
            return
        }
        detailContext.imageInfo?.let { imageInfo ->
            if (imageInfo.media == null) {
            } else if (TextUtils.isEmpty(imageInfo.media?.icon)) {
            } else {
                getIconView()?.let {
                    val curBitmap = avatarBitmap
                    if (null != curBitmap && !imageInfo.isGeneralGroupSubscribe) {
                        it.setImageBitmap(curBitmap)
                    } else {
                        // The feed subclass gets a 1dp white border; other managers get a 0.33dp
                        // border in the default border color.
                        val isFeedType = this is DetailFeedMediaManager
                        setMediaAvatarParam(
                            imageInfo = imageInfo,
                            it = it,
                            borderColor = if (isFeedType) R.color.white else R.color.detail_media_avatar_border_bg,
                            borderWidth = if (isFeedType) 1.0f else 0.33f
                        )
                    }
                }

                topTitleLayoutUnit.mediaIcon?.let {
                    val curBitmap = iconBitmap
                    if (null != curBitmap && !imageInfo.isGeneralGroupSubscribe) {
                        it.setImageBitmap(curBitmap)
                    } else {
                        // The top bar icon always uses the default border parameters.
                        setMediaAvatarParam(imageInfo = imageInfo, it = it)
                    }
                }
                // Returning here keeps the default-avatar lines below for the no-media and
                // empty-icon cases only.
                return
            }
        }

        getIconView()?.setImageResource(R.drawable.ic_media_default_avatar)
        topTitleLayoutUnit.mediaIcon?.setImageResource(R.drawable.ic_media_default_avatar)
    }

    /**
     * 设置订阅按钮
     * @param nbFollow COUIButton
     * @param isSubScribe Boolean
     * @param context Activity
     */
    fun setSubscribeButton(nbFollow: COUIButton?, context: Activity, isSubScribe: Boolean) {
        // The referer "assistant_screen" overrides the subscribed look: the text becomes
        // past_list, the size is 14 and the not-subscribed colors are used. Otherwise a subscribed
        // button shows subscribe_already at 12 with the subscribed colors, and a not-subscribed
        // one shows subscribe at 14.
        val assistantScreen = (detailContext.viewModel.getReferer() == "assistant_screen")
        if (isSubScribe) {
            // 已订阅
            if (assistantScreen.not()) {
                nbFollow?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.toFloat())
            } else {
                nbFollow?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.toFloat())
            }
        } else {
            // 未订阅
            nbFollow?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.toFloat())
        }

        if (assistantScreen) {
            nbFollow?.text = context.getString(R.string.past_list)
        } else {
            nbFollow?.text = if (isSubScribe) {
                context.getString(R.string.subscribe_already)
            } else {
                context.getString(R.string.subscribe)
            }
        }
        nbFollow?.setTextColor(
            if (isSubScribe && !assistantScreen) {
                context.getColor(R.color.subscribe_detail_title_color)
            } else {
                context.getColor(R.color.subscribe_not_detail_title_color)
            }
        )
        nbFollow?.setDrawableColor(
            if (isSubScribe && !assistantScreen) {
                context.getColor(R.color.subscribe_detail_bg_color)
            } else {
                context.getColor(R.color.subscribe_not_detail_bg_color)
            }
        )
    }

    /**
     * 设置标题区域
     * @param isShowSubscriber Boolean
     */
    open fun setSubscriberVisibility(isShowSubscriber: Boolean) {
        // The subscriber text is always shown. A hidden button becomes INVISIBLE, not GONE, so the
        // layout keeps its space.
        topTitleLayoutUnit.subscriberText?.visibility = View.VISIBLE
        if (isShowSubscriber) {
            topTitleLayoutUnit.subscribeButton?.visibility = View.VISIBLE
        } else {
            topTitleLayoutUnit.subscribeButton?.visibility = View.INVISIBLE
        }
    }

    open fun showMediaIcon() {
        // Only weather cards force the icon and subscriber text visible. For other cards this
        // method changes nothing.
        if (detailContext.viewModel.isWeatherCard) {
            topTitleLayoutUnit.mediaIcon?.visibility = View.VISIBLE
            topTitleLayoutUnit.subscriberText?.visibility = View.VISIBLE
        }
    }

    /**
     * 专门针对动态关注和取关的上报
     * @param info BasePictorialData
     * @param follow Boolean
     */
    private fun postMediaFollowReport(info: BasePictorialData, follow: Boolean) {
        // Reports on a single-thread scheduler, off the caller's thread. follow is the new state.
        // A follow is reported through statService with the name and source from the media repo,
        // which are null if the repo or entry is missing. An unfollow goes through MediaEventStat
        // with the data's own media fields. Nothing is reported without media.
        Single.fromCallable {
            if (info.media != null) {
                if (follow) {
                    val mediaId = info.media!!.mediaId
                    val mediaData = ServiceLocator.getService(IMediaRepo::class.java)?.getMediaData(mediaId)
                    statService.statMediaFollowType(
                        "link_webview",
                        mediaId,
                        mediaData?.name,
                        mediaData?.source,
                        info,
                        detailContext.fragment?.getStatPageName()
                    )
                } else {
                    MediaEventStat().reportMediaFollow(
                        "detail",
                        info.media?.mediaId,
                        info.media?.name,
                        info.media?.source
                    )
                }
            }
            true
        }
            .subscribeOn(PDispatcher.singleThreadScheduler())
            .subscribe()
    }

    /**
     * 获取详情页标题：亮屏文字与数据标题不一致时，拉取去耦合的媒体数据
     */
    @SuppressLint("CheckResult")
    @Suppress("LongMethod", "NestedBlockDepth")
    private fun tryGetDecoupledDetailTitle(): String {
        // 获取详情数据表层标题
        val defaultTitle = detailContext.viewModel.getBasePictorialData()?.group?.title
        // The previous media is kept so that fetched groups without a mediaId still keep the
        // current one.
        val preViousMediaInfo = detailContext.viewModel.getBasePictorialData()?.media
        // Defaults to the data's group id and may be replaced by a bright-screen textGroupId. This
        // becomes the id that getMediaInfo fetches.
        var currentGroupId = detailContext.viewModel.getBasePictorialData()?.group?.groupId ?: ""
        // The as? cast leaves wallpaperService null when the route is not a WallpaperService, and
        // the wallpaper-side lookups are then skipped.
        val wallpaperService =
            ReadyGate.awaitInstance().build("/pictorial/wallpaper")
                .navigation() as? WallpaperService
        // 获取设备当前显示的亮屏文字数据
        val currentBrightScreenTextInfo =
            wallpaperService?.getCurrentBrightScreenTextInfo(detailContext.viewModel.getBasePictorialData()?.groupId ?: "")

        // After a wallpaper pull, if the stored image id matches this image, the screen text is
        // replaced with the stored pull text, or with defaultTitle when that text is empty. This
        // change is made directly on the object the wallpaper service returned.
        if (CommonMMKV.isWallpaperLightPullEnd()) {
            val lastClockId = CommonMMKV.getWallpaperLightImageIdDuringPull()
            if (lastClockId == (detailContext.viewModel.getBasePictorialData()?.imageId ?: "")) {
                currentBrightScreenTextInfo?.screenText =
                    if (CommonMMKV.getWallpaperLightTextDuringPull().isEmpty()) {
                        defaultTitle ?: ""
                    } else {
                        CommonMMKV.getWallpaperLightTextDuringPull()
                    }
            }
        }

        // Starts as defaultTitle. The labeled run lets each rule leave early with return@resolve.
        // Nothing changes unless the referer is empty or the root referer is null.
        var decoupledTitle: String? = defaultTitle
        run resolve@{
            if ((detailContext.viewModel.isRefererEmpty() || detailContext.viewModel.isRootRefererNull() == true)) {
                // The source of screen text is the wallpaper service when it has this image, and
                // otherwise the group's own brightScreenText. With a source that is null, the
                // title stays defaultTitle.
                if (wallpaperService != null && wallpaperService.isImageExist(detailContext.viewModel.getBasePictorialData()?.imageId ?: "")) {
                    // 图片在壁纸服务中存在，使用当前亮屏文字
                    currentBrightScreenTextInfo?.apply {
                        // Text without a web URL keeps defaultTitle. Otherwise a non-empty
                        // textGroupId replaces the group id, and non-empty text becomes the title.
                        // For example, text "A", URL "u" and textGroupId "g2" give title "A" and
                        // group id "g2".
                        if (!screenText.isNullOrEmpty() && webUrl.isNullOrEmpty()) {
                            decoupledTitle = defaultTitle
                            return@resolve
                        } else {
                            currentGroupId = if (!textGroupId.isNullOrEmpty()) textGroupId ?: "" else currentGroupId
                            if (!screenText.isNullOrEmpty()) {
                                decoupledTitle = screenText
                                return@resolve
                            }
                        }
                    }
                    decoupledTitle = defaultTitle
                    return@resolve
                } else {
                    // 否则使用数据自带的亮屏文字
                    val brightScreenText = detailContext.viewModel.getBasePictorialData()?.group?.jsonData?.brightScreenText
                    brightScreenText?.apply {
                        // Same rule as the wallpaper branch, applied to the data's bright-screen
                        // text.
                        if (!screenText.isNullOrEmpty() && webUrl.isNullOrEmpty()) {
                            decoupledTitle = defaultTitle
                            return@resolve
                        } else {
                            currentGroupId = if (!textGroupId.isNullOrEmpty()) textGroupId ?: "" else currentGroupId
                            if (!screenText.isNullOrEmpty()) {
                                decoupledTitle = screenText
                                return@resolve
                            }
                        }
                    }
                    decoupledTitle = defaultTitle
                }
            }
        }
        // 获取去耦合数据媒体数据
        if (detailContext.viewModel.isRefererEmpty() && decoupledTitle != defaultTitle && !decoupledTitleFetched) {
            // Fetches only when the referer is empty, the title differs from defaultTitle and no
            // fetch has succeeded yet. The title is returned at once; the result only updates the
            // media fields later, on the main thread.
            getMediaInfo(currentGroupId).subscribeOn(Dispatchers.IO.asScheduler())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(
                    { result ->
                        if (result.first.isSuccessful()) {
                            // result.first carries the status and result.second the payload. A
                            // null payload or an unsuccessful status is only logged, so a later
                            // call may fetch again. A non-null payload always posts "update" to
                            // titleLiveData, even when the list is empty.
                            result.second?.let { data ->
                                PictorialLog.logDebug(logTag, "[tryGetDecoupledDetailTitle] imageGroupsList size: ${data.imageGroupsList.size}")
                                // The protobuf groups are converted with the realtime node type
                                // and the current time.
                                val groupList = PictorialBaseRepo.convert(
                                    "magzine/groupImage/getList",
                                    data.imageGroupsList,
                                    BusinessType.NORMAL,
                                    { ImageNodeType.REALTIME },
                                    false,
                                    System.currentTimeMillis(),
                                    null,
                                    { false }
                                )
                                // Each group overwrites the current data's media fields. The last
                                // group wins. The name, icon and file path are copied even when
                                // null, while the mediaId falls back to the previous one.
                                groupList.forEach { group ->
                                    (group.media?.mediaId ?: preViousMediaInfo?.mediaId)?.let { newMediaId ->
                                        detailContext.viewModel.getBasePictorialData()?.media?.mediaId = newMediaId
                                    }
                                    detailContext.viewModel.getBasePictorialData()?.media?.name = group.media?.name
                                    detailContext.viewModel.getBasePictorialData()?.media?.icon = group.media?.icon
                                    detailContext.viewModel.getBasePictorialData()?.media?.filePath = group.media?.filePath

                                    decoupledTitleFetched = true
                                    PictorialLog.logInfo(
                                        logTag, "[getMediaInfo] mediaId is ${group.media?.mediaId}, mediaName is " +
                                            "${group.media?.name}, mediaIcon is ${group.media?.icon}"
                                    )
                                }

                                // 通知UI刷新
                                titleLiveData.postValue("update")
                            } ?: run {
                                PictorialLog.logInfo(logTag, "[getMediaInfo] data is null")
                            }
                        } else {
                            PictorialLog.logInfo(
                                logTag,
                                "[getMediaInfo] ret: ${result.first.ret}"
                            )
                        }
                    },
                    {
                        // Errors are only logged. decoupledTitleFetched stays false, so the next
                        // title update retries.
                        PictorialLog.logVerbose(logTag, "[getMediaInfo] error = ${it.message}")
                    }
                )
        }
        // Returns "" when both the screen text and the group title are null.
        return decoupledTitle ?: ""
    }

    fun refreshDetailTitle() {
        // reset is called before the padding change and the title update.
        reset()
        // 重置时，设置标题的padding值
        if (VersionController.getInstance().isFirstDecouplingVersion().not()) {
            val detailTitle = detailTitleLayoutUnit.tvTitle
            detailTitle?.setPadding(
                detailTitle.paddingLeft, detailTitle.paddingTop + DensityUtils2.dpToPx(BaseApplication.instance, 2f), detailTitle.paddingRight, detailTitle.paddingBottom
            )
        }
        updateTitleView(detailTitleLayoutUnit.tvTitle)
    }

    /**
     * Holds an avatar border width and color resource together with a width and height.
     */
    class AvatarBorderParams(
        val borderWith: Float,
        @ColorRes val borderColor: Int,
        val with: Int,
        val height: Int
    )
}
