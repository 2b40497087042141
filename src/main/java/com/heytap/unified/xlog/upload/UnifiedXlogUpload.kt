/*
 * Uploads xlog files from an "xlog_upload" directory. Manual calls (feedback, push message, today)
 * upload one day's file. Network reconnects and the app coming to the foreground upload every file
 * left in the directory. Both kinds of work are queued on one single-threaded dispatcher, and each
 * ends in uploadFiles. uploadFiles checks, in order, the privacy flag, the upload switch, the
 * network, each file's size limit and the in-progress set. It then sends each remaining file in
 * turn through config.uploadImpl and reports each stage through callback methods. init must
 * succeed first: setPrivacyAllow, setUploadSwitch, uploadByFeedback, uploadByPushMessage and
 * uploadToday all call checkInit, which throws until then.
 */
package com.heytap.unified.xlog.upload

import android.content.Context
import com.heytap.browser.tools.util.HeytapIdUtil
import com.heytap.unified.xlog.upload.utils.observer.NetworkObserverManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import lifecycle.AppLifecycleDispatcher
import lifecycle.LifecycleListenerAdapter
import app.log2.LogDispatcher
import app.log.xlog.XlogFileNamer
import org.json.JSONException
import org.json.JSONObject
import tracker.UploadProgressTracker
import transfer.FileTransferCallback
import xlog.upload.DebugSwitch
import xlog.upload.LogPrinter
import com.heytap.browser.tools.util.NetworkStateUtils as NetworkUtil2
import xlog.upload.XlogFileHelper
import xlog.upload.XlogUtils
import java.io.File
import java.util.HashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong
import kotlin.system.measureTimeMillis

object UnifiedXlogUpload : UploadProgressTracker() {
    private const val TAG = "[unified_xlog_upload] UnifiedXlogUpload"

    lateinit var appContext: Context
    lateinit var config: UploadConfig

    /**
     * Set to true only as the last step of init, after every validation has passed.
     */
    private var initialized: Boolean = false
    /**
     * Defaults to on. When it is off, uploadFiles hands the whole batch to uploadFilesSwitchOff
     * instead of uploading.
     */
    private var uploadSwitch: Boolean = true

    /**
     * Size limits in bytes, filled in by init; they stay 0 until then.
     */
    private var wifiSizeLimit = 0L
    private var mobileSizeLimit = 0L

    // single thread so that upload tasks run one after another
    val singleThreadDispatcher: ExecutorCoroutineDispatcher by lazy {
        // uploadFiles ends in runBlocking, so this one thread stays busy until every file of a
        // batch returns from uploadFile2. A later doUpload or uploadAllValid launch waits in the
        // queue behind it.
        Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    }

    private val fileNameGenerator: XlogFileNamer by lazy {
        XlogFileNamer
    }

    internal val xlogUploadDir: File by lazy { // internal: XlogUploadDirInitializer reads it
        // Computed once, on first read, from config and appContext, and fixed after that. Reading
        // it before init throws, because both are lateinit.
        getXlogDir()
    }

    /**
     * Retention of 14 days: 14 × 24 × 60 × 60 × 1000 = 1,209,600,000 ms. uploadAllValid uses it to
     * delete older files before scanning.
     */
    private var retainDuration = 14 * 24 * 60 * 60 * 1000L

    /**
     * Files handed to an upload and not yet finished. The list is also the lock for every access
     * to it.
     */
    private var uploadingFiles = mutableListOf<File>()

    /**
     * Ensures HeytapIdUtil.enableAndInit runs at most once per process.
     */
    private var privacyInitDone = false

    @JvmStatic
    fun init(context: Context, config: UploadConfig) {
        LogDispatcher.info2(TAG, "init start")
        appContext = context.applicationContext
        this.config = config
        // MB to bytes. For example, maxSizeLimitWifiMB = 20 gives 20 × 1048576 = 20,971,520 bytes.
        wifiSizeLimit = config.maxSizeLimitWifiMB * 1048576L
        mobileSizeLimit = this.config.maxSizeLimitMobileMB * 1048576L

        // appContext, config and the limits are already assigned when these checks throw.
        // initialized stays false, so checkInit keeps rejecting calls until a later init passes.
        if (config.teamName.isNullOrEmpty()) {
            throw IllegalArgumentException("$TAG Team name can not be null or empty!")
        }
        if (config.xlogPath.isNullOrEmpty()) {
            throw IllegalArgumentException("$TAG Xlog file path can not be null or empty!")
        }
        if (config.xlogModules.isNullOrEmpty()) {
            throw IllegalArgumentException("$TAG Xlog modules can not be null or empty!")
        }
        val logImpl = this.config.logger
        LogDispatcher.setLogImpl(logImpl ?: LogPrinter())

        // Both handlers call uploadAllValid(false), so with polling on, each reconnect or
        // foreground event rescans the upload directory.
        if (this.config.pollEnable) {
            NetworkObserverManager.addObserver(NetworkChangeHandler())
            AppLifecycleDispatcher.create().addListener(ForegroundHandler())
            LogDispatcher.info2(TAG, "registerObserver over")
        }
        initialized = true
        LogDispatcher.info2(TAG, "init finish")
    }

