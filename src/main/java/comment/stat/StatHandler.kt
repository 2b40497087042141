/*
 * Turns bus events into flat string maps and hands them to a StatUploader. The constructor binds
 * the lifecycle and observes paramLiveData, so baseParam holds the latest host value whenever
 * onStatEvent runs. For each event, onStatEvent instantiates the event class, lets its data
 * provider build a map, adds account fields and openSource, escapes topic keys, picks category,
 * event id and appId, then calls uploadEvent, which goes through obtainUploader.
 */
package comment.stat

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.log2.LogDispatcher
import app.stat.BaseStatParams
import app.stat.CommonStatParams
import app.stat.StatKeys
import app.tracking.DynamicBlacklistTracker
import app.tracking.DynamicEventTracker
import com.heytap.unified.comment.base.common.BaseParam
import com.heytap.unified.login_framework.UnifiedLoginProxy
import statbus.BaseStatHandler
import statbus.BusEvent
import statbus.EventData
import statbus.StatUploader

/**
 * 统一评论侧的统计接入。
 */
open class StatHandler(
    private val context: Context,
    lifecycleOwner: LifecycleOwner,
    paramLiveData: MutableLiveData<BaseParam>,
) : BaseStatHandler() {

    /**
     * Replaced wholesale by each LiveData emission; until the first one it is a freshly
     * constructed BaseParam.
     */
    private var baseParam = BaseParam()
    private val logTag = "UnifiedStatHandler"
    var uploader: StatUploader? = null

    init {
        bindLifecycle(lifecycleOwner)
        paramLiveData.observe(lifecycleOwner) { baseParam ->
            updateBaseParam(baseParam)
        }
    }

    /**
     * 统一拼装评论统计字段后转交给底层 uploader。
     */
    override fun <T : BusEvent> onStatEvent(eventType: Class<T>, data: EventData) {
        try {
            // Reflection needs an accessible no-argument constructor; if that fails or the
            // provider is null, the catch below logs an error and the event is dropped.
            val instance: T = eventType.newInstance()
            val eventDataProvider = instance.eventDataProvider
                ?: throw IllegalStateException("no data provider for $eventType")
            if (eventDataProvider is BaseStatParams) {
                val statBaseData = baseParam.statBaseData
                statBaseData?.let { baseData ->
                    eventDataProvider.updateBaseData(baseData)
                }
            }
            // Unchecked cast: a map that is not a HashMap at runtime throws ClassCastException,
            // which the catch handles, so the event is not uploaded.
            val mapData = eventDataProvider.buildParams(data) as HashMap<String, String>
            addCommonParams(mapData)
            sanitizeValues(mapData)

            // Dynamic trackers carry category and eventId inside the map; both are removed so they
            // are not uploaded as extras, and a missing key becomes the text "null".
            if (eventType == DynamicEventTracker::class.java ||
                eventType == DynamicBlacklistTracker::class.java
            ) {
                val category = mapData["category"].toString()
                val eventId = mapData["eventId"].toString()
                mapData.remove("category")
                mapData.remove("eventId")
                // DynamicBlacklistTracker gets 108001, DynamicEventTracker gets 105100.
                val appId = if (eventType != DynamicEventTracker::class.java) {
                    108001
                } else {
                    105100
                }
                uploadEvent(category, eventId, mapData, appId)
            } else {
                // Other events default to 105100 unless their provider is a CommonStatParams,
                // which maps to 108001.
                var appId = 105100
                if (eventDataProvider is CommonStatParams) {
                    appId = 108001
                }
                uploadEvent(eventDataProvider.getCategory(), eventDataProvider.eventId(), mapData, appId)
            }
        } catch (e: Exception) {
            // The info log below still runs for every event, failed or not.
            LogDispatcher.error2(logTag, e.message ?: "")
        }
        LogDispatcher.info2(logTag, "onStatEvent: eventType:$eventType")
    }

    /**
     * 把指定字段中的换行、制表符替换为空格，并转义逗号。
     */
    private fun sanitizeValues(mapData: HashMap<String, String>) {
        // Only keys listed in StatKeys.topicKeys are escaped; other values pass through unchanged.
        for (s: String in StatKeys.topicKeys) {
            if (mapData.containsKey(s)) {
                mapData[s] = escapeValue(mapData[s] ?: "")
            }
        }
    }

    private fun escapeValue(value: String): String {
        if (value.isEmpty()) {
            return ""
        }
        // Example: "a,b\nc" becomes "a%2Cb c".
        return value.replace('\n', ' ')
            .replace('\t', ' ')
            .replace(",", "%2C")
    }

    /**
     * 未设置 uploader 时使用旧版默认实现。
     */
    open fun obtainUploader(): StatUploader {
        // Created once and stored, so an uploader assigned later takes over from the next event.
        if (uploader == null) {
            uploader = LegacyStatUploader(context)
        }
        return uploader!!
    }

    /**
     * 统一补充账号相关公共字段。
     */
    private fun addCommonParams(mapData: HashMap<String, String>) {
        val baseInfo = UnifiedLoginProxy.instance.login
        // These four keys are always overwritten, replacing any value the provider built.
        mapData["buuid"] = baseInfo.getBuuid().toString()
        mapData["uuid"] = baseInfo.getUid()
        mapData["userName"] = baseInfo.getNickname()
        mapData["userState"] = if (baseInfo.isLocalLogin2) "1" else "0"
        // A provider-supplied openSource wins; otherwise the latest baseParam's topicOpenSource is
        // used, or an empty string when it or statBaseData is null.
        if (!mapData.containsKey("openSource")) {
            val statBaseData = baseParam.statBaseData
            val openSource = statBaseData?.topicOpenSource ?: ""
            mapData["openSource"] = openSource
        }
    }

    fun uploadEvent(
        category: String,
        eventId: String,
        mapData: HashMap<String, String>,
        appId: Int,
    ) {
        obtainUploader().onStatEventFire(context, appId, category, eventId, mapData)
    }

    /**
     * 监听宿主侧 baseParam 更新，保证统计上下文实时一致。
     */
    private fun updateBaseParam(param: BaseParam) {
        baseParam = param
    }
}
