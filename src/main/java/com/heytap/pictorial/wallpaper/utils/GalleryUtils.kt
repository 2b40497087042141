/*
 * Loads gallery images into the preview and crop views, turns chosen album items into local
 * wallpaper records, writes cropped or rotated copies to a cache folder, and reports add
 * statistics. All decoding goes through decodeClippedBitmap, which builds a ClipInfo from the
 * file's bounds and orientation and passes it to ClipImageUtil. The three view loaders run that
 * call off the main thread and hand the result back on the main thread. insertAlbumListForCrop
 * ties the rest together: for each item it looks up a CropInfo by path, then either crops through
 * generateImageData or rotates through saveRotatedImage before inserting through the view model.
 * Every file written comes from getWallpaperFile, which first deletes any old file with the same
 * name.
 */
package com.heytap.pictorial.wallpaper.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleCoroutineScope
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.stat.WallpaperOperateStat
import com.heytap.pictorial.common_ui.view.LoadingView
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.ImageData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.applyPreferredColorSpace
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.DynamicWallpaperChecker
import com.heytap.pictorial.utils.NavigationBarUtil
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper._api.WallpaperService
import com.heytap.pictorial.wallpaper.clip.ClipImageUtil
import com.heytap.pictorial.wallpaper.clip.ClipInfo
import com.heytap.pictorial.wallpaper.ui.adapter.AlbumAdapter.AlbumItem
import com.heytap.pictorial.wallpaper.ui.crop.CropImageView
import com.heytap.pictorial.wallpaper.ui.crop.CropZoomImageView
import com.heytap.pictorial.wallpaper.vm.WallpaperViewModel
import app.crop.CropInfo
import app.crop.ImageStatusInfo
import app.crop.ZoomStatusInfo
import app.wallpaper.data.WallpaperPrefs
import ui.dialog2.DialogBuilder
import io.reactivex.Single
import schedulers.MainThreadSchedulers
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.asScheduler

/**
 * Holds no fields of its own; calls share only the wallpaper cache folder and the prefs-backed
 * counters they touch.
 */
object GalleryUtils {

    /**
     * Shows the placeholder drawable at once, then decodes the image on the IO dispatcher and
     * swaps it in on the main thread. Afterwards it applies statusInfo, when given, so a saved
     * zoom or position comes back. Failures are only logged and leave the placeholder in place.
     */
    fun loadImageForCropArea(
        mContext: WeakReference<Activity>,
        url: String?,
        images: CropZoomImageView,
        orientation: Int,
        statusInfo: ZoomStatusInfo?
    ) {
        // With the activity cleared nothing happens at all, not even the placeholder.
        mContext.get()?.apply {
            images.setImageBitmap(
                BitmapFactory.decodeResource(
                    resources,
                    R.drawable.wallpaper_preview_pager_item_bg,
                    BitmapFactory.Options()
                )
            )
            // The IO dispatcher is wrapped as an Rx scheduler for the decode; results are observed
            // on the main thread, where the view calls below must run.
            val observable = Single.fromCallable { decodeClippedBitmap(mContext, url, orientation) }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .observeOn(MainThreadSchedulers.scheduler())
            observable.subscribe(
                { bitmap ->
                    bitmap?.let {
                        // Ends any running drawable state transition before the placeholder is
                        // replaced.
                        images.jumpDrawablesToCurrentState()
                        images.setBitmap(it, 0, url)
                        statusInfo?.let {
                            // Runs after setBitmap so the saved status acts on the decoded image
                            // rather than the placeholder.
                            images.setStatus(statusInfo)
                        }
                    }
                },
                { e ->
                    PictorialLog.logVerbose("GalleryUtils", "onFailure=${e.message}")
                }
            )
        }
    }


    /**
     * Runs synchronously, and insertAlbumListForCrop calls it on an IO thread. It decodes through
     * the clip path with the item's current orientation, saves the result as a PNG in the cache
     * file named from the item's ids, and then points the item at that file.
     */
    fun saveRotatedImage(
        mContext: WeakReference<Activity>,
        data: BasePictorialData
    ) {
        val file = getWallpaperFile(data.groupId, data.imageId)
        val bitmap = decodeClippedBitmap(mContext, data.path, data.orientaion)
        BitmapUtils.saveBitmapAsPng(bitmap, file)
        // Orientation is reset together with the path, so the record now describes the
        // already-turned pixels and later steps do not rotate them again.
        data.path = file.absolutePath
        data.orientaion = 0
    }