    @JvmStatic
    fun setPrivacyAllow(allow: Boolean) {
        checkInit()
        // uploadFiles reads this flag as its privacy gate. While it is false, every batch is
        // rejected with code 3 and nothing is sent.
        DebugSwitch.isEnabled = allow
        // The ID library is enabled on the first allow only. Switching off and on again does not
        // repeat it.
        if (allow && !privacyInitDone) {
            HeytapIdUtil.enableAndInit(appContext)
            privacyInitDone = true
        }
        LogDispatcher.info2(TAG, "setPrivacyAllow $allow")
    }

    /**
     * turn on/off the uplaod function
     */
    @JvmStatic
    fun setUploadSwitch(onOrOff: Boolean) {
        checkInit()
        uploadSwitch = onOrOff
        LogDispatcher.info2(TAG, "setSwitch $onOrOff")
    }

    /**
     * upload logs for user feedback
     */
    @JvmStatic
    @JvmOverloads
    fun uploadByFeedback(date: String?, force: Boolean = true) {
        // force defaults to true here, so a file over the Wi-Fi size limit still uploads on Wi-Fi.
        // The mobile limit still applies.
        LogDispatcher.info2(TAG, "uploadByFeedback date = $date")
        checkInit()
        uploadSingleDay(date, force)
    }

    /**
     * upload by SDK client parsing the PUSH message protocol and fetching log data
     */
    @JvmStatic
    fun uploadByPushMessage(messageContent: String?) {
        LogDispatcher.info2(TAG, "uploadByPushMessage messageContent = $messageContent")
        checkInit()
        if (messageContent.isNullOrEmpty()) {
            LogDispatcher.error2(TAG, "uploadByPushMessage messageContent is null or empty!")
            return
        }
        val jsonObject = try {
            JSONObject(messageContent)
        } catch (e: JSONException) {
            LogDispatcher.error2(
                TAG,
                "uploadByPushMessage messageContent cannot be converted to JSONObject!"
            )
            return
        }
        // The push payload gives the date under "content" and the force flag under "force". Any
        // other "rule" value is ignored without a log.
        val date = XlogUtils.getStringFromJson(jsonObject, "content")
        val rule = XlogUtils.getStringFromJson(jsonObject, "rule")
        val force = XlogUtils.getBooleanFromJson(jsonObject, "force")
        if (rule == "unified_rule_upload_xlog") {
            uploadSingleDay(date, force)
        }
    }

    @JvmStatic
    fun addUploadListener(target: FileTransferCallback) {
        super.addListener(target)
        LogDispatcher.info2(TAG, "addUploadListener")
    }

    private fun markFilesUploading(files: List<File>): List<File> {
        val canUploadList = mutableListOf<File>()
        // Check and add happen under one lock. A file passed twice in files is also taken only
        // once, because the first copy is added before the second is checked. Example:
        // uploadingFiles = {a}, files = [a, b, b] returns [b].
        synchronized(uploadingFiles) {
            files.forEach { uploadFile ->
                if (!uploadingFiles.contains(uploadFile)) {
                    canUploadList.add(uploadFile)
                    uploadingFiles.add(uploadFile)
                }
            }
        }
        return canUploadList
    }

    /**
     * Called inside handleCallbackTask after each file succeeds or fails, which frees the file for
     * a later batch. Removing a file that is not in the list does nothing.
     */
    fun markFileUploadFinished(uploadFile: File) {
        LogDispatcher.info2(TAG, "markFileUploadingFinish file(${uploadFile.name})")
        synchronized(uploadingFiles) {
            if (uploadingFiles.contains(uploadFile)) {
                uploadingFiles.remove(uploadFile)
            }
        }
    }

