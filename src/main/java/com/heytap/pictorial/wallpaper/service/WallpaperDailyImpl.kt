/*
 * Implements WallpaperDailyRecommendService by sending the first few download URLs from a
 * content-pool wallpaper request to every registered callback. initParams must run first: it
 * creates the view model and observes its liveData for the caller's lifecycle. Until then,
 * loadDailyRecommendPics only registers callbacks. When the owner is destroyed, the callbacks are
 * cleared and the view model is dropped, so initParams can run again.
 */
package com.heytap.pictorial.wallpaper.service

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.wallpaper._api.WallpaperDailyRecommendService
import com.heytap.pictorial.wallpaper.viewmodel.WallPaperMainBaseViewModel
import com.heytap.pictorial.wallpaper.viewmodel.WallPaperMoreViewModel

@Route(
    name = "WallpaperDailyImpl",
    path = "/pictorial/dailyRecommend"
)
class WallpaperDailyImpl : WallpaperDailyRecommendService {

    private val tag = "WallpaperDailyImpl"
    /**
     * Shared by all callers, with duplicates skipped; each callback stays until release or the
     * owner's onDestroy.
     */
    private var callbacks = mutableListOf<(List<String>) -> Unit>()
    private var dailyViewModel: WallPaperMoreViewModel? = null

    override fun init(context: Context?) {
    }


    override fun loadDailyRecommendPics(callback: (List<String>) -> Unit) {
        PictorialLog.logInfo(tag, "[loadDailyRecommendPics]")
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
        // Every registered callback receives this request's result, not only the one just added.
        dailyViewModel?.requestContentPoolWallpapers("")
    }

    override fun initParams(owner: ViewModelStoreOwner, lifecycleOwner: LifecycleOwner) {
        // A second call while a view model exists logs an error and returns, keeping the first
        // owner's view model and observer.
        dailyViewModel.run {
            if (dailyViewModel != null) {
                PictorialLog.logError(tag, "[initParams],WallPaperMoreViewModel exist.")
                return
            }
        }
        val mFactory = WallPaperMainBaseViewModel.Companion.WallPaperFactory()
        dailyViewModel = ViewModelProvider(owner, mFactory).get(
            WallPaperMoreViewModel::class.java
        )
        dailyViewModel?.liveData?.observe(lifecycleOwner) {
            if (it != null && it.isSuccess()) {
                if (it.data?.wallpaperList?.isNotEmpty() == true) {
                    val size = it.data?.wallpaperList?.size ?: 0
                    // Takes at most the first three entries, so five wallpapers gives indices
                    // 0..2. Null downloadUrls are skipped, so fewer than three URLs may be sent.
                    val max = minOf(size, 3)
                    val dailyList = ArrayList<String>()
                    for (i in 0 until max) {
                        it.data?.wallpaperList?.get(i)?.downloadUrl?.let {
                            dailyList.add(it)
                        }
                    }
                    PictorialLog.logDebug(tag, "call back size =${callbacks.size}")
                    callbacks.forEach { func ->
                        func.invoke(dailyList)
                    }
                    return@observe
                }
            }
            // Reached for a null or failed result or an empty list, so callers still get an
            // answer.
            callbacks.forEach { func ->
                func.invoke(emptyList())
            }
        }
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                PictorialLog.logInfo(tag, "[onDestroy]")
                callbacks.clear()
                dailyViewModel = null
            }
        })
    }

    override fun release(callback: (List<String>) -> Unit) {
        PictorialLog.logInfo(tag, "[release],${callbacks.size}")
        if (callbacks.contains(callback)) {
            callbacks.remove(callback)
        }
    }
}
