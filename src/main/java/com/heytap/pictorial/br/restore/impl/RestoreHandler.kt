/*
 * Contract for every restore handler, on top of BackupComponent: a log tag, a status getter, a
 * per-file restore call that reports success, and a settable list of named file descriptors.
 */
package com.heytap.pictorial.br.restore.impl

import component.BackupComponent
import com.heytap.pictorial.br.BRStatus
import java.io.FileDescriptor
import java.io.FileInputStream

interface RestoreHandler : BackupComponent {

    val tag: String

    fun getStatus(): BRStatus

    /**
     * 由进程内保存备份条目名称和此类的映射关系，外部通过备份条目区分恢复的逻辑
     */
    fun restoreWorking(relativePath: String, fileInputStream: FileInputStream): Boolean

    fun setFileDescriptors(fileDescriptorList: MutableList<Pair<String, FileDescriptor>>)

    fun getFileDescriptors(): MutableList<Pair<String, FileDescriptor>>
}
