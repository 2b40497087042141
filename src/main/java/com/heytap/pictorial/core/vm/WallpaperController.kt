/*
 * Adds images to, and removes them from, a wallpaper carousel kept by a WallpaperService for one
 * Activity, and handles the tips, dialogs, snackbars and stats around each step. Most entry points
 * first pass checkHasCacheFile, which runs the next step only once the image file is on the
 * device. Toggle paths then go through a one-second throttle in addOrDeleteWallpaperInside or
 * addOrDeleteWallpaperSimple: an image already in the carousel is deleted, and a new one moves on
 * to the slide preview, the bottom dialog or insertImage. State shared across calls is
 * lastOperateTime, the one-shot resultCallback, attachData, showPreviewFromSlide and the event-bus
 * key. Bundle events arrive only after observeBundleEvents has been called, and startWallpaperFlow
 * must set resultCallback before its flow reports back.
 */
package com.heytap.pictorial.core.vm

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garberex.appcompat.snackbar.COUISnackBar
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.ext.applyDialogBlur
import com.heytap.pictorial.common_ui.stat.WallpaperOperateStat
import com.heytap.pictorial.common_ui.utils.ShowUtil
import com.heytap.pictorial.common_ui.utils.SlidePictorialUtil
import com.heytap.pictorial.common_ui.utils.SystemToast
import com.heytap.pictorial.core.R
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.WallpaperFrequency
import com.heytap.pictorial.core.utils.LocalRecordManager
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.InheritStateUtils
import com.heytap.pictorial.utils.NavigationBarUtil
import com.heytap.pictorial.utils.UIControlUtil
import com.heytap.pictorial.utils.UiSpManager
import com.heytap.pictorial.utils.UserManager2
import com.heytap.pictorial.wallpaper._api.IWallPaperChangedCallback
import com.heytap.pictorial.wallpaper._api.WallpaperService
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import app.config3.MainHandler
import app.config3.OptionConfig
import app.event.WallpaperEvent
import ui.dialog2.DialogBuilder
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext
import preview.AttiLikeImpl
import schedulers.MainThreadSchedulers
import support.isContextAlive
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Lives as long as its Activity, which it uses for strings, dialogs, Glide requests, navigation
 * and, when that activity is a FragmentActivity, its lifecycleScope.
 */
class WallpaperController(val activity: Activity) {

    companion object {
        private const val TAG = "WallpaperController"
    }

    /**
     * Nullable, and every use goes through ?. with a fallback: boolean checks fall back to false
     * and the light mode falls back to 3.
     */
    @Autowired(name = "/pictorial/wallpaper")
    @JvmField
    var mWallpaperService: WallpaperService? = null
    //插入卡片额外数据
    private var attachData: BasePictorialData? = null
    //加载壁纸成功后回调
    private var resultCallback: ((Int) -> Unit)? = null

    //显示放置壁纸提示气泡的锚点view
    private var anchorView: View? = null

    /**
     * Set by callers and passed unchanged into every stat call this class makes.
     */
    var openPosition: Int = 0

    //是否显示预览图
    private var showPreviewFromSlide = false

    //是否是特殊的Activity
    private var isSpecialActivity = activity is AttiLikeImpl

    // 上次操作壁纸的时间
    private var lastOperateTime: Long = 0
    /**
     * Kept together with bundleEvent so a later observeBundleEvents or removeBundleObserver can
     * detach this observer.
     */
    private var bundleObserver: Observer<Bundle>? = null
    private var bundleEvent: Observable<Bundle>? = null
    // 事件总线的key,唯一值
    private var lifecycleKey : String = activity.hashCode().toString()

    /**
     * The value changes once observeBundleEvents runs, so read it after that call to get the
     * channel actually being observed.
     */
    fun getLifecycleKey(): String = lifecycleKey

    init {
        ReadyGate.awaitInstance().register(this)
    }

