/*
 * Fires two kinds of statistics events. A hover-button download result is assembled field by field
 * with StatEventBuilder under event code 10003. A magazine content click is built reflectively as
 * a MagContentClickUnit. The click path copies the threading of the deep-link reporter: it goes to
 * the IO dispatcher when called on the main thread, runs inline otherwise, and logs failures
 * instead of throwing them. The class holds no state, so its methods can be called in any order
 * and from any thread.
 */
package com.heytap.pictorial.details.stats

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.downapk.DownloadBean
import com.heytap.pictorial.stats.ColumnStats
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.stats.units.category10001.MagContentClickUnit
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor

class ModelStatReporter {

    fun recordPreRequest(url: String, api: String, fromPreRequest: Boolean) {
    }

    fun reportHoverDownloadResult(data: BasePictorialData?, bean: DownloadBean, state: Int) {
        // A null data still fires the event; id and groupid then receive null.
        val stat = StatEventBuilder.create()
        stat.setEventCode("10003")
        stat.setEventName("hoverbutton_download_result")
        stat.putString("id", data?.imageId)
        stat.putString("groupid", data?.groupId)
        stat.putString("url", bean.url)
        stat.putString("app_name", bean.apkName)
        stat.putString("apk_name", bean.pkgName)
        // show_type is always 2 and ad_class always 0 for this event.
        stat.putInt("show_type", 2)
        // State 7 writes 1 to both download_result and install_result, and state 8 writes 0 to
        // both. Any other state omits both columns but still fires the event.
        when (state) {
            7 -> stat.putInt("download_result", 1)
            8 -> stat.putInt("download_result", 0)
        }
        when (state) {
            7 -> stat.putInt("install_result", 1)
            8 -> stat.putInt("install_result", 0)
        }
        stat.putInt("ad_class", 0)
        stat.fire()
    }

    fun firePririNex(
        info: BasePictorialData?,
        num: Int,
        position: Int,
        url: String?,
        showType: Int,
        type: String
    ) {
        // The main-thread check keeps the reflective construction and firing off the main thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The Single emits the runCatching Result, so failures never reach subscribe(), which
            // has no error handler.
            Single.fromCallable {
                kotlin.runCatching {
                    val unit =
                        MagContentClickUnit::class.primaryConstructor?.call()?.apply {
                            initStatIdAndCategory()
                        }
                    unit?.run {
                        // The image id goes to both id and pic_id, and the group id to both
                        // groupid and pic_groupid. A null info leaves all four null.
                        this.id = info?.imageId
                        this.pic_id = info?.imageId
                        this.groupid = info?.groupId
                        this.pic_groupid = info?.groupId
                        this.num = num
                        this.position = position
                        this.url = url
                        this.showtype = showType
                        this.type = type
                        // This runs after the direct assignments, so any column it also sets
                        // replaces the value written above.
                        ColumnStats.fillMagContentClickColumn(info, this)
                    }
                    unit?.fire()
                }.onFailure {
                    PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${it.message}"
                    )
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // This is the same fill as above, but run synchronously on the calling thread.
            // getOrElse only logs the failure.
            kotlin.runCatching {
                val unit =
                    MagContentClickUnit::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                    }
                unit?.run {
                    this.id = info?.imageId
                    this.pic_id = info?.imageId
                    this.groupid = info?.groupId
                    this.pic_groupid = info?.groupId
                    this.num = num
                    this.position = position
                    this.url = url
                    this.showtype = showType
                    this.type = type
                    ColumnStats.fillMagContentClickColumn(info, this)
                }
                unit?.fire()
            }.getOrElse {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${it.message}"
                )
            }
        }
    }
}
