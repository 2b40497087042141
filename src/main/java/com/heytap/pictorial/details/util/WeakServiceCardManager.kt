/*
 * Builds the weak-service card strip on a picture detail page and the bottom-sheet dialogs that
 * list its cards. initWeakServiceCard filters the incoming resources, first by the mapper's
 * priority selection and then by keeping only video cards when any exist, capped at six. It stores
 * the picture data and a stat object, then asks the factory registry for a view to place in the
 * page's frame. The dialog methods bind a RecyclerView adapter to a builder-made dialog and
 * schedule a one-shot 500 ms timer that is disposed on dismiss. Per-card helpers add download or
 * reserve buttons into empty frames, load images with Glide, and map card types to reserve codes
 * and icon URLs.
 */
package com.heytap.pictorial.details.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.R as CommonUiR
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.LanguageUtil
import com.heytap.pictorial.common_ui.utils.LoginUtil
import com.heytap.pictorial.common_ui.widget.PictorialInstallLoadProgressBtn
import com.heytap.pictorial.core.bean.AppInfoBean
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.DownloadInfo
import com.heytap.pictorial.core.bean.ResourceContentBean
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.anim.DetailContext
import com.heytap.pictorial.details.ui.adapter.WeakServiceCardPanelAdapter
import com.heytap.pictorial.details.ui.adapter.WeakServiceCardVideoAdapter
import com.heytap.pictorial.details.ui.factory.WeakServiceCardFactoryRegistry
import com.heytap.pictorial.details.ui.fragment.PictorialDetailFragment
import com.heytap.pictorial.details.ui.multifuncbutton.SelraTorBaseButton
import com.heytap.pictorial.details.ui.multifuncbutton.SelraTorButtonFactory
import com.heytap.pictorial.details.ui.multifuncbutton.download.DownloadFuncButton
import com.heytap.pictorial.details.ui.multifuncbutton.reserve.ReserveFuncButton
import com.heytap.pictorial.details.ui.multifuncbutton.reserve.ReserveFunction
import com.heytap.pictorial.details.ui.viewmodel.bottomview.BottomButtonStyler
import com.heytap.pictorial.details.ui.viewmodel.bottomview.DetailBottomViewStat
import com.heytap.pictorial.downapk.DownloadBean
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.operation._pojo.VideoOperationBean
import com.heytap.pictorial.reserve._api.IReserveRepoService
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.reserve._pojo.ReserveType
import com.heytap.pictorial.slide.R as SlideR
import com.heytap.pictorial.toJsonString
import com.heytap.pictorial.utils.StatKeyConstants
import app.reserve.data.GameReserveData
import app.reserve.data.ReserveDialogParams
import app.reserve.data.VideoReserveData
import app.transform.RoundedBorderTransform
import transition.ImageTransitions
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import reserve.GameReserveSender
import schedulers.MainThreadSchedulers
import support.isContextAlive
import ui.dialog2.DialogBuilder
import java.util.concurrent.TimeUnit

class WeakServiceCardManager {
    /**
     * Assigned only in initWeakServiceCard when at least one card survives filtering, and passed
     * as the data of every button built later, so buttons created before that call receive null.
     */
    private var pictorialData: BasePictorialData? = null
    /**
     * Created together with pictorialData; all stat calls use safe calls, so no show event is
     * recorded while this is null.
     */
    private var stat: WeakServiceCardStat? = null

