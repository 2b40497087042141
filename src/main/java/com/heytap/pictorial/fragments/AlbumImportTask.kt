/*
 * Imports a batch of picked image URIs into the carousel wallpaper cache, one image at a time
 * inside onTask. Each URI is opened through the fragment's activity content resolver, decoded to
 * screen size, saved as JPEG under the cache directory for the next wallpaper key, and then
 * registered in CacheManager. Every failure path reports through fragment.reportAddFailure and
 * moves on to the next URI. Each saved image triggers onAlbumImageAdded and a main-thread event
 * carrying the new wallpaper. After the loop, responseListener receives one status code for the
 * whole batch.
 */
package com.heytap.pictorial.fragments

import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.heytap.pictorial.activities.WallpaperGalleryPreviewActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.nearme.cache.CacheManager
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.transaction.BaseTransaction
import com.nearme.utils.BitmapUtils
import com.nearme.utils.DataConverters
import com.nearme.utils.LogUtil2
import com.nearme.utils.PictorialUtils
import com.nearme.utils.SettingsManager
import screen.Sizes
import java.io.InputStream

class AlbumImportTask(
    private val uriList: List<*>,
    responseListener: (Int) -> Unit,
    fragment: CarouselWallpapersGridFragment
) : BaseTransaction<Any>() {

    private val fragment: CarouselWallpapersGridFragment

    private val responseListener: (Int) -> Unit

    init {
        this.fragment = fragment
        this.responseListener = responseListener
    }

    override fun onTask(): Any? {
        var addedCount = 0
        for (uri in uriList) {
            if (uri == null) {
                // 上报：从相册导入失败（uri 为空）
                fragment.reportAddFailure("Album image uri null")
                continue
            }
            var inputStream: InputStream? = null
            try {
                // The list's element type is unchecked: each non-null entry is cast to Uri, and a
                // failed cast lands in the catch below like any other open failure.
                inputStream = fragment.activity?.contentResolver?.openInputStream(uri as Uri)
                if (inputStream == null) {
                    // 上报：从相册导入失败（输入流为空）
                    fragment.reportAddFailure("Album image input stream null")
                    continue
                }
            } catch (t: Throwable) {
                LogUtil2.error(
                    "CarouselWallpapersGridFragment",
                    "[onActivityResult] t = " + t.message
                )
                // 上报：从相册导入失败（输入流异常）
                fragment.reportAddFailure("Album image open input stream exception")
                continue
            }

            // 若当前壁纸数量已达上限，则忽略本张图片
            val currentCarouselImageInfos =
                CacheManager.getInstance().getImagesByCategory("carousel_wallpapers")
            // The count is re-read from the cache on every iteration. A batch that reaches 50
            // partway through stops adding there and reports each remaining URI as a failure.
            if (currentCarouselImageInfos.size >= 50) {
                // 上报：从相册导入失败（达到上限）
                fragment.reportAddFailure("No more wallpapers can be added")
                inputStream.close()
                continue
            }

            val screenWidth = Sizes.getScreenWidth()
            val screenHeight = Sizes.getScreenHeight()
            LogUtil2.debug(
                "CarouselWallpapersGridFragment",
                "screenWidth = " + screenWidth + ", screenHeight = " + screenHeight
            )
            // use closes the stream after decoding, even if decoding throws; the limit path above
            // closes it by hand because it skips this step.
            val bitmap = inputStream.use { BitmapUtils.decodeBitmap(it, screenWidth, screenHeight) }
            val wallpaperIndex = SettingsManager.getInstance().getWallpaperIndex()
            val wallpaperKey =
                DataConverters.getCarouselWallpaperKeyByIndex(wallpaperIndex)
            val result = BitmapUtils.saveBitmap(
                bitmap,
                DataConverters.getWallpaperCacheDir(wallpaperKey),
                Bitmap.CompressFormat.JPEG, 1000000
            )
            // On success the remark is filled with the image URI string, the carousel position is
            // reset to 0, and listeners of event_on_carousel_wallpapers_changed are notified.
            if (result) {
                DataConverters.cacheLocalCarouselWallpaper(wallpaperKey, wallpaperIndex)
                val wallpaper = CacheManager.getInstance().queryInfo(wallpaperKey)
                val ext =
                    PictorialUtils.getImageUri(wallpaper.extra)
                wallpaper.remark = ext?.toString()
                SettingsManager.getInstance().setCarouselPosition(0)
                LiveEventBus.get<Any>("event_on_carousel_wallpapers_changed")
                    .post(true)
                // 在主线程 插入壁纸
                Handler(Looper.getMainLooper()).post(
                    Runnable {
                        notifyAddedWallpaper(
                            wallpaper
                        )
                    })
                addedCount++
                fragment.onAlbumImageAdded()
            } else {
                fragment.reportAddFailure("Album image save failed")
            }
            BitmapUtils.getInstance().recycle(bitmap)
        }

        // 根据导入结果回调
        if (addedCount > 0) {
            // There is one status per batch: three URIs with one saved and two failed give 200,
            // and a batch with none saved gives 203.
            responseListener.invoke(200)
        } else {
            responseListener.invoke(203)
        }

        return null
    }

    private fun notifyAddedWallpaper(wallpaper: LocalImageInfo3) {
        WallpaperGalleryPreviewActivity.finishPreview()

        LiveEventBus.get<Any>("event_on_add_carousel_wallpaper_succeed")
            .post(wallpaper)
    }
}
