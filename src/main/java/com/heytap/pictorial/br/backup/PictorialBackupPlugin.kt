/*
 * Backs up a set of named items for a host backup engine. onCreate loads the item names and sets
 * maxCount, onPreview reports their summed size, onBackup writes each item's files through file
 * descriptors, and onDestroy returns the result code and counts. Each item runs as a lazily
 * started coroutine inside runBlocking, and for each file backupExecuteImpl polls the item's
 * BRStatus until it ends, blocking on pauseLock while paused. onPause, onContinue and onCancel
 * change shared flags (isPause, isCancel) and handler statuses, which that loop reads from the
 * backup thread. At the end, checksums and device info are encrypted into a verify file, and
 * success needs both that write and every item completing.
 */
package com.heytap.pictorial.br.backup

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Looper
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.br.BRStatus
import com.heytap.pictorial.br.backup.impl.BackupHandler
import com.heytap.pictorial.br.backup.impl.PictorialBackupManager
import com.heytap.pictorial.common.PictorialJniHolder
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.common_ui.utils.CommonUtils2
import com.heytap.pictorial.stats.units.category10000.SystemCallCrashUnit
import com.heytap.pictorial.stats.units.category10001.BRStatisticUnit
import com.heytap.pictorial.utils.EncryptUtil
import com.heytap.pictorial.utils.OsVersionUtils
import com.heytap.unified.comment.base.common.utils.GsonUtils
import com.oplus.backup.sdk.common.host.BREngineConfig
import com.oplus.backup.sdk.component.BRPluginHandler
import com.oplus.backup.sdk.component.plugin.BackupPlugin
import com.oplus.backup.sdk.host.listener.ProgressHelper
import app.config3.FeatureOption
import checksum.FileChecksumUtils
import io.reactivex.Single
import java.io.BufferedWriter
import java.io.File
import java.io.FileDescriptor
import java.io.FileOutputStream
import java.io.FileWriter
import java.nio.charset.StandardCharsets
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.rx2.asScheduler
import org.json.JSONObject

class PictorialBackupPlugin : BackupPlugin() {

    /**
     * Set only at the end of onBackup, and true only if the verify file was written and
     * completeCount reached maxCount. Read by onDestroy and backupStat.
     */
    private var isBackupSuccess = false
    /**
     * While true, backupExecuteImpl waits on pauseLock before it checks the item status again.
     * onPause sets it and notifyPauseStatus(false) clears it.
     */
    private var isPause = false
    /**
     * Monitor for wait/notifyAll between the backup thread and the callbacks that pause, resume or
     * cancel it.
     */
    private val pauseLock = Object()
    /**
     * Set by onCancel and never cleared here, so any later backupExecuteImpl call starts with a
     * false result and skips its loop.
     */
    private var isCancel = false
    /**
     * False after onPreview and true once onBackup starts. backupStat turns it into status 2 or 1.
     */
    private var isBackupProcess = false
    /**
     * Reset by onPreview and by onBackup. backupStat measures duration from it.
     */
    private var startTime = 0L

    /**
     * Counts items that finished successfully, including items with no files. It is compared with
     * maxCount to decide overall success.
     */
    @Volatile
    private var completeCount = 0

    /**
     * Number of item names loaded by initData, also sent to the engine as the progress total. When
     * it is 0, backupExecuteImpl writes nothing for a file.
     */
    private var maxCount = 0
    /**
     * Item names only. Each name is resolved to its handler through PictorialBackupFactory every
     * time it is used.
     */
    private val backupItemList = mutableListOf<String>()
    /**
     * Maps an item name to its coroutine so onCancel can cancel it. Cleared after backup and in
     * onDestroy.
     */
    private val backupAsyncMap = ConcurrentHashMap<String, Job>()
    /**
     * Maps a path relative to the backup root to the checksum of the file written there. It is
     * serialized into the verify file.
     */
    private val backupVerificationData = ConcurrentHashMap<String, String?>()

    /**
     * Hands the engine the item count computed in onCreate, under "max_count".
     */
    override fun onPrepare(optBundle: Bundle?): Bundle {
        PictorialLog.logInfo(TAG, "onPrepare.")
        return Bundle().apply {
            putInt("max_count", maxCount)
        }
    }

