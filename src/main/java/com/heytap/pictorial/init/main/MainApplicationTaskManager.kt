/*
 * Maps each ModuleLifecycle callback to one startup phase on the shared StartupDispatcher:
 * onAppStop to BEFORE_ATTACH_BASE_CONTEXT, onAppStart to ATTACH_BASE_CONTEXT, onAppPause to
 * BEFORE_CREATE, onCreate to ON_CREATE and onAppResume to AFTER_CREATE. The callback names do not
 * match the phases, so callers choose a phase by this mapping, not by the callback name.
 */
package com.heytap.pictorial.init.main

import android.app.Application
import app.plugin.ModuleLifecycle
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.StartupDispatcher
import com.heytap.pictorial.init.StartupLifecycle

class MainApplicationTaskManager(val application: Application) : ModuleLifecycle {

    companion object {
        private const val TAG = "MainApplicationTaskManager"
    }

    /**
     * Singleton dispatcher shared with every other user of StartupDispatcher.instance, so a phase
     * dispatched here runs tasks registered elsewhere.
     */
    private val dispatcher: StartupDispatcher = StartupDispatcher.instance

    /**
     * Dispatches ATTACH_BASE_CONTEXT.
     */
    override fun onAppStart() {
        PictorialLog.logInfo(
            TAG,
            "[attachBaseContext] Attach base context phase (main)"
        )
        dispatcher.dispatch(StartupLifecycle.ATTACH_BASE_CONTEXT)
    }

    override fun onAppStop() {
        PictorialLog.logInfo(
            TAG,
            "[beforeAttachBaseContext] Pre-attach base context phase (main)"
        )
        dispatcher.dispatch(StartupLifecycle.BEFORE_ATTACH_BASE_CONTEXT)
    }

    override fun onAppPause() {
        PictorialLog.logInfo(
            TAG,
            "[beforeCreate] Before application onCreate (main)"
        )
        dispatcher.dispatch(StartupLifecycle.BEFORE_CREATE)
    }

    override fun onAppResume() {
        PictorialLog.logInfo(
            TAG,
            "[afterCreate] After application onCreate (main)"
        )
        dispatcher.dispatch(StartupLifecycle.AFTER_CREATE)
    }

    override fun onCreate() {
        PictorialLog.logInfo(
            TAG,
            "[onCreate] Application onCreate phase (main)"
        )
        dispatcher.dispatch(StartupLifecycle.ON_CREATE)
    }

    override val moduleName: String
        get() {
            // Returns the dispatcher's status report, rebuilt on each read, instead of a fixed
            // module name.
            return dispatcher.buildStatusReport()
        }
}
