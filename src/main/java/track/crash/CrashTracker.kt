/*
 * Hooks crash handling into the tracking SDK. A registered recorder sends each CrashEntity as a
 * preset app-crash event to the tracker for its module and logs the exception. A catch-all crash
 * filter is installed on the default tracker instance when none is set. The crash monitor gets a
 * filter that only keeps crashes whose stack trace mentions the SDK's package.
 */
package track.crash

import com.oplus.nearx.track.CrashFilter
import com.oplus.nearx.track.CrashMonitor
import track.crash.CrashRecorder
import com.oplus.nearx.track.TrackApi
import com.oplus.nearx.track.internal.common.content.GlobalConfigHelper
import com.oplus.nearx.track.internal.utils.LogConfigHelper
import com.oplus.nearx.track.internal.utils.PhoneMsgUtil
import com.oplus.nearx.track.internal.utils.TrackParseUtil
import entity.CrashEntity
import org.json.JSONObject
import properties.KvProperties

object CrashTracker {

    fun init() {

        CrashRecorder.registerRecorder(object : CrashRecorder() {
            override fun record(entity: CrashEntity): Boolean {
                TrackApi.getInstance(entity.moduleId)
                    .track(
                        "\$preset_event",
                        "\$app_crash",
                        JSONObject().apply {
                            TrackParseUtil.fillJson(entity, this)
                        })
                LogConfigHelper.getLogConfig().log(
                    "TrackCrash",
                    "recordException----->${entity.exception}"
                )
                return true
            }
        })

        //当前进程异常抓取配置
        TrackApi.getDefaultInstance()?.apply {
            // Only fills the slot when it is empty, so a filter set elsewhere is kept.
            if (exceptionProcess == null) {
                exceptionProcess = object : CrashFilter {
                    override fun getModuleVersion(): String {
                        return PhoneMsgUtil.getVersion().toString()
                    }

                    override fun getKvProperties(): KvProperties? {
                        return null
                    }

                    // Accepts every thread and throwable, so all crashes in this process pass this
                    // filter.
                    override fun filter(t: Thread?, e: Throwable?) = true
                }
            }
        }
        CrashMonitor.getInstance(GlobalConfigHelper.getContext(), 30388)
            .setCrashFilter(object : CrashFilter {
                override fun filter(t: Thread, e: Throwable): Boolean {
                    // For example, a trace whose frames include com.oplus.nearx.track.TrackApi is
                    // kept, while a crash confined to app code is rejected.
                    return LogConfigHelper.getStackTraceString(e)
                        .contains("com.oplus.nearx.track")
                }

                override fun getModuleVersion(): String {
                    return "3.4.31.2"
                }

                override fun getKvProperties(): KvProperties? {
                    return null
                }
            })
    }
}
