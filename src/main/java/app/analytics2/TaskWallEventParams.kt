/*
 * Builds the parameter maps for task wall analytics events, one factory per event. Every factory
 * returns a newly allocated read-only map with the same fixed fields: method_id is event_id
 * prefixed with event_id_, categoryId and log_tag hold one shared code, sdkType is _TaskWall, and
 * st_request_id, task_id, trace_id, app_id and task_type are left empty. Only packageName varies
 * with the caller's arguments, plus result for the three factories that take it. Nothing is cached
 * or shared between calls, so the factories can be called in any order.
 */
package app.analytics2

import java.util.Collections

/**
 * Stateless singleton. Adding an event means copying one factory and changing its method_id and
 * event_id together, so that the two keep the same suffix.
 */
object TaskWallEventParams {
    /**
     * Exposes each factory to Java callers as a static method, so they can call
     * TaskWallEventParams.adDownloadFinishParams(...) without going through INSTANCE.
     */
    @JvmStatic
    fun adDownloadFinishParams(packageName: String): Map<String, String> {
        // The HashMap is wrapped by Collections.unmodifiableMap, so any put or remove by a caller
        // throws UnsupportedOperationException. Its iteration order over the 11 keys comes from
        // HashMap and does not follow the order written here.
        return Collections.unmodifiableMap(hashMapOf(
            "method_id" to "event_id_ad_app_download_finish",
            "categoryId" to "2015103",
            "log_tag" to "2015103",
            "sdkType" to "_TaskWall",
            "event_id" to "ad_app_download_finish",
            "st_request_id" to "",
            "task_id" to "",
            "trace_id" to "",
            "app_id" to "",
            "task_type" to "",
            "packageName" to packageName
        ))
    }

    @JvmStatic
    fun floatBallPermissionCheckParams(packageName: String): Map<String, String> {
        // Builds the same 11 entries as adDownloadFinishParams. packageName is stored as given,
        // with no check for blank input.
        return Collections.unmodifiableMap(hashMapOf(
            "method_id" to "event_id_float_ball_permission_check",
            "categoryId" to "2015103",
            "log_tag" to "2015103",
            "sdkType" to "_TaskWall",
            "event_id" to "float_ball_permission_check",
            "st_request_id" to "",
            "task_id" to "",
            "trace_id" to "",
            "app_id" to "",
            "task_type" to "",
            "packageName" to packageName
        ))
    }

    /**
     * This factory and the float_ball_show and float_window factories below differ from one
     * another only in their method_id and event_id strings.
     */
    @JvmStatic
    fun floatBallRequestParams(packageName: String): Map<String, String> {
        return Collections.unmodifiableMap(hashMapOf(
            "method_id" to "event_id_float_ball_request",
            "categoryId" to "2015103",
            "log_tag" to "2015103",
            "sdkType" to "_TaskWall",
            "event_id" to "float_ball_request",
            "st_request_id" to "",
            "task_id" to "",
            "trace_id" to "",
            "app_id" to "",
            "task_type" to "",
            "packageName" to packageName
        ))
    }

    @JvmStatic
    fun floatBallShowParams(packageName: String): Map<String, String> {
        return Collections.unmodifiableMap(hashMapOf(
            "method_id" to "event_id_float_ball_show",
            "categoryId" to "2015103",
            "log_tag" to "2015103",
            "sdkType" to "_TaskWall",
            "event_id" to "float_ball_show",
            "st_request_id" to "",
            "task_id" to "",
            "trace_id" to "",
            "app_id" to "",
            "task_type" to "",
            "packageName" to packageName
        ))
    }

    /**
     * The event_id here is float_window_permission, not float_window_permission_check as on the
     * float ball side, so consumers matching on event_id must use the exact string.
     */
    @JvmStatic
    fun floatWindowPermissionParams(packageName: String): Map<String, String> {
        return Collections.unmodifiableMap(hashMapOf(
            "method_id" to "event_id_float_window_permission",
            "categoryId" to "2015103",
            "log_tag" to "2015103",
            "sdkType" to "_TaskWall",
            "event_id" to "float_window_permission",
            "st_request_id" to "",
            "task_id" to "",
            "trace_id" to "",
            "app_id" to "",
            "task_type" to "",
            "packageName" to packageName
        ))
    }

    @JvmStatic
    fun floatWindowRequestParams(packageName: String): Map<String, String> {
        return Collections.unmodifiableMap(hashMapOf(
            "method_id" to "event_id_float_window_request",
            "categoryId" to "2015103",
            "log_tag" to "2015103",
            "sdkType" to "_TaskWall",
            "event_id" to "float_window_request",
            "st_request_id" to "",
            "task_id" to "",
            "trace_id" to "",
            "app_id" to "",
            "task_type" to "",
            "packageName" to packageName
        ))
    }

