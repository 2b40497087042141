/*
 * Startup task that runs during ON_CREATE in the main process. It reads LanguageUtil.language2 and
 * hands it to the setter the caller supplied.
 */
package app.startup4

import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.LanguageUtil
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig

/**
 * Language init task
 *
 */
class LanguageInitTask(private val languageSetter: (String) -> Unit) : InitTask(
        TAG,
        TaskConfig.TaskConfigBuilder()
                .withLifecycle(StartupLifecycle.ON_CREATE)
                .withProcesses(ProcessInfoProvider.getMainValue())
                .withThread(10001)
                .withPriority(5000)
                .build()
) {

    companion object {
        private const val TAG = "LanguageInitTask"
    }

    override fun run() {
        // What applying the language means depends entirely on the lambda passed to the
        // constructor.
        languageSetter.invoke(LanguageUtil.language2)
        PictorialLog.logInfo(TAG, "[run] language initialized")
    }
}
