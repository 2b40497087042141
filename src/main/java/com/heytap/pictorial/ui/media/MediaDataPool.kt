/*
 * Fetches product data for a media item in the background and passes it to the listener registered
 * under a media key. When no listener is registered yet, the result is cached so that a later
 * registerListener call delivers it at once. requestMediaProducts first preloads images for
 * keywords kept from an earlier result, then usually runs startRequest on an IO coroutine.
 * startRequest builds the query and marks the key as loading. It sends success, error and offline
 * outcomes through handleProductResult, which applies them on the main thread. Preload managers
 * are stored per key and handed out once.
 */
package com.heytap.pictorial.ui.media

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.annotation.MainThread
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.heytap.mvvm.model.MediaRepo
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ad.FeedAdSdkManager
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.utils.DateUtils2
import com.heytap.pictorial.data.media.MediaEntry
import com.heytap.pictorial.share._api.ShareService
import com.heytap.pictorial.ui.MediaHomePreLoadManager
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.struct.webservice.opb.BaseResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler
import java.util.concurrent.ConcurrentHashMap

/**
 * resultCache and listeners are plain maps touched only from main-thread code. loadingFlags is
 * concurrent because startRequest writes it from the IO coroutine.
 */
object MediaDataPool {
    val TAG = "MediaDataPool"
    // ========== 商品结果回调机制 ==========
    private val resultCache = mutableMapOf<String, BaseResult<MediaEntry>?>()
    /**
     * Holds one listener per key; registering again for the same key replaces the earlier one.
     */
    private val listeners = mutableMapOf<String, ProductResourceListener>()
    // mediaId与productIds缓存
    private val productIdsByMediaId = ConcurrentHashMap<String, List<String>?>()

    private var mediaRepo = MediaRepo()
    /**
     * A key is present only from startRequest sending its request until a listener takes the
     * result or clearMediaState runs; a missing key reads as not loading.
     */
    private val loadingFlags = ConcurrentHashMap<String, Boolean>()
    private val preLoadManagers =  mutableMapOf<String, MediaHomePreLoadManager>()
    /**
     * Holds URLs already queued with Glide; isPreloaded checks membership with a linear contains.
     */
    private val preloadedUrls = mutableListOf<String>()
    /**
     * Resolved once when the object is first initialized, so that initialization goes through
     * ReadyGate.awaitInstance().
     */
    private val shareService: ShareService = ReadyGate.awaitInstance().build("/share/api").navigation() as ShareService
    /**
     * 静态注册监听器
     */
    @JvmStatic
    @MainThread
    fun registerListener(mediaKey: String, listener: ProductResourceListener) {
        listeners[mediaKey] = listener
        // A result that arrived before the listener is delivered right away; it stays in
        // resultCache until clearMediaState.
        if (resultCache.containsKey(mediaKey)) {
            listener.onProductResource(resultCache[mediaKey])
            loadingFlags.remove(mediaKey)
        }
    }

    /**
     * 静态清理监听器和状态
     */
    @JvmStatic
    @MainThread
    fun clearMediaState(mediaKey: String) {
        listeners.remove(mediaKey)
        resultCache.remove(mediaKey)
        loadingFlags.remove(mediaKey)
    }

    /**
     * 静态获取预加载管理器（消费式）
     */
    @JvmStatic
    fun takePreLoadManager(mediaKey: String): MediaHomePreLoadManager? {
        // The entry is removed, so each manager is returned at most once and later calls get null.
        return preLoadManagers.remove(mediaKey)
    }


    /**
     * 静态获取加载状态
     */
    @JvmStatic
    fun isLoading(mediaKey: String?): Boolean {
        // A null or empty key always reads as not loading.
        return if (mediaKey.isNullOrEmpty()) false else loadingFlags[mediaKey] == true
    }

    /**
     * 静态获取URL预加载状态
     */
    @JvmStatic
    fun isPreloaded(url: String): Boolean {
        return preloadedUrls.contains(url)
    }

