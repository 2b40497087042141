/*
 * Downloads ad images through Glide and records where each one was stored and whether it passed
 * the splash image size check, so later calls can answer from that record without downloading
 * again. The records live in one MMKV store with two keys per image URL: the URL maps to the
 * file's absolute path, and the URL plus a size suffix maps to the size result.
 * checkAndLoadResourceSync reads the record first and downloads only when the record is missing or
 * empty, points at a deleted file, or holds a failed size result. Both download paths end in
 * cacheDownloadedImage on success or markDownloadFailed on error, and both of those also set
 * AdData.storeUri.
 */
package com.ixtavio.overseas.ad.biz.mix.api.pro

import android.content.Context
import android.text.TextUtils
import env.AppEnvInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ixtavio.acs.base.ad.api.utils.AcsAdUtils
import com.ixtavio.ad.overseas.base.utils.AppContextHolder
import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import com.ixtavio.overseas.ad.api.utils.OverseasAdLoaderLogger
import com.ixtavio.overseas.ad.biz.mix.api.IxteDorDiskCacheManager
import com.ixtavio.overseas.ad.biz.mix.interapi.entity.AdData
import com.tencent.mmkv.MMKV
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * @desc：混合渠道下载资源帮助类
 */
object MixChannelResourceHelper {
    private const val TAG = "MixChannelResourceHelper"

    /**
     * The store name is the app identifier plus a fixed suffix, so each app identifier gets its
     * own store; clearAllImageDownloadFlag wipes all of it.
     */
    private val downloadStore: MMKV = MMKV.mmkvWithID(
        AppEnvInfo.getAppIdentifier(AppContextHolder.getContext()) + "-OPlus-Oversea-ADImage-DownLoad")

    // 判断图片尺寸
    private const val sizeFlagSuffix = "ad_image_size"

