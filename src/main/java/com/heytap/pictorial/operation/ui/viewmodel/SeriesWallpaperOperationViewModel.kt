/*
 * Opens the series wallpaper detail page for one operation bean, then reports a detail-show
 * statistic for the image that was opened. The route bundle combines bean fields with the tapped
 * image id and the caller's refer string. The statistic is built by reflection and runs off the
 * main thread, and any failure in it is logged and never reaches the caller.
 */
package com.heytap.pictorial.operation.ui.viewmodel

import android.content.Context
import android.os.Looper
import androidx.core.os.bundleOf
import app.pictorial.reserve.PictorialOpener
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageOperationType
import com.heytap.pictorial.operation._pojo.SeriesWallpaperGroupOperationBean
import com.heytap.pictorial.stats.units.category10000.SeriesWallpaperDetailShowUnit
import io.reactivex.Single
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

class SeriesWallpaperOperationViewModel(private val operationBean: SeriesWallpaperGroupOperationBean) :
    PictorialOpener {

    private val operationType: ImageOperationType = ImageOperationType.SERIES_WALLPAPER

    /** The bean carries everything the open needs, so there is nothing to load first. */
    override fun init() {}

    override fun openPictorial(context: Context, index: Int, data: BasePictorialData, refer: String) {
        // Navigation is requested first, and fireStat runs only after navigation(context) has
        // returned.
        ReadyGate.awaitInstance()
            .build("/subscription/series_wallpaper_detail")
            .with(bundleOf(
                "seriesWallpaperId" to operationBean.seriesWallpaperId,
                "businessKey" to operationBean.businessKey,
                "title" to operationBean.operationInfo.title,
                "desc" to operationBean.operationInfo.deputyTitle,
                "IMAGE_ID" to data.imageId,
                "series_page_referer" to refer
            ))
            .navigation(context)
        fireStat(data)
    }

    /**
     * Compares the current Looper with the main one. On the main thread the report is wrapped in a
     * Single subscribed on the IO dispatcher used as an Rx scheduler, so openPictorial returns at
     * once. On any other thread the report runs inline.
     */
    private fun fireStat(data: BasePictorialData?) {
        // 主线程上把打点切到IO线程执行
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable { safeFire(data) }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            safeFire(data)
        }
    }

    private fun safeFire(data: BasePictorialData?) {
        // If the unit has no primary constructor, the safe-call chain yields null and nothing is
        // fired. Any throw from construction, setup or fire() is caught here and logged with its
        // message instead of propagating.
        kotlin.runCatching {
            (SeriesWallpaperDetailShowUnit::class.primaryConstructor?.call())?.apply {
                this.initStatIdAndCategory()
                this.pic_id = data?.imageId
                this.content_id = operationBean.seriesWallpaperId
                this.referer = "0"
                this.fire()
            }
        }.exceptionOrNull()?.let {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }
}