    /**
     * Listens on a per-owner Bundle channel. Each event carries a "data" parcelable plus flags,
     * and goes straight to insertImage, skipping both the cache check and the one-second throttle.
     */
    fun observeBundleEvents(lifecycleOwner: LifecycleOwner) {
        lifecycleKey = lifecycleOwner.hashCode().toString()
        bundleEvent = LiveEventBus.get(lifecycleKey, Bundle::class.java)
        // Defaults to true when nothing has been stored yet.
        showPreviewFromSlide = UiSpManager.readValue("UI_LocalRecords",
            "key_is_show_wallpaper_preview_from_slide", true)
        val preViewObserver = Observer<Bundle> { bundle ->
            val data = bundle.getParcelable<BasePictorialData>("data")
            val groupId = data?.groupId
            val imageId = data?.imageId
            // Bundle getters return false or 0 for missing keys, so a bundle with only "data"
            // inserts with isOpenLoop false and buttonType 0.
            val noShowNextTime = bundle.getBoolean("noShowNextTime")
            val isOpenLoop = bundle.getBoolean("isOpenLoop")
            val buttonType = bundle.getInt("buttonType")
            PictorialLog.logInfo(
                TAG, "EVENT_CLICK_ADD_WALLPAPER groupId:$groupId imageId:$imageId" +
                        " noShowNextTime:$noShowNextTime")
            // Persisting false turns off the slide preview for later controllers too, because
            // nothing in this class writes true back.
            if (noShowNextTime) {
                showPreviewFromSlide = false
                UiSpManager.writeValue("UI_LocalRecords",
                    "key_is_show_wallpaper_preview_from_slide", false)
            }
            // A bundle without "data" only updates the preview flag above.
            if (data != null) {
                insertImage(data, buttonType, isOpenLoop)
            }
        }
        // Removes the previously stored observer from the channel just fetched, then adds the new
        // one bound to lifecycleOwner, so delivery follows that owner's lifecycle.
        bundleObserver?.let { bundleEvent?.removeObserver(it) }
        bundleEvent?.observe(lifecycleOwner, preViewObserver)
        bundleObserver = preViewObserver
    }

    /**
     * Keeps the observer reference, so a later observeBundleEvents call will try to remove it
     * again before adding a new one.
     */
    fun removeBundleObserver() {
        bundleObserver?.let { bundleEvent?.removeObserver(it) }
    }

    fun setAnchorView(anchorView: View?) {
        this.anchorView = anchorView
    }

    /**
     * For a FragmentActivity, the coroutines are cancelled with its lifecycle. Otherwise a new
     * standalone scope is created on every call and is tied to no lifecycle.
     */
    private fun getCoroutineScope(): CoroutineScope {
        return (activity as? FragmentActivity)?.lifecycleScope ?: CoroutineScope(EmptyCoroutineContext)
    }
    /**
     * Runs only after a successful insertImage. It marks attachData as attached and inserts it
     * alone, on a standalone IO scope that outlives the activity. It does nothing when attachData
     * is null.
     */
    private fun addAttachDataToDb() {
        CoroutineScope(Dispatchers.IO).launch {
            attachData?.let {
                attachData?.isAttachToWallpaper = true
                val result = mWallpaperService?.insertAttachImage(listOf(it))
                val info = attachData?.toMinString()
                PictorialLog.logDebug(
                    TAG,
                    "[addAttachDataToDb] insert attach data to db, result:$result,min info:$info"
                )
            }
        }
    }
    /**
     * Stores attachData only when the wallpaper's group contains a game card and the attachment is
     * a game rank list. In every other case the earlier value is kept, not cleared.
     */
    fun setAttachData(addWallPaperData: BasePictorialData?, attachData: BasePictorialData?) {
        addWallPaperData?.let { wallPaperData ->
            if (wallPaperData.group?.isContainGameCard == true && attachData != null && attachData.isGameRankList) {
                this.attachData = attachData
                PictorialLog.logDebug(
                    TAG, "[setAttachData] attach " + attachData.toSimpleString() + " , add info: " + wallPaperData.toSimpleString()
                )
            }
        }
    }