    @JvmStatic
    fun floatWindowShowParams(packageName: String): Map<String, String> {
        return Collections.unmodifiableMap(hashMapOf(
            "method_id" to "event_id_float_window_show",
            "categoryId" to "2015103",
            "log_tag" to "2015103",
            "sdkType" to "_TaskWall",
            "event_id" to "float_window_show",
            "st_request_id" to "",
            "task_id" to "",
            "trace_id" to "",
            "app_id" to "",
            "task_type" to "",
            "packageName" to packageName
        ))
    }

    /**
     * The launch factories take only packageName. The outcome is recorded separately through the
     * matching result factory.
     */
    @JvmStatic
    fun instantGameLaunchParams(packageName: String): Map<String, String> {
        return Collections.unmodifiableMap(hashMapOf(
            "method_id" to "event_id_instant_game_launch",
            "categoryId" to "2015103",
            "log_tag" to "2015103",
            "sdkType" to "_TaskWall",
            "event_id" to "instant_game_launch",
            "st_request_id" to "",
            "task_id" to "",
            "trace_id" to "",
            "app_id" to "",
            "task_type" to "",
            "packageName" to packageName
        ))
    }

    /**
     * One of three factories that take result. It adds a twelfth key, and result is stored
     * verbatim, with no set of allowed values enforced here.
     */
    @JvmStatic
    fun instantGameResultParams(packageName: String, result: String): Map<String, String> {
        return Collections.unmodifiableMap(hashMapOf(
            "method_id" to "event_id_instant_game_result",
            "categoryId" to "2015103",
            "log_tag" to "2015103",
            "sdkType" to "_TaskWall",
            "event_id" to "instant_game_result",
            "st_request_id" to "",
            "task_id" to "",
            "trace_id" to "",
            "app_id" to "",
            "task_type" to "",
            "packageName" to packageName,
            "result" to result
        ))
    }

    /**
     * The event_id is shortened to normal_app_launch_req, while its counterpart spells out
     * normal_app_launch_result. method_id keeps the same shortening.
     */
    @JvmStatic
    fun normalAppLaunchRequestParams(packageName: String): Map<String, String> {
        return Collections.unmodifiableMap(hashMapOf(
            "method_id" to "event_id_normal_app_launch_req",
            "categoryId" to "2015103",
            "log_tag" to "2015103",
            "sdkType" to "_TaskWall",
            "event_id" to "normal_app_launch_req",
            "st_request_id" to "",
            "task_id" to "",
            "trace_id" to "",
            "app_id" to "",
            "task_type" to "",
            "packageName" to packageName
        ))
    }

    @JvmStatic
    fun normalAppLaunchResultParams(packageName: String, result: String): Map<String, String> {
        // Example: normalAppLaunchResultParams(p, r) yields event_id normal_app_launch_result,
        // method_id event_id_normal_app_launch_result, packageName p and result r, plus the eight
        // fixed entries.
        return Collections.unmodifiableMap(hashMapOf(
            "method_id" to "event_id_normal_app_launch_result",
            "categoryId" to "2015103",
            "log_tag" to "2015103",
            "sdkType" to "_TaskWall",
            "event_id" to "normal_app_launch_result",
            "st_request_id" to "",
            "task_id" to "",
            "trace_id" to "",
            "app_id" to "",
            "task_type" to "",
            "packageName" to packageName,
            "result" to result
        ))
    }

    @JvmStatic
    fun shortcutRequestParams(packageName: String): Map<String, String> {
        return Collections.unmodifiableMap(hashMapOf(
            "method_id" to "event_id_shortcut_request",
            "categoryId" to "2015103",
            "log_tag" to "2015103",
            "sdkType" to "_TaskWall",
            "event_id" to "shortcut_request",
            "st_request_id" to "",
            "task_id" to "",
            "trace_id" to "",
            "app_id" to "",
            "task_type" to "",
            "packageName" to packageName
        ))
    }

    /**
     * Pairs with shortcutRequestParams by name only. Nothing in either map links the two events
     * beyond packageName, since st_request_id, task_id and trace_id stay empty.
     */
    @JvmStatic
    fun shortcutResultParams(packageName: String, result: String): Map<String, String> {
        return Collections.unmodifiableMap(hashMapOf(
            "method_id" to "event_id_shortcut_result",
            "categoryId" to "2015103",
            "log_tag" to "2015103",
            "sdkType" to "_TaskWall",
            "event_id" to "shortcut_result",
            "st_request_id" to "",
            "task_id" to "",
            "trace_id" to "",
            "app_id" to "",
            "task_type" to "",
            "packageName" to packageName,
            "result" to result
        ))
    }
}
