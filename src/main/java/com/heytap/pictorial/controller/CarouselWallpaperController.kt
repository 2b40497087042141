/*
 * Manages a cached list of carousel wallpapers stored under the "carousel_wallpapers" key: adding
 * images to it, removing them, and telling the user the outcome. Add requests run inside
 * BaseTransaction tasks. Each successful add writes the image or its server record into the cache
 * under a key built from the tag and the pictorial index, posts LiveEventBus events, reports
 * statistics and answers the caller with a code. The activity result launcher maps codes returned
 * by another screen onto the same tip helpers. The retry snack bar calls addWallpaper again, so a
 * failed add can be repeated. The snackBar field holds the last bar shown; its listener clears it,
 * and removeWallpaper reads it to close the bar before showing a toast.
 */
package com.heytap.pictorial.controller

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.garberex.appcompat.snackbar.COUISnackBar
import com.heytap.pictorial.activities.CarouselWallpapersActivity
import com.heytap.pictorial.core.utils.FileUtils
import com.heytap.pictorial.data.CarouselWallpapersModel
import com.heytap.pictorial.utils.ActivityUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.nearme.cache.CacheManager
import com.nearme.common.util.AppUtil
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.transaction.BaseTransaction
import com.nearme.utils.BitmapUtils
import com.nearme.utils.DataConverters
import com.nearme.utils.DensityUtil
import com.nearme.utils.LogUtil2
import com.nearme.utils.PictorialUtils
import com.nearme.utils.SettingsManager
import com.nearme.utils.ToastUtil
import device.DeviceUtils
import statistics.StatisticsReporter
import java.io.File

/**
 * getInstance hands out one lazily built instance, and callers that use it share the single
 * snackBar field below.
 */
class CarouselWallpaperController {

