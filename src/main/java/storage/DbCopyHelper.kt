/*
 * Copies the app's databases, named by a DBCopyConfig, into a db folder under the assistant tools
 * dir, one file per name, replacing any earlier copy.
 */
package storage

import android.content.Context
import assistant.scan.DBCopyConfig
import app.util.AssistantPaths
import app.util.AtLog
import app.util.FileUtils2
import java.io.File

class DbCopyHelper(val context: Context) {
    companion object {
        private const val TAG = "DBCopyHelper"
    }

    private val dbDir = AssistantPaths.getAssistantToolsDir(context) + "db" + File.separator

    fun copyAll(config: DBCopyConfig) {
        config.getDbNames().forEach { copyToSdcard(it) }
    }

    /**
     * 需要注意存在权限问题
     */
    fun copyToSdcard(dbName: String) {
        AtLog.logError(TAG, "[copyToSdcard] dbName:$dbName")
        val srcFile = context.getDatabasePath(dbName)
        // A database that does not exist is skipped with no further log.
        if (srcFile != null && srcFile.exists()) {
            // The copy always gets a .db suffix, e.g. dbName notes becomes db/notes.db and
            // notes.db becomes db/notes.db.db.
            val targetFile = File(dbDir + dbName + ".db")
            if (targetFile.exists()) {
                targetFile.delete()
            }
            FileUtils2.createFile(targetFile)
            // A failed copy leaves no partial file, and the other databases are still copied.
            try {
                FileUtils2.copyFile(srcFile, targetFile)
            } catch (e: Exception) {
                AtLog.logError(TAG, "[copyToSdcard] copy failed, dbName:$dbName")
                targetFile.delete()
            }
        }
    }
}
