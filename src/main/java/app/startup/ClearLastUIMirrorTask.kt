/*
 * On the first decoupling version only, clears slide mirror files on the MirrorSchedulers
 * scheduler, based on two flags in SlideMirrorMMKV. Both flags end true once the new-UI path has
 * run, so later runs stop clearing.
 */
package app.startup

import app.ralraren.VersionController
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.vm.ClearOldFileTask
import com.heytap.pictorial.feature.slide.ui.mirror.MirrorSchedulers
import com.heytap.pictorial.feature.slide.ui.mirror.SlideMirrorMMKV
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import io.reactivex.Observable

/**
 * 清除上次 UI 镜像文件任务
 * 检查并清除旧版本 UI 的镜像文件
 */
class ClearLastUIMirrorTask : InitTask(
    "ClearLastUIMirrorTask",
    TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getMainValue())
        .withThread(30001)
        .withPriority(5018)
        .build()
) {

    override fun run() {
        if (VersionController.instance.isFirstDecouplingVersion()) {
            // The work is queued through RxJava, so run returns before clearing finishes.
            // subscribe() is given no result or error callbacks.
            Observable.fromCallable {
                clearLastUIMirror()
            }.subscribeOn(MirrorSchedulers.scheduler()).subscribe()
        }
    }

    companion object {
        private const val TAG = "ClearLastUIMirrorTask"

        /**
         * 清除上次 UI 镜像文件
         * 根据当前 UI 配置决定是否清除镜像文件
         */
        fun clearLastUIMirror() {
            val mirrorMMKV = SlideMirrorMMKV
            val lastValue = mirrorMMKV.isNewUiConfig()
            PictorialLog.logInfo(TAG, "[clearLastUIMirror] lastValue: $lastValue")
            // Example: newUiConfig false means the files are cleared, only newUiConfig is set
            // true, and newInterestUi is left as it was. On the next run, newUiConfig is true, and
            // if newInterestUi is false the files are cleared again and that flag is then set.
            if (!lastValue) {
                ClearOldFileTask().clearMirrorFiles()
                PictorialLog.logInfo(TAG, "[clearLastUIMirror] finish clear")
            } else {
                // When both flags are already true, nothing is cleared and the two set calls below
                // only rewrite true.
                val interestUI = mirrorMMKV.isNewInterestUi()
                if (!interestUI) {
                    ClearOldFileTask().clearMirrorFiles()
                    PictorialLog.logInfo(
                        TAG,
                        "[clearLastUIMirror] finish clear, interestUI: $interestUI"
                    )
                }
                mirrorMMKV.setNewInterestUi(true)
            }
            // Runs on both branches, so after any completed call the new-UI flag reads true.
            mirrorMMKV.setNewUiConfig(true)
        }
    }
}
