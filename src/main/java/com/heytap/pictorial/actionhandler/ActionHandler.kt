/*
 * Registration happens once per process. init() fills the action-to-callback map, builds the
 * intent filter from the map's keys and registers the one dispatching receiver on the application.
 * It then lets each self-registering handler register its own receiver or listener. The
 * dispatching receiver logs every action it gets and forwards the whole intent to that action's
 * callback.
 */
package com.heytap.pictorial.actionhandler

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil

/**
 * The main process's broadcast hub: one receiver hands each action to the callback registered
 * for it (power connected, user present, status changes, pull requests), and the handlers that
 * are receivers themselves (screen on/off, date change, push, packages, connectivity, child mode
 * login) are registered here once.
 */
object ActionHandler {
    private const val TAG = "ActionHandler"

    interface ActionCallback {
        fun onAction(intent: Intent)
    }

    /**
     * One callback per action; a second assignment to the same key replaces the first. The two
     * update actions share a single PullImageHandler instance.
     */
    private val callbacks = HashMap<String, ActionCallback>()

    @Volatile
    private var initialized = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // An intent without an action is dropped; an action with no callback is only logged.
            val action = intent?.action ?: return
            PictorialLog.logInfo(TAG, "[onReceive] action = $action")
            callbacks[action]?.onAction(intent)
        }
    }

    @JvmStatic
    @Synchronized
    fun init() {
        // @Synchronized plus the flag make repeated calls do nothing, so no receiver is registered
        // twice.
        if (initialized) {
            return
        }
        initialized = true
        val pullImageHandler = PullImageHandler()
        callbacks[Intent.ACTION_POWER_CONNECTED] = PowerConnectHandler()
        callbacks[Intent.ACTION_USER_PRESENT] = UserPresentHandler()
        callbacks["EVENT_PICTORIAL_STATUS_CHANGED_APP"] = PictorialStatusHandler()
        callbacks["update_request_action"] = pullImageHandler
        callbacks["user_force_update_action"] = pullImageHandler
        val filter = IntentFilter()
        // The filter comes from the map's keys, so an action added to the map after this line
        // would never be delivered.
        callbacks.keys.forEach { filter.addAction(it) }
        val app = BaseApplication.getInstance()
        // From Android 13 the export state is passed explicitly. The receiver is exported, so
        // broadcasts sent from other processes reach it too.
        if (VersionUtil.isAndroid13OrLater()) {
            app.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            app.registerReceiver(receiver, filter)
        }
        ScreenOnOffHandler.registerInstance()
        DateChangeReceiver().registerDateChangeReceiver()
        PushHandler().registerReceivers()
        SoftwareAddOrDelHandler().registerPackageReceiver()
        ConnectionChangeHandler().registerNetworkListener()
        ChildModeGameCardHandler().init()
        PictorialLog.logInfo(TAG, "[init] registered ${callbacks.size} actions")
    }
}