    /**
     * Switches to preview mode, sums the item sizes and stores the sum in
     * PictorialBackupManager.instance.lastTime for the later stat. It returns the count and size.
     * An exception is only reported as a crash stat, and the bundle comes back as far as it was
     * filled.
     */
    override fun onPreview(optBundle: Bundle?): Bundle {
        PictorialLog.logInfo(TAG, "onPreview.")
        val returnBundle = Bundle()
        kotlin.runCatching {
            isBackupProcess = false
            startTime = System.currentTimeMillis()
            val backupFilesSize = getBackupFilesSize()
            PictorialBackupManager.instance.lastTime = backupFilesSize

            ProgressHelper.putMaxCount(returnBundle, maxCount)
            ProgressHelper.putPreviewDataSize(returnBundle, backupFilesSize)
            PictorialLog.logInfo(
                TAG,
                "onPreview, previewBundle:$returnBundle"
            )
        }.onFailure {
            SystemCallCrashUnit.uploadCrashStat(
                "PictorialBackupPlugin#onPreview",
                it.message
            )
        }
        return returnBundle
    }

    /**
     * Backs up every item and then writes the verify file. The outcome is kept in isBackupSuccess
     * for onDestroy rather than returned. Any exception, including one awaitAll throws when an
     * item's coroutine was cancelled, is caught here and reported, and isBackupSuccess stays
     * false.
     */
    override fun onBackup(optBundle: Bundle?) {
        PictorialLog.logInfo(TAG, "onBackup.")
        kotlin.runCatching {
            isBackupProcess = true
            startTime = System.currentTimeMillis()

            val engineConfig = getBREngineConfig()
            val backupRootPath = PictorialBackupManager.getBackupRootPath(engineConfig)
            // runBlocking holds the calling thread until every item finishes. supervisorScope
            // keeps one failing item from cancelling the others.
            runBlocking {
                supervisorScope {
                    val coroutineExceptionHandler = BackupExceptionHandler()
                    backupItemList.map {
                        val backupItemName = it
                        // Started lazily so the Job is in backupAsyncMap before it runs, which
                        // lets onCancel find it. No dispatcher is given, so all item coroutines
                        // share the runBlocking thread.
                        val backupAsync = async(coroutineExceptionHandler, start = CoroutineStart.LAZY) {
                            val backupItem: BackupHandler =
                                PictorialBackupFactory.instance.getBackupItem(backupItemName)

                            val pairList = backupItem.getBackupFilePathPair(backupRootPath)
                            PictorialLog.logInfo(
                                TAG,
                                "onBackup, backup list size:${pairList.size}"
                            )

                            var itemBackupResult = true
                            if (pairList.isEmpty()) {
                                PictorialLog.logVerbose(
                                    TAG, "onBackup, backup list is empty."
                                )
                                // An item with no files counts as successful and increases
                                // completeCount like any completed item.
                                completeCount++
                                return@async true
                            }
                            // A file whose descriptor is null is skipped and does not make the
                            // item fail.
                            pairList.forEach { pair ->
                                val backupFilePath = pair.first
                                val fileDescriptor = getFileDescriptor(backupFilePath)
                                if (fileDescriptor == null) {
                                    PictorialLog.logVerbose(
                                        TAG,
                                        "onBackup, fileDescriptor is null, pair:$pair"
                                    )
                                } else {
                                    // Per-file handler sequence: onInit here, then onWorking,
                                    // backupWorking and onSuccess or onFail inside the lambda,
                                    // then onEnd after the checksum.
                                    backupItem.onInit()
                                    val backupResult = backupExecuteImpl(fileDescriptor, {
                                        backupItem.onWorking()
                                        val result = backupItem.backupWorking(it, pair.second)
                                        if (result) {
                                            backupItem.onSuccess()
                                        } else {
                                            backupItem.onFail()
                                        }
                                        result
                                    }, {
                                        // Lets backupExecuteImpl read the handler's current status
                                        // on every pass of its loop.
                                        backupItem.status
                                    })
                                    PictorialLog.logInfo(
                                        TAG, "onBackup, itemBackupResult:$backupResult"
                                    )
                                    // One failed file marks the whole item as failed, but the
                                    // remaining files are still processed.
                                    itemBackupResult = itemBackupResult && backupResult

                                    if (backupResult) {
                                        // Builds the key relative to the root. For root "/r" and
                                        // file "/r/img/a.jpg" the key is "img/a.jpg". If the path
                                        // does not start with the root plus separator,
                                        // substringAfter returns the whole path.
                                        val backupPath =
                                            backupFilePath.substringAfter(backupRootPath + File.separator)
                                        PictorialLog.logInfo(
                                            TAG,
                                            "onBackup, backupFilePath:$backupFilePath"
                                        )
                                        // The checksum is read from the descriptor just written.
                                        // Only successful files get an entry.
                                        val md5 = FileChecksumUtils.getChecksum(fileDescriptor)
                                        backupVerificationData[backupPath] = md5
                                    }
                                    backupItem.onEnd()
                                }
                            }

                            PictorialLog.logInfo(
                                TAG, "onBackup, isItemBackupSuccess:$itemBackupResult"
                            )
                            // Only a successful item advances completeCount and reports progress.
                            // For example, maxCount 3 with one failed item ends at completeCount
                            // 2, so the backup is not successful.
                            if (itemBackupResult) {
                                completeCount++
                                val engineResult = Bundle()
                                ProgressHelper.putMaxCount(engineResult, maxCount)
                                ProgressHelper.putCompletedCount(engineResult, completeCount)
                                getPluginHandler().updateProgress(engineResult)
                            }
                            return@async itemBackupResult
                        }
                        backupAsyncMap[backupItemName] = backupAsync
                        backupAsync.start()
                        return@map backupAsync
                    }.awaitAll()
                }
            }
            // 写入校验文件
            val isAddSuccess = addVerifyFile()
            PictorialLog.logInfo(TAG, "onBackup, isAddSuccess:$isAddSuccess")
            // All items are backed up and the checksum file is successfully written
            isBackupSuccess = isAddSuccess && maxCount == completeCount
            backupAsyncMap.clear()
            // Releases the factory's item handlers once the backup has finished.
            PictorialBackupFactory.instance.clearItems()
        }.onFailure {
            SystemCallCrashUnit.uploadCrashStat(
                "PictorialBackupPlugin#onBackup",
                it.message
            )
        }
    }

