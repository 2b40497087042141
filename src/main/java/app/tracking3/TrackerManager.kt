/*
 * Builds and sends analytics events for game launch and update screens through a PlatformApi
 * bridge. init stores the Application and bridge in this singleton, and every report method
 * depends on them. Each report starts from commonParams, which gathers network type, device model,
 * SDK level, a ROM property, the current time and the launching package. It then adds
 * event-specific keys and calls sendTrackData with a category and event code. Before init, network
 * type reads "unkown" and events are logged but never delivered, because the bridge is null.
 */
package app.tracking3

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import app.platform2.PlatformApi
import app.platform2.TrackerLogger

object TrackerManager {
    var application: Application? = null
    var bridge: PlatformApi? = null

    /**
     * A new mutable map is returned on each call, so callers can add keys without affecting other
     * events. The gc74 timestamp is taken at the moment of the call.
     */
    fun commonParams(gamePkg: String): MutableMap<String, String> {
        return mutableMapOf(
            "access" to getNetworkType(),
            "gc53" to gamePkg,
            "model" to Build.MODEL,
            "android_version" to Build.VERSION.SDK_INT.toString(),
            "sdk_version" to "1.03.25",
            "os_vserion" to getRomVersion(),
            "gc74" to System.currentTimeMillis().toString(),
            "launch_channel" to (application?.packageName ?: ""),
            "is_cloud" to "1",
        )
    }

    fun paramsWithInstalled(gamePkg: String, isGameInstalled: Boolean): MutableMap<String, String> {
        // "type" is "2" when the game is installed and "1" when it is not.
        return commonParams(gamePkg).also { it["type"] = if (isGameInstalled) "2" else "1" }
    }

    val logger: TrackerLogger
        get() = TrackerLogger.get()

    fun getNetworkType(): String {
        // The result is "unkown" in three cases: before init, when the permission is missing, or
        // when there is no active network.
        val app = application ?: return "unkown"
        var netType: String? = null
        val state = app.packageManager.checkPermission(
            "android.permission.ACCESS_NETWORK_STATE",
            app.packageName
        )
        // The permission is checked first so that activeNetworkInfo is read only when
        // ACCESS_NETWORK_STATE is granted.
        if (state == PackageManager.PERMISSION_GRANTED) {
            val connManager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            netType = connManager.activeNetworkInfo?.typeName
        }
        return netType ?: "unkown"
    }

    fun getRomVersion(): String {
        // This reads an Android system property. It falls back to an
        // empty string when the property is absent or cannot be read.
        return runCatching {
            Class.forName("android.os.SystemProperties")
                .getMethod("get", String::class.java)
                .invoke(null, "ro.build.version.oplusrom.display") as? String
        }.getOrNull() ?: ""
    }

    /**
     * This must run before any report call; otherwise application and bridge are null.
     */
    fun init(application: Application, bridge: PlatformApi) {
        TrackerManager.application = application
        TrackerManager.bridge = bridge
    }

    fun reportGameStart(gamePkg: String, success: Boolean) {
        logger.i("TrackerManager", "onGameStart $gamePkg $success")
        val eventInfo = commonParams(gamePkg).also {
            // "res" is "1" for success and "2" for failure. reportHalfPageUpdateResult uses the
            // same convention.
            it["res"] = if (success) "1" else "2"
        }
        // Game start, game content and start-request events use categories 100194 and 100192. The
        // update dialogs and half-page events share category 100193, told apart by event codes
        // 1001 to 1008.
        sendTrackData("100194", "1001", eventInfo)
    }

    fun reportGameContent(gamePkg: String, content: String) {
        val eventInfo = commonParams(gamePkg).also { it["content"] = content }
        sendTrackData("100194", "1002", eventInfo)
    }

    fun reportGameStartRequest(gamePkg: String) {
        logger.i("TrackerManager", "onGameStartRequest: $gamePkg")
        val eventInfo = commonParams(gamePkg)
        sendTrackData("100192", "1001", eventInfo)
    }

    fun reportHalfPageUpdateShow(gamePkg: String, isGameInstalled: Boolean) {
        logger.i("TrackerManager", "onHalfPageUpdateShow $gamePkg $isGameInstalled")
        sendTrackData("100193", "1006", paramsWithInstalled(gamePkg, isGameInstalled))
    }

    fun reportUpdateCancel(gamePkg: String, isGameInstalled: Boolean) {
        logger.i("TrackerManager", "onUpdateCancel $gamePkg $isGameInstalled")
        sendTrackData("100193", "1003", paramsWithInstalled(gamePkg, isGameInstalled))
    }

    fun reportUpdateConfirm(gamePkg: String, isGameInstalled: Boolean) {
        logger.i("TrackerManager", "onUpdateConfirm $gamePkg $isGameInstalled")
        sendTrackData("100193", "1002", paramsWithInstalled(gamePkg, isGameInstalled))
    }

    fun reportUpdateDialogShow(gamePkg: String, isGameInstalled: Boolean) {
        logger.i("TrackerManager", "onUpdateDialogShow $gamePkg $isGameInstalled")
        sendTrackData("100193", "1001", paramsWithInstalled(gamePkg, isGameInstalled))
    }

    fun reportHalfPageUpdateResult(gamePkg: String, isGameInstalled: Boolean, success: Boolean) {
        logger.i("TrackerManager", "onHalfPageUpdateShow $gamePkg $isGameInstalled")
        val eventInfo = paramsWithInstalled(gamePkg, isGameInstalled).also {
            it["res"] = if (success) "1" else "2"
        }
        sendTrackData("100193", "1008", eventInfo)
    }

    fun reportUpdatingDialogCancel(gamePkg: String, isGameInstalled: Boolean) {
        logger.i("TrackerManager", "onUpdatingDialogCancel $gamePkg $isGameInstalled")
        sendTrackData("100193", "1005", paramsWithInstalled(gamePkg, isGameInstalled))
    }

    fun reportUpdatingDialogShow(gamePkg: String, isGameInstalled: Boolean) {
        logger.i("TrackerManager", "onUpdatingDialogShow $gamePkg $isGameInstalled")
        sendTrackData("100193", "1004", paramsWithInstalled(gamePkg, isGameInstalled))
    }

    fun sendTrackData(category: String, event: String, eventInfo: Map<String, String>) {
        logger.i("TrackerManager", "sendTrackData: category:$category event:$event eventInfo:$eventInfo")
        // When the bridge is null the event is only logged and then dropped. Every event goes out
        // with the fixed first argument 20164.
        bridge?.reportEvent(20164, category, event, eventInfo)
    }
}