    private fun onStatFail(fileName: String?, fileSize: String?) {
        // The four onStat helpers only log a FILE_NAME/FILE_SIZE map and keep nothing.
        val buildStat = buildExtraMap(fileName, fileSize)
        LogDispatcher.info2(TAG, "onStatFail extraMap=$buildStat")
    }

    private fun onStatRestart(fileName: String?, fileSize: String?) {
        val buildStat = buildExtraMap(fileName, fileSize)
        LogDispatcher.info2(TAG, "onStatRestart extraMap=$buildStat")
    }

    private fun onStatStart(fileName: String?, fileSize: String?) {
        val buildStat = buildExtraMap(fileName, fileSize)
        LogDispatcher.info2(TAG, "onStatStart extraMap=$buildStat")
    }

    private fun onStatSuccess(fileName: String?, fileSize: String?) {
        val buildStat = buildExtraMap(fileName, fileSize)
        LogDispatcher.info2(TAG, "onStatSuccess extraMap=$buildStat")
    }

    private fun buildExtraMap(fileName: String?, fileSize: String?): HashMap<String, String?> {
        val map = HashMap<String, String?>()
        map["FILE_NAME"] = fileName
        map["FILE_SIZE"] = fileSize
        return map
    }

    private fun doUpload(dates: List<String>?, force: Boolean) {
        // Returns at once; the work runs later on the single upload thread, in launch order.
        GlobalScope.launch(singleThreadDispatcher) {
            LogDispatcher.debug2(TAG, "doUploadTask start")
            if (dates.isNullOrEmpty()) {
                LogDispatcher.info2(TAG, "doUploadTask dates[$dates] is null or empty, return")
                return@launch
            }
            // Each date becomes its day's file name inside the upload directory. Dates whose file
            // does not exist are dropped. isReUpload = false makes uploadFiles log start rather
            // than restart stats.
            val xlogPathList = dates.map { date ->
                val fileName = fileNameGenerator.getFileName(date) ?: ""
                File(getXlogDir(), fileName)
            }.filter { it.exists() }
            LogDispatcher.info2(
                TAG,
                "doUploadTask xlogPathList = ${xlogPathList.map { it.name }}"
            )
            uploadFiles(xlogPathList, force = force, isReUpload = false)
        }
    }

    private fun uploadAllValid(force: Boolean) {
        GlobalScope.launch(singleThreadDispatcher) {
            LogDispatcher.info2(TAG, "uploadAllValidTask force=$force")
            // Cleanup runs before the scan, so files removed for age or for the total-size cap
            // (reported through onFileDiscard) are not uploaded. A null scan result uploads
            // nothing.
            XlogUploadCleaner.deleteIfExceedRetainDuration(retainDuration, xlogUploadDir)
            XlogUploadCleaner.deleteIfExceedStorage(
                appContext,
                xlogUploadDir,
                config.maxSizeLimitAllTb,
                ::onFileDiscard
            )
            XlogUploadScanner.getXlogFiles(xlogUploadDir)?.let {
                // Directory rescans pass force = false and isReUpload = true, so files over the
                // Wi-Fi limit wait, and stats are logged as restarts.
                uploadFiles(it.toList(), force, true)
            }
        }
    }

    /**
     * upload logs of today
     */
    fun uploadToday() {
        checkInit()
        // Goes through uploadByFeedback with force = true, which repeats checkInit.
        uploadByFeedback(XlogUtils.currentDate, true)
    }

    private fun uploadSingleDay(date: String?, force: Boolean) {
        LogDispatcher.info2(TAG, "uploadSingleDay date = $date, force = $force")
        // An invalid date only logs; nothing is queued.
        if (!XlogUtils.isValidDate(date)) {
            LogDispatcher.error2(TAG, "uploadSingleDay date is not valid, date = $date")
            return
        }
        doUpload(listOf(date!!), force)
    }

