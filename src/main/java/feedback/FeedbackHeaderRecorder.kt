/*
 * Builds a JSON object from the FB-VAID, FB-BRAND and FB-MODEL request headers plus the system
 * version, wraps it in feedbackf and stores it in Singleton under AppInfoHelper.INSTANCE.
 */
package feedback

import android.content.Context
import com.customer.feedback.sdk.util.HeaderInfoHelper
import com.customer.feedback.sdk.util.LogUtil
import feedback.util.AppInfoHelper
import feedback.util.Singleton
import feedbackg.feedbackf
import org.json.JSONException
import org.json.JSONObject

/**
 * 反馈请求头记录:收集设备标识与系统版本并交给 [Singleton] 保存。
 */
open class FeedbackHeaderRecorder(context: Context) {
    @JvmField
    var appContext: Context = context.applicationContext

    fun recordHeaderData(headers: Map<String, String>) {
        try {
            val headerData = JSONObject()
            // A missing header gives null, which JSONObject.put leaves out of the object; a
            // JSONException is only logged, and then nothing is stored.
            headerData.put("openId", headers["FB-VAID"])
            headerData.put("brand", headers["FB-BRAND"])
            headerData.put("model", headers["FB-MODEL"])
            headerData.put("os", HeaderInfoHelper.getVersion())
            Singleton.setValue(AppInfoHelper.INSTANCE, feedbackf(headerData))
        } catch (e: JSONException) {
            LogUtil.e("feedbackf.feedbackc", "recordHeaderData: " + e.message)
        }
    }
}
