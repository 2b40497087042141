/*
 * Tracks which images are favorites using two caches keyed by media id: a state cache that marks
 * an id as favorited, and an image info cache that holds image info with paths pointing at the
 * favorite copy. toggleFavorite is the entry point. It skips the call unless the CTA check passes
 * and the id is a real image, then removes or adds the favorite depending on whether the state
 * cache holds the id. Both single-image paths must run off the main thread, and they work on the
 * result of cloneParcelable, stopping if that result is null. Batch removal clears both caches at
 * once and hands file deletion to a coroutine.
 */
package com.heytap.pictorial.controller

import android.os.Looper
import android.text.TextUtils
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.utils.FileUtils
import com.nearme.cache.FavoriteImageInfoCacheManager
import com.nearme.cache.FavoriteStateCacheManager
import com.nearme.common.util.AppUtil
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.utils.DataConverters
import com.nearme.utils.LogUtil2
import com.nearme.utils.PictorialUtils
import com.nearme.utils.SettingsManager
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FavoriteController {

    private val logTag = javaClass.simpleName

    companion object {

        /**
         * Built on first access under a lock, so concurrent first callers get the same instance.
         */
        val instance: FavoriteController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FavoriteController() }
    }

    private fun assertNotMainThread() {
        val looper = Looper.getMainLooper()
        val myLooper = Looper.myLooper()
        // Throws IllegalStateException when the caller's looper is the main looper; a thread with
        // no looper gets null here and passes.
        check(looper != myLooper) { "Method can not been called in main thread" }
    }

    private fun deleteFavoriteImage(imageInfo: LocalImageInfo3) {
        assertNotMainThread()
        // The state is cleared before the clone and path checks, so the id stops counting as a
        // favorite even when a later step returns early.
        FavoriteStateCacheManager.delete(imageInfo.mediaId)
        val currentImageInfo = PictorialUtils.cloneParcelable<LocalImageInfo3>(imageInfo)
        if (currentImageInfo == null) return
        val imageId = currentImageInfo.mediaId
        val favoritePath = getFavoritePath(imageId)
        if (TextUtils.isEmpty(favoritePath)) {
            return
        }
        val localImageInfo: LocalImageInfo3? = queryFavoriteInfo(imageId)
        // Without a stored info entry only the state is removed; the file and info record are
        // deleted only when an entry exists.
        if (localImageInfo != null) {
            try {
                FavoriteImageInfoCacheManager.delete(imageId)
                PictorialUtils.deleteFile(DataConverters.getFavoriteImagePath(imageId))
                LogUtil2.log(
                    logTag,
                    "deleteImageFileAndDB：$imageId"
                )
            } catch (ex: Exception) {
                // Cache or file errors are printed and swallowed, and the state removal above is
                // not undone.
                ex.printStackTrace()
            }
        }
    }

    private fun queryFavoriteInfo(imageId: String): LocalImageInfo3? {
        return FavoriteImageInfoCacheManager.get(imageId)
    }

    private fun getFavoritePath(imageId: String): String? {
        return DataConverters.getFavoriteImagePath(imageId)
    }

    private fun sureFavorite(imgInfo: LocalImageInfo3) {
        assertNotMainThread()
        // The state is marked before the limit and copy checks, so a favorite that fails to copy
        // stays marked as favorited; a refusal at the limit removes the state again.
        FavoriteStateCacheManager.insert(imgInfo.mediaId, imgInfo.mediaId)

        val imageInfo = PictorialUtils.cloneParcelable<LocalImageInfo3>(imgInfo)
        if (imageInfo == null) return
        val imageId: String = imageInfo.mediaId
        val favoritePath: String? = getFavoritePath(imageId)
        if (TextUtils.isEmpty(favoritePath)) {
            return
        }
        val defaultMaxLimit: Int = SettingsManager.getInstance().maxFavoriteCount
        // The count comes from a full query of the info cache on each call; for example, with a
        // limit of 50 and 50 stored entries, the request is refused.
        val favoriteCount: Int = favoriteImageInfoList.size
        // no more favorites once the limit is reached
        if (favoriteCount >= defaultMaxLimit) {
            FavoriteStateCacheManager.delete(imgInfo.mediaId)
            return
        }

        // For fileType 3, or when extra is empty, nothing is copied and only the state mark
        // remains. Otherwise extra is read as the source file path.
        if (imageInfo.fileType != 3
            && !TextUtils.isEmpty(imgInfo.extra)
        ) {
            val sourceFile = File(imgInfo.extra!!)
            val targetFile = File(favoritePath)
            try {
                val result: Boolean = FileUtils.copyFile(sourceFile, targetFile)
                if (result) {
                    PictorialLog.error(
                        logTag,
                        "[sureFavorite] copy file error, the id is $imageId"
                    )
                    return
                }
                //update cache image info
                imageInfo.extra = favoritePath
                imageInfo.remark = PictorialUtils.getImageUri(favoritePath)?.toString()
                // Delete-then-insert replaces any stored entry with the clone, whose extra now
                // points at the favorite path and whose remark holds that path's URI.
                if (queryFavoriteInfo(imageId) != null) {
                    FavoriteImageInfoCacheManager.delete(imageId)
                }
                FavoriteImageInfoCacheManager.insert(imageId, imageInfo)
            } catch (ex: IOException) {
                PictorialLog.error(
                    logTag,
                    "[sureFavorite] error, the id is $imageId"
                )
            }
        }
    }

    /**
     * 批量删除收藏列表，删除对应的文件和记录
     */
    fun deleteFavoriteImageInfoList(mList: List<String>) {
        // Unlike the single-image paths, this has no main-thread check. Both caches are cleared
        // synchronously, and the file deletion is launched on the main dispatcher without waiting
        // for it to finish.
        val cache = FavoriteImageInfoCacheManager
        cache.deleteAll(mList)
        val favoriteImagePaths: List<String> = mList.map { DataConverters.getFavoriteImagePath(it) }
        CoroutineScope(Dispatchers.Main).launch {
            PictorialUtils.deleteFilesAsync(favoriteImagePaths)
        }
        FavoriteStateCacheManager.deleteAll(mList)
    }

    fun removeFavoriteStates(mList: List<String>) {
        FavoriteStateCacheManager.deleteAll(mList)
    }

    fun toggleFavorite(imageInfo: LocalImageInfo3?) {
        if (AppUtil.isCtaPass()) {
            // Placeholder ids for loading images are ignored, so they never enter either cache.
            if (imageInfo != null && imageInfo.mediaId != "id_for_loading_image" && imageInfo.mediaId != "id_for_reverse_loading_image") {
                if (FavoriteStateCacheManager.contains(imageInfo.mediaId)) {
                    deleteFavoriteImage(imageInfo)
                } else {
                    sureFavorite(imageInfo)
                }
            }
        }
    }

    val favoriteImageInfoList: MutableList<LocalImageInfo3>
        get() {
            // Each read runs a fresh query over the whole info cache; no result is kept between
            // calls.
            return FavoriteImageInfoCacheManager.query(null, null)
        }

    val favoriteIds: MutableList<String>
        get() {
            return FavoriteStateCacheManager.query(null, null)
        }
}