    /**
     * Suspends on the caller's context, which is the single upload thread when called from
     * doUpload or uploadAllValid. Each rejection branch reports on the main thread and returns
     * before any file is marked as uploading.
     */
    suspend fun uploadFiles(
        uploadXlogFiles: List<File>,
        force: Boolean,
        isReUpload: Boolean
    ) {
        LogDispatcher.info2(TAG, "uploadFilesInternal")
        val encryptEnable = DebugSwitch.isEnabled
        if (!encryptEnable) {
            LogDispatcher.info2(TAG, "uploadFile privacy not allow, do not upload")
            // Only the first file's name is reported, and nothing is reported for an empty list.
            // uploadAllValid can pass an empty list when the scanner finds no files.
            uploadXlogFiles.firstOrNull()?.let { onFileRejected(it.name, 3) }
            return
        }
        if (!isUploadSwitchOn()) {
            LogDispatcher.info2(TAG, "upload switch is off,turn it on before use please")
            withContext(Dispatchers.Main) {
                uploadFilesSwitchOff(uploadXlogFiles)
            }
            return
        }
        // Needs either Wi-Fi or mobile data. canUploadImmediately checks the type again to choose
        // the size limit.
        if (!NetworkUtil2.isWifiConnected(appContext) && !NetworkUtil2.isMobileDataConnected(appContext)
        ) {
            LogDispatcher.info2(TAG, "upload but no network")
            withContext(Dispatchers.Main) {
                uploadFilesNoNetwork(uploadXlogFiles)
            }
            return
        }
        // map is inline, so withContext can suspend inside it. Each file that fails the size check
        // gets its own reportFileNotImmediate, and the remaining files keep their order.
        val canUploadImmediatelyFiles = uploadXlogFiles.map { file ->
            val canUpload = canUploadImmediately(file, force)
            if (!canUpload) {
                withContext(Dispatchers.Main) {
                    reportFileNotImmediate(file)
                }
            }
            file to canUpload
        }.filter { it.second }
            .map { it.first }
        if (canUploadImmediatelyFiles.isEmpty()) {
            LogDispatcher.info2(
                TAG,
                "uploadFilesInternal canUploadImmediatelyFiles is empty, return"
            )
            return
        }
        // Drops files that another batch still has in flight. Files kept here must later reach
        // markFileUploadFinished, or later batches will skip them.
        val canUploadFilesFilterUploading = markFilesUploading(canUploadImmediatelyFiles)
        LogDispatcher.info2(
            TAG,
            "uploadFilesInternal can upload files filter uploading = $canUploadFilesFilterUploading"
        )
        if (canUploadFilesFilterUploading.isEmpty()) {
            LogDispatcher.info2(
                TAG,
                "uploadFilesInternal canUploadFilesFilterUploading is empty, return"
            )
            return
        }
        var status = AtomicLong(0)
        var cost = 0L
        // Blocks the current thread until every file below is handled, so files upload one at a
        // time and the next queued task starts only after this batch.
        runBlocking(Dispatchers.IO) {
            cost = measureTimeMillis {
                // With no uploadImpl configured, every remaining file is rejected with code 5.
                if (config.uploadImpl == null) {
                    LogDispatcher.info2(TAG, "uploadImpl is null, uploadXlogFiles = $canUploadFilesFilterUploading")
                    handleCallbackTask {
                        canUploadFilesFilterUploading.forEach {
                            status.getAndSet(0L)
                            onFileRejected(it.name, 5)
                        }
                    }
                } else {
                    LogDispatcher.info2(
                        TAG,
                        "uploadFilesBlocking begin to upload, filter files = ${canUploadFilesFilterUploading.map { it.name }}"
                    )
                    val teamName = config.teamName
                    // Falls back to an empty device ID when none is available.
                    val deviceId = HeytapIdUtil.getWefitId(appContext) ?: ""
                    // Every file gets onFileStart before the first upload begins, not just before
                    // its own.
                    handleCallbackTask {
                        canUploadFilesFilterUploading.forEach {
                            onFileStart(it.name, teamName, deviceId)
                        }
                    }
                    canUploadFilesFilterUploading.forEach {
                        LogDispatcher.info2(TAG, "uploadFilesBlocking单文件上传开始")
                        val fileSize = it.length().toString()
                        if (isReUpload) {
                            onStatRestart(it.name, fileSize)
                        } else {
                            onStatStart(it.name, fileSize)
                        }
                        // A new encryption object for each file. It goes to both
                        // markFileUploadStart and uploadFile2.
                        val encryption = createPersistentFileEncryption()
                        val fileStart = System.currentTimeMillis()
                        // The file's start is marked on the main thread before the blocking upload
                        // call.
                        withContext(Dispatchers.Main) {
                            markFileUploadStart(it, encryption)
                        }
                        val uploadResult = config.uploadImpl!!.uploadFile2(
                            it,
                            "",
                            teamName,
                            deviceId,
                            encryption
                        )
                        LogDispatcher.info2(TAG, "uploadFilesBlocking单文件上传结束")
                        // Only a result equal to UPLOAD_CLIENT_SUCCESS deletes the persistent
                        // encryption. On any other result it is left in place.
                        if (UPLOAD_CLIENT_SUCCESS == uploadResult) {
                            ZipHelper.getInstance().deletePersistentFileEncryption(encryption)
                            LogDispatcher.debug2(TAG, "delete Persistent FileEncryption finished.")

                            if (isReUpload) {
                                LogDispatcher.debug2(TAG, "upload pattern, again result=$uploadResult")
                            }
                            onStatSuccess(it.name, fileSize)
                            // The time counts from just before markFileUploadStart, so it includes
                            // the main-thread switch as well as the upload itself.
                            val fileCost = System.currentTimeMillis() - fileStart
                            handleCallbackTask {
                                markFileUploadFinished(it)
                                onFileUploadSuccess(it, fileCost)
                            }
                        } else {
                            LogDispatcher.debug2(
                                TAG,
                                "upload pattern, SuccessonError isReUpload=$isReUpload"
                            )
                            if (isReUpload) {
                                LogDispatcher.debug2(TAG, "upload pattern, additional result=$uploadResult")
                            }
                            status.getAndSet(0L)
                            onStatFail(it.name, fileSize)
                            // A failed file is also removed from uploadingFiles, so the next
                            // reconnect or foreground scan can try it again.
                            handleCallbackTask {
                                markFileUploadFinished(it)
                                onFileFail(it.name)
                            }
                        }
                    }
                }
            }
        }
        LogDispatcher.debug2(TAG, "after runblocking")
    }

