/*
 * Deletes leftover diagnostic files from non-debuggable installs: the leakcanary and leak-dump
 * directories under the base directory from FileUtils2, and the perftest.db database. Each target
 * is checked for existence first. Afterwards the log records whether it is gone.
 */
package com.heytap.pictorial.core.utils

import android.app.Application
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.FileUtils2
import com.heytap.pictorial.utils.FileUtils3
import java.io.File

object InvalidFileCleaner {

    private const val TAG = "OapmUtils"

    private const val PERFTEST_DB = "perftest.db"

    /**
     * Returns at once on debuggable builds, which keep these files.
     */
    fun deleteInvalidFiles() {
        val application = BaseApplication.instance
        if (PackageUtils.isDebuggable(application)) {
            return
        }
        val leakCanaryDir = File(FileUtils2.getBaseDir(), "leakcanary")
        if (leakCanaryDir.exists()) {
            FileUtils3.deleteRecursively(leakCanaryDir)
            PictorialLog.logInfo(TAG, "[checkAndDeleteInvalidFiles] leakcanaryDir has been deleted:${!leakCanaryDir.exists()}")
        }
        val leakDumpDir = File(FileUtils2.getBaseDir(), "leak-dump")
        if (leakDumpDir.exists()) {
            FileUtils3.deleteRecursively(leakDumpDir)
            PictorialLog.logInfo(TAG, "[checkAndDeleteInvalidFiles] leakDumpDir has been deleted:${!leakDumpDir.exists()}")
        }
        val perftestDbFile = application.getDatabasePath(PERFTEST_DB)
        if (perftestDbFile.exists()) {
            FileUtils3.deleteFile(perftestDbFile.path)
            PictorialLog.logInfo(TAG, "[checkAndDeleteInvalidFiles] perftestDbFile has been deleted:${!perftestDbFile.exists()}")
        }
    }

}