    /**
     * 处理商品资源返回
     */
    @SuppressLint("CheckResult")
    private fun handleProductResult(mediaId: String, mediaKey: String, result: BaseResult<MediaEntry>?) {
        PictorialLog.logInfo(TAG,"[handleProductResult]")
        // Posting to the front of the main queue keeps these map changes on the same thread as
        // registerListener and clearMediaState, ahead of messages already queued.
        Handler(Looper.getMainLooper()).postAtFrontOfQueue {
            try {
                // 记录 mediaId 对应的 productIds（ConcurrentHashMap 不接受 null 值）
                val productIds = result?.second?.keywords
                // ConcurrentHashMap rejects null values, so a result without keywords removes the
                // old entry instead.
                if (productIds != null) productIdsByMediaId.put(mediaId, productIds) else productIdsByMediaId.remove(mediaId)
                // With a listener, the result is delivered and the loading flag cleared. Without
                // one, the result is cached, even a null failure result, and the flag stays set.
                listeners[mediaKey]?.let {
                    it.onProductResource(result)
                    loadingFlags.remove(mediaKey)
                    PictorialLog.logInfo(TAG,"[handleProductResult] listener: $mediaKey")
                } ?: run {
                    resultCache[mediaKey] = result
                }
            } catch (e: Throwable) {}
        }
    }

    /**
     * 静态请求图集商品并预加载图片
     */
    @JvmStatic
    fun requestMediaProducts(mediaId: String, mediaKey: String) {
        // Keywords stored for this mediaId by an earlier result are preloaded as image URLs before
        // the new request starts.
        productIdsByMediaId[mediaId]?.forEach { url ->
            preloadImage(url)
        }
        CoroutineScope(Dispatchers.IO).launch {
            // The request is skipped only when the config flag is enabled (default "0") and
            // FeedAdSdkManager is initialized. In that case nothing is delivered from here.
            if (!UIServerConfig.isConfigEnabled2("is_media_support_ad_sdk_mix_sort_data", "0") || !FeedAdSdkManager.isInitialized()) {
                startRequest(mediaId,mediaKey)
            }
        }
    }

