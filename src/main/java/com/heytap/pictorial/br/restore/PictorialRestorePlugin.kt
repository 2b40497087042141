/*
 * Restores backed-up items for a host backup engine that drives the plugin through lifecycle
 * callbacks. onPrepare reads and decrypts a verify file, parses its JSON into restoreItemList,
 * checks header, package, versions and per-file entries, and reports max_count. onRestore then
 * starts one coroutine per item; each job feeds the matched file descriptors to a handler from
 * PictorialRestoreFactory through restoreExecuteImpl and pushes progress to the host. onPause,
 * onContinue and onCancel change the shared isPause and isCancel flags that the restore loop
 * reads, and pauseLock carries the wait and notify. onPrepare must run before onRestore, because
 * it sets maxCount and the handlers' descriptors, and onDestroy turns the final flags and counters
 * into the result bundle.
 */
package com.heytap.pictorial.br.restore

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.os.ParcelFileDescriptor
import checksum.FileChecksumUtils.getFileCategory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.br.BRStatus
import com.heytap.pictorial.br.restore.impl.PictorialRestoreManager
import com.heytap.pictorial.common.PictorialJniHolder
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.common_ui.utils.CommonUtils2
import com.heytap.pictorial.stats.units.category10000.SystemCallCrashUnit
import com.heytap.pictorial.stats.units.category10001.BRStatisticUnit
import com.heytap.pictorial.utils.EncryptUtil
import com.heytap.pictorial.utils.OsVersionUtils
import com.oplus.backup.sdk.common.host.BREngineConfig
import com.oplus.backup.sdk.component.BRPluginHandler
import com.oplus.backup.sdk.component.plugin.RestorePlugin
import com.oplus.backup.sdk.host.listener.ProgressHelper
import io.reactivex.Single
import java.io.BufferedReader
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.rx2.asScheduler
import kotlinx.coroutines.supervisorScope
import org.json.JSONObject

class PictorialRestorePlugin : RestorePlugin() {

    companion object {
        private const val ERROR_RESTORE = -1
        private const val TAG = "PictorialRestorePlugin"

        /**
         * verifyVersion rejects any backup whose recorded version is lower than this value.
         */
        private const val MIN_PICTORIAL_VERSION_CODE = 91_400
    }

    /** 是否暂停: true是，false否 */
    private var isPause: Boolean = false

    /**
     * Monitor for pausing: restoreExecuteImpl waits on it while isPause is true, and
     * notifyPauseStatus wakes every waiter.
     */
    private val pauseLock = Object()

    /** 恢复成功总数 */
    internal var completeCount: Int = 0

    /** 需要恢复的总数 */
    internal var maxCount: Int = 0

    /** 是否取消: true是，false否 */
    private var isCancel: Boolean = false

    /** 是否恢复成功：true是，false否 */
    private var isRestoreSuccess: Boolean = false

    /**
     * Item keys parsed from the verify file in onPrepare. verifyFileData, onRestore and onCancel
     * each look up an item's handler from PictorialRestoreFactory by its key.
     */
    internal val restoreItemList: MutableList<String> = mutableListOf()

    /**
     * Maps each item key to its restore job so onCancel can cancel it. A ConcurrentHashMap allows
     * reads and writes from different threads without extra locking, and onRestore clears it after
     * all jobs finish.
     */
    internal val restoreAsyncMap = ConcurrentHashMap<String, Job>()

    /** 开始时间 */
    private var startTime: Long = 0

    /**
     * The flag is set first and all waiters are then notified under the lock, so a thread in
     * restoreExecuteImpl's wait loop rechecks isPause and resumes once it is false. onContinue and
     * onCancel call this with false. onPause sets the flag directly, because pausing needs no
     * waiter woken.
     */
    private fun notifyPauseStatus(isPause: Boolean) {
        this.isPause = isPause
        synchronized(pauseLock) {
            pauseLock.notifyAll()
            PictorialLog.logInfo(TAG, "notifyPauseStatus, notifyAll.")
        }
    }