    /**
     * Kept so the panel dialog's dismiss listener can cancel the pending delayed refresh; each
     * showWeakServiceDialog call overwrites the previous reference.
     */
    private var reserveDisposable: Disposable? = null
    /**
     * Plays the same role for the video dialog's timer and is cleared by that dialog's dismiss
     * listener.
     */
    private var videoReserveDisposable: Disposable? = null
    /**
     * Holds only the last panel dialog from showWeakServiceDialog, which is what dismissDialog
     * closes; the video dialog is never stored here.
     */
    private var dialog: AlertDialog? = null
    /**
     * Resolved on first access through the router path, cast to the repo service and then to the
     * game-specific sender; a failed cast throws ClassCastException at that first use.
     */
    private val gameReserveService: GameReserveSender by lazy {
        (ReadyGate.awaitInstance().build("/reserve/reserve_repo").navigation() as IReserveRepoService)
            .getSpecificReserveService(ReserveType.GAME) as GameReserveSender
    }
    /**
     * Resolved lazily and used only by doOrCancelReserve to check server login and membership.
     */
    private val loginService by lazy { ReadyGate.awaitInstance().build("/login/service").navigation() as ILoginService }
    /**
     * One mapper instance serves priority filtering, detail-info conversion for video cards and
     * the panel dialog's reserve refresh.
     */
    private val helper by lazy { ResourceContentMapper() }

    // 卡片视图工厂，懒加载
    private val factoryManager by lazy {
        // The registry is given this manager so the views it creates can call back into these
        // helpers.
        WeakServiceCardFactoryRegistry(this)
    }

    internal fun getStat(): WeakServiceCardStat? = stat

    /**
     * 通过工厂创建弱服务卡片视图，并添加到容器中显示。
     */
    private fun attachWeakServiceView(
        detailContext: DetailContext,
        filteredBeanList: List<ResourceContentBean>?,
        flWeakService: FrameLayout?
    ) {
        // After takeVideoCards, a list containing any type-5 card holds only type-5 cards, so this
        // flag tells the factory which kind of strip it is building.
        val hasVideo = hasVideoCard(filteredBeanList)
        val target = factoryManager.createView(detailContext,flWeakService, filteredBeanList,hasVideo)
        // When the factory returns null, the container keeps its current visibility and children;
        // clearing children before adding keeps repeated calls from stacking views.
        if (target != null) {
            flWeakService?.visibility = View.VISIBLE
            flWeakService?.removeAllViews()
            flWeakService?.addView(target)
        }
    }

    /**
     * 打开，进入Webpage
     */
    fun openWebpage(url: String, itemView: View?) {
        // The host callback comes from global config; if it or the view's context is null, nothing
        // is opened.
        val hostCallback = Common.getInstance().config.hostCallback
        itemView?.context?.let {
            hostCallback?.openWebUrl(it, url, null)
        }
    }

    /**
     * 列表中存在视频卡片(type=5)时只保留视频卡片，否则保留原列表，最多取前6个。
     * @receiver List<ResourceContentBean>?
     * @return List<ResourceContentBean>?
     */
    private fun takeVideoCards(list: List<ResourceContentBean>?): List<ResourceContentBean>? {
        // Example: types [1,5,2,5] become [5,5]; types [1,2,4,1,2,4,1] have no video and become
        // the first six. A null list stays null, and the result is copied into a new mutable list.
        return list?.let {
            val videoCards = it.filter { item -> item.type == 5 }
            if (videoCards.isNotEmpty()) videoCards else it
        }?.take(6)?.toMutableList()
    }

    /**
     * 判断列表中是否存在视频卡片 (type=5)
     * @param contentBeanList 过滤后的卡片列表
     * @return true 表示存在视频卡片，false 表示仅存在推广位/廊/原生等非视频卡片
     */
    private fun hasVideoCard(contentBeanList: List<ResourceContentBean>?): Boolean {
        // A null list counts as having no video card.
        return contentBeanList?.any { it.type == 5 } ?: false
    }