    /**
     * Sets isCancel and wakes any thread paused in backupExecuteImpl so its loop sees the flag and
     * exits. It then cancels handlers still in INIT, PAUSE or WORKING and cancels their
     * coroutines.
     */
    override fun onCancel(optBundle: Bundle?) {
        PictorialLog.logInfo(TAG, "onCancel.")
        kotlin.runCatching {
            isCancel = true
            // Clears isPause and notifies waiters. Without this, a paused backup thread would stay
            // in wait and never reach the isCancel check.
            notifyPauseStatus(false)
            backupItemList.forEach {
                val backupItem = PictorialBackupFactory.instance.getBackupItem(it)
                if (
                    backupItem.status == BRStatus.INIT ||
                    backupItem.status == BRStatus.PAUSE ||
                    backupItem.status == BRStatus.WORKING) {
                    backupItem.onCancel()
                }
                val backupAsync = backupAsyncMap[it]
                // Tasks that are already cancelled, completed or inactive are not cancelled again.
                if (backupAsync != null &&
                    !backupAsync.isCompleted &&
                    !backupAsync.isCancelled &&
                    backupAsync.isActive) {
                    // Cancelling the coroutine does not interrupt the blocking loop in
                    // backupExecuteImpl. That loop stops because of isCancel.
                    backupAsync.cancel("user actively cancels.")
                }
            }
        }.onFailure {
            SystemCallCrashUnit.uploadCrashStat(
                "PictorialBackupPlugin#onCancel",
                it.message
            )
        }
    }