    companion object {

        /**
         * Kotlin's default lazy mode is synchronized, so concurrent first calls to getInstance
         * still build only one controller.
         */
        private val lazyInstance by lazy {
            CarouselWallpaperController()
        }

        fun getInstance(): CarouselWallpaperController {
            return lazyInstance
        }

        /**
         * Does nothing unless the context is an Activity. The openFrom value, 3 by default, goes
         * into the "open_from" extra, and "is_open_from_image" is set to true.
         * FLAG_ACTIVITY_CLEAR_TOP brings an existing CarouselWallpapersActivity in the task
         * forward and closes the activities above it. Only ActivityNotFoundException is caught;
         * any other exception propagates to the caller.
         */
        fun openCarouselWallpapers(context: Context?, openFrom: Int = 3) {
            val activity = context as? Activity
            if (activity == null) return

            try {
                val intent = Intent(activity, CarouselWallpapersActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("is_open_from_image", true)
                intent.putExtra("open_from", openFrom)
                activity.startActivity(intent)
                activity.overridePendingTransition(2130772075, 2130772076)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * count is private, so outside this class only resultCode can be read. It uses the same
     * 200/202/203 codes as the Int listeners.
     */
    class ResponseResult(val resultCode: Int, private val count: Int)

    /**
     * Written on the main thread when a tip bar is shown, set back to null by that bar's listener,
     * and read by dismissSnackBarAndShowToast.
     */
    private var snackBar: COUISnackBar? = null

    /**
     * Wraps registerForActivityResult, so AndroidX requires this to be called while the fragment
     * is still being created, before it starts. The bitmap passed here is captured once and reused
     * by every retry started from this launcher.
     */
    fun registerWallpaperResultLauncher(
        fragment: Fragment,
        tipParentView: View?,
        bitmap: Bitmap?,
        responseListener: (Int) -> Unit = {},
    ): ActivityResultLauncher<Intent> {
        return fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // If the result carries no "wallpaper_info" parcelable, no branch acts and
            // responseListener is not called. Result codes other than 200, 202 and 203, such as a
            // cancel, are ignored.
            val wallpaperInfo = it.data?.getParcelableExtra<LocalImageInfo3>(
                "wallpaper_info"
            )
            // Inside the branches data is non-null, because wallpaperInfo came from it, so
            // openFrom is the extra or 0. For example, an extra of 2 becomes "2", which selects
            // the toast path in the tip helpers.
            val openFrom = it.data?.getIntExtra("open_from", 0)
            LogUtil2.log(
                "wallpaperResultLauncher",
                "result = ${it.resultCode} " +
                        "wallpaperInfo = ${wallpaperInfo == null} " +
                        "openFrom = $openFrom"
            )
            // 200: added, 202: carousel is full, 203: adding failed
            when (it.resultCode) {
                200 -> {
                    if (wallpaperInfo != null) {
                        // The other screen performed the add; this call only posts the events,
                        // reports success and shows the tip here.
                        onWallpaperAdded(tipParentView, wallpaperInfo, openFrom.toString())
                        responseListener(200)
                    }
                }

                202 -> {
                    if (wallpaperInfo != null) {
                        showLimitReachedTip(tipParentView, wallpaperInfo, openFrom.toString())
                        responseListener(202)
                    }
                }

                203 -> {
                    if (wallpaperInfo != null) {
                        showRetrySnackBar(tipParentView, wallpaperInfo, bitmap, openFrom.toString(), responseListener)
                        reportAddFailure(wallpaperInfo, "Preview Add Failed", openFrom.toString())
                        responseListener(203)
                    }
                }
            }
        }
    }

    /**
     * Adds several images in one BaseTransaction task started by execute(); responseListener is
     * called from inside onTask. The 50-entry limit is checked once, against the list as it stood
     * before the loop.
     */
    fun addWallpaperFromDownloadedList(
        imageInfos: List<LocalImageInfo3>,
        addFrom: String,
        responseListener: (ResponseResult) -> Unit = {}
    ) {
        object : BaseTransaction<Any>() {
            override fun onTask(): Any? {
                LogUtil2.d("CarouselWallpaperController", "addWallpaperFromDownloadedList imageInfos size = ${imageInfos.size}")
                val wallpapersList = CacheManager.holder.cacheManager.queryList("carousel_wallpapers")
                var addCount = 0
                // With 50 or more stored entries, answers 202 with count 0 and returns before the
                // change event is posted.
                if (wallpapersList.size >= 50) {
                    responseListener(ResponseResult(202, addCount))
                    return null
                }
                // Images with a null tag are skipped without a failure report. For the others, any
                // stored entry with the same tag is removed first, so re-adding replaces it rather
                // than duplicating it. The lookup uses the snapshot queried above.
                imageInfos.forEach { imageInfo ->
                    if (imageInfo.tag == null) return@forEach
                    removeWallpaperFromList(wallpapersList, imageInfo)
                    // The key depends on the current pictorial index, so the same tag gives a
                    // different key under another index.
                    val pictorialIndex = SettingsManager.getInstance().getPictorialIndex()
                    val carouselKey = DataConverters.getCarouselWallpaperKey(
                        imageInfo.tag!!,
                        pictorialIndex
                    )
                    // For fileType 3, the entry is cached from the tag's server record and no file
                    // is copied. All other types copy the file whose path is stored in extra.
                    if (imageInfo.fileType == 3) {
                        DataConverters.cacheServerCarouselWallpaper(
                            imageInfo.tag!!,
                            carouselKey,
                            pictorialIndex
                        )
                        val wallpaper = CacheManager.holder.cacheManager.queryInfo(carouselKey)
                        reportAddSuccess(wallpaper, addFrom)
                        addCount++
                        LiveEventBus.get<LocalImageInfo3>(
                            "event_on_add_carousel_wallpaper_succeed"
                        ).post(wallpaper)
                    } else {
                        val imageFilePath = imageInfo.extra
                        // A null or empty extra skips the image silently: there is no failure
                        // report and the count is not raised.
                        if (TextUtils.isEmpty(imageFilePath).not()) {
                            try {
                                val wallpaperCacheFile = DataConverters.getWallpaperCacheDir(
                                    carouselKey
                                )
                                // The destination is the path getWallpaperCacheDir returns for
                                // this key, the same path that addWallpaper saves its bitmap to.
                                FileUtils.copyFile(File(imageFilePath!!), File(wallpaperCacheFile))
                                DataConverters.cacheCopiedImageInfo(
                                    imageInfo,
                                    carouselKey,
                                    pictorialIndex
                                )
                                val wallpaper =
                                    CacheManager.holder.cacheManager.queryInfo(carouselKey)
                                // remark gets the URI string for the cached path, or null when
                                // getUriByPath gives null.
                                wallpaper.remark =
                                    PictorialUtils.getUriByPath(wallpaper.extra)?.toString()
                                reportAddSuccess(wallpaper, addFrom)
                                addCount++
                                LiveEventBus.get<LocalImageInfo3>(
                                    "event_on_add_carousel_wallpaper_succeed"
                                ).post(wallpaper)
                            } catch (e: Exception) {
                                LogUtil2.d("CarouselWallpaperController", "error = $e")
                                reportAddFailure(
                                    imageInfo,
                                    "Lock screen image save failed",
                                    addFrom
                                )
                            }
                        }
                    }
                }
                // Posted once after the loop, even when nothing was added.
                LiveEventBus.get<Any>(
                    "event_on_carousel_wallpapers_changed"
                ).post(null)
                reportAddCount(responseListener, addCount)
                return null
            }
        }.execute()
    }

    /**
     * Adds one image. The checks run in this order: the limit, a null tag, fileType 3, a null
     * bitmap, then the save. Each run calls responseListener exactly once with 200, 202 or 203. A
     * retry started from the bar calls it again on its own run. Unlike the list path, it does not
     * remove an existing entry with the same tag first.
     */
    fun addWallpaper(
        tipParentView: View,
        imageInfo: LocalImageInfo3,
        bitmap: Bitmap?,
        addFrom: String,
        responseListener: (Int) -> Unit = {},
    ) {
        object : BaseTransaction<Any>() {
            override fun onTask(): Any? {
                val wallpapersList = CacheManager.holder.cacheManager.queryList("carousel_wallpapers")
                if (wallpapersList.size >= 50) {
                    showLimitReachedTip(tipParentView, imageInfo, addFrom)
                    responseListener(202)
                    return null
                }
                // A null tag offers the retry bar but sends no failure report, unlike the bitmap
                // and save failures below.
                if (imageInfo.tag == null) {
                    showRetrySnackBar(
                        tipParentView,
                        imageInfo,
                        bitmap,
                        addFrom,
                        responseListener
                    )
                    responseListener(203)
                    return null
                }

                val pictorialIndex = SettingsManager.getInstance().getPictorialIndex()
                val carouselKey = DataConverters.getCarouselWallpaperKey(
                    imageInfo.tag!!,
                    pictorialIndex
                )
                // The fileType 3 path does not need the bitmap, so it succeeds even when bitmap is
                // null.
                if (imageInfo.fileType == 3) {
                    DataConverters.cacheServerCarouselWallpaper(
                        imageInfo.tag!!,
                        carouselKey,
                        pictorialIndex
                    )
                    val wallpaper = CacheManager.holder.cacheManager.queryInfo(carouselKey)
                    onWallpaperAdded(tipParentView, wallpaper, addFrom)
                    responseListener(200)
                } else {
                    if (bitmap == null) {
                        showRetrySnackBar(
                            tipParentView,
                            imageInfo,
                            bitmap,
                            addFrom,
                            responseListener
                        )
                        reportAddFailure(imageInfo, "Lock screen image bitmap null", addFrom)
                        responseListener(203)
                        return null
                    }
                    val cacheDir = DataConverters.getWallpaperCacheDir(
                        carouselKey
                    )
                    // saveBitmap writes a JPEG to the cache path for this key and returns whether
                    // it succeeded; cacheCopiedImageInfo runs only when it did.
                    val isSuccess =
                        BitmapUtils.saveBitmap(bitmap, cacheDir, Bitmap.CompressFormat.JPEG)
                    if (isSuccess) {
                        DataConverters.cacheCopiedImageInfo(
                            imageInfo,
                            carouselKey,
                            pictorialIndex
                        )
                        val wallpaper = CacheManager.holder.cacheManager.queryInfo(carouselKey)
                        wallpaper.remark =
                            PictorialUtils.getUriByPath(wallpaper.extra)?.toString()
                        onWallpaperAdded(tipParentView, wallpaper, addFrom)
                        responseListener(200)
                    } else {
                        showRetrySnackBar(
                            tipParentView,
                            imageInfo,
                            bitmap,
                            addFrom,
                            responseListener
                        )
                        reportAddFailure(imageInfo, "Lock screen image save failed", addFrom)
                        responseListener(203)
                    }
                }
                return null
            }
        }.execute()
    }

    /**
     * Runs on the caller's thread. If the activity is null or the list is empty, it returns
     * without calling responseListener. Otherwise it deletes the entries, posts the change event
     * and then the removal event with the same list, closes any shown bar, shows a toast and
     * answers 201.
     */
    fun removeWallpaper(
        activity: Activity?,
        wallpaperList: MutableList<LocalImageInfo3>,
        responseListener: (Int) -> Unit = {},
    ) {
        if (activity == null || wallpaperList.size == 0) {
            return
        }
        CarouselWallpapersModel.instance.deleteWallpapers(
            list = wallpaperList
        )
        LiveEventBus.get<Any>(
            "event_on_carousel_wallpapers_changed"
        ).post(null)
        LiveEventBus.get<List<LocalImageInfo3>>(
            "event_on_remove_carousel_wallpaper_succeed"
        ).post(wallpaperList)
        dismissSnackBarAndShowToast(activity)
        responseListener(201)
    }

    /**
     * Deletes only the first stored entry whose tag equals the given one. Callers pass an image
     * with a non-null tag, so stored entries with null tags never match. The removal event lets
     * listeners drop the replaced entry.
     */
    private fun removeWallpaperFromList(
        wallpapersList: List<LocalImageInfo3>,
        localImageInfo: LocalImageInfo3,
    ) {
        val wallpaperInfo = wallpapersList.firstOrNull { info ->
            info.tag == localImageInfo.tag
        }
        if (wallpaperInfo != null) {
            LogUtil2.d("CarouselWallpaperController", "delete  wallpaperInfo = ${wallpaperInfo.tag}")
            CarouselWallpapersModel.instance.deleteWallpapers(
                list = mutableListOf(wallpaperInfo)
            )
            LiveEventBus.get<List<LocalImageInfo3>>(
                "event_on_remove_carousel_wallpaper_succeed"
            ).post(mutableListOf(wallpaperInfo))
        }
    }

    /**
     * The events and the success report are sent whatever the view is. The tip is shown only when
     * the view is non-null and is either a CoordinatorLayout or a FrameLayout or is attached to a
     * parent. For example, a detached LinearLayout gets no tip. The UI work is posted to the main
     * looper because the callers run inside transactions or result callbacks.
     */
    private fun onWallpaperAdded(
        parentView: View?,
        wallpaper: LocalImageInfo3,
        addFrom: String,
    ) {
        LiveEventBus.get<Any>(
            "event_on_carousel_wallpapers_changed"
        ).post(null)
        LiveEventBus.get<LocalImageInfo3>(
            "event_on_add_carousel_wallpaper_succeed"
        ).post(wallpaper)
        reportAddSuccess(wallpaper, addFrom)
        if (parentView == null) return
        if (parentView !is CoordinatorLayout && parentView !is FrameLayout
            && parentView.parent == null
        ) {
            return
        }
        Handler(Looper.getMainLooper()).post {
            // When addFrom is "2", a toast is shown only if the view's context is an Activity;
            // otherwise nothing is shown. Any other value cancels the current toast and shows a
            // snack bar that lasts 3000 and is offset by 104dp converted to pixels.
            if (addFrom == "2") {
                parentView.context.let { context ->
                    if (context is Activity) {
                        ToastUtil.showToast(
                            2131820607,
                            context,
                            ActivityUtils.getToastOffset(AppUtil.getAppContext())
                        )
                    }
                }
            } else {
                ToastUtil.cancelToast()

                val context = AppUtil.getAppContext()
                // runCatching swallows any exception thrown while building or showing this bar, so
                // a failure here leaves the snackBar field unchanged.
                kotlin.runCatching {
                    val snackBar = COUISnackBar.w(
                        parentView,
                        context.getString(2131820607),
                        3000,
                        DensityUtil.dp2px(
                            context,
                            104.0f
                        )
                    )
                    // The action opens the carousel screen and reports action "1"; the limit tip
                    // reports "2" for the same scene.
                    snackBar.y(2131821193) {
                        openCarouselWallpapers(parentView.context)
                        val map = hashMapOf(
                            "ImageId" to wallpaper.tag,
                            "source_type" to wallpaper.sortOrder.toString(),
                            "action" to "1"
                        )
                        StatisticsReporter.reportWithScene(
                            "3005",
                            "300536",
                            map
                        )
                    }
                    // The override a clears the field, so dismissSnackBarAndShowToast never acts
                    // on this bar once a has run; b does nothing.
                    snackBar.setOnStatusChangeListener(object : COUISnackBar.f_2 {
                        override fun a(p0: COUISnackBar?) {
                            this@CarouselWallpaperController.snackBar = null
                        }

                        override fun b(p0: COUISnackBar?) {
                        }
                    })
                    snackBar.A()
                    this.snackBar = snackBar
                }
            }
        }
    }

    /**
     * Reports under the same scene and event ids as reportAddFailure. The result is "1" and no
     * reason is sent. source_key, category_id and pic_move are filled from authorUrl, pictureUrl
     * and shareCount as those fields stand.
     */
    private fun reportAddSuccess(
        wallpaper: LocalImageInfo3,
        addFrom: String,
    ) {
        val map: HashMap<String, String?> = hashMapOf(
            "ImageId" to wallpaper.tag,
            "source_type" to wallpaper.sortOrder.toString(),
            "result" to "1",
            "add_scene" to "1",
            "opt_obj" to addFrom,
            "source_key" to wallpaper.authorUrl,
            "category_id" to wallpaper.pictureUrl,
            "pic_move" to wallpaper.shareCount.toString(),
            "deviceId" to DeviceUtils.getDeviceId()
        )
        StatisticsReporter.reportWithScene(
            "3004",
            "300407",
            map
        )
    }

    /**
     * Same fields as the success report, but with result "0" and the given reason text.
     */
    private fun reportAddFailure(
        imageInfo: LocalImageInfo3,
        reason: String,
        addFrom: String,
    ) {
        val map: HashMap<String, String?> = hashMapOf(
            "ImageId" to imageInfo.tag,
            "source_type" to imageInfo.sortOrder.toString(),
            "result" to "0",
            "reason" to reason,
            "add_scene" to "1",
            "opt_obj" to addFrom,
            "source_key" to imageInfo.authorUrl,
            "category_id" to imageInfo.pictureUrl,
            "pic_move" to imageInfo.shareCount.toString(),
            "deviceId" to DeviceUtils.getDeviceId()
        )
        StatisticsReporter.reportWithScene(
            "3004",
            "300407",
            map
        )
    }

    /**
     * The failure report is sent before the view checks, so it is recorded even when no tip can be
     * shown. The view rule and the "2" toast branch match onWallpaperAdded.
     */
    private fun showLimitReachedTip(parentView: View?, imageInfo: LocalImageInfo3, addFrom: String) {
        reportAddFailure(imageInfo, "No more wallpapers can be added", addFrom)
        if (parentView == null) return

        if (parentView !is CoordinatorLayout && parentView !is FrameLayout
            && parentView.parent == null
        ) {
            return
        }

        Handler(Looper.getMainLooper()).post {
            if (addFrom == "2") {
                parentView.context.let { context ->
                    if (context is Activity) {
                        ToastUtil.showToast(
                            2131821140,
                            context,
                            ActivityUtils.getToastOffset(AppUtil.getAppContext())
                        )
                    }
                }
            } else {
                ToastUtil.cancelToast()

                val context = AppUtil.getAppContext()
                val snackBar = COUISnackBar.w(
                    parentView,
                    context.getString(2131821140),
                    3000,
                    DensityUtil.dp2px(
                        context,
                        104.0f
                    )
                )
                // The action opens the carousel screen, where the user can remove entries to make
                // room, and reports action "2".
                snackBar.y(2131821153) {
                    openCarouselWallpapers(parentView.context)
                    val map = hashMapOf(
                        "ImageId" to imageInfo.tag,
                        "source_type" to imageInfo.sortOrder.toString(),
                        "action" to "2"
                    )
                    StatisticsReporter.reportWithScene(
                        "3005",
                        "300536",
                        map
                    )
                }
                snackBar.setOnStatusChangeListener(object : COUISnackBar.f_2 {
                    override fun a(p0: COUISnackBar?) {
                        this@CarouselWallpaperController.snackBar = null
                    }

                    override fun b(p0: COUISnackBar?) {
                    }
                })
                snackBar.A()
                this.snackBar = snackBar
            }
        }
    }

    /**
     * Unlike the other tips, this one has no toast branch: any view that passes the checks gets a
     * snack bar. The image, bitmap, addFrom and listener are captured for the retry.
     */
    private fun showRetrySnackBar(
        parentView: View?,
        imageInfo: LocalImageInfo3,
        bitmap: Bitmap?,
        addFrom: String,
        responseListener: (Int) -> Unit = {},
    ) {
        if (parentView == null) return

        if (parentView !is CoordinatorLayout && parentView !is FrameLayout
            && parentView.parent == null
        ) {
            return
        }

        Handler(Looper.getMainLooper()).post {
            ToastUtil.cancelToast()

            val context = AppUtil.getAppContext()
            // Shared by the action lambda and the listener, so the listener can tell a retry tap
            // apart from any other dismissal.
            var isRetry = false
            val snackBar = COUISnackBar.w(
                parentView,
                context.getString(2131820605),
                3000,
                DensityUtil.dp2px(
                    context,
                    104.0f
                )
            )
            snackBar.y(2131821172) {
                isRetry = true
                snackBar.k()
            }
            snackBar.setOnStatusChangeListener(object : COUISnackBar.f_2 {
                override fun a(p0: COUISnackBar?) {
                    // the retry action dismisses the bar; adding starts again once it is gone
                    if (isRetry) {
                        // The flag is reset before addWallpaper is called, so a later call of a on
                        // this bar cannot start a second add.
                        isRetry = false
                        // This starts a new transaction. If it fails again, another retry bar
                        // appears, so the user can keep retrying.
                        addWallpaper(
                            tipParentView = parentView,
                            imageInfo = imageInfo,
                            bitmap = bitmap,
                            addFrom = addFrom,
                            responseListener = responseListener
                        )
                    }
                    this@CarouselWallpaperController.snackBar = null
                }

                override fun b(p0: COUISnackBar?) {
                }
            })
            snackBar.A()
            this.snackBar = snackBar
        }
    }

    /**
     * The bar is closed only if it is currently shown, while the toast is shown in every case.
     */
    private fun dismissSnackBarAndShowToast(activity: Activity) {
        if (snackBar?.isShown == true) {
            snackBar?.k()
        }
        ToastUtil.showToast(
            2131821248,
            activity,
            ActivityUtils.getToastOffset(AppUtil.getAppContext())
        )
    }

    /**
     * Any positive count answers 200 with that count, and zero answers 203. For example, with 3
     * images where one has a null tag and one copy throws, the count is 1 and the answer is 200
     * with count 1.
     */
    private fun reportAddCount(responseListener: (ResponseResult) -> Unit = {}, addCount: Int) {
        if (addCount > 0) {
            responseListener(ResponseResult(200, addCount))
        } else {
            responseListener(ResponseResult(203, addCount))
        }
    }
}