    /**
     * Non-blocking variant: Glide fetches the file and the result goes to glideListener if one is
     * given. A null listener still updates the store and storeUri. A file that downloads but fails
     * the size check is reported as ResourceSizeException.
     */
    fun loadResourceAsync(ctx: Context, add: AdData, glideListener: GlideListener? = null) {
        OverseasAdLoaderLogger.d(TAG, "loadResourceAsync:${add.id},${add.picUrl}")
        Glide.with(ctx).asFile().load(add.picUrl).listener(object : RequestListener<File> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>, isFirstResource: Boolean): Boolean {
                OverseasAdLoaderLogger.d(TAG, "AD ImageDownload Failed picUlr = ${add.picUrl}")
                markDownloadFailed(add)
                // A null Glide error becomes an empty message, giving "DownloadFailed:".
                glideListener?.onFailed(ResourceDownloadException(e?.message ?: ""))

                // Returning true tells Glide the failure is handled here, so no target is
                // notified; onResourceReady does the same.
                return true
            }

            override fun onResourceReady(resource: File, model: Any, target: Target<File>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                if (cacheDownloadedImage(ctx, add, resource)) {
                    glideListener?.onSuccess(add)
                } else {
                    glideListener?.onFailed(ResourceSizeException())
                }
                return true
            }
        }).submit()
    }

    /**
     * Blocks the calling thread on the Glide future. It returns true whenever it returns normally.
     * A missing file, a failed size check or any other error marks the download failed and throws.
     * ResourceException is passed through unchanged, and anything else is wrapped as
     * ResourceDownloadException.
     */
    private fun loadResourceSync(ctx: Context, add: AdData): Boolean {
        var sucess = false
        val picUrl = add.picUrl
        try {
            OverseasAdLoaderLogger.d(TAG, "loadResourceSync:${add.id},${add.picUrl}")
            val start = System.currentTimeMillis()
            val file = Glide.with(ctx).asFile().load(add.picUrl).submit().get()
            val exists = file.exists()
            val absolutePath = file.absolutePath
            val costTime = System.currentTimeMillis() - start
            OverseasAdLoaderLogger.d(TAG, "loadResourceSync.success:posId:${add.posId}\npicUrl:$picUrl\ncostTime:$costTime\nexists:$exists\nabsolutePath:$absolutePath")
            if (!exists) {
                throw ResourceDownloadException()
            }
            sucess = cacheDownloadedImage(ctx, add, file)
            if (!sucess) {
                throw ResourceSizeException()
            }
        } catch (e: Exception) {
            OverseasAdLoaderLogger.w(TAG, "loadResourceSync.err: posId:${add.posId} $picUrl,${e.message}")
            // After a size failure this also erases the path that cacheDownloadedImage just stored
            // and clears storeUri, while the false size flag stays in place.
            markDownloadFailed(add)
            throw if (e is ResourceException) {
                e
            } else {
                ResourceDownloadException(e.message ?: "")
            }
        }
        return sucess
    }

    /**
     * Writes an empty path instead of removing the key; isImageDownloaded treats that as not
     * downloaded, so the next check triggers a fresh download.
     */
    internal fun markDownloadFailed(add: AdData) {
        OverseasAdLoaderLogger.d(TAG, "AD ImageDownload failed picUlr = ${add.picUrl} ")
        add.storeUri = ""
        downloadStore.putString(add.picUrl, "")
    }

    /**
     * Records the path and sets storeUri before running the size check on the ad, so the path
     * stays recorded even if the check fails; the outcome is kept in the separate size flag.
     * Returns true only when checkSplashImageSize reports no error.
     */
    internal fun cacheDownloadedImage(ctx: Context, add: AdData, file: File): Boolean {
        val picUrl = add.picUrl
        OverseasAdLoaderLogger.d(TAG, "AD ImageDownload Success picUlr = $picUrl \n filePath = ${file.absolutePath}\"")

        downloadStore.putString(picUrl, file.absolutePath)
        add.storeUri = file.absolutePath
        var result: Boolean
        val start = System.currentTimeMillis()
        val errEntity = AcsAdUtils.checkSplashImageSize(ctx, add)
        val costTime = System.currentTimeMillis() - start
        if (null == errEntity) {
            result = true
            OverseasAdLoaderLogger.d(TAG, "checkSplashImageSize.success :posId:${add.posId}\npicUrl:$picUrl\ncostTime:$costTime")
            downloadStore.putBoolean(picUrl + sizeFlagSuffix, true)
        } else {
            result = false
            OverseasAdLoaderLogger.d(TAG, "checkSplashImageSize.failed  :posId:${add.posId}\npicUrl:$picUrl\ncostTime:$costTime")

            downloadStore.putBoolean(picUrl + sizeFlagSuffix, false)

            // 移除缓存
            CoroutineScope(Dispatchers.IO).launch {
                // The removal runs in a fire-and-forget IO coroutine, so the caller gets false
                // before the removal finishes.
                IxteDorDiskCacheManager.removeAdData(add.posId ?: "", add.id ?: "")
            }
        }
        return result
    }

    /**
     * 判断广告图片是否已经下载：本地缓存中有记录，且文件存在于磁盘中
     * 其他情况一律无效，需要重新下载
     */
    private fun isImageDownloaded(picUrl: String?): Boolean {
        val filePath = downloadStore.getString(picUrl, "")
        val file = File(filePath ?: "")
        return !TextUtils.isEmpty(filePath) && file.exists()
    }

    /**
     * 判断图片大小是否满足要求
     */
    private fun isImageSizeValid(picUrl: String) = downloadStore.getBoolean(picUrl + sizeFlagSuffix, false)

    /**
     * 基于{@param add.picUrl} 判断资源是否已经下载且尺寸有效，并更新storeUri
     *
     * @return true-已下载且尺寸有效
     */
    fun checkAndUpdateStoreUriWhenResourceReady(add: AdData): Boolean {
        val start = System.currentTimeMillis()
        val adImageDownload = isImageDownloaded(add.picUrl)
        if (adImageDownload) {
            OverseasAdLoaderLogger.d(TAG, "isAdImageDownload cost = ${System.currentTimeMillis() - start}")
            // A URL that was never checked has no flag and defaults to false; storeUri is
            // overwritten from the store only when both checks pass.
            return if (isImageSizeValid(add.picUrl ?: "")) {
                add.storeUri = downloadStore.getString(add.picUrl, "")
                OverseasAdLoaderLogger.d(TAG, "AdID = ${add.id}  imageSize is OK!!!")
                true
            } else {
                OverseasAdLoaderLogger.d(TAG, "AdID = ${add.id}  imageSize is invalid!!!")
                false
            }
        }
        return false
    }

    /**
     * 加载广告素材资源
     * 1.资源是否可用，包括已经在磁盘中，并且图片尺寸符合要求
     * 2.如果资源不可用[checkAndUpdateStoreUriWhenResourceReady],则尝试下载广告[loadResourceSync]
     */
    fun checkAndLoadResourceSync(ctx: Context, add: AdData): Boolean {
        if(AdLogUtils.isAdLogOpen()){
            OverseasAdLoaderLogger.d(TAG, "loadAdRes:posId:${add.posId}\nad:$add")
        }
        // Short-circuits: a cached, size-valid image returns true without any network call.
        // Otherwise loadResourceSync either returns true or throws, so this method never returns
        // false.
        return checkAndUpdateStoreUriWhenResourceReady(add)
                || loadResourceSync(ctx, add)
    }

    /**
     * 移除广告图片下载标记和大小校验标记，即在mmkv中移除对应的key
     */
    fun removeImageDownloadFlag(picUrl: String?) {
        // Removes both keys for the URL, so the next checkAndLoadResourceSync downloads again; for
        // URL u it removes u and u + "ad_image_size".
        downloadStore.remove(picUrl)
        downloadStore.remove(picUrl + sizeFlagSuffix)
    }

    /**
     * 清除所有下载标记
     */
    fun clearAllImageDownloadFlag() {
        downloadStore.clear()
    }

    /**
     * A common base lets loadResourceSync rethrow its own errors unchanged and lets callers catch
     * both kinds at once.
     */
    open class ResourceException(msg: String) : Exception(msg)
    /**
     * Messages are prefixed by type. ResourceDownloadException("timeout") reads
     * "DownloadFailed:timeout", the default reads "DownloadFailed:undefine", and an explicit null
     * gives "DownloadFailed:null".
     */
    class ResourceDownloadException(msg: String? = "undefine") : ResourceException("DownloadFailed:$msg")
    class ResourceSizeException(msg: String? = "undefine") : ResourceException("SizeError:$msg")

    /**
     * Callback for loadResourceAsync: onFailed receives ResourceDownloadException for download
     * errors and ResourceSizeException when the size check fails.
     */
    interface GlideListener {
        fun onSuccess(add: AdData)
        fun onFailed(e: ResourceException)
    }

}
