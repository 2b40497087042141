/*
 * Builds and shows the drink-water top banner on an activity's decor view. showTopTipAsync reads
 * the configured title and content JSON on an IO scheduler, then shows the banner on the main
 * thread, falling back to default strings if loading fails. showOutDateTip shows a plain title and
 * content view for a past-day reminder instead. Normal banners get ignore, go-drink and content
 * click handlers that report stat events, and the first two also dismiss the banner. Each banner
 * sets UIDrinkWater's popupShowing to true when shown and back to false on dismiss.
 */
package com.heytap.pictorial.notification.water

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.notification.water.mmkv.DrinkWaterMMKV
import com.heytap.pictorial.cyvirix._api.IClickAboutMeEventService
import com.heytap.pictorial.utils.JsonCompressor
import io.reactivex.Single
import com.heytap.pictorial.common_ui.view.opentip.TopNotePopView
import taskschedulers.SchedulerProvider
import org.json.JSONException
import org.json.JSONObject
import pictorial.stats.modelstat.ModelStat
import schedulers.MainThreadSchedulers
import java.util.concurrent.Callable

object WaterPopupUtil {

    /**
     * The service is looked up on first use, which goes through ReadyGate.awaitInstance; only the
     * go-drink click reaches it.
     */
    private val clickAboutMeEventServiceLazy = lazy {
        ReadyGate.awaitInstance().getService(IClickAboutMeEventService::class.java)
    }

    private val clickAboutMeEventService: IClickAboutMeEventService
        get() = clickAboutMeEventServiceLazy.value

    @SuppressLint("SetTextI18n")
    fun showTopTip(
        activity: ComponentActivity, title: String?, content: String?, isOutDate: Boolean = false
    ) {
        var noteTitle = title
        var noteContent = content
        // If either text is null or empty, both are replaced by the default pair, so a config with
        // only a title still shows the default title and content.
        if (noteTitle.isNullOrEmpty() || noteContent.isNullOrEmpty()) {
            noteTitle = activity.getString(R.string.drink_water_push_title)
            noteContent = activity.getString(R.string.drink_water_top_tip_content_default)
        }
        // Out-of-date banners use the title and content constructor; normal banners inflate the
        // water layout and are filled in below.
        val topNotePopView: TopNotePopView = if (isOutDate) {
            TopNotePopView(activity, noteTitle, noteContent)
        } else {
            TopNotePopView(activity, R.layout.top_tip_popup_water_layout)
        }
        if (!isOutDate) {
            // The show stat fires only for normal banners, with the current record.
            ModelStat.fireInternalNotifyShow(0, DrinkWaterMMKV.getCurrentRecord())
            topNotePopView.setOutsideTouchable(false)
            topNotePopView.setFocusable(true)
            topNotePopView.setTouchable(true)

            val contentView = topNotePopView.contentView
            val tvContent = contentView.findViewById<TextView>(R.id.tv_content)
            if (noteTitle.isNullOrEmpty() && noteContent.isNullOrEmpty()) {
                tvContent?.setVisibility(View.GONE)
            } else {
                // Title and content share one text view: title T and content C show as T, then C
                // on the next line.
                tvContent?.setText("$noteTitle\n$noteContent")
            }
            val ivIgnore = contentView.findViewById<TextView>(R.id.tv_ignore)
            ivIgnore.setOnClickListener { view: View? -> onIgnoreClick(topNotePopView, view) }

            val goDrink = contentView.findViewById<TextView>(R.id.tv_go_drink)
            goDrink.setOnClickListener { view: View? ->
                onGoDrinkClick(
                    topNotePopView, activity, view
                )
            }
            tvContent.setOnClickListener { v: View? -> onContentClick(v) }
        }
        // Any dismissal clears popupShowing, which the click handlers also clear directly.
        topNotePopView.setOnDismissListener { UIDrinkWater.setPopupShowing(false) }
        // The two kinds of banner use different top-margin dimensions.
        if (!isOutDate) {
            topNotePopView.showAtLocation(
                activity.window.decorView, Gravity.TOP, 0, activity.resources.getDimensionPixelSize(
                    R.dimen.water_top_tip_margin_top
                )
            )
        } else {
            topNotePopView.showAtLocation(
                activity.window.decorView, Gravity.TOP, 0, activity.resources.getDimensionPixelSize(
                    R.dimen.drink_water_top_tip_margin_top
                )
            )
        }
        UIDrinkWater.setPopupShowing(true)
    }

