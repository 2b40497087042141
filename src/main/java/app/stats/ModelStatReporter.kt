/*
 * Reports two kinds of statistics events. One is a model-load event built from a
 * LightAppSpkLoadUnit created by reflection. The other is a free-form event built from a JSON
 * object. Both catch failures and only log them.
 */
package app.stats

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.CharSequenceUtils
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.stats.units.category10002.LightAppSpkLoadUnit
import io.reactivex.Single
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import org.json.JSONObject

/**
 * 上报埋点的统计类
 **/
internal object ModelStatReporter {

    /**
     * 模型加载 流程统计<p>
     * @param groupId: 文档id
     * @param data: 为空时上报类型 1，否则为 0
     */
    fun fireStat(data: String, groupId: String) {
        // On the main thread the report runs on the IO dispatcher through an Rx scheduler, and the
        // subscription is not kept; other threads report inline.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable { fireLightAppSpkLoad(groupId, data) }
                    .subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            fireLightAppSpkLoad(groupId, data)
        }
    }

    private fun fireLightAppSpkLoad(groupId: String, data: String) = runCatching {
        // Created through the primary constructor with no arguments; without a primary constructor
        // the chain yields null and nothing fires.
        LightAppSpkLoadUnit::class.primaryConstructor?.call()
                ?.apply {
                    initStatIdAndCategory()
                    this.groupId = groupId
                    // Type is 1 when CharSequenceUtils.isEmpty says data is empty, otherwise 0.
                    type = if (CharSequenceUtils.isEmpty(data)) 1
                    else 0
                }?.fire()
    }.onFailure {
        // runCatching traps any Throwable, including reflection errors, so this log is the only
        // trace of a failure.
        PictorialLog.logError("ModelStat", "[ModelStat] " +
                "fireStat throws exception due to ${it.message}")
    }

    /**
     * 轻应用统计
     * @param dataJson: 上报的数据
     */
    fun fireJsonStat(dataJson: JSONObject) {
        try {
            val statId = dataJson.optString("statId")
            val categoryId = dataJson.optString("categoryId")
            // categoryId becomes the event code and statId the event name.
            StatEventBuilder.create().apply {
                setEventCode(categoryId)
                setEventName(statId)
                dataJson.keys().forEach {
                    // The two routing keys are left out of the payload and every other value is
                    // sent as a string, e.g. {"statId":"a","categoryId":"b","n":3} sends n="3".
                    if (it == "statId" || it == "categoryId") return@forEach
                    val value = dataJson.opt(it)
                    putString(it, value?.toString())
                }
            }.fire()
        } catch (e: Exception) {
            // Failures are logged only at verbose level together with the whole JSON payload.
            PictorialLog.logVerbose("LightAppStat",
                    "data:${dataJson}, errorMsg:${e.message}")
        }
    }
}