    /**
     * Single-image add with no toggle and no throttle. After the cache check passes, action
     * receives false at the count limit, the insert result from the IO thread delivered on the
     * main thread, or false on error.
     */
    @SuppressLint("CheckResult")
    fun insertWallPaperImage(data: BasePictorialData, mOpenFrom: Int = 0, needStat: Boolean = true,
                             action: (Boolean) -> Unit) {
        // Read once here so the stat sent later uses the mode as it was when the add started.
        val lightMode = mWallpaperService?.getLightMode() ?: 3
        PictorialLog.logInfo(TAG, "[insertWallPaperImage] ${data.toMinString()},lightMode=$lightMode")
        checkHasCacheFile(data) {
            // Checked before the type filter, so a video or light app at the limit gets the limit
            // tip, not the unsupported-type snackbar.
            if (mWallpaperService?.isReachImageMaxCount() == true) {
                showAmountLimitTips(data.imageId, true)
                action(false)
                return@checkHasCacheFile
                }
            //轻应用和视频不支持加入轮播
            if (data.isLightApp() || data.isVideo) {
                // Shown on whichever activity PictorialActivityManager reports on top, not on this
                // controller's activity.
                val topActivity = PictorialActivityManager.getInstance().topActivity
                SystemToast.showPlainSnackBar(
                    topActivity, topActivity.getString(R.string.add_to_carousel_not_support_type_error)
                )
            } else {
                BaseApplication.getInstance()
                val isDynamicWallpaperSupported = DeviceUtils.isDynamicWallpaperSupported()
                // The insert runs on Dispatchers.IO through asScheduler. Results are observed on
                // the main scheduler, so action and the UI calls below run on the main thread.
                Single.fromCallable {
                    mWallpaperService?.insertImage(data, null) ?: false
                }.subscribeOn(Dispatchers.IO.asScheduler())
                    .observeOn(MainThreadSchedulers.getScheduler())
                    .subscribe({ result ->
                        action(result)
                        if (result) {
                            // The success view's isFromApp flag comes from canShowToast. For
                            // example, mOpenFrom 6 gives true and the default 0 gives false.
                            showMessageOnWallpaperSuccessfulSetting(canShowToast(mOpenFrom))
                            // needStat only turns off the stat. The success message above is still
                            // shown.
                            if (needStat) {
                                WallpaperOperateStat.statClickCardBtn(
                                    data,
                                    data.imageId,
                                    data.groupId,
                                    mOpenFrom,
                                    lightMode,
                                    openPosition,
                                    InheritStateUtils.getInheritState(0, data),
                                    mapOpenFromToStatType(mOpenFrom) ?: "",
                                    data.originId,
                                    data.group?.transparent
                                )
                            }
                        }
                        PictorialLog.logInfo(TAG,
                            "[insertWallPaperImage] result: $result, isDynamicWallpaperSupported: $isDynamicWallpaperSupported")
                    }, {
                        action(false)
                        PictorialLog.logInfo(TAG, "[insertWallPaperImage]err " + it.message)
                    })
            }
        }
    }

    /**
     * Batch add: only items whose download is cached are sent. The service reports back a map from
     * imageId to success, and action receives that map.
     */
    @SuppressLint("CheckResult")
    fun insertWallPaperImage(
        dataList: List<BasePictorialData>,
        mOpenFrom: Int,
        action: (Map<String, Boolean>) -> Unit
    ) {
        val lightMode = mWallpaperService?.getLightMode() ?: 3
        PictorialLog.logInfo(TAG, "[insertWallPaperImage] size: " + dataList.size + ",lightMode=$lightMode")
        checkHasCacheFile(dataList, action) { resultList ->
            if (mWallpaperService?.isReachImageMaxCount() == true) {
                // resultList is never empty here, because the list checkHasCacheFile only calls
                // onOK with a non-empty list. The first item's id is used for the stat sent by the
                // snackbar's manage button.
                showAmountLimitTips(resultList[0].imageId, true)
                // Switched to Main so this branch, like the empty-cache branch, reports on the
                // main thread.
                getCoroutineScope().launch(Dispatchers.Main) {
                    action(emptyMap())
                }
                return@checkHasCacheFile
            }
            try {
                mWallpaperService?.insertImages(resultList, object : IWallPaperChangedCallback.Stub() {
                  override fun onWallPaperInserted(map: MutableMap<Any?, Any?>?) {
                    // A null map is treated as empty. Keys are read as imageIds in the loop below.
                    @Suppress("UNCHECKED_CAST") val result = (map ?: emptyMap<String, Boolean>()) as Map<String, Boolean>
                    action(result)
                    // The index gives each item its own inherit state, and only ids mapped to true
                    // are counted. For example, with items a, b, c and result {a=true, b=false},
                    // one stat is sent, for a at index 0.
                    resultList.forEachIndexed { index, data ->
                        if (result[data.imageId] == true) {
                            WallpaperOperateStat.statClickCardBtn(
                                data,
                                data.imageId,
                                data.groupId,
                                mOpenFrom,
                                lightMode,
                                openPosition,
                                InheritStateUtils.getInheritState(index, data),
                                mapOpenFromToStatType(mOpenFrom) ?: "",
                                data.originId,
                                data.group?.transparent
                            )
                        }
                    }
                    PictorialLog.logInfo(
                        TAG,
                        "[insertWallPaperImage] result size: ${result.size}, request size: ${dataList.size}"
                    )
                  }
                })
            } catch (e: Throwable) {
                action(emptyMap())
                PictorialLog.logVerbose(TAG, "insertImage error message :${e.message}")
            }
        }
    }

