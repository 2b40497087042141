/*
 * Takes a custom push message and first tries silent handling. A numeric ruleType of 1 or 2
 * becomes a local broadcast. Otherwise the rule string picks a log upload. handleVisiblePush runs
 * only when silent handling returns false, and its body is empty.
 */
package app.push2

import android.content.Context
import android.content.Intent
import app.xlog.XlogUploader
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.LocalBroadcastHelper
import com.heytap.pictorial.mcs.PictorialPushMessage
import com.heytap.pictorial.utils.UnifiedXlogUploadUtils

class PictorialPushHandler(val mContext: Context) {
    companion object {
        private const val TAG = "PictorialMCS.PictorialPushHandler"
    }


    /**
     * 自定义推送处理
     *
     * @param message
     * @return 如果Message被处理，返回true,否则返回false
     */
    fun handlePushMessage(message: PictorialPushMessage?): Boolean {
        // A null message is reported as not handled.
        message?.let {
            if (!it.isHandleable()) {
                return false
            }
            // Visible handling runs only when no silent branch claims the message.
            if (!handleSilentPush(mContext, it)) {
                handleVisiblePush(mContext, it)
            }
            // Returns true even when only the empty visible handler ran.
            return true
        }
        return false
    }

    /**
     * 处理静默推送
     *
     * @return [true] if the push is appropriately handled otherwise [false]
     */
    open fun handleSilentPush(context: Context, content: PictorialPushMessage): Boolean {

        val rule = content.ruleType
        PictorialLog.logInfo(
            TAG, "handleSilentPush =" + rule +
                    ", requestTimeRange =" + content.requestTimeRange +
                    ", groupType =" + content.groupType +
                    ", maxTime =" + content.maxTime
        )

        // The numeric ruleType is checked first, and the rule string below is consulted only when
        // ruleType is neither 1 nor 2.
        when (rule) {
            // Rule 1 sends a real-time request broadcast carrying the message's requestTimeRange
            // and maxTime.
            1 -> {
                val realTimeRefreshIntent = Intent("com.heytap.pictorial.action.real_time_request")
                realTimeRefreshIntent.putExtra("requestTimeRange", content.requestTimeRange)
                realTimeRefreshIntent.putExtra("maxTime", content.maxTime)
                LocalBroadcastHelper.instance.send(realTimeRefreshIntent)
                return true
            }

            2 -> {
                val groupType = content.groupType
                // The groupId is treated as a bracketed list, and its first and last characters
                // are stripped. For example, "[12,34]" becomes "12,34" and then ["12","34"], so
                // size is 2. "[]" yields [""], so size is 1. A groupId shorter than two characters
                // makes substring throw.
                content.groupId?.let {
                    val idContents = it.substring(1, it.length - 1)
                    PictorialLog.logInfo(TAG, "idContents = $idContents")
                    val groupIds = idContents.split(",")
                    PictorialLog.logInfo(TAG, "groupIds = $groupIds")
                    val listSize = groupIds.size

                    val refreshIntent = Intent("com.heytap.pictorial.action.force_off")
                    refreshIntent.putExtra("size", listSize)
                    refreshIntent.putExtra("groupType", groupType)
                    refreshIntent.putStringArrayListExtra("delImageIds", ArrayList(groupIds))
                    LocalBroadcastHelper.instance.send(refreshIntent)
                }
                // Rule 2 counts as handled even when groupId is null and no broadcast was sent.
                return true
            }

            else -> {}
        }
        val ruleContent = content.rule
        PictorialLog.logDebug(TAG, "handleSilentPush ruleContent =" + ruleContent + ",message =" + content.content)
        // Each matched rule string starts an upload and counts as handled. An unknown or null rule
        // string falls through to false.
        ruleContent?.let {
            when (it) {
                "magzine_rule_upload_log" -> {
                    //执行上传等操作
                    XlogUploader.uploadXlogByDay(content.content, true)
                    return true
                }
                "syrotro_rule_upload_log" ->{
                    XlogUploader.uploadSyrotroByDay(content.content, true)
                    return true
                }
                "unified_rule_upload_xlog" -> {
                    // UnifiedXlogUploadUtils is an object (no instance member).
                    val uploader = UnifiedXlogUploadUtils
                    // This branch receives rawContent, while the two branches above receive
                    // content.
                    uploader.uploadByPushMessage(content.rawContent)
                    return true
                }
                else -> {
                }
            }
        }
        // Reached only when neither ruleType nor the rule string matched.
        return false
    }


    /**
     * 处理可见推送
     *
     * @param content [PictorialPushMessage]
     */
    open fun handleVisiblePush(context: Context, content: PictorialPushMessage) {

    }

}
