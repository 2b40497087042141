/*
 * Warms up one light-app card in the background so it can be shown without a full load. Both entry
 * points do their data lookup on the coroutine IO dispatcher through an RxJava Single.
 * preloadCachedImageIds scans the stored preload keys, and preloadUrlIfNeed checks a single key.
 * Both hand a light-app entry to preInitIfNeed, which initialises LightAppManager if needed before
 * preLoad. preLoad gets or creates the card and starts a load only when the card is neither
 * rendered nor at a blocking rpk load result.
 */
package com.heytap.pictorial.lightapp.common

import stat.quickcard.AdStatParams.buildAdStatParams
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.BitmapRecycler
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.JsonUtils
import com.heytap.pictorial.utils.LightAppUtil
import com.heytap.pictorial.utils.LockScreenUtils
import io.reactivex.Single
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

object LightAppPreloadManager {

    private fun loadCachedLightApps() {
        // 默认键盘锁且支持动态壁纸时不预加载
        if (LockScreenUtils.getInstance().isDefaultKeyguard && DeviceUtils.isDynamicWallpaperSupported()) {
            return
        }
        val imageIds = JsonUtils.jsonToList(CommonMMKV.getPreloadImageIds(), UniqueImageKey::class.java)
        for (imageId in imageIds) {
            // If the data proxy is not initialised, every key is skipped, because the loop
            // continues rather than stopping.
            if (!PictorialDataProxy.isInitialized())
                continue
            val basePictorialData = PictorialDataProxy.impl.getImageInfo(imageId)
            PictorialLog.logInfo(
                "LightAppPreloadManager",
                "preloadCachedImageIds imageId=$imageId, isLightApp=${basePictorialData?.isLightApp()}"
            )
            if (basePictorialData is LightAppData && basePictorialData.isLightApp()) {
                preInitIfNeed(basePictorialData)
                // Only the first light-app entry in the stored order is preloaded.
                break
            }
        }
    }

    private fun preInitIfNeed(lightAppData: LightAppData) {
        val lightAppManager = LightAppManager.getInstance()
        // When already initialised, preLoad runs at once on the calling thread. Otherwise it runs
        // from the init success callback, and an init failure is only logged.
        if (lightAppManager.isInitialized()) {
            preLoad(lightAppData)
        } else {
            lightAppManager.startInit(
                true, 1,
                { preLoad(lightAppData) },
                { code, throwable ->
                    PictorialLog.logVerbose(
                        "LightAppPreloadManager",
                        "preInitIfNeed, init error:code:$code, throwable:$throwable"
                    )
                }
            )
        }
    }

    private fun preLoad(lightAppData: LightAppData) {
        val lightAppManager = LightAppManager.getInstance()
        val card =
            lightAppManager.getOrCreateQuickCardOnApplication(BaseApplication.getInstance(), lightAppData)
        if (card == null) {
            PictorialLog.logVerbose(
                "LightAppPreloadManager",
                "preLoad, card is null."
            )
            return
        }
        val isCardReady = lightAppManager.isCardReady(card)
        val cardRenderResult = card.cardRenderResult
        BitmapRecycler.log(
            "LightAppPreloadManager",
            "preLoad, renderResult:$cardRenderResult, hasCached:$isCardReady"
        )
        // A ready card whose render result is 1 needs no work. Any other combination goes on to
        // the URL and rpk checks.
        if (isCardReady
            && cardRenderResult == 1
        ) {
            PictorialLog.logInfo(
                "LightAppPreloadManager",
                "preLoad, view is not null, no need preload:imageId:${lightAppData.imageId}"
            )
            return
        }
        val lightAppUrl = lightAppData.lightAppUrl
        if (lightAppUrl.isNullOrEmpty()) {
            PictorialLog.logVerbose(
                "LightAppPreloadManager",
                "preLoad, lightAppUrl is null or empty."
            )
            return
        }
        val rpkLoadResult = card.rpkLoadResult
        PictorialLog.logInfo(
            "LightAppPreloadManager",
            "preLoad, rpkLoadResult:$rpkLoadResult"
        )
        // An rpk load result of -1 or 1 stops here. Any other value, such as 0, starts a load.
        if (rpkLoadResult == -1 || rpkLoadResult == 1) {
            PictorialLog.logVerbose(
                "LightAppPreloadManager",
                "preLoad, no need pre load."
            )
            return
        }
        // The load URL combines the light-app URL, the data and ad statistics parameters taken
        // from the card.
        val url = LightAppUtil.generateCardUrl(
            lightAppUrl,
            lightAppData,
            buildAdStatParams(card)
        )
        // Both listeners only log. A successful preload leaves its result in the card held by
        // LightAppManager.
        lightAppManager.load(
            card, url, 1, true,
            WeakReference { holderView ->
                PictorialLog.logInfo(
                    "LightAppPreloadManager",
                    "preLoad, success! view:$holderView"
                )
            },
            WeakReference { code, throwable ->
                PictorialLog.logVerbose(
                    "LightAppPreloadManager",
                    "preLoad, fail error:$code, msg:${throwable?.message}"
                )
            }
        )
    }

    fun preloadCachedImageIds() {
        // Any exception from loadCachedLightApps reaches the error consumer and is logged. The
        // success consumer does nothing.
        Single
            .fromCallable { loadCachedLightApps() }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe({

            }, { error ->
                PictorialLog.logVerbose(
                    "LightAppPreloadManager",
                    "preloadCachedImageIds, error = $error"
                )
            })
    }

    fun preloadUrlIfNeed(imageKey: UniqueImageKey?) {
        if (imageKey == null) {
            return
        }
        // In RxJava 2 a null from the callable is signalled as a NullPointerException, so an
        // unknown key ends in the error log rather than the success branch.
        Single.fromCallable {
            loadImageInfo(imageKey, imageKey)
        }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe({ basePictorialData ->
                if (basePictorialData?.isLightApp() == true && basePictorialData is LightAppData) {
                    preInitIfNeed(basePictorialData)
                }
            }, {
                PictorialLog.logVerbose(
                    "LightAppPreloadManager",
                    "preloadUrlIfNeed, imageId:$" + imageKey + ", preload error：${it.message}"
                )
            })
    }

    /**
     * Both arguments receive the same key from preloadUrlIfNeed; key is used only in the log.
     */
    private fun loadImageInfo(imageId: UniqueImageKey, key: UniqueImageKey): BasePictorialData? {
        val basePictorialData = PictorialDataProxy.impl.getImageInfo(imageId)
        PictorialLog.logInfo(
            "LightAppPreloadManager",
            "preloadUrlIfNeed, imageId=$key, isLightApp=${basePictorialData?.isLightApp()}"
        )
        return basePictorialData
    }
}
