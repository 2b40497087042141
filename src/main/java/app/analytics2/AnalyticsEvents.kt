/*
 * Builds the parameter maps for analytics events: each function returns a new map that holds fixed
 * identifying keys plus the caller's values, wrapped so it cannot be changed. The maps use two key
 * styles. Maps with categoryId 2015103 set method_id to event_id with "event_id_" in front, carry
 * sdkType "_TaskWall" and include a snake_case trace_id key left empty. Maps with categoryId
 * 2015101 repeat method_id as event_id and take the trace value from the caller under "traceID".
 * In every map log_tag equals categoryId.
 */
package app.analytics2

import java.util.Collections

object AnalyticsEvents {

    /**
     * The empty-valued keys are always present, so the download events share one key set, and only
     * packageName varies per call. The parameter is a non-null String, so a Java caller that
     * passes null fails at the call before any map is built.
     */
    @JvmStatic
    fun downloadCancelArgs(packageName: String): Map<String, String> =
            Collections.unmodifiableMap(hashMapOf(
                    "method_id" to "event_id_ad_app_download_cancel",
                    "categoryId" to "2015103",
                    "log_tag" to "2015103",
                    "event_id" to "ad_app_download_cancel",
                    "sdkType" to "_TaskWall",
                    "st_request_id" to "",
                    "task_id" to "",
                    "trace_id" to "",
                    "app_id" to "",
                    "task_type" to "",
                    "packageName" to packageName
            ))

    /**
     * Same keys and empty fields as the cancel event; only method_id and event_id differ.
     */
    @JvmStatic
    fun downloadPauseArgs(packageName: String): Map<String, String> =
            Collections.unmodifiableMap(hashMapOf(
                    "method_id" to "event_id_ad_app_download_pause",
                    "categoryId" to "2015103",
                    "log_tag" to "2015103",
                    "event_id" to "ad_app_download_pause",
                    "sdkType" to "_TaskWall",
                    "st_request_id" to "",
                    "task_id" to "",
                    "trace_id" to "",
                    "app_id" to "",
                    "task_type" to "",
                    "packageName" to packageName
            ))

    /**
     * Same key set as the pause and cancel events; only method_id and event_id differ.
     */
    @JvmStatic
    fun downloadStartArgs(packageName: String): Map<String, String> =
            Collections.unmodifiableMap(hashMapOf(
                    "method_id" to "event_id_ad_app_download_start",
                    "categoryId" to "2015103",
                    "log_tag" to "2015103",
                    "event_id" to "ad_app_download_start",
                    "sdkType" to "_TaskWall",
                    "st_request_id" to "",
                    "task_id" to "",
                    "trace_id" to "",
                    "app_id" to "",
                    "task_type" to "",
                    "packageName" to packageName
            ))

    /**
     * Unlike the download events, this map adds an empty request_id and leaves out st_request_id,
     * task_id, app_id and task_type.
     */
    @JvmStatic
    fun callWebviewArgs(packageName: String): Map<String, String> =
            Collections.unmodifiableMap(hashMapOf(
                    "method_id" to "event_id_call_webview",
                    "categoryId" to "2015103",
                    "log_tag" to "2015103",
                    "event_id" to "call_webview",
                    "sdkType" to "_TaskWall",
                    "trace_id" to "",
                    "packageName" to packageName,
                    "request_id" to ""
            ))

    /**
     * Uses the 2015101 style: event_id is the full method_id string, and the trace value is passed
     * in rather than left empty.
     */
    @JvmStatic
    fun channelAppGetUrlArgs(url: String, traceID: String): Map<String, String> =
            Collections.unmodifiableMap(hashMapOf(
                    "method_id" to "event_id_download_channel_app_get_url",
                    "categoryId" to "2015101",
                    "log_tag" to "2015101",
                    "event_id" to "event_id_download_channel_app_get_url",
                    "url" to url,
                    "traceID" to traceID
            ))

    /**
     * Both identifiers are stored exactly as given, so an empty guid or ouid still produces its
     * key.
     */
    @JvmStatic
    fun guidOuidExposureArgs(guid: String, ouid: String): Map<String, String> =
            Collections.unmodifiableMap(hashMapOf(
                    "method_id" to "event_id_guid_ouid_exposure",
                    "categoryId" to "2015103",
                    "log_tag" to "2015103",
                    "sdkType" to "_TaskWall",
                    "event_id" to "guid_ouid_exposure",
                    "guid" to guid,
                    "ouid" to ouid,
                    "trace_id" to ""
            ))

    /**
     * result is copied in unchanged, so its format is whatever the caller passes.
     */
    @JvmStatic
    fun invokePaySdkArgs(packageName: String, result: String): Map<String, String> =
            Collections.unmodifiableMap(hashMapOf(
                    "method_id" to "event_id_invoke_pay_sdk",
                    "categoryId" to "2015103",
                    "log_tag" to "2015103",
                    "event_id" to "invoke_pay_sdk",
                    "sdkType" to "_TaskWall",
                    "trace_id" to "",
                    "request_id" to "",
                    "packageName" to packageName,
                    "result" to result
            ))

    /**
     * Only the trace value varies here; the map has no code or msg keys.
     */
    @JvmStatic
    fun notSendPayResultArgs(traceID: String): Map<String, String> =
            Collections.unmodifiableMap(hashMapOf(
                    "method_id" to "event_id_not_send_pay_result",
                    "categoryId" to "2015101",
                    "log_tag" to "2015101",
                    "event_id" to "event_id_not_send_pay_result",
                    "traceID" to traceID
            ))

    @JvmStatic
    fun openBrowserDownloadAppResultArgs(code: String, msg: String, traceID: String): Map<String, String> =
            Collections.unmodifiableMap(hashMapOf(
                    "method_id" to "event_id_open_browser_download_app_result",
                    "categoryId" to "2015101",
                    "log_tag" to "2015101",
                    "event_id" to "event_id_open_browser_download_app_result",
                    "code" to code,
                    "msg" to msg,
                    "traceID" to traceID
            ))

    /**
     * Shares its key set with the browser-download result map; only the event names differ.
     */
    @JvmStatic
    fun sendPayResultArgs(code: String, msg: String, traceID: String): Map<String, String> =
            Collections.unmodifiableMap(hashMapOf(
                    "method_id" to "event_id_send_pay_result",
                    "categoryId" to "2015101",
                    "log_tag" to "2015101",
                    "event_id" to "event_id_send_pay_result",
                    "code" to code,
                    "msg" to msg,
                    "traceID" to traceID
            ))

    /**
     * Has msg but no code key, unlike sendPayResultArgs.
     */
    @JvmStatic
    fun sendPayResultStartArgs(msg: String, traceID: String): Map<String, String> =
            Collections.unmodifiableMap(hashMapOf(
                    "method_id" to "event_id_send_pay_result_start",
                    "categoryId" to "2015101",
                    "log_tag" to "2015101",
                    "event_id" to "event_id_send_pay_result_start",
                    "msg" to msg,
                    "traceID" to traceID
            ))

}