    /**
     * Returns the final result code with maxCount and completeCount, then fires the backup
     * statistic.
     */
    override fun onDestroy(optBundle: Bundle?): Bundle {
        PictorialLog.logInfo(TAG, "onDestroy, bundle:$optBundle")
        val engineResult = Bundle()
        kotlin.runCatching {
            if (backupAsyncMap.isNotEmpty()) {
                backupAsyncMap.clear()
            }
            // Success comes before cancel: a backup that finished successfully reports 1 even if
            // onCancel ran. Otherwise a cancelled run reports 3 and anything else reports 2.
            val result =
                if (isBackupSuccess) 1
                else if (isCancel) 3
                else 2
            ProgressHelper.putBRResult(engineResult, result)
            ProgressHelper.putMaxCount(engineResult, maxCount)
            ProgressHelper.putCompletedCount(engineResult, completeCount)
            PictorialLog.logInfo(
                TAG,
                "onDestroy, completeCount:$completeCount" +
                        ", maxCount:$maxCount" +
                        ", brResult:$result" +
                        ", resultBundle:$engineResult"
            )

            backupStat()
        }.onFailure {
            // An exception while filling the bundle reports 2, the same code as a run that neither
            // succeeded nor was cancelled.
            ProgressHelper.putBRResult(engineResult, 2)
            SystemCallCrashUnit.uploadCrashStat(
                "PictorialBackupPlugin#onDestroy",
                it.message
            )
        }
        return engineResult
    }

    /**
     * Only sets the flag and pauses WORKING handlers. The backup thread blocks the next time
     * backupExecuteImpl reaches its pauseLock check.
     */
    override fun onPause(optBundle: Bundle?) {
        PictorialLog.logInfo(TAG, "onPause.")
        kotlin.runCatching {
            isPause = true
            backupItemList.forEach {
                val backupItem = PictorialBackupFactory.instance.getBackupItem(it)
                if (backupItem.status == BRStatus.WORKING) {
                    backupItem.onPause()
                }
            }
        }.onFailure {
            SystemCallCrashUnit.uploadCrashStat(
                "PictorialBackupPlugin#onPause",
                it.message
            )
        }
    }

    /**
     * Clears isPause and wakes waiters, then moves handlers in PAUSE back to working through
     * onWorking.
     */
    override fun onContinue(optBundle: Bundle?) {
        PictorialLog.logInfo(TAG, "onContinue.")
        kotlin.runCatching {
            notifyPauseStatus(false)
            backupItemList.forEach {
                val backupItem = PictorialBackupFactory.instance.getBackupItem(it)
                if (backupItem.status == BRStatus.PAUSE) {
                    backupItem.onWorking()
                }
            }
        }.onFailure {
            SystemCallCrashUnit.uploadCrashStat(
                "PictorialBackupPlugin#onContinue",
                it.message
            )
        }
    }

