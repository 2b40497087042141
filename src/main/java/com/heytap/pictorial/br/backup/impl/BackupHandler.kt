package com.heytap.pictorial.br.backup.impl

import androidx.annotation.WorkerThread
import app.backup.BackupItemData
import com.heytap.pictorial.br.BRStatus
import component.BackupComponent
import java.io.FileOutputStream

/**
 * Contract for one backup item: size budget, status, log tag, the per-file write and the list of
 * target paths.
 */
interface BackupHandler : BackupComponent {

    fun getMaxSize(): Long

    // A property: the items keep it as their status (AbstractBackupImpl's var) and the plugin reads it so.
    val status: BRStatus

    fun getTag(): String

    /**
     * Runs blocking file and database work, so it must stay off the main thread.
     */
    @WorkerThread
    fun backupWorking(fileOutputStream: FileOutputStream, backupItemData: BackupItemData): Boolean

    fun getBackupFilePathPair(rootFilePath: String): List<Pair<String, BackupItemData>>
}