    @SuppressLint("StringFormatInvalid")
    fun initWeakServiceCard(
        detailContext: DetailContext,
        rootView: View,
        isConfigFoldPage: Boolean,
        contentBeanList: List<ResourceContentBean>?,
        fromReadMore: Boolean,
    ) {
        // Each raw bean is logged before filtering, so the two log passes show what
        // selectByPriority removed.
        contentBeanList?.let {
            it.forEach { bean ->
                PictorialLog.logInfo(TAG, "[initWeakServiceCard] source data$bean")
            }
        }
        // selectByPriority decides which candidates survive before the video trimming below is
        // applied.
        val newContentBeanList = helper.selectByPriority(contentBeanList)
        newContentBeanList?.let {
            it.forEach { bean ->
                PictorialLog.logInfo(TAG, "[initWeakServiceCard] filter data$bean")
            }
        }
        //如果列表中有视频
        val weakResourceContentBeanList = takeVideoCards(newContentBeanList)
        // Filtering and logging run before this check, but when isConfigFoldPage is false nothing
        // is stored and no view is attached.
        if (!isConfigFoldPage) {
            PictorialLog.logInfo(TAG, "Not is ConfigFoldPage")
            return
        } else {
            // A null or empty list returns early and leaves pictorialData and stat from any
            // earlier call unchanged.
            val weakResourceCount = weakResourceContentBeanList?.size ?: 0
            if (weakResourceCount != 0) {
                pictorialData = detailContext.imageInfo
                stat = WeakServiceCardStat(pictorialData)
                PictorialLog.logInfo(TAG, "weakResourceContentBeanList size=$weakResourceCount")
                weakResourceContentBeanList?.forEach { bean ->
                    PictorialLog.logInfo(TAG,"[initWeakServiceCard]${bean.toJsonString()}")
                }
            } else {
                PictorialLog.logInfo(TAG, "weakResourceContentBeanList is Empty")
                return
            }
            // The frame is looked up fresh from rootView on every call; a null result turns the
            // attach and visibility steps below into no-ops.
            val flWeakService =
                rootView.findViewById<FrameLayout>(R.id.view_stub_weak_service)

            attachWeakServiceView(detailContext, weakResourceContentBeanList, flWeakService)

            // The view is attached first and then hidden when opened from read-more or when the
            // page config says not shown. The view model is told visible only if the factory
            // produced a view and neither condition hid it.
            val weakServiceShown = detailContext.detailPageConfig.isWeakServiceShown()
            if (fromReadMore || !weakServiceShown) {
                flWeakService?.visibility = View.GONE
            }
            detailContext.viewModel.setWeakServiceCardVisible(flWeakService?.visibility == View.VISIBLE)
        }
    }

    /**
     * 加载卡片背景图
     * @param url 图片地址
     * @param imageView 目标控件
     * @param isVideoCard 是否为视频卡片
     */
    /** Loads a card's icon (getIconUrl) into its view; nothing happens once the page is gone. */
    fun loadIcon(url: String?, imageView: ImageView?) {
        // Unlike loadBackgroundImage, this load has no placeholder, error image or transform.
        val view = imageView ?: return
        if (!isContextAlive(view.context)) {
            return
        }
        Glide.with(view.context).load(url).into(view)
    }

    fun loadBackgroundImage(
        url: String?,
        imageView: ImageView?,
        isVideoCard: Boolean = false,
    ) {
        // The same drawable serves as placeholder and error image, so a failed or null URL still
        // shows the rounded background.
        val placeHolderResId = if (isVideoCard) {
            CommonUiR.drawable.detail_weak_rounded_background_video
        } else {
            CommonUiR.drawable.detail_weak_rounded_background
        }

        imageView?.context?.let { ctx ->
            if (isContextAlive(ctx)) {
                // Video cards get 6 dp corners and other cards 12 dp, while the border is 1 dp in
                // every case.
                val borderRadius = if (isVideoCard) {
                    DensityUtils2.dp2px(ctx, 6.0f)
                } else {
                    DensityUtils2.dp2px(ctx, 12.0f)
                }
                val borderWidth = DensityUtils2.dp2px(ctx, 1.0f)
                val borderColor = ctx.getColor(CommonUiR.color.detail_weak_video_border)
                // CenterCrop runs before the rounded-border transform, so the corners and border
                // are drawn on the cropped bitmap; the whole request is skipped when the view is
                // null or its context is no longer alive.
                Glide.with(ctx)
                    .load(url)
                    .error(placeHolderResId)
                    .placeholder(placeHolderResId)
                    .apply(
                        RequestOptions().transform(
                            CenterCrop(),
                            RoundedBorderTransform(
                                radius = borderRadius.toFloat(),
                                borderWidth = borderWidth,
                                borderColor = borderColor
                            )
                        )
                    )
                    .listener(ImageRequestListener())
                    .transition(ImageTransitions.defaultTransition())
                    .into(imageView)
            }
        }
    }