    /**
     * Several open-from codes share one stat label, and any unlisted code gives null, which
     * callers replace with "". For example, 6 and 19 both map to "4", while 0 gives null.
     */
    private fun mapOpenFromToStatType(openFrom: Int): String? {
        return when (openFrom) {
            5, 8 -> "1"
            6, 19 -> "4"
            7, 20 -> "5"
            13 -> "7"
            14 -> "8"
            15 -> "9"
            18 -> "10"
            else -> null
        }
    }

    fun jumpToWallpaperSlidePreview(data: BasePictorialData, buttonType: Int) {
        jumpToWallpaperSlidePreviewImpl(data, buttonType)
    }

    @SuppressLint("CheckResult")
    private fun jumpToWallpaperSlidePreviewImpl(data: BasePictorialData, buttonType: Int) {
        checkHasCacheFile(data) {
            Single.fromCallable {
                // Passing true makes a limit hit show the tip with isFromApp false. An image
                // already in the carousel is not deleted on this path; the preview still opens.
                addOrDeleteWallpaperSimple(data.imageId, true) {
                    jumpToWallpaperSlidePreviewWithARouter(data, false, buttonType)
                }
                // Always true. Success is ignored, and only thrown errors are logged.
                true
            }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe({
                }, {
                    PictorialLog.logInfo(TAG, "[jumpToWallpaperSlidePreview] err " + it)
                })
        }
    }

    /**
     * Starts a Glide preload of the display image, then opens the preview 50 ms later. isOpenLoop
     * and buttonType are passed through unchanged.
     */
    fun jumpToWallpaperSlidePreviewWithARouter(
        data: BasePictorialData,
        isOpenLoop: Boolean,
        buttonType: Int
    ) {
        PictorialLog.logInfo(
            TAG,
            "[jumpToWallpaperSlidePreviewWithARouter] key: $lifecycleKey"
        )
        preloadPic(activity, data)
        jumpToWallpaperSlidePreviewWithDelay(activity, data, isOpenLoop, buttonType)
    }