    /**
     * 预加载图片
     */
    fun preloadImage(url: String?) {
        // Null, empty and already-marked URLs are skipped; the non-null assertion follows from the
        // isEmpty check.
        if (!TextUtils.isEmpty(url) && !isPreloaded(url!!)) {
            try {
                Glide.with(BaseApplication.getInstance())
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)  // 仅下载原图
                    .priority(Priority.HIGH)
                    .preload()  // 核心：仅预加载
                // The URL is marked as soon as the preload is queued with Glide, before the
                // download finishes.
                markPreloaded(url)
            } catch (e: Exception) {
                // 忽略异常
            }
        }
    }


    /**
     * 静态标记预加载
     */
    @JvmStatic
    fun markPreloaded(url: String) {
        preloadedUrls.add(url)
    }

    /**
     * 静态创建预加载管理器
     */
    @JvmStatic
    fun createPreLoadManager(mediaKey: String, activity: Activity) {
        // Replaces any manager already stored for this key.
        preLoadManagers[mediaKey] = MediaHomePreLoadManager( )
    }
    /***
     * 图集曝光次数
     */
    @JvmStatic
    fun getExposedCountParam(mediaId: String):String{
        // The stored value has the form "<millis>_<id,id,...>". For "1700000000000_a,b,c" with
        // mediaId "b", a same-day check gives "3,1", meaning three ids recorded and this one among
        // them.
        val currentTimeMillis = System.currentTimeMillis()
        val commonMMKV = CommonMMKV
        val gameBarMediaIdList = commonMMKV.getGameBarMediaIdList().split("_")
        // A value with no underscore, such as an empty string, splits into one part; it is reset
        // and no parameter is sent.
        if (gameBarMediaIdList.size < 2) {
            commonMMKV.setGameBarMediaIdList("")
            return ""
        }
        try {
            // A timestamp from another day resets the record. A non-numeric timestamp throws and
            // is caught below, also returning "".
            if (!DateUtils2.isSameDay(currentTimeMillis, gameBarMediaIdList[0].toLong())) {
                commonMMKV.setGameBarMediaIdList("")
                return ""
            }else{
                if (gameBarMediaIdList.size < 2) {
                    commonMMKV.setGameBarMediaIdList("")
                    return "";
                }
                // Only an exact match among the recorded ids counts as present.
                return gameBarMediaIdList[1].split(",").size.toString() + "," + if (gameBarMediaIdList[1].split(",").contains(mediaId)) 1 else 0;
            }
        } catch (e: Exception) {
            PictorialLog.logVerbose(TAG,"onFirstTimeExposeGameBar set error = " + e.message)
            return ""
        }
    }
    private fun startRequest(mediaId: String, mediaKey: String) {
        try {
            PictorialLog.logInfo(TAG,"[requestMediaProducts] mediaKey: $mediaKey")
            // When offline, a null result is delivered without ever setting the loading flag.
            if (!NetWorkController.getInstance().isNetworkConnected) {
                handleProductResult(mediaId, mediaKey, null)
                return
            }
            // The ad count (default 3) and ad positions (default "3,8,13") come from server
            // config.
            val queryParam =  QueryParam.build()
                .addParam("mediaId", mediaId)
                .addParam("format", "avif")
                .addParam("pageIndex", 0)
                .addParam("reqAdNum", UIServerConfig.getIntValue2("pictorialMediaHomeReqAdNum", 3))
                .addParam("posIndex", UIServerConfig.getConfigValueWithDefault(
                    "pictorialMediaHomeAdPosIndex", "3,8,13"))
                .addParam("cycleCount", 0)
            val exposedCountParam = getExposedCountParam(mediaId)
            // An empty string means there is no same-day record, so mediaIdList is left out.
            if (exposedCountParam.isNotEmpty()) {
                queryParam.addParam("mediaIdList", exposedCountParam)
            }
            val wxOpenSdkVer = shareService.getOpenSdkVersion()
            val wxApiVer = shareService.getWXAppSupportAPI(BaseApplication.getInstance().applicationContext)
            // Both versions are sent only when each is positive.
            if ( wxOpenSdkVer > 0 && wxApiVer> 0) {
                queryParam.addParam("wxOpenSdkVer", wxOpenSdkVer)
                queryParam.addParam("wxApiVer", wxApiVer)
            }
            val this_ = this
            // The flag is set just before subscribing and cleared on the main thread once a
            // listener receives the result.
            loadingFlags[mediaKey] = true
            this_.mediaRepo
                .getDataFromNet(queryParam)
                .subscribeOn(Dispatchers.IO.asScheduler())
                .map { baseResult  ->
                    this_.mediaRepo.transformPb(baseResult)
                }
                .doOnError { res ->
                    PictorialLog.logInfo(TAG,"[requestMediaProducts] doOnError ${res.message}")
                    // Errors end up as a null result for the listener.
                    this_.handleProductResult(mediaId, mediaKey, null)
                }
                .doOnNext { result ->
                    PictorialLog.logInfo(TAG,"[requestMediaProducts] doOnSuccess ")
                    // handleProductResult only posts, so insert runs right away on the stream
                    // thread, before the listener sees the result.
                    this_.handleProductResult(mediaId, mediaKey, result)
                    this_.mediaRepo.insert(result.second)
                }
                .subscribe({ }, { })
        } catch (e: Exception) {
            PictorialLog.logVerbose(TAG,"[requestMediaProducts] error = " + e.message)
            // Exceptions thrown while building the query also end up as a null result.
            handleProductResult(mediaId, mediaKey, null)
        }
    }
}