    /**
     * Maps a card type to a reserve code: type 1 to 1, 4 to 4 and 5 to 5. Type 2 depends on
     * appInfo.subStatus, with 0 or 1 giving 3, 2 giving 2, and anything else, including a missing
     * appInfo, giving -1. A null bean and any other type also give -1.
     */
    fun getReserveType(contentBean: ResourceContentBean?): Int {
        return when {
            contentBean?.type == 1 -> 1
            contentBean?.type == 2 -> {
                when (contentBean.appInfo?.subStatus) {
                    0, 1 -> 3
                    2 -> 2
                    else -> -1
                }
            }

            contentBean?.type == 4 -> 4
            contentBean?.type == 5 -> 5
            else -> -1
        }
    }

    @SuppressLint("MissingInflatedId")
    fun showWeakServiceDialog(
        detailContext: DetailContext,
        context: Context,
        resources: List<ResourceContentBean>?,
    ) {
        // The view is inflated without a parent because the dialog supplies its own container.
        val dialogView = LayoutInflater.from(context)
            .inflate(CommonUiR.layout.detail_weak_dialog_layout, null, false)

        val pictorialDetailFragment = detailContext.fragment
        // The adapter is null when the fragment has no activity; the dialog is still shown, just
        // with an empty list.
        val adapter = pictorialDetailFragment.activity?.let {
            WeakServiceCardPanelAdapter(
                detailContext.imageInfo,
                it,
                pictorialDetailFragment,
                weakServiceCardManager = this
            )
        }

        adapter?.updateData(resources)

        dialogView?.let {
            val recyclerView = it.findViewById<RecyclerView>(CommonUiR.id.download_panel_recyclerView)
            recyclerView?.apply {
                layoutManager = LinearLayoutManager(pictorialDetailFragment.activity)
                this.adapter = adapter
            }
        }
        // The only button is the positive one, and it just dismisses the dialog.
        val dialog = DialogBuilder(context, SlideR.style.COUIAlertDialog_Bottom)
        dialog.setView(dialogView)
        dialog.setPositiveButton(R.string.detail_weak_service_cancel) { di: DialogInterface, _: Int ->
            di.dismiss()
        }
        // The shown dialog is stored so card callbacks can close it through dismissDialog.
        this.dialog = dialog.show()
        // The refresh is scheduled once the dialog is showing. The 500 ms timer delays the button
        // and reserve refresh until the dialog is on screen.
        if (this.dialog?.isShowing == true) {
            // The timer fires once on a single-thread scheduler and is observed on the main thread
            // because the adapter touches views; refreshReserve gets null first, then the same
            // resources and the shared mapper.
            reserveDisposable = Observable.timer(500, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
                .observeOn(MainThreadSchedulers.getScheduler())
                .subscribe {
                    adapter?.refreshButtons() // 刷新 UI
                    adapter?.refreshReserve(null, resources, helper) // 刷新预约状态
                }
        }
        // Disposing here means a dialog closed within 500 ms is never refreshed; the buttons are
        // then refreshed and the holders cleared so the adapter releases them.
        this.dialog?.setOnDismissListener {
            reserveDisposable?.dispose()
            reserveDisposable = null
            adapter?.refreshButtons()
            adapter?.clearHolders()
        }
    }

    /**
     * Video counterpart of the panel dialog, with its own layout, adapter and cancel text; the
     * shown dialog stays local, so dismissDialog cannot close it.
     */
    fun showWeakServiceVideoDialog(
        pictorialDetailFragment: PictorialDetailFragment,
        context: Context,
        imageInfo: BasePictorialData?,
        resources: List<ResourceContentBean>?
    ) {
        val dialogView = LayoutInflater.from(context)
            .inflate(CommonUiR.layout.detail_weak_dialog_layout_video, null, false)

        val adapter = pictorialDetailFragment.activity?.let {
            WeakServiceCardVideoAdapter(
                it,
                imageInfo,
                pictorialDetailFragment,
                weakServiceCardManager = this
            )
        }
        adapter?.updateData(resources)

        dialogView?.let {
            val recyclerView = it.findViewById<RecyclerView>(CommonUiR.id.download_panel_recyclerView)
            recyclerView?.apply {
                layoutManager = LinearLayoutManager(pictorialDetailFragment.activity)
                this.adapter = adapter
            }
        }
        val dialog = DialogBuilder(context, SlideR.style.COUIAlertDialog_Bottom)
        dialog.setView(dialogView)
        dialog.setPositiveButton(R.string.detail_weak_service_cancel_video) { di: DialogInterface, _: Int ->
            di.dismiss()
        }
        val shownDialog = dialog.show()
        if (shownDialog?.isShowing == true) {
            // On this path the delayed callback only logs the resource count and does not refresh
            // the adapter.
            videoReserveDisposable = Observable.timer(500, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
                .observeOn(MainThreadSchedulers.getScheduler())
                .subscribe {
                    PictorialLog.logInfo(TAG, "弹窗 showWeakServiceVideoDialog-- 预约状态刷新, size=${resources?.size}")
                }
        }

        // On dismiss the pending timer is cancelled, the adapter's buttons are reset and its
        // holders cleared.
        shownDialog?.setOnDismissListener {
            videoReserveDisposable?.dispose()
            videoReserveDisposable = null
            adapter?.resetSelraTorButtons()
            adapter?.clearHolders()
        }
    }

    /**
     * 添加下载按钮
     * @param pictorialDetailFragment PictorialDetailFragment
     * @param frameLayout FrameLayout?
     * @param resourceContentBean ResourceContentBean?
     */
    fun addDownloadButton(
        pictorialDetailFragment: PictorialDetailFragment,
        frameLayout: FrameLayout?,
        resourceContentBean: ResourceContentBean?,
        source: Int,
    ) {

        // A frame that already has a child keeps it, so only the first call for a given frame adds
        // a button.
        if (frameLayout != null && frameLayout.childCount == 0) {
            val appInfo = resourceContentBean?.appInfo
            val button =
                pictorialDetailFragment.activity?.let {
                    // The download bean is built from the card's appInfo and, together with the
                    // caller's source, goes into the button callback.
                    val downloadBean = buildDownloadBean(appInfo)
                    val button = SelraTorButtonFactory.createButton(
                        context = it,
                        lifecycleOwner = pictorialDetailFragment,
                        data = pictorialData,
                        viewPictureCase = 3,
                        adClass = 0,
                        function = DownloadButtonCallback(it, this, appInfo, source, downloadBean),
                        form = "detail_bottom_service_panel_list"
                    )
                    // The mini style is applied before the button is attached, and only when the
                    // factory returned a button.
                    button?.let { BottomButtonStyler.applyMiniStyle(it) }
                    button
                }
            // The show event is recorded even when no button was created, in which case the
            // condition is 0. It uses the bean's own source, defaulting to 0, not the source
            // parameter.
            stat?.statDownloadShow(
                resourceContentBean?.appInfo,
                resourceContentBean?.source ?: 0,
                getButtonCondition(button),
            )
            // A rounded outline is applied only when the button is a SelraTorBaseButton;
            // applyRoundedOutline itself acts only for English.
            applyRoundedOutline(pictorialDetailFragment, if (button is SelraTorBaseButton) button.button else null)
            // Nothing is added when no activity is attached.
            button?.let { frameLayout.addView(it) }
        }
    }

    /**
     * Reserve buttons report their reserve condition and download buttons their download
     * condition; null or any other button gives 0.
     */
    private fun getButtonCondition(button: SelraTorBaseButton?): Int {
        return when (button) {
            is ReserveFuncButton -> button.getReserveCondition()
            is DownloadFuncButton -> button.getDownloadCondition()
            else -> 0
        }
    }

    /**
     * In English the inner progress button is clipped to an outline with the card radius; other
     * locales keep the default outline.
     */
    private fun applyRoundedOutline(pictorialDetailFragment: PictorialDetailFragment, button: PictorialInstallLoadProgressBtn?) {
        if (LanguageUtil.isEnglish()) {
            val weakServiceCardRadius =
                pictorialDetailFragment.resources.getDimensionPixelOffset(CommonUiR.dimen.weak_service_card_radius)
            val outlineProvider = WeakServiceCardOutlineProvider(weakServiceCardRadius)
            button?.outlineProvider = outlineProvider
            button?.clipToOutline = true
        }
    }

    /**
     * DownloadInfo is built only when appPkg is non-null, with appName defaulting to an empty
     * string. The track content is serialized to JSON separately for the info and for
     * trackingConfig.
     */
    fun buildDownloadBean(appInfo: AppInfoBean?): DownloadBean {
        val info = appInfo?.appPkg?.let { pkg ->
            DownloadInfo(pkg, appInfo.appName ?: "").apply {
                trackContent = appInfo.trackContent?.let{it.toJsonString()}
                sceneId = StatKeyConstants.getReportCode264()
            }
        }
        val downloadBean = DownloadBean().apply {
            pkgName = appInfo?.appPkg
            apkName = appInfo?.appName
            traceId = appInfo?.trackId
            channelId = ""
            // Size comes from the DownloadInfo built above and is 0 when appPkg is null.
            size = info?.appSize ?: 0L
            trackingConfig = appInfo?.trackContent?.let{it.toJsonString()}
            sceneId = StatKeyConstants.getReportCode264()
            extraInfo = ""
        }
        PictorialLog.logDebug(TAG, "[getDownloadBean] download_reason,str=${downloadBean.toDebugString()}")
        return downloadBean
    }

    fun addReserveFunction(
        pictorialDetailFragment: PictorialDetailFragment,
        frameLayout: FrameLayout?,
        resourceContentBean: ResourceContentBean?,
        source: Int?,
    ) {
        if (frameLayout != null && frameLayout.childCount == 0) {
            // When the activity is not a BaseActivity, default dialog params are used; otherwise
            // the activity fills all three constructor slots.
            var reserveDialogParams = ReserveDialogParams()
            val activity = pictorialDetailFragment.activity as? BaseActivity
            activity?.let {
                reserveDialogParams = ReserveDialogParams(it, it, it)
            }
            val appInfo = resourceContentBean?.appInfo

            // 构建 gameData
            val gameData = GameReserveData(
                appId = "${appInfo?.appId}",
                pkgName = appInfo?.appPkg,
                sceneId = StatKeyConstants.getReportCode264(),
                trackId = appInfo?.trackId,
                trackContent = "${appInfo?.trackContent?.let{it.toJsonString()}}",
                dpUrl = "",
                appName = appInfo?.appName
            )
            // A missing subStatus is passed as -1, and the game service combines that with
            // gameData to resolve the current status.
            val reserveStatus = gameReserveService.resolveStatus(gameData, ReserveStatus.fromIntType(appInfo?.subStatus ?: -1))
            // 映射为 SelraTorButtonState
            val initButtonState = when (reserveStatus) {
                ReserveStatus.UNRESERVED -> SelraTorButtonState.RESERVE_UNRESERVED
                ReserveStatus.RESERVED -> SelraTorButtonState.RESERVE_RESERVED
                else -> null
            }
            PictorialLog.logInfo(TAG, "[addReserveFunction] reserveStatus: $initButtonState")
            // 若无状态，则不创建按钮
            initButtonState ?: return

            val button: SelraTorBaseButton? =
                pictorialDetailFragment.activity?.let { act ->
                    val style = ReserveType.GAME

                    // The callback receives the initial state, the game data and this manager so
                    // the button can act on and report back reserve changes.
                    val reserveCallback = ReserveButtonCallback(
                        activity = act,
                        initButtonState = initButtonState,
                        gameData = gameData,
                        manager = this@WeakServiceCardManager,
                        appInfo = appInfo,
                        sourceType = source,
                        fragment = pictorialDetailFragment,
                        reserveDialogParams = reserveDialogParams,
                        reserveType = style,
                        packageName = appInfo?.appPkg,
                        appName = appInfo?.appName,
                        appId = "${appInfo?.appId}"
                    )
                    SelraTorButtonFactory.createButton(
                        context = act,
                        lifecycleOwner = pictorialDetailFragment,
                        data = pictorialData,
                        viewPictureCase = 3,
                        adClass = 0,
                        function = reserveCallback,
                        form = "detail_bottom_card_layout"
                    )?.also { mb ->
                        BottomButtonStyler.applyMiniStyle(mb)
                        // Only a ReserveFuncButton gets the handler that routes reserve results
                        // back to this manager.
                        if (mb is ReserveFuncButton) {
                            mb.setReserveCallback(ReserveCallbackHandler(this@WeakServiceCardManager))
                        }
                    }
                }
            // This records the same show event as the download path, with the condition taken from
            // the reserve button.
            stat?.statDownloadShow(
                resourceContentBean?.appInfo,
                resourceContentBean?.source ?: 0,
                getButtonCondition(button),
            )
            applyRoundedOutline(pictorialDetailFragment, if (button is SelraTorBaseButton) button.button else null)
            button?.let { frameLayout.addView(it) }
        }
    }

    /**
     * This does nothing when no panel dialog has been shown.
     */
    internal fun dismissDialog() {
        dialog?.dismiss()
    }

    /**
     * 未在服务端登录且为会员时，拉起登录。
     */
    fun doOrCancelReserve() {
        // Login is requested only for a member who is not logged in on the server, and only
        // through a top activity that is a ComponentActivity. In every other case the method does
        // nothing.
        if (!loginService.isServerLogin() && loginService.isMember()) {
            var act: Activity?
            act = PictorialActivityManager.getInstance().getPictorialOrAppTopActivity(true)
            if (act != null && act is ComponentActivity) {
                LoginUtil().verifyLogin(
                    (act as ComponentActivity),
                    ReserveLoginCallback()
                )
            } else {
                PictorialLog.logVerbose(
                    TAG,
                    "doOrCancelReserve, need login, but activity is wrong:$act"
                )
                return
            }
        }
    }

    fun addVideoReserveButton(
        pictorialDetailFragment: PictorialDetailFragment,
        frameLayout: FrameLayout?,
        resourceContentBean: ResourceContentBean?
    ) {
            // A button is added only when the frame is empty, an activity is attached, and
            // createReserveFunction returns a function; this path records no show event and
            // applies no rounded outline.
            if (frameLayout != null && frameLayout.childCount == 0) {
                val button = pictorialDetailFragment.activity?.let { act ->
                    val reserveFunction = createReserveFunction(pictorialDetailFragment.activity, pictorialData, resourceContentBean)
                    reserveFunction?.let {
                        SelraTorButtonFactory.createButton(
                            context = act,
                            lifecycleOwner = pictorialDetailFragment,
                            data = pictorialData,
                            viewPictureCase = 3,
                            adClass = 0,
                            function = it
                        )?.also { mb ->
                            BottomButtonStyler.applyMiniStyle(mb)
                        }
                    }
                }
                button?.let { frameLayout.addView(it) }
            }
        }

    /**
     * 创建视频预约按钮的回调，包含预约、取消预约和跳转功能
     * @param context Context
     * @param data 画报数据
     * @param videoContentBean 视频卡片数据
     * @return ReserveFunction 预约功能回调
     */
    private fun createVideoReserveFunction(
        context: Context,
        data: BasePictorialData?,
        videoContentBean: ResourceContentBean?
    ): ReserveFunction? {
        // 获取视频信息
        val videoInfo = videoContentBean?.hyperlinksInfo ?: return null

        // 初始化时检查预约状态
        val detailStatus = VideoOperationBean.getLocalDetailStatus(helper.toDetailResourceContentInfo(videoContentBean))
        // UNFOLLOW_VIDEO shows reserve. FOLLOW_VIDEO shows jump when the detail video can be
        // visited and reserved otherwise. Any other status gives null and no button.
        val initButtonState = when (detailStatus) {
            ReserveStatus.UNFOLLOW_VIDEO -> SelraTorButtonState.RESERVE_UNRESERVED // 未预约 -> 立即预约
            ReserveStatus.FOLLOW_VIDEO -> {
                // 判断是否可以跳转，可以则为跳转，不可以则为已预约
                if (VideoOperationBean.canVisitDetailVideo(helper.toDetailResourceContentInfo(videoContentBean))) {
                    SelraTorButtonState.RESERVE_JUMP
                } else {
                    SelraTorButtonState.RESERVE_RESERVED
                }
            }
            else -> null
        }
        // The stat data and the log are built before the null check, so statuses that produce no
        // button are still logged.
        val statData = DetailBottomViewStat.StatData(
            data, null, "", null, null,videoInfo.videoResourceId
        )
        PictorialLog.logInfo(
            TAG,
            "[getVideoOperationFollowFunction] reserveStatus: $detailStatus, initButtonState:$initButtonState, statData: $statData"
        )
        initButtonState ?: return null

        // A null video resource id becomes an empty string inside VideoReserveData, while the raw
        // nullable id is also passed to the function separately.
        val videoData1 = VideoReserveData(
            videoInfo.videoResourceId ?: ""
        )
        val reserveType = ReserveType.VIDEO
        return VideoReserveFunction(videoInfo, context, initButtonState, videoInfo.videoResourceId, videoData1, this@WeakServiceCardManager, videoContentBean, data,
            statData, reserveType)
    }

    private fun createReserveFunction(
        context: Context?,
        data: BasePictorialData?,
        videoContentBean: ResourceContentBean?
    ): ReserveFunction? {
        // A missing context or bean returns null, so the caller adds no button.
        if (context == null) return null
        if (videoContentBean == null) return null
        return createVideoReserveFunction(context, data, videoContentBean)
    }

    fun concatStrings(substringList: List<String>?): String {
        // Joins the strings in order with no separator; a null or empty list gives an empty
        // string.
        return buildString {
            substringList?.forEachIndexed { _, it ->
                append(it)
            }
        }
    }

    /**
     * 根据卡片类型获取图标地址
     */
    fun getIconUrl(contentBean: ResourceContentBean?): String {
        // Example: type 1 or 4 uses the hyperlink image, type 5 uses the video card's vertical
        // image, and type 2 or any unknown type falls back to the app icon; a missing URL becomes
        // an empty string.
        val iconUrl = when (getReserveType(contentBean)) {
            1, 4 -> {
                contentBean?.hyperlinksInfo?.imageUrl
            }
            5 -> {
                contentBean?.videoCardInfo?.verticalImage
            }
            else -> {
                contentBean?.appInfo?.iconUrl
            }
        } ?: ""

        PictorialLog.logInfo(TAG, "[getIconUrl] =$iconUrl")
        return iconUrl
    }

    companion object {
        private const val TAG = "WeakServiceCardManager"
    }

}
