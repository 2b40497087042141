/*
 * Turns the extras of a notification-tap intent into a page launch. handleIntent stores content,
 * logExtend and openWater in fields, parses content into a PushNotificationMessage and calls
 * startTargetPage. startTargetPage picks the page by rule and forwards those stored fields.
 * Because of that shared state, calling startTargetPage without handleIntent first forwards null
 * extras. The result is true only when startActivity returned without throwing.
 */
package com.heytap.pictorial.mcs.notification.vm

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.push.PushNotificationMessage
import com.heytap.pictorial.utils.JsonUtil2
import org.json.JSONException
import org.json.JSONObject

class PushBridgeViewModel {

    private val mDetailService: IDetailService by lazy {
        ReadyGate.getInstance().build("/detail/service").navigation() as IDetailService
    }

    private var notificationMessage: PushNotificationMessage? = null
    private var content: String? = null
    private var logExtend: String? = null
    private var openWater: Boolean? = false

    fun handleIntent(activity: Activity, intent: Intent): Boolean {
        content = intent.getStringExtra("content")
        logExtend = intent.getStringExtra("logExtend")
        openWater = intent.getBooleanExtra("openWater", false)

        // Missing or empty content returns false before any parsing.
        if (content.isNullOrEmpty()) {
            PictorialLog.logError(TAG, "[parseIntent] content: $content")
            return false
        }

        PictorialLog.logInfo(TAG, "[parseIntent] content:$content")
        content?.let {
            notificationMessage = parsePushMessage(it)
        }

        // Content that is not JSON yields a null message and therefore false.
        return notificationMessage?.let {
            startTargetPage(activity, it)
        } ?: false
    }

    /**
     * 解析透传过来的推送内容
     */
    fun parsePushMessage(content: String): PushNotificationMessage? {
        val json: JSONObject = try {
            JSONObject(content)
        } catch (e: JSONException) {
            PictorialLog.logError(TAG, "[parsePushMessage] content: $content error: ${e.message}")
            return null
        }

        val message = PushNotificationMessage()
        message.rule = JsonUtil2.optString(json, "rule")
        message.url = JsonUtil2.optString(json, "url")
        // Passes -1 as the fallback for deepLinkType.
        message.deepLinkType = JsonUtil2.getIntOrDefault(json, "deepLinkType", -1)
        message.deepLinkUrl = JsonUtil2.optString(json, "deepLinkUrl")

        return message
    }

    fun startTargetPage(activity: Activity, message: PushNotificationMessage): Boolean {

        // View-url rule: opens the web page activity from the detail service with the message url
        // plus the stored content, logExtend and openWater extras. A failure in the service or in
        // startActivity lands in the catch and yields false.
        if ("magzine_rule_view_url" == message.rule) {
            try {
                val intent = mDetailService.getIntentByActivityName(activity, "H5WebViewActivity")
                intent.putExtra("url", message.url)
                intent.putExtra("referer", "webpage_detail") //打开网页类型
                intent.putExtra("screenWebUrl", true)
                intent.putExtra("content", content)
                intent.putExtra("logExtend", logExtend)
                intent.putExtra("openWater", openWater)
                activity.startActivity(intent)
                return true
            } catch (e: Exception) {
                PictorialLog.logVerbose(TAG, "[startTargetPage] error: ${e.message}")
                return false
            }
        }

        // View-page rule: fires an implicit VIEW intent on deepLinkUrl, forwarding content and
        // logExtend but not openWater. A null URL, or no app that can handle it, throws and
        // returns false.
        if ("magzine_rule_view_page" == message.rule) {
            try {
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                intent.data = Uri.parse(message.deepLinkUrl)
                intent.putExtra("content", content)
                intent.putExtra("logExtend", logExtend)
                activity.startActivity(intent)
                return true
            } catch (e: Exception) {
                PictorialLog.logVerbose(TAG, "[startTargetPage] error: ${e.message}")
                return false
            }
        }

        // Any other rule, including a null one, opens nothing.
        return false
    }

    companion object {
        private const val TAG = "PushBridgeViewModel"
    }
}