    /**
     * Creates a BRStatisticUnit through its primary constructor by reflection and fires it with
     * status 3, the success flag, item counts and the duration in seconds. On the main looper this
     * work runs on the IO dispatcher through an Rx Single, so it stays off the main thread; on
     * other threads it runs inline. Any failure is caught and logged.
     */
    private fun restoreStat() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(Callable {
                runCatching {
                    (BRStatisticUnit::class.primaryConstructor?.run { call() }).apply {
                        this?.initStatIdAndCategory()
                        (this as? BRStatisticUnit)?.run {
                            status = 3
                            result = isRestoreSuccess

                            itemCount = maxCount
                            successItemCount = completeCount

                            val endTime = System.currentTimeMillis()
                            // Example: startTime 1_000 ms and endTime 4_500 ms give a duration of
                            // 3.5 seconds.
                            duration = (endTime - startTime) / 1000f
                        }
                    }?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            runCatching {
                (BRStatisticUnit::class.primaryConstructor?.run { call() }).apply {
                    this?.initStatIdAndCategory()
                    (this as? BRStatisticUnit)?.run {
                        status = 3
                        result = isRestoreSuccess

                        itemCount = maxCount
                        successItemCount = completeCount

                        val endTime = System.currentTimeMillis()
                        duration = (endTime - startTime) / 1000f
                    }
                }?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * 读取验证数据
     */
    private fun readVerifyDataString(): String? {
        // Reads all of verify_file through a read-only descriptor and decrypts the Base64 text
        // with AES/CTR, using the key from PictorialJniHolder and the IV from EncryptUtil. It
        // returns the plain text, or null when the descriptor is missing or any step throws.
        val config = getBREngineConfig()
        val restoreFilePath = PictorialRestoreManager.getRestoreFilePath(config, "verify_file")
        PictorialLog.logInfo(TAG, "readVerifyDataString, restoreFilePath:$restoreFilePath")
        val fileDescriptor = getFileDescriptor(restoreFilePath, ParcelFileDescriptor.MODE_READ_ONLY)
        fileDescriptor?.let {
            val bufferedReader = BufferedReader(InputStreamReader(FileInputStream(it), "UTF-8"), 8192)
            try {
                val stringBuilder = StringBuilder()
                val buffer = CharArray(8192)
                var count: Int
                // Each call reads up to 8192 chars until -1. Only count chars are appended, so a
                // short final chunk does not add leftover buffer contents.
                while (bufferedReader.read(buffer, 0, 8192).also {
                        count = it
                    } != -1) {
                    stringBuilder.appendRange(buffer, 0, count)
                }
                val base64Data = stringBuilder.toString()
                val sysValueDecrypt =
                    EncryptUtil.decryptFromBase64(base64Data.toByteArray(), EncryptUtil.base64Decode(PictorialJniHolder.getAesKey()?.toByteArray()), "AES/CTR/NoPadding", EncryptUtil.getIvBytes()) ?: throw Exception("decrypt data error.")
                return String(sysValueDecrypt)
            } catch (e: Exception) {
                PictorialLog.logVerbose(TAG, "readVerifyDataString, error:${e.message}")
            } finally {
                // The reader is closed on success and on failure alike.
                CommonUtils2.closeQuietly(bufferedReader)
            }
        } ?: run {
            PictorialLog.logVerbose(TAG, "readVerifyDataString, fileDescriptor is null.")
            return null
        }
        return null
    }

    /**
     * Repeatedly runs restoreExecute on one file until the handler's status ends the loop. Each
     * pass first blocks on pauseLock while isPause is set, then reads getBackupStatus: INIT or
     * PAUSE runs restoreExecute, WORKING loops again, and any terminal status breaks. It returns
     * the last result, starting from !isCancel, and returns false if anything throws. The local
     * isRestoreSuccess is separate from the field of the same name.
     */
    internal fun restoreExecuteImpl(fileDescriptor: FileDescriptor, restoreExecute: (inputStream: FileInputStream) -> Boolean, getBackupStatus: () -> BRStatus): Boolean {
        var inputStream: FileInputStream? = null
        var isRestoreSuccess = false
        try {
            inputStream = FileInputStream(fileDescriptor)
            isRestoreSuccess = !isCancel
            // 循环执行
            if (maxCount > 0) {
                while (!isCancel) {
                    synchronized(pauseLock) {
                        // A while rather than an if, so that after every wake-up the flag is
                        // checked again before the loop goes on.
                        while (isPause) {
                            try {
                                PictorialLog.logInfo(TAG, "restoreExecuteImpl, on pause wait lock here.")
                                pauseLock.wait()
                            } catch (e: Exception) {
                                PictorialLog.logVerbose(TAG, "restoreExecuteImpl, lock error:${e.message}")
                            }
                        }
                    }
                    // In onRestore the lambda calls onSuccess or onFail after restoreWorking, and
                    // the loop ends on a later pass once getStatus reports a terminal status.
                    when (getBackupStatus()) {
                        BRStatus.INIT -> isRestoreSuccess = restoreExecute(inputStream)
                        BRStatus.PAUSE -> isRestoreSuccess = restoreExecute(inputStream)
                        BRStatus.WORKING -> continue
                        BRStatus.SUCCESS -> break
                        BRStatus.FAIL -> break
                        BRStatus.CANCEL -> break
                        BRStatus.END -> break
                    }
                }
            }
        } catch (e: Exception) {
            PictorialLog.logVerbose(TAG, "restoreExecuteImpl, error:${e.message}")
            isRestoreSuccess = false
        } finally {
            // The stream opened on the descriptor is closed whether the loop ended normally or
            // threw.
            inputStream?.let { CommonUtils2.closeQuietly(it) }
        }
        return isRestoreSuccess
    }

    override fun onPreview(bundle: Bundle?): Bundle? {
        PictorialLog.logInfo(TAG, "onPreview.")
        // No preview data is offered.
        return null
    }

    override fun onPause(bundle: Bundle?) {
        PictorialLog.logInfo(TAG, "onPause.")
        // This only sets the flag. The pause takes effect at the next pass in restoreExecuteImpl,
        // and onContinue or onCancel releases it.
        isPause = true
    }

    override fun onCancel(bundle: Bundle?) {
        PictorialLog.logInfo(TAG, "onCancel.")
        try {
            // isCancel is set before paused threads are woken, so a loop released from its wait
            // stops at its next outer check.
            isCancel = true
            notifyPauseStatus(false)
            restoreItemList.forEach {
                val restoreHandler = PictorialRestoreFactory.getInstance().getRestore(it)
                // onCancel is forwarded only to handlers that have not reached a terminal status.
                // RestoreHandler's status and files are its getStatus()/getFileDescriptors() and setFileDescriptors.
                if (restoreHandler.getStatus() == BRStatus.INIT || restoreHandler.getStatus() == BRStatus.PAUSE || restoreHandler.getStatus() == BRStatus.WORKING) {
                    restoreHandler.onCancel()
                }
                val async = restoreAsyncMap[it]
                // Coroutine cancellation is cooperative, so this call does not interrupt a job
                // that is already running blocking restore code.
                if (async != null && !async.isCompleted && !async.isCancelled && async.isActive) {
                    async.cancel("user actively cancels.")
                }
            }
        } catch (e: Throwable) {
            // Any Throwable is reported to the crash statistics and swallowed, so the host
            // callback returns normally.
            SystemCallCrashUnit.uploadCrashStat("PictorialRestorePlugin#onCancel", e.message)
        }
    }

    override fun onContinue(bundle: Bundle?) {
        PictorialLog.logInfo(TAG, "onContinue.")
        try {
            // Wakes threads waiting in restoreExecuteImpl by clearing isPause.
            notifyPauseStatus(false)
        } catch (e: Throwable) {
            SystemCallCrashUnit.uploadCrashStat("PictorialRestorePlugin#onContinue", e.message)
        }
    }

    override fun onDestroy(bundle: Bundle?): Bundle {
        val resultBundle = Bundle()
        try {
            PictorialLog.logInfo(TAG, "onDestroy.")
            // Success takes precedence over cancel: if every item completed before a cancel, the
            // result is still 1. It is 3 only when the restore did not succeed and isCancel is
            // set, and 2 otherwise.
            val brResult = when {
                isRestoreSuccess -> {
                    1
                }

                isCancel -> {
                    3
                }

                else -> {
                    2
                }
            }
            ProgressHelper.putBRResult(resultBundle, brResult)
            ProgressHelper.putMaxCount(resultBundle, maxCount)
            ProgressHelper.putCompletedCount(resultBundle, completeCount)
            PictorialLog.logInfo(TAG, "onDestroy, completeCount:$completeCount, maxCount:$maxCount, brResult:${brResult}, resultBundle:${resultBundle}")
            // Statistics are fired after the bundle is filled, and any failure there is caught
            // inside restoreStat.
            restoreStat()
        } catch (e: Throwable) {
            // On a Throwable the result is overwritten with 2, while counts already put in the
            // bundle stay.
            ProgressHelper.putBRResult(resultBundle, 2)
            SystemCallCrashUnit.uploadCrashStat("PictorialRestorePlugin#onDestroy", e.message)
        }
        return resultBundle
    }

    override fun onCreate(context: Context?, brPluginHandler: BRPluginHandler?, config: BREngineConfig?) {
        super.onCreate(context, brPluginHandler, config)
        PictorialLog.logInfo(TAG, "onCreate, config:$config")
    }

    override fun onPrepare(bundle: Bundle?): Bundle {
        PictorialLog.logInfo(TAG, "onPrepare.")
        val prepareBundle = Bundle()
        try {
            // count stays -1 unless the verify data decrypts, parses and passes
            // verifyDataCorrectness. For example, three parsed items that pass every check give
            // max_count 3, while a header mismatch gives -1.
            var count = -1
            val verifyDataString = readVerifyDataString()
            verifyDataString?.let {
                try {
                    val infoJson = JSONObject(it)
                    val jsonItemString = infoJson.optString("item", "")
                    val restoreItems = PictorialRestoreManager.getInstance().getRestoreItems(jsonItemString)
                    // Items are added before verification because verifyFileData walks this list
                    // to attach descriptors, so the list stays filled even when count ends at -1.
                    restoreItemList.addAll(restoreItems)
                    val allLegal = verifyDataCorrectness(infoJson)
                    count = if (allLegal) {
                        restoreItemList.size
                    } else {
                        -1
                    }
                    PictorialLog.logInfo(TAG, "onPrepare, count:$count, isAllLegal:$allLegal")
                } catch (e: Exception) {
                    PictorialLog.logVerbose(TAG, "onPrepare, json parse error:${e.message}")
                }
            }
            // With maxCount at -1 the maxCount > 0 guard in onRestore skips all restore work.
            maxCount = count
            if (count == -1) {
                isRestoreSuccess = false
            }
            prepareBundle.putInt("max_count", count)
            PictorialLog.logInfo(TAG, "onPrepare, prepareBundle:$prepareBundle")
        } catch (e: Throwable) {
            SystemCallCrashUnit.uploadCrashStat("PictorialRestorePlugin#onPrepare", e.message)
        }
        return prepareBundle
    }

    /**
     * 验证数据正确性
     */
    private fun verifyDataCorrectness(jsonData: JSONObject): Boolean {
        // Checks run in order: info object, head and package, versions, then the per-file verify
        // map. The backup metadata below is stored on the PictorialRestoreManager singleton only
        // after all of them pass, while verifyVersion stores the two version values itself as each
        // passes.
        val extInfoJson = jsonData.optJSONObject("info") ?: return false

        // 验证备份头和包名
        val verifyInfo = verifyInfo(extInfoJson)
        if (!verifyInfo) {
            return false
        }
        // 版本校验
        val version = extInfoJson.optInt("version", -1)
        val osVersion = extInfoJson.optInt("os_version", -1)
        if (!verifyVersion(version, osVersion)) {
            return false
        }
        // 备份数据校验码校验
        val verifyString = jsonData.optString("verify")
        if (!verifyFileData(verifyString)) {
            return false
        }

        // Defaults apply when a key is missing: time 0, both fold flags false, model empty.
        val info = extInfoJson.optLong("time", 0)
        PictorialRestoreManager.getInstance().backupTime = info

        val isFoldNormal = extInfoJson.optBoolean("fold_normal", false)
        PictorialRestoreManager.getInstance().isFoldNormal = isFoldNormal

        val isFoldFlip = extInfoJson.optBoolean("fold_flip", false)
        PictorialRestoreManager.getInstance().isFoldFlip = isFoldFlip

        val model = extInfoJson.optString("model", "")
        PictorialRestoreManager.getInstance().model = model

        return true
    }

    /**
     * 验证备份数据校验码
     */
    private fun verifyFileData(verifyString: String): Boolean {
        try {
            // Parses the verify string as a map of relative path to string; only the keys are used
            // here. For each item, keys that start with its file category are joined to the root
            // path, for example root "/r" and key "c/1.dat" give "/r/c/1.dat", and each path is
            // opened.
            val verifyFileDataMap = Gson().fromJson<Map<String, String>>(verifyString, object : TypeToken<Map<String, String>>() {}.type)
            val config = getBREngineConfig()
            val rootPath = PictorialRestoreManager.getRootPath(config)
            val verifyResult = restoreItemList.map { item ->
                val fileCategory = item.getFileCategory()
                val fileVerifyMap = verifyFileDataMap.filter {
                    it.key.startsWith(fileCategory)
                }
                val fileDescriptors = fileVerifyMap.map { entry ->
                    val filePath = "$rootPath${File.separator}${entry.key}"
                    val fileDescriptor = getFileDescriptor(filePath)
                    entry.key to fileDescriptor
                }
                val restore = PictorialRestoreFactory.getInstance().getRestore(item)
                // Pairs whose descriptor is null are dropped, so a handler can receive fewer files
                // than matched keys. An empty list makes onRestore treat the item as complete
                // without restoring anything.
                restore.setFileDescriptors(fileDescriptors.mapNotNull { pair -> pair.second?.let { pair.first to it } }.toMutableList())
                // Each item yields true, so the method returns false only when parsing or a lookup
                // throws.
                return@map true
            }.firstOrNull {
                !it
            }
            val isAllLegal = verifyResult == null
            PictorialLog.logInfo(TAG, "verifyFileData, verifyResult:$isAllLegal")
            return isAllLegal
        } catch (e: Exception) {
            PictorialLog.logVerbose(TAG, "verifyFileData, error:${e.message}")
        }
        return false
    }

    private fun verifyInfo(infoJson: JSONObject): Boolean {
        val headInfo = infoJson.optString("head", "")
        val packageName = infoJson.optString("pkgName", "")
        // Both checks are exact string matches, and the package must equal the running
        // application's package name.
        val infoCheck = headInfo == "Pictorial" && packageName == BaseApplication.instance.packageName
        PictorialLog.logInfo(TAG, "verifyInfo, infoCheck:$infoCheck")
        return infoCheck
    }

    private fun verifyVersion(backupVersion: Int, backupOsVersion: Int): Boolean {
        PictorialLog.logInfo(TAG, "verifyVersion, backupVersion:$backupVersion, currentVersion:${VersionUtil.getVersionCode(BaseApplication.instance)}")
        // Example: 91_399 is below the minimum and is rejected. 91_400 passes and is stored even
        // if the OS version check then fails.
        if (backupVersion == -1 || backupVersion < MIN_PICTORIAL_VERSION_CODE) {
            return false
        }
        PictorialRestoreManager.getInstance().backupVersion = backupVersion
        PictorialLog.logInfo(TAG, "verifyVersion, backupOsVersion:$backupOsVersion, currentOsVersion:${OsVersionUtils.getOsVersion()}")
        // An OS version of -1 means the key was missing from the backup info.
        if (backupOsVersion == -1) {
            return false
        }
        PictorialRestoreManager.getInstance().backupOsVersion = backupOsVersion
        return true
    }

    override fun onRestore(bundle: Bundle?) {
        PictorialLog.logInfo(TAG, "onRestore.")
        try {
            // startTime is set for the duration later reported by restoreStat.
            startTime = System.currentTimeMillis()
            // 开始恢复
            if (maxCount > 0) {
                // runBlocking holds the calling thread until every job finishes. supervisorScope
                // keeps one failing child from cancelling its siblings, and awaitAll rethrows the
                // first failure into the catch below. The jobs have no dispatcher of their own, so
                // they share runBlocking's thread, and bodies that never suspend run one after
                // another.
                runBlocking {
                    supervisorScope {
                        restoreItemList.map {
                            val handler = CoroutineExceptionHandler { _, throwable ->
                                PictorialLog.logVerbose(TAG, "onRestore, error:${throwable.message}")
                            }
                            // Each job is created lazily and stored in restoreAsyncMap before it
                            // starts, so onCancel can find it as soon as it exists.
                            val async = async(handler, CoroutineStart.LAZY) {
                                val restoreHandler = PictorialRestoreFactory.getInstance().getRestore(it)
                                val fileDescriptors = restoreHandler.getFileDescriptors()
                                PictorialLog.logInfo(TAG, "onRestore, restore list size:${fileDescriptors.size}")
                                // An item with no matched files counts as success without calling
                                // updateProgress. Its job returns true and completeCount is
                                // increased like any completed item.
                                if (fileDescriptors.isEmpty()) {
                                    PictorialLog.logVerbose(TAG, "onRestore, restore list is empty.")
                                    completeCount++
                                    return@async true
                                }
                                var isItemRestoreSuccess = true
                                fileDescriptors.forEach { fileDescriptorPair ->
                                    // 恢复文件
                                    val path = fileDescriptorPair.first
                                    val fileDescriptor = fileDescriptorPair.second
                                    if (fileDescriptor == null) {
                                        PictorialLog.logVerbose(TAG, "onRestore, fileDescriptor is null, path:$path")
                                        return@forEach
                                    }
                                    // For each file the handler is taken through onInit, then
                                    // onWorking with onSuccess or onFail inside the loop, then
                                    // onEnd.
                                    restoreHandler.onInit()
                                    val itemRestoreResult = restoreExecuteImpl(fileDescriptor, { inputStream ->
                                        restoreHandler.onWorking()
                                        val restoreResult = restoreHandler.restoreWorking(path, inputStream)
                                        if (restoreResult) {
                                            restoreHandler.onSuccess()
                                        } else {
                                            restoreHandler.onFail()
                                        }
                                        restoreResult
                                    }) {
                                        restoreHandler.getStatus()
                                    }
                                    PictorialLog.logInfo(TAG, "onRestore, itemRestoreResult:$itemRestoreResult")
                                    // An item succeeds only if every file with a descriptor
                                    // succeeded. For example, results true then false give false,
                                    // with no completeCount increase and no progress update.
                                    isItemRestoreSuccess = isItemRestoreSuccess && itemRestoreResult
                                    restoreHandler.onEnd()
                                }
                                PictorialLog.logInfo(TAG, "onRestore, isItemRestoreSuccess:$isItemRestoreSuccess")
                                if (isItemRestoreSuccess) {
                                    completeCount++
                                    val restoreProgressBundle = Bundle()
                                    // The progress bundle carries the total and the running count,
                                    // for example 2 of 3, to the host through the plugin handler.
                                    ProgressHelper.putMaxCount(restoreProgressBundle, maxCount)
                                    ProgressHelper.putCompletedCount(restoreProgressBundle, completeCount)
                                    getPluginHandler().updateProgress(restoreProgressBundle)
                                }
                                isItemRestoreSuccess
                            }
                            restoreAsyncMap[it] = async
                            async.start()
                            async
                        }.awaitAll()
                    }
                }
                // Example: maxCount 3 and completeCount 2 give false.
                isRestoreSuccess = maxCount == completeCount
                PictorialLog.logInfo(TAG, "onRestore, isRestoreSuccess:$isRestoreSuccess")
                restoreAsyncMap.clear()
                // The job map and the factory cache are cleared only after every job has finished.
                PictorialRestoreFactory.getInstance().clearCache()
            }
        } catch (e: Throwable) {
            // If a job's exception reaches here through awaitAll, the field isRestoreSuccess keeps
            // its earlier value and the map and cache are not cleared.
            SystemCallCrashUnit.uploadCrashStat("PictorialRestorePlugin#onRestore", e.message)
        }
    }

}