    private fun jumpToWallpaperSlidePreviewWithDelay(
        activity: Activity,
        data: BasePictorialData,
        isOpenLoop: Boolean,
        buttonType: Int
    ) {
        // The Disposable is held only in this local, so the timer is not cancelled when the
        // activity goes away. The finishing/destroyed check inside covers that case.
        val dispose = io.reactivex.Observable.timer(50, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
            .observeOn(MainThreadSchedulers.getScheduler())
            .subscribe {
                if (activity.isFinishing || activity.isDestroyed) {
                    PictorialLog.logVerbose(TAG, "jumpToPreview activity isFinishing or isDestroyed")
                    return@subscribe
                }
                // The value passed is the timer's single emission, 0L.
                SlidePreviewNavigator(activity, data, isOpenLoop, this@WallpaperController, buttonType).invoke(it)
            }
    }

    @Suppress("MagicNumber")
    private fun preloadPic(activity: Activity, data: BasePictorialData) {
        if (!activity.isContextAlive()) {
            PictorialLog.logVerbose(TAG, "preloadPic activity isDestroyed")
            return
        }
        if (data.isDefault) {
            return
        }
        val options = RequestOptions()
        options.centerCrop()
        options.dontAnimate()
        options.override(
            ScreenUtils.getScreenShortSide(activity),
            ScreenUtils.getScreenLongSide(activity)
        )
        Glide.with(activity)
            .load(SlidePictorialUtil.getDisplayUrl(data, false, true))
            .apply(options)
            .preload()
    }

    /**
     * Same throttle and limit check as addOrDeleteWallpaperInside, but it never deletes. An image
     * already present runs action even at the limit, because only new images are blocked by the
     * count.
     */
    private fun addOrDeleteWallpaperSimple(imageId: String, isShowThemeDialogTips: Boolean, action: () -> Unit) {
        // 1秒内的重复操作直接忽略
        if (System.currentTimeMillis() - lastOperateTime < 1000L) {
            PictorialLog.logVerbose(TAG, "addOrDeleteWallpaper error Frequent operation")
            return
        }
        lastOperateTime = System.currentTimeMillis()
        // With a null service both checks are false, so action runs.
        val isExistImage = mWallpaperService?.isImageExist(imageId) ?: false
        val isReachMaxCount = mWallpaperService?.isReachImageMaxCount() ?: false
        mWallpaperService?.getLightMode()
        if (isReachMaxCount && !isExistImage) {
            showAmountLimitTips(imageId, !isShowThemeDialogTips)
            return
        }
        PictorialLog.logInfo(
            TAG,
            "addOrDeleteWallpaper isImageExist: $isExistImage imageId: $imageId"
        )
        action.invoke()
    }

    /**
     * Uses this controller's activity, unlike the error snackbars that go to the top activity.
     */
    internal fun showOriginalDownloadingTips() { // internal: CheckHasCacheFileResult calls it
        val tipText = activity.getString(R.string.original_image_being_downloaded_tips)
        SystemToast.showSnackBar(
            activity, tipText
        )
    }

    /**
     * Downloads the original image and, on success, opens the preview page with the local path.
     */
    internal fun downloadImage(imageId: String, downloadUrl: String) = saveOriginalWallpaper(imageId, downloadUrl)

    /**
     * 保存壁纸到本地临时文件
     */
    @SuppressLint("CheckResult")
    private fun saveOriginalWallpaper(imageId: String, downloadUrl: String?) {
        if (!activity.isContextAlive()) {
            return
        }
        Single.fromCallable {
            // Resumes requests on this activity's RequestManager first, so a paused manager does
            // not leave get() waiting.
            Glide.with(activity).resumeRequests()
            val path = Glide.with(activity)
                .downloadOnly()
                .load(downloadUrl).submit().get().absolutePath
            path
        }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(MainThreadSchedulers.getScheduler())
            .subscribe({
                PictorialLog.logDebug(TAG, "saveOriginalWallpaper path: $it")
                navigateToWallpaperPreview(imageId, it)
            }, {
                val msg = "[saveOriginalWallpaper] error = ${it.message}"
                PictorialLog.logVerbose(TAG, msg)
            })
    }

    /**
     * 跳转至壁纸预览页面
     */
    private fun navigateToWallpaperPreview(imageId: String, imagePath: String) {
        ReadyGate.awaitInstance()
            .build("/wallpaper/WallpaperPreviewActivity")
            .withString("wallpaper_local_path_key", imagePath)
            .withString("walllpaper_from_app_image_id_key", imageId)
            .withInt("wallpaper_open_from_key", 2)
            .navigation(activity, 10001)
    }

    /**
     * Shown only for container data, and only while the first-add flag is set. The flag is cleared
     * right after show(), so the dialog appears at most once until that flag is reset.
     */
    private fun showSetTipsDialog(data: BasePictorialData) {
        if (data.isWallpaperContainer || data.isWallpaperPreviewContainer) {
            if (CommonMMKV.isWallpaperSetFirstAdd()) {
                val view = LayoutInflater.from(activity)
                    .inflate(R.layout.dialog_wallpaper_set_tips, null, false)
                val builder = DialogBuilder(activity, R.style.COUIAlertDialog_Bottom)
                builder.applyDialogBlur()
                builder.setView(view)
                builder.setTitle(R.string.wallpaper_op_add_successful)
                builder.setPositiveButton(R.string.i_know) { dialog, _ ->
                    dialog.dismiss()
                }
                builder.show()
                CommonMMKV.setWallpaperSetFirstAdd(false)
            }
        }
    }

    /**
     * Light mode 3 skips the dialog and runs onAccept at once on the calling thread. Mode 1 uses
     * the replace-theme message, and any other value, including null, uses the default message.
     */
    private fun showBottomDialog(onAccept: () -> Unit) {
        val lightMode = mWallpaperService?.getLightMode()
        PictorialLog.logInfo(TAG, "showBottomDialog lightMode=$lightMode")
        var tipsRes = R.string.wallpaper_add_to_system_tips
        when (lightMode) {
            1 -> tipsRes = R.string.wallpaper_add_to_replace_system_theme_tips
            3 -> {
                onAccept()
                return
            }
        }
        // Checked early, before the dialog is built.
        if (activity.isFinishing) {
            PictorialLog.logInfo(TAG, "showBottomDialog activity isFinishing ")
            return
        }
        PictorialLog.logDebug(TAG, "showBottomDialog name: " + activity.javaClass.name)
        val builder = DialogBuilder(activity, R.style.COUIAlertDialog_Bottom).setWindowGravity(80)
            .setMessage(tipsRes)
            .setItems(arrayOf<CharSequence>(activity.getString(R.string.wallpaper_add_to_system_sure))) { dialog, _ ->
                dialog.dismiss()
                onAccept()
            }
            .setNegativeButton(R.string.favorite_action_menu_cancle) { dialog, _ ->
                dialog.dismiss()
            }
        // This method is reached from the IO callable in wallpaperGateOpened, so show() is posted
        // to the UI thread and finishing is checked again there.
        activity.runOnUiThread {
            if (!activity.isFinishing) {
                NavigationBarUtil.adaptNavigationBar(builder.show().window)
            }
        }
    }

    /**
     * Posted through MainHandler, so callers on IO threads may use it. Nothing is shown when the
     * window or decor view is missing. isFromApp selects which edit page the snackbar's action
     * opens.
     */
    fun showAmountLimitTips(imageId: String, isFromApp: Boolean) {
        MainHandler.post {
            activity.window?.decorView?.let { decorView ->
                val snackBar = COUISnackBar.make(
                    decorView,
                    activity.getString(R.string.wallpaper_amount_limit_tips), 3000
                )
                snackBar.A(activity.getString(R.string.wallpaper_go_manager)) {
                    if (isFromApp) {
                        mWallpaperService?.toWallpaperEditPage(2)
                    } else {
                        mWallpaperService?.toWallpaperEditPage(1)
                    }
                    WallpaperOperateStat.statWallpaperClick(imageId, 1)
                }
                snackBar.actionView.setTextColor(activity.getColor(R.color.wallpaper_nackbar_btn_text_color))
                snackBar.B()
            }
        }
    }

    @SuppressLint("CheckResult")
    fun wallpaperGateOpened(data: BasePictorialData, buttonType: Int, openLoop: Boolean) {
        checkHasCacheFile(data) {
            Single.fromCallable {
                addOrDeleteWallpaperInside(
                    data.imageId,
                    data,
                    true,
                    buttonType
                ) {
                    // Without an earlier observeBundleEvents, this flag is still false, so the
                    // dialog path is taken.
                    if (showPreviewFromSlide) {
                        jumpToWallpaperSlidePreviewWithARouter(data, openLoop, buttonType)
                    } else {
                        showBottomDialog {
                            insertImage(data, buttonType, openLoop)
                        }
                    }
                }
                true
            }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe({
                    PictorialLog.logInfo(TAG, "[wallpaperGateOpened] result: $it")
                }, {
                    PictorialLog.logInfo(TAG, "[wallpaperGateOpened] err ${it.message}")
                })
        }
    }

    /**
     * Throttled add/delete toggle keyed by imageId. Deleting reports 0 through resultCallback and
     * the event bus and shows a removal toast. Adding is left to onAction. At the limit, only new
     * images are stopped.
     */
    private fun addOrDeleteWallpaperInside(
        imageId: String,
        data: BasePictorialData,
        isShowThemeDialogTips: Boolean,
        buttonType: Int,
        onAction: () -> Unit
    ) {
        // 1秒内的重复操作直接忽略
        if (System.currentTimeMillis() - lastOperateTime < 1000L) {
            PictorialLog.logVerbose(TAG, "addOrDeleteWallpaper error Frequent operation")
            return
        }
        lastOperateTime = System.currentTimeMillis()
        val isExistImage = mWallpaperService?.isImageExist(imageId) ?: false
        val isReachMaxCount = mWallpaperService?.isReachImageMaxCount() ?: false
        mWallpaperService?.getLightMode()
        if (isReachMaxCount && !isExistImage) {
            showAmountLimitTips(imageId, !isShowThemeDialogTips)
            return
        }
        PictorialLog.logInfo(
            TAG,
            "addOrDeleteWallpaper isImageExist: $isExistImage imageId: $imageId"
        )
        if (isExistImage) {
            mWallpaperService?.deleteImage(data.groupId, imageId)
            // Clears the callback after calling it, so the callback set by startWallpaperFlow
            // fires at most once.
            invokeResultCallback(0)
            // Carries the same 0 that resultCallback gets. insertImage posts 1 on success.
            LiveEventBus.get("EVENT_WALLPAPER_RESULT", WallpaperEvent::class.java)
                .post(WallpaperEvent(0, imageId, buttonType.toString()))
            if (CommonMMKV.getWallpaperFrequency() != WallpaperFrequency.SCREEN_OFF.type) {
                getCoroutineScope().launch(Dispatchers.IO) {
                    PictorialLog.logInfo(
                        TAG,
                        "[addOrDeleteWallpaperInside] deleted imageId: $imageId, groupId: ${data.groupId}"
                    )
                }
            }
            WallpaperOperateStat.statClickCardDelete(
                imageId,
                buttonType,
                0,
                openPosition,
                -1,
                data.group?.transparent,
                true
            )
            val text = activity.getString(R.string.loop_wallpaper_has_remove_from_manager)
            ShowUtil.showToast(activity, text)
            return
        }
        onAction.invoke()
    }

    /**
     * Skipped for buttonType 8. The tip needs the stored flag unset, an anchorView, and both
     * switches off, so it is offered only once per stored flag.
     */
    private fun checkShowWallpaperTips(buttonType: Int) {
        if (buttonType != 8) {
            val isShowTips = LocalRecordManager.getInstance().readValue(
                "LocalRecords",
                "key_has_show_wallpaper_tips",
                false
            ) as? Boolean
            if (isShowTips != true && anchorView != null && !RalraRenSwitch.isRalraRenOn() && !OptionConfig.isScreenAdaptive()) {
                showEnterLoopTips()
            }
        }
    }

    /**
     * The flag is written before the tip is shown, so it is not offered again.
     */
    private fun showEnterLoopTips() {
        LocalRecordManager.getInstance().writeValue(
            "LocalRecords", "key_has_show_wallpaper_tips", true
        )
        anchorView?.let {
            ShowUtil.showPopTip(
                activity, activity.getString(R.string.enter_loop_wallpaper_manager_tips), it
            )
        }
    }

    /**
     * Replaces any pending callback without calling it. openLoop is true only when loop wallpaper
     * is unsupported and the image is not yet in the carousel. For example, unsupported and absent
     * gives true, while supported gives false.
     */
    fun startWallpaperFlow(data: BasePictorialData, buttonType: Int, resultCallback: ((Int) -> Unit)?) {
        this.resultCallback = resultCallback
        val isImageExist = mWallpaperService?.isImageExist(data.imageId) ?: false
        wallpaperGateOpened(data, buttonType, !(isSupportLoopWallpaper() || isImageExist))
    }

    /**
     * Requires both dynamic wallpaper support and the default keyguard.
     */
    private fun isSupportLoopWallpaper(): Boolean {
        return DeviceUtils.isDynamicWallpaperSupported() &&
                UserManager2.getInstance().isDefaultKeyguard
    }

    @SuppressLint("CheckResult")
    fun addOrDeleteWallpaperByCrop(data: BasePictorialData, buttonType: Int) {
        val imageId = "wpi_app_${data.imageId}"
        Single.fromCallable {
            // Passing false makes a limit hit show the tip with isFromApp true.
            addOrDeleteWallpaperInside(imageId, data, false, buttonType) {
                saveOriginalWallpaper(data.imageId, data.downloadUrl.orEmpty())
            }
            true
        }.subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe({
                PictorialLog.logInfo(TAG, "[addOrDeleteWallpaperByCrop] #:$it")
            }, {
                PictorialLog.logVerbose(TAG, "[addOrDeleteWallpaperByCrop] err ${it.message}")
            })
    }

    /**
     * One-shot: cleared after the first call, so a later result does nothing until a new callback
     * is set.
     */
    private fun invokeResultCallback(result: Int) {
        resultCallback?.invoke(result)
        resultCallback = null
    }

    /**
     * The activity parameter hides the field, so the home page opens from the given activity.
     */
    fun openWallpaperHomePage(activity: Activity, isSlideViewToSetting: Boolean) {
        WallpaperOperateStat.statWallpaperClick("", 2)
        mWallpaperService?.toWallpaperHomePage(activity, isSlideViewToSetting)
    }

    /**
     * 根据设置结果显示toast
     */
    private fun showMessageOnWallpaperSuccessfulSetting(isFromApp: Boolean) {
        val message = if (SubscriptionMMKV.getCurrentSubMode() == 0) {
            activity.getString(R.string.added_to_lock_screen_carousel)
        } else {
            activity.getString(R.string.wallpaper_add_switching_default_mode)
        }
        mWallpaperService?.showAddWallpaperSuccessView(activity, isFromApp, message)
    }

    /**
     * True only for 6, 7, 8, 18, 19 and 20. For example, 5 and 0 give false.
     */
    private fun canShowToast(from: Int): Boolean{
        PictorialLog.logInfo(TAG, "[canShowToast],from=$from")
         return from == 6 ||
                 from == 7 ||
                 from == 8 ||
                 from == 18 ||
                 from == 20 ||
                 from == 19
    }

    @SuppressLint("CheckResult")
    private fun insertImage(data: BasePictorialData, buttonType: Int, openLoop: Boolean?) {
        PictorialLog.logInfo(
            TAG,
            "[insertImage] data: ${data.toMinString()}, buttonType: $buttonType, openLoop: $openLoop"
        )
        // Falls back to 3 when the service is missing. The value is used only for the stat.
        val lightMode = mWallpaperService?.getLightMode() ?: 3
        Single.fromCallable {
            mWallpaperService?.insertImage(data, null) ?: false
        }.subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(MainThreadSchedulers.getScheduler())
            .subscribe({
                if (it) {
                    addAttachDataToDb()
                    PictorialLog.logInfo(TAG, "[insertImage] success!")
                    showMessageOnWallpaperSuccessfulSetting(false)
                    if (!UIControlUtil.shouldHideTips()) {
                        checkShowWallpaperTips(buttonType)
                    }
                    invokeResultCallback(1)
                    showSetTipsDialog(data)
                    LiveEventBus.get("EVENT_WALLPAPER_RESULT", WallpaperEvent::class.java)
                        .post(WallpaperEvent(1, data.imageId, buttonType.toString()))
                    val queueType = InheritStateUtils.getInheritState(0, data)
                    WallpaperOperateStat.statClickCardBtn(
                        data,
                        data.imageId,
                        data.groupId,
                        buttonType,
                        lightMode,
                        openPosition,
                        queueType,
                        "",
                        data.originId,
                        data.group?.transparent
                    )
                } else {
                    PictorialLog.logInfo(TAG, "[insertImage] failed!")
                    val topActivity = PictorialActivityManager.getInstance().topActivity
                    SystemToast.showSnackBar(
                        topActivity, topActivity.getString(R.string.wallpaper_insert_image_error)
                    )
                }
            }, {
                PictorialLog.logInfo(TAG, "[insertImage]err " + it.message)
            })
    }

    @SuppressLint("CheckResult")
    private fun checkHasCacheFile(data: BasePictorialData, onOK: () -> Unit) {
        PictorialLog.logDebug(TAG, "[checkHasCacheFile] isRealtimeData: ${data.isRealtimeData}")
        if (data.path != null && File(data.path).exists()) {
            onOK.invoke()
            return
        }
        if (data.isDefault && data.saveUrl != null && File(data.saveUrl).exists()) {
            onOK.invoke()
            return
        }
        Single.fromCallable {
            FileUtils3.isFileAvailable(FileUtils3.getCachedFilePath(data.downloadUrl))
        }.subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(MainThreadSchedulers.getScheduler())
            .subscribe({ hasCache ->
                if (hasCache) {
                    onOK.invoke()
                } else {
                    showOriginalDownloadingTips()
                    PictorialLog.logInfo(TAG, "[checkHasCacheFile] no cache, imageId: ${data.imageId}")
                }
            }, {
                PictorialLog.logInfo(TAG, "[checkHasCacheFile] err ${it.message}")
            })
    }

    /**
     * Always asynchronous, and only the cached download path is checked, not data.path or saveUrl.
     * Uncached items are dropped. For example, three items with two cached pass those two to onOK,
     * while zero cached shows the tip and reports an empty map.
     */
    private fun checkHasCacheFile(
        dataList: List<BasePictorialData>,
        action: (Map<String, Boolean>) -> Unit,
        onOK: (List<BasePictorialData>) -> Unit
    ) {
        getCoroutineScope().launch(Dispatchers.IO) {
            val availableList = dataList.filter {
                FileUtils3.isFileAvailable(FileUtils3.getCachedFilePath(it.downloadUrl))
            }
            withContext(Dispatchers.Main) {
                if (availableList.isEmpty()) {
                    showOriginalDownloadingTips()
                    action(emptyMap())
                } else {
                    onOK(availableList)
                }
            }
        }
    }

    /** Same as jumpToWallpaperSlidePreviewWithARouter, under the name JumpToSlidePreviewAction calls. */
    fun jumpToWallpaperSlidePreviewWithRouter(data: BasePictorialData, isOpenLoop: Boolean, buttonType: Int) =
        jumpToWallpaperSlidePreviewWithARouter(data, isOpenLoop, buttonType)

    /** Inserts a list of wallpapers, under the name the more-wallpapers page calls. */
    fun insertWallPaperImages(
        dataList: List<BasePictorialData>,
        mOpenFrom: Int,
        action: (Map<String, Boolean>) -> Unit
    ) = insertWallPaperImage(dataList, mOpenFrom, action)

    /** Inserts one wallpaper with the default stat, under the name the browse page calls. */
    fun insertWallPaperImageWithDefaults(data: BasePictorialData, mOpenFrom: Int = 0, action: (Boolean) -> Unit) =
        insertWallPaperImage(data, mOpenFrom, action = action)
}
