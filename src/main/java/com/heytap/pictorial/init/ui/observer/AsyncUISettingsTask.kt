/*
 * Runs as a UI-process init task at ON_CREATE; the builder hands its lifecycle, process, thread
 * and priority settings to InitTask. run works in a fixed order: it loads feature options,
 * registers the server-config observer, the light image-show observer and the broadcast callbacks,
 * prunes mirror files, and then logs that it has finished. The pruning step compares the mirror
 * keys stored in SlideMirrorMMKV with the current resolution directory name, and it asks the
 * IImageShow service to clear each key that differs.
 */
package com.heytap.pictorial.init.ui.observer

import android.app.Application
import app.broadcast.BroadcastObserver
import app.config3.FeatureOption
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.config.UIServerConfigObserver
import com.heytap.pictorial.feature.slide.ui.mirror.SlideMirrorHelper
import com.heytap.pictorial.feature.slide.ui.mirror.SlideMirrorMMKV
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import com.heytap.pictorial.service.IImageShow
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.slidepicture._api.ISlideService

/**
 * Asynchronous UI-process setup (the task form of UIApplicationImpl.initAsyncUi): feature options,
 * the server-config and broadcast observers, the light image-show observer, and removal of mirror
 * files left from other resolutions.
 */
class AsyncUISettingsTask(private val application: Application) : InitTask(
    TASK_NAME,
    TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getUiValue())
        .withThread(30001)
        .withPriority(5074)
        .build()
) {
    companion object {
        private const val TASK_NAME = "AsyncUISettingsTask"
    }

    override fun run() {
        FeatureOption.loadFeatureOption(application)
        UIServerConfigObserver.register()
        // If no ISlideService is returned, the ?. call skips this observer and the rest of run
        // goes on.
        ReadyGate.awaitInstance().getService(ISlideService::class.java)?.initLightImageShowObserver()
        BroadcastObserver.registerCallbacks()
        clearMirrorFiles()
        PictorialLog.logInfo(TASK_NAME, "[asyncUIAndSetting] init finish")
    }

    /** Mirror files of resolution directories other than the current one are removed. */
    private fun clearMirrorFiles() {
        val currentDirPath = SlideMirrorHelper.getResolutionDirName()
        // For example, stored keys [A, B] with current directory A give [B]. A null key list gives
        // null, which the next line treats as nothing to clear.
        val keysToClear = SlideMirrorMMKV.getMirrorKeys()?.filter { it != currentDirPath }
        if (keysToClear.isNullOrEmpty()) return
        // Without an IImageShow service, no mirror files are cleared.
        val imageShowImpl = ServiceLocator.getService(IImageShow::class.java) ?: return
        keysToClear.forEach { imageShowImpl.clearMirrorFiles(it) }
    }
}