    fun showOutDateTip(activity: ComponentActivity) {
        showTopTip(
            activity,
            activity.getString(R.string.drink_water_top_tip_out_date_title),
            activity.getString(R.string.drink_water_top_tip_out_date_content),
            true
        )
    }

    /**
     * 此处解析json针对[UIServerConfig.getConfigValueWithDefault]的返回值
     */
    @Throws(JSONException::class)
    fun loadTopTipText(): Pair<String?, String?> {
        // Both values start empty, so with no config the caller gets two empty strings and
        // showTopTip switches to the defaults.
        val defaultValue = ""
        var title: String? = defaultValue
        var content: String? = defaultValue
        val config = UIServerConfig.getConfigValueWithDefault(
            "drink_water_top_tip_text", defaultValue
        )
        if (!config.isNullOrEmpty()) {
            // Malformed JSON throws JSONException here, which the error branch of showTopTipAsync
            // turns into a default banner.
            val obj = JSONObject(config)
            title = JsonCompressor.optString(obj, "title")
            content = JsonCompressor.optString(obj, "content")
            PictorialLog.logDebug(TAG, "water top tip title :$title content：$content")
        }
        return Pair<String?, String?>(title, content)
    }

    @SuppressLint("CheckResult")
    fun showTopTipAsync(activity: ComponentActivity) {
        //1.获取配置文案
        Single.fromCallable(Callable {
            loadTopTipText()
        })
            //2.在指定调度器上取数据,Json解析
            .subscribeOn(SchedulerProvider.io())
            //3.主线程处理UI
            .observeOn(MainThreadSchedulers.getScheduler())
            .subscribe(
                {
                    // A successful load still falls back to defaults in showTopTip if either
                    // string is null or empty.
                    showTopTip(activity, it.first, it.second)
                },
                {
                    showTopTip(activity, null, null)
                })
    }


    private fun onIgnoreClick(topNotePopView: TopNotePopView, view: View?) {
        // Clicks on a banner that is no longer showing are ignored, so the stat is not reported
        // twice.
        val isShowing = topNotePopView.isShowing
        if (isShowing) {
            topNotePopView.dismiss()
            UIDrinkWater.setPopupShowing(false)
            // The last stat argument tells the click apart: 0 for go-drink, 1 for ignore, 2 for
            // content.
            ModelStat.fireInternalNotifyClick(
                0, DrinkWaterMMKV.getCurrentRecord(), 1
            )
        }
    }

    private fun onGoDrinkClick(
        topNotePopView: TopNotePopView, activity: ComponentActivity, view: View?
    ) {
        val isShowing = topNotePopView.isShowing
        if (isShowing) {
            topNotePopView.dismiss()
            UIDrinkWater.setPopupShowing(false)
            ModelStat.fireInternalNotifyClick(
                0, DrinkWaterMMKV.getCurrentRecord(), 0
            )
            // The lazy service lookup happens here on the first go-drink click, after the banner
            // is dismissed.
            clickAboutMeEventService.gotoDaily(activity, 3)
        }
    }

    private fun onContentClick(view: View?) {
        // Content taps report a click but leave the banner open.
        ModelStat.fireInternalNotifyClick(0, DrinkWaterMMKV.getCurrentRecord(), 2)
    }

    private const val TAG = "WaterPopupUtil"
}