    private fun isUploadSwitchOn(): Boolean {
        return uploadSwitch
    }

    /**
     * On Wi-Fi a file passes if it is within wifiSizeLimit, or always when force is set. On mobile
     * data force is ignored. Example with limits of 10 MB (Wi-Fi) and 5 MB (mobile): a 12 MB file
     * passes on Wi-Fi only with force, and a 6 MB file never passes on mobile.
     */
    private fun canUploadImmediately(uploadFile: File, force: Boolean): Boolean {
        val fileSize = uploadFile.length()
        val canUpImmediately = when {
            // Wi-Fi is checked first, so when both report connected, the Wi-Fi rule applies.
            NetworkUtil2.isWifiConnected(appContext) -> {
                when {
                    fileSize <= wifiSizeLimit -> true
                    force -> true
                    else -> false
                }
            }

            NetworkUtil2.isMobileDataConnected(appContext) -> {
                fileSize <= mobileSizeLimit
            }

            else -> {
                false
            }
        }
        LogDispatcher.info2(
            TAG,
            "checkCanUploadImmediately result = $canUpImmediately, file(${uploadFile.name}) size = $fileSize, " +
                    "current network type = ${NetworkUtil2.getNetworkType(appContext)}, force = $force"
        )
        return canUpImmediately
    }

    private fun checkInit() {
        // Throws IllegalArgumentException instead of IllegalStateException, so callers catching
        // the latter will miss it.
        if (!initialized) {
            throw IllegalArgumentException("$TAG please call init() first!")
        }
    }

    private fun getXlogDir(): File {
        // A null or empty xlogBackupDir falls back to the helper's default directory. The
        // "xlog_upload" subdirectory is added in both cases.
        val backupDir = config.xlogBackupDir?.takeIf { it.isNotEmpty() }
            ?: XlogFileHelper.getXlogDirectory(appContext)
        return File(backupDir, "xlog_upload")
    }

    class NetworkChangeHandler : NetworkObserverManager.NetworkObserver2 {
        override fun onNetworkChanged(connected: Boolean, lastType: Int, curType: Int) {
            LogDispatcher.info2(
                TAG,
                "onNetworkChanged, connected = $connected, lastType = $lastType, curType = $curType"
            )
            // Disconnect events are only logged; a reconnect rescans the whole upload directory.
            if (connected) {
                uploadAllValid(false)
            }
        }
    }

    class ForegroundHandler : LifecycleListenerAdapter() {
        override fun onAppForeground() {
            LogDispatcher.info2(TAG, "onForeground")
            // Every foreground transition starts a full scan. Files already in flight are filtered
            // out by markFilesUploading.
            UnifiedXlogUpload.uploadAllValid(false)
        }
    }
}