    /**
     * Returns null when the activity is gone. Otherwise it returns a shown dialog that back and
     * outside taps cannot close; only its cancel button dismisses it.
     */
    fun showLoadingDialog(dialogType: Int, activity: WeakReference<Activity>): AlertDialog? {
        var dialog: AlertDialog? = null
        activity.get()?.let {
            dialog = DialogBuilder(it, R.style.wallpaper_dialog_loading)
                .setTitle(getDialogTitleRes(dialogType))
                .setPositiveButton(
                    it.getString(android.R.string.cancel),
                    { dialog, _ -> dialog.dismiss() }).setCancelable(false).show()
        }
        // These window changes are made after show(), once the dialog has a window.
        dialog?.apply {
            window?.run {
                NavigationBarUtil.applyImmersiveFlags(this)
            }
            setCanceledOnTouchOutside(false)
            window?.setGravity(Gravity.CENTER)
        }
        return dialog
    }


    /**
     * Reads data without changing it and returns a new ImageData with the same ids. When
     * hasNotChanged is exactly false, the original file is decoded, rotated, scaled to the
     * displayed size and cut to the crop window. That cut is saved as a PNG, and its path is used.
     * In every other case the original path is kept.
     */
    fun generateImageData(mContext: WeakReference<Activity>, cropInfo: CropInfo, data: BasePictorialData, hasNotChanged: Boolean?): ImageData {
        val imageId = data.imageId
        val groupId = data.groupId
        var path: String? = null
        PictorialLog.logDebug("GalleryUtils", "[generateAndCropBitmapWithStatusInfo] hasNotChanged: $hasNotChanged")
        // A null flag is treated like true, so no cropped file is made.
        if (hasNotChanged != null && !hasNotChanged) {
            // 相当于生成裁剪图
            val file = getWallpaperFile(groupId, imageId)
            val options = BitmapFactory.Options()
            options.applyPreferredColorSpace(options)
            var bitmap = BitmapFactory.decodeFile(data.path, options)
            // Rotation comes before scaling, so the scale targets apply to the turned image; a
            // 4000×3000 file at 90 degrees becomes 3000×4000 first.
            if (data.orientaion != 0) {
                bitmap?.let {
                    val matrix = Matrix()
                    matrix.postRotate(data.orientaion.toFloat())
                    bitmap = Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, false)
                }
            }
            PictorialLog.logDebug("GalleryUtils", "[generateAndCropBitmapWithStatusInfo] mCurrentBmpWidth: ${cropInfo.currentBmpWidth}, mCurrentBmpHeight: ${cropInfo.currentBmpHeight}," +
                    " matrixX: ${cropInfo.matrixX}, matrixY: ${cropInfo.matrixY}, width: ${cropInfo.width}, height: ${cropInfo.height}")
            // Scales to the size the image had on screen. The float sizes are truncated by toInt,
            // and false means no bilinear filtering.
            val scaledBitmap = Bitmap.createScaledBitmap(
                bitmap, cropInfo.currentBmpWidth.toInt(),
                cropInfo.currentBmpHeight.toInt(), false
            )

            // The view translation is negated to get the crop's top-left pixel. Example: on a
            // 1200×2000 scaled bitmap with matrixX -100, matrixY -300, width 1080 and height 1800,
            // the cut starts at (100,300), keeps width min(1080,1100)=1080, and trims height to
            // min(1800,1700)=1700 so it stays inside the bitmap. Bitmap.createBitmap needs
            // non-negative x and y, so both translations are expected to be zero or negative.
            val bm = Bitmap.createBitmap(
                scaledBitmap,
                0 - cropInfo.matrixX.toInt(),
                0 - cropInfo.matrixY.toInt(),
                cropInfo.width.toInt().coerceAtMost(scaledBitmap.width - (0 - cropInfo.matrixX.toInt())),
                cropInfo.height.toInt().coerceAtMost(scaledBitmap.height - (0 - cropInfo.matrixY.toInt()))
            )
            BitmapUtils.saveBitmapAsPng(bm, file)
            path = file.absolutePath
        } else {
            PictorialLog.logDebug("GalleryUtils", "[generateAndCropBitmapWithStatusInfo] use ori pic")
            // 不用裁剪，直接使用原图
            path = data.path
        }
        // Reusing the input ids keeps the record tied to the cache file named from them.
        val image = ImageData(imageId, groupId)
        val group = GroupData()
        group.title = mContext.get()?.getString(R.string.wallpaper_local_title) + "  |"
        group.groupId = groupId
        image.group = group
        image.path = path
        // downloadUrl simply mirrors the local path chosen above.
        image.downloadUrl = image.path
        image.content = mContext.get()?.getString(R.string.wallpaper_local_desc)
        image.enableSave = true
        return image
    }

    /**
     * Builds <cacheRoot>/wallpaper/, creating it if missing, and names the file from the ids with
     * a .ppic suffix; null ids become empty strings. The returned File never exists on return, so
     * the caller always writes a fresh file.
     */
    fun getWallpaperFile(groupId: String?, imageId: String?): File {
        val dir =
            (Common.instance.cacheRoot + File.separator + "wallpaper" + '/').intern()
        val dirFile = File(dir)
        if (!dirFile.exists()) {
            dirFile.mkdirs()
        }
        val path = dir + CommonUtils.buildFileName(
            groupId ?: "",
            imageId ?: "",
            "",
            ".ppic",
            ImageNodeType.INVALID,
            true
        )
        val file = File(path)
        // Any earlier image for the same ids is removed here, before the caller has written the
        // new one.
        if (file.exists()) {
            file.delete()
        }
        return file
    }

    /**
     * Mutates the album item's imageData in place with fresh ids built from position and a random
     * id. For position 3 and random id R these are wpi_3_R and wpg_3_R. It also attaches a new
     * group carrying the local title and marks the item savable.
     */
    fun prepareLocalPictureData(mContext: WeakReference<Context>, albumInfo: AlbumItem, position: Int) {
        val randomId = WallpaperPrefs.generateRandomId()
        var picImageId = "wpi_" + position + '_' + randomId
        var picGroupId = "wpg_" + position + '_' + randomId
        val data = albumInfo.imageData
        data.imageId = picImageId
        data.groupId = picGroupId
        var title = mContext.get()?.getString(R.string.wallpaper_local_title) + "  |"
        data.group = GroupData(groupId = data.groupId, title = title)
        data.downloadUrl = data.path
        data.content = mContext.get()?.getString(R.string.wallpaper_local_desc)
        data.enableSave = true
    }

    /**
     * Same preparation as above for a batch, but the index comes from the persisted local
     * wallpaper count rather than a position. With a stored count of 5 and three items, the ids
     * use 5, 6 and 7, and 8 is written back so the next batch continues from there. An empty list
     * rewrites the count unchanged.
     */
    fun prepareLocalPictureList(mContext: WeakReference<Context>, photoList: List<AlbumItem>) {
        var start = WallpaperPrefs.getLocalWallpaperCount()
        for (albumItem in photoList) {
            val randomId = WallpaperPrefs.generateRandomId()
            val picImageId = "wpi_" + start + '_' + randomId
            val picGroupId = "wpg_" + start + '_' + randomId

            val data = albumItem.imageData
            data.imageId = picImageId
            data.groupId = picGroupId
            // Incremented only after both ids use the current value, so image and group ids of one
            // item always share an index.
            start++
            var title = mContext.get()?.getString(R.string.wallpaper_local_title) + "  |"
            data.group = GroupData(groupId = data.groupId, title = title)
            data.downloadUrl = data.path
            data.content = mContext.get()?.getString(R.string.wallpaper_local_desc)
            data.enableSave = true
        }

        WallpaperPrefs.setLocalWallpaperCount(start)
    }

    /**
     * Decodes synchronously, so callers move it off the main thread. Original width and height
     * come from a bounds read; if that read returns null, they keep their ClipInfo defaults.
     * Returns null when the activity reference is cleared.
     */
    fun decodeClippedBitmap(
        mContext: WeakReference<Activity>,
        url: String?,
        orientation: Int
    ): Bitmap? {
        val info = ClipInfo().apply {
            oriImgUrl = url;
            degree = orientation;
            val options = ClipImageUtil.readImageBounds(url)
            options?.let {
                oriHeight = options.outHeight
                oriWidth = options.outWidth
            }
        }

        // The activity is only needed as the context for loadClipBitmap; the decode itself depends
        // on info.
        return mContext.get()?.let {
            ClipImageUtil.loadClipBitmap(it, info, info.oriImgUrl, null)
        }
    }

    /**
     * Looks the path up directly in the map, so a null or empty path returns null just like a path
     * with no entry.
     */
    fun findCropInfo(
        path: String?,
        cropInfoMap: Map<String, CropInfo>
    ): CropInfo? {
        path.let {
            if (!path.isNullOrEmpty()) {
                return cropInfoMap.get(path!!)
            }
        }

        return null
    }

    /**
     * Type 0 gives the crop-processing text; every other value gives the generic loading hint.
     */
    @StringRes
    fun getDialogTitleRes(dialogType: Int): Int {
        return when (dialogType) {
            0 -> {
                R.string.wallpaper_crop_processing
            }

            1 -> {
                R.string.loading_text_hint
            }

            else -> {
                R.string.loading_text_hint
            }
        }
    }

    /**
     * The lifecycle scope cancels this work with its owner. The items are processed one by one on
     * the IO dispatcher, and a data-changed event is posted after each insert. Only after the
     * whole loop does the callback run and the finish event fire, on the main thread.
     */
    fun insertAlbumListForCrop(
        albumList: List<AlbumItem>,
        mWallpaperViewModel: WallpaperViewModel,
        lifecycleScope: LifecycleCoroutineScope,
        activity: WeakReference<Activity>,
        insertCallback: (() -> Unit)?,
        cropInfoMap: Map<String, CropInfo>
    ) {
        lifecycleScope.launch {
            val isShowToast = AtomicBoolean(false);
            val deferred = async(Dispatchers.IO) {
                for (albumItem in albumList) {
                    PictorialLog.logDebug(
                        "GalleryUtils",
                        "imageId=${albumItem.imageData.imageId}, path=${albumItem.imageData.path}"
                    )
                    BaseApplication.instance
                    // Read before the insert, so a switch to a dynamic wallpaper caused by this
                    // item can be seen afterwards.
                    val preDynamic = DynamicWallpaperChecker.isDynamicWallpaper()
                    val cropInfo =
                        findCropInfo(albumItem.imageData.path, cropInfoMap)
                    var save: Boolean
                    // Items that have crop info go through generateImageData, which crops only if
                    // the user changed the framing. Items without crop info keep their original
                    // file, rotated first if needed.
                    cropInfo?.let {
                        save = mWallpaperViewModel.insertWallpaper(
                            generateImageData(
                                activity,
                                cropInfo,
                                albumItem.imageData,
                                cropInfo.hasNoChange
                            )
                        )
                    } ?: run {
                        // 相当于不需要裁剪
                        if (albumItem.imageData.orientaion != 0) {
                            // 旋转了，保存下
                            saveRotatedImage(activity, albumItem.imageData)
                        }
                        save = mWallpaperViewModel.insertWallpaper(albumItem.imageData)
                    }
                    LiveEventBus.get("EVENT_WALLPAPER_DATA_CHANGED", Boolean::class.java)
                        .post(true)
                    // Records only a change from not dynamic to dynamic, and only when the insert
                    // reported success.
                    if (!preDynamic) {
                        val after = DynamicWallpaperChecker.isDynamicWallpaper()
                        if (after && save) {
                            isShowToast.set(true)
                        }
                    }
                }
                true
            }
            // await runs inside the main-thread context, so if any insert throws, the exception
            // surfaces here and neither the callback nor the finish event happens.
            withContext(Dispatchers.Main) {
                deferred.await()
                insertCallback?.invoke()
                LiveEventBus.get("EVENT_FINISH_WALLPAPER_ADD", Boolean::class.java).post(true)
            }
        }
    }

    /**
     * Fetches WallpaperService through the router path and sends one add event per checked item.
     * Each event carries totalNum set to the full list size, so every event reports the batch
     * count.
     */
    fun reportWallpaperStat(checkedData: List<AlbumItem>) {
        val wallpaperService = ReadyGate.awaitInstance()
            .build("/pictorial/wallpaper")
            .navigation() as WallpaperService
        for (data in checkedData) {
            WallpaperOperateStat.statWallpaperAdd(
                data.imageData,
                data.imageData.imageId,
                data.imageData.groupId,
                2,
                wallpaperService.getLightMode(),
                0,
                "0",
                "2",
                transparent = data.imageData.group?.transparent,
                totalNum = checkedData.size
            )
        }
    }


    /**
     * 加载本地 bitmap
     */
    fun loadLocalImage(
        mContext: WeakReference<Activity>,
        url: String?,
        images: ImageView,
        progress: LoadingView,
        orientation: Int
    ) {
        // Same flow as the crop loaders, but with coroutines and a loading view. The placeholder
        // and spinner show first, the decode runs on IO, and the spinner is hidden on success, on
        // a null result and on error alike.
        mContext.get()?.apply {
            images.setImageBitmap(
                BitmapFactory.decodeResource(
                    resources,
                    R.drawable.wallpaper_preview_pager_item_bg,
                    BitmapFactory.Options()
                )
            )
            progress.setVisibility(View.VISIBLE)
            // The IO block's exceptions are rethrown at withContext on the main thread, so this
            // try covers decode failures.
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    val bitmap =
                        withContext(Dispatchers.IO) {
                            decodeClippedBitmap(mContext, url, orientation)
                        }

                    // Hidden before the null check, so a failed decode that returns null still
                    // clears the spinner.
                    progress.setVisibility(View.GONE)
                    bitmap?.let {
                        images.jumpDrawablesToCurrentState()
                        images.setImageBitmap(bitmap)
                        progress.setVisibility(View.GONE)
                    }

                } catch (e: Throwable) {
                    progress.setVisibility(View.GONE)
                    PictorialLog.logVerbose("GalleryUtils", "onFailure=${e.message}")
                }
            }
        }
    }

    /**
     * Same flow as loadImageForCropArea, plus a loading view, for a CropImageView. It logs the
     * requested url before starting.
     */
    fun loadLocalImageWithStatus(
        mContext: WeakReference<Activity>,
        url: String?,
        images: CropImageView,
        progress: LoadingView,
        orientation: Int,
        statusInfo: ZoomStatusInfo?,
        imageInfo: ImageStatusInfo?
    ) {
        PictorialLog.logDebug("GalleryUtils", "[localLoadImg] url: $url")
        mContext.get()?.apply {
            images.setImageBitmap(
                BitmapFactory.decodeResource(
                    resources,
                    R.drawable.wallpaper_preview_pager_item_bg,
                    BitmapFactory.Options()
                )
            )
            // Shown after the placeholder is set and hidden in both callbacks, so it is visible
            // only while the decode is running.
            progress.setVisibility(View.VISIBLE)
            val observable = Single.fromCallable { decodeClippedBitmap(mContext, url, orientation) }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .observeOn(MainThreadSchedulers.scheduler())
            observable.subscribe(
                { bitmap ->
                    progress.setVisibility(View.GONE)
                    bitmap?.let {
                        images.jumpDrawablesToCurrentState()
                        images.loadBitmap(it, url)
                        // A saved state is restored only when both the zoom status and the image
                        // status are present; if either is missing, the image keeps its default
                        // framing from loadBitmap.
                        statusInfo?.let {
                            imageInfo?.let {
                                images.restoreStatus(statusInfo, imageInfo)
                            }
                        }
                        progress.setVisibility(View.GONE)
                    }
                },
                { e ->
                    progress.setVisibility(View.GONE)
                    // The placeholder stays in the view after a failure; only the spinner is
                    // hidden.
                    PictorialLog.logVerbose("GalleryUtils", "onFailure=${e.message}")
                }
            )
        }
    }
}