    /**
     * Writes one file through an output stream opened on the descriptor. While not cancelled it
     * blocks when paused, then acts on getBackupStatus(): a terminal status ends the loop, WORKING
     * loops again, and any other status runs backupExecute. It returns the last backupExecute
     * result, or false if cancelled before starting or on any exception. The stream is always
     * closed in finally.
     */
    private fun backupExecuteImpl(
        fileDescriptor: FileDescriptor,
        backupExecute: (fos: FileOutputStream) -> Boolean,
        getBackupStatus: () -> BRStatus
    ): Boolean {
        // Starts false when already cancelled, so a cancelled run reports failure without writing.
        var backupIsSuccess = !isCancel
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(fileDescriptor)
            // With maxCount 0 nothing is written and the stream is only flushed.
            if (maxCount > 0) {
                while (!isCancel) {
                    synchronized(pauseLock) {
                        // A loop rather than an if, so isPause is checked again after every
                        // wakeup, including spurious ones.
                        while (isPause) {
                            try {
                                PictorialLog.logInfo(
                                    TAG,
                                    "backupExecuteImpl, on pause wait lock here."
                                )
                                pauseLock.wait()
                            } catch (e: Exception) {
                                PictorialLog.logVerbose(
                                    TAG,
                                    "backupExecuteImpl, lock error:${e.message}"
                                )
                            }
                        }
                    }
                    when (getBackupStatus()) {
                        BRStatus.SUCCESS, BRStatus.FAIL,
                        BRStatus.CANCEL, BRStatus.END -> {
                            // Indicates the termination of the current item backup
                            // task, so jump out of the current outer loop.
                            break
                        }
                        // Repeats at once without waiting, until the status changes or isCancel
                        // becomes true.
                        BRStatus.WORKING -> {
                            // While: item backup is in progress, continue.
                            continue
                        }
                        else -> {
                            // Runs the whole write. The loop then ends only when the status the
                            // handler reports is terminal or isCancel is set.
                            backupIsSuccess = backupExecute(fos)
                        }
                    }
                }
            }
            fos.flush()
        } catch (e: Exception) {
            PictorialLog.logVerbose(TAG, "backupExecuteImpl, error:${e.message}")
            return false
        } finally {
            fos?.let { CommonUtils2.closeQuietly(it) }
        }
        return backupIsSuccess
    }

    /**
     * Sets the flag before taking the lock, then wakes all waiters so each one reads isPause
     * again.
     */
    private fun notifyPauseStatus(isPause: Boolean) {
        this.isPause = isPause
        synchronized(pauseLock) {
            pauseLock.notifyAll()
            PictorialLog.logInfo(TAG, "notifyPauseStatus, notifyAll.")
        }
    }

    /**
     * If initData fails, a crash stat is fired away from the main thread. On the main looper it is
     * posted to an IO scheduler; otherwise it is fired directly.
     */
    override fun onCreate(
        context: Context?,
        handler: BRPluginHandler?,
        brEngineConfig: BREngineConfig?
    ) {
        super.onCreate(context, handler, brEngineConfig)
        PictorialLog.logInfo(TAG, "onCreate, config:$brEngineConfig")
        kotlin.runCatching {
            initData()
        }.onFailure { throwable ->
            if (Looper.getMainLooper() === Looper.myLooper()) {
                Single.fromCallable(CrashStatCallable(throwable))
                    .subscribeOn(Dispatchers.IO.asScheduler())
                    .subscribe()
            } else {
                kotlin.runCatching {
                    // Builds the unit by reflection through the no-argument primary constructor.
                    // The result is null if the class has none, so each later step is null-safe.
                    val statUnit = SystemCallCrashUnit::class.primaryConstructor?.call()
                    statUnit?.initStatIdAndCategory()
                    statUnit?.apply {
                        this.method_name = "PictorialBackupPlugin#initData"
                        this.time = System.currentTimeMillis()
                        this.error_msg = throwable.message
                    }
                    statUnit?.fire()
                }.onFailure {
                    PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${it.message}"
                    )
                }
            }
        }
    }

    /**
     * Replaces the list rather than appending, so repeated onCreate calls do not duplicate names.
     */
    private fun initData() {
        backupItemList.clear()
        backupItemList.addAll(PictorialBackupManager.instance.generateBackupItems())
        maxCount = backupItemList.count()
        PictorialLog.logInfo(TAG, "initData, maxCount:$maxCount")
    }

    /**
     * Writes the verify file as JSON with "info" (package, version, OS version, fold flags, model,
     * time), "verify" (the checksum map) and "item" (the names). The JSON is encrypted with
     * AES/CTR through EncryptUtil and written as Base64 text. It returns false on any exception,
     * including a null encryption result.
     */
    private fun addVerifyFile(): Boolean {
        val engineConfig = getBREngineConfig()
        val backupVerifyFilePath = PictorialBackupManager.getBackupFilePath(
            engineConfig, "verify_file"
        )
        val fileDescriptor = getFileDescriptor(backupVerifyFilePath)

        var bufferedWriter: BufferedWriter? = null
        return try {
            val jsonObject = JSONObject()
            val infoObject = JSONObject()
            infoObject.put("head", "Pictorial")
            val application = BaseApplication.instance
            infoObject.put("pkgName", application.packageName)
            infoObject.put("version", VersionUtil.getVersionCode(application))
            infoObject.put("os_version", OsVersionUtils.getOsVersion())
            infoObject.put("fold_normal", FeatureOption.isFoldDisplay())
            infoObject.put("fold_flip", FeatureOption.isFoldRemapDisplayDisabled())
            infoObject.put("model", Build.MODEL)
            infoObject.put("time", System.currentTimeMillis())

            jsonObject.put("info", infoObject)
            // The checksum map is stored as a Gson string inside the JSON, not as a nested object,
            // so a reader must parse that value a second time.
            jsonObject.put("verify", GsonUtils.toJson(backupVerificationData))
            jsonObject.put("item", backupItemList)

            val jsonData = jsonObject.toString().toByteArray()
            val encryptData = EncryptUtil.encryptToBase64(
                jsonData,
                EncryptUtil.base64Decode(PictorialJniHolder.getAesKey()?.toByteArray()),
                "AES/CTR/NoPadding",
                EncryptUtil.getIvBytes()
            ) ?: run {
                throw Exception("encrypt data error.")
            }
            // The encrypted Base64 bytes are turned into text for the writer.
            val content = String(encryptData, StandardCharsets.UTF_8)
            bufferedWriter = BufferedWriter(FileWriter(fileDescriptor))
            bufferedWriter.write(content)
            true
        } catch (e: Exception) {
            PictorialLog.logVerbose(TAG, "addVerifyFile, error:${e.message}")
            false
        } finally {
            bufferedWriter?.let { CommonUtils2.closeQuietly(it) }
        }
    }

    /**
     * Sums getMaxSize over all items. The result is 0 when the list is empty.
     */
    private fun getBackupFilesSize(): Long {
        PictorialLog.logInfo(TAG, "getBackupFilesSize.")
        var backupDataSize = 0L
        backupItemList.forEach { item ->
            val itemDataSize =
                PictorialBackupFactory.instance.getBackupItem(item).getMaxSize()
            PictorialLog.logInfo(
                TAG, "getBackupFileSize, itemName: $item, itemDataSize:$itemDataSize"
            )
            backupDataSize += itemDataSize
        }
        PictorialLog.logInfo(TAG, "getBackupFileSize, backupDataSize:$backupDataSize")
        return backupDataSize
    }

    /**
     * Fires the backup statistic: status 2 if onBackup ran, else 1, plus the result, counts, size
     * from lastTime and duration. On the main looper it is posted to an IO scheduler; otherwise it
     * runs inline.
     */
    private fun backupStat() {
        if (Looper.getMainLooper() === Looper.myLooper()) {
            Single.fromCallable(Callable {
                kotlin.runCatching {
                    val statUnit = BRStatisticUnit::class.primaryConstructor?.call()
                    statUnit?.initStatIdAndCategory()
                    statUnit?.apply {
                        this.status = if (isBackupProcess) 2 else 1
                        this.result = isBackupSuccess
                        this.itemCount = maxCount
                        this.successItemCount = completeCount
                        this.dataSize = PictorialBackupManager.instance.lastTime
                        // Dividing a Long by a Float gives seconds as a Float. For example, 2,500
                        // ms becomes 2.5.
                        this.duration = (System.currentTimeMillis() - startTime) / 1000.toFloat()
                    }
                    statUnit?.fire()
                }.onFailure {
                    PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${it.message}"
                    )
                }
            }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            kotlin.runCatching {
                val statUnit = BRStatisticUnit::class.primaryConstructor?.call()
                statUnit?.initStatIdAndCategory()
                statUnit?.apply {
                    this.status = if (isBackupProcess) 2 else 1
                    this.result = isBackupSuccess
                    this.itemCount = maxCount
                    this.successItemCount = completeCount
                    this.dataSize = PictorialBackupManager.instance.lastTime
                    this.duration = (System.currentTimeMillis() - startTime) / 1000.toFloat()
                }
                statUnit?.fire()
            }.onFailure {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${it.message}"
                )
            }
        }
    }

    /**
     * Returns the runCatching Result so the Callable never yields null, which RxJava 2
     * Single.fromCallable would treat as an error.
     */
    private class CrashStatCallable(private val throwable: Throwable) :
        Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> {
            return kotlin.runCatching {
                val statUnit = SystemCallCrashUnit::class.primaryConstructor?.call()
                statUnit?.initStatIdAndCategory()
                statUnit?.apply {
                    this.method_name = "PictorialBackupPlugin#initData"
                    this.time = System.currentTimeMillis()
                    this.error_msg = throwable.message
                }
                statUnit?.fire()
            }.onFailure {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${it.message}"
                )
            }
        }
    }

    /**
     * Logs a coroutine exception from onBackup with only its message.
     */
    private class BackupExceptionHandler : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            PictorialLog.logVerbose(
                TAG, "onBackup, error:${exception.message}"
            )
        }
    }

    companion object {
        private const val TAG = "PictorialBackupPlugin"
    }
}
