/*
 * Decides, off the main thread, whether today's weather watermark tip should appear on an
 * activity, and shows either that tip or the drink-water slide. checkShowNotify runs judgeIsShow
 * on the IO dispatcher, then on the main thread picks showWeatherTip when a non-empty title came
 * back and UIDrinkWater.slideDrinkWater otherwise. showWeatherTip fills a top popup, records
 * through WeatherHelper that today's tip was shown, and reports show and click events. Those
 * events go through fireStat, which builds stat units reflectively and keeps that work off the
 * main thread.
 */
package com.heytap.pictorial.notification.water

import android.annotation.SuppressLint
import android.os.Looper
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import app.toast.TopTipPopup
import com.bumptech.glide.Glide
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.vm.WeatherHelper
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10000.InternalNotifyShowUnit
import com.heytap.pictorial.stats.units.category10001.InternalNotifyClickUnit
import io.reactivex.Single
import java.io.File
import java.util.concurrent.Callable
import kotlin.jvm.JvmStatic
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import schedulers.MainThreadSchedulers

object SlideNotifyUtil {

    @JvmStatic
    @SuppressLint("CheckResult")
    fun checkShowNotify(context: ComponentActivity) {
        // If judgeIsShow throws, neither the tip nor the slide is shown; the error is only logged.
        Single.fromCallable {
            judgeIsShow(context)
        }.subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(
                { notifyData ->
                    if (notifyData.title.isNotEmpty() && !context.isDestroyed) {
                        // The activity is checked here because it may have been destroyed while
                        // the IO work ran; a destroyed activity falls through to slideDrinkWater.
                        showWeatherTip(context, notifyData)
                    } else {
                        UIDrinkWater.slideDrinkWater(context)
                    }
                },
                { e ->
                    PictorialLog.d("SlideNotifyUtil", "checkShowNotify error = ${e.message}")
                }
            )
    }

    private fun showWeatherTip(activity: ComponentActivity, notifyDta: TipNotifyData) {
        // Title and content are joined with a full-width colon and a space.
        val tipsContent: String = notifyDta.title + "： " + notifyDta.content
        val topTipPopup =
            TopTipPopup(activity, R.layout.top_tip_weather_layout)
        topTipPopup.setOutsideTouchable(false)
        topTipPopup.isFocusable = true
        topTipPopup.isTouchable = true
        val tips = topTipPopup.contentView
        // The listener only reports a click stat with scene 1 and click area 2.
        tips.setOnClickListener {
            fireStat<InternalNotifyClickUnit> {
                scene = 1
                click_area = 2
            }
        }
        val iconView = tips.findViewById<ImageView>(R.id.iv_icon)
        val contentText =
            tips.findViewById<TextView>(R.id.tv_content)
        // The icon is first sought as a local file under the weather_mark directory, derived from
        // the watermark URL; if Glide cannot load it, the error request fetches waterMarkUrl
        // directly.
        val notifyDtaImgUrl =
            WeatherHelper.buildFilePath(
                WeatherHelper.getWaterMarkDir(
                    BaseApplication.getInstance(),
                    "weather_mark"
                ),
                notifyDta.waterMarkUrl,
                "waterMarkNotify.ppic"
            )
        PictorialLog.i("SlideNotifyUtil", "showWeatherTips file is exist = ${File(notifyDtaImgUrl).exists()} notifyDtaImgUrl = $notifyDtaImgUrl")
        Glide.with(activity)
            .load(notifyDtaImgUrl)
            .error(Glide.with(activity).load(notifyDta.waterMarkUrl))
            .into(iconView)
        contentText.text = tipsContent
        // Anchored to the decor view at the top, pushed down by weather_top_tip_margin_top.
        topTipPopup.showAtLocation(
            activity.window.decorView,
            Gravity.TOP,
            0,
            activity.resources.getDimensionPixelSize(R.dimen.weather_top_tip_margin_top)
        )
        // Recorded only after the popup has been shown.
        WeatherHelper.saveTodayShowedNotify(true)
        fireStat<InternalNotifyShowUnit> {
            scene = 1
        }
    }

    // On the main thread the stat is created and fired on the IO dispatcher instead.
    private inline fun <reified T : BaseStatUnit> fireStat(crossinline setter: T.() -> Unit) {
        // Off the main thread the stat fires synchronously on the caller's thread; the main-thread
        // path is fire-and-forget, so its Result is dropped.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(Callable { createAndFireStat(setter) }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            return
        }
        createAndFireStat(setter)
    }

    /**
     * T needs a primary constructor callable with no arguments; without a primary constructor
     * nothing fires. Any exception from construction, setup or fire is caught, logged under
     * "ModelStat" and returned as a failed Result.
     */
    private inline fun <reified T : BaseStatUnit> createAndFireStat(setter: T.() -> Unit): Result<Unit?> {
        val result = runCatching {
            val unit = T::class.primaryConstructor?.call()
            unit?.initStatIdAndCategory()
            unit?.setter()
            unit?.fire()
        }
        result.exceptionOrNull()?.let {
            PictorialLog.warn("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
        return result
    }

    private fun judgeIsShow(context: ComponentActivity): TipNotifyData {
        val notifyDta = TipNotifyData()
        PictorialLog.i(
            "SlideNotifyUtil","judgeIsShow isTodayWeather = ${WeatherHelper.isTodayRecorded()} isWaterMarkNotifyShow = ${WeatherHelper.shouldShowNotify()}"
        )
        // Both checks must pass; otherwise every field stays empty, which checkShowNotify treats
        // as the signal to show the drink-water slide.
        if (WeatherHelper.isTodayRecorded() && WeatherHelper.shouldShowNotify()) {
            val notify = WeatherHelper.loadWaterMarkData()
            // Missing watermark data or a missing bsWaterMarkNotify also leaves empty strings.
            notifyDta.title = notify?.bsWaterMarkNotify?.title ?: ""
            notifyDta.content = notify?.bsWaterMarkNotify?.content ?: ""
            notifyDta.waterMarkUrl = notify?.bsWaterMarkNotify?.waterMarkUrl ?: ""
        }
        return notifyDta
    }

    /**
     * Mutable holder whose fields default to empty strings until judgeIsShow fills them.
     */
    class TipNotifyData {
        var waterMarkUrl = ""
        var title = ""
        var content = ""
    }
}
