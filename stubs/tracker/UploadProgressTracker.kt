// Stand-in for tracker.UploadProgressTracker of the unified xlog upload SDK (the version that
// UnifiedXlogUpload is written against): keeps the upload listeners, turns the uploader's
// per-file events into FileTransferCallback calls and tracks the byte progress of the batch.
package tracker

import android.os.Handler
import android.os.Looper
import app.log2.LogDispatcher
import com.heytap.unified.xlog.upload.PersistentFileEncryption
import transfer.FileTransferCallback
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

abstract class UploadProgressTracker {

    private val listeners = CopyOnWriteArrayList<FileTransferCallback>()

    /** Files started and not yet finished, by name, with their size in bytes. */
    private val inProgress = LinkedHashMap<String, Long>()
    /** Upload state of each file by name: 1 started, 0 finished. */
    private val fileStates = HashMap<String, Int>()
    private var totalBytes = 0L
    private var currentBytes = 0L

    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    open fun addListener(target: FileTransferCallback) {
        if (!listeners.contains(target)) {
            listeners.add(target)
        }
    }

    /** Runs the callback work on the main thread (at once when already there). */
    fun handleCallbackTask(task: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task()
        } else {
            mainHandler.post { task() }
        }
    }

    fun onFileRejected(fileName: String, reasonForReject: Int) {
        LogDispatcher.info2(TAG, "onFileRejected $fileName reason=$reasonForReject")
        listeners.forEach { it.onFileRejected(fileName, reasonForReject) }
    }

    fun uploadFilesSwitchOff(files: List<File>) {
        files.forEach { onFileRejected(it.name, REJECT_SWITCH_OFF) }
    }

    fun uploadFilesNoNetwork(files: List<File>) {
        files.forEach { onFileRejected(it.name, REJECT_NO_NETWORK) }
    }

    /** The file is over the size limit of the current network and waits for a better one. */
    fun reportFileNotImmediate(file: File) {
        onFileRejected(file.name, REJECT_SIZE_LIMIT)
    }

    fun onFileStart(fileName: String, teamName: String, deviceId: String) {
        LogDispatcher.info2(TAG, "onFileStart $fileName team=$teamName")
        synchronized(inProgress) {
            if (!inProgress.containsKey(fileName)) inProgress[fileName] = 0L
        }
        listeners.forEach { it.onFileStart(fileName) }
    }

    /** Counts the file's size into the batch total once its upload begins. */
    fun markFileUploadStart(file: File, encryption: PersistentFileEncryption) {
        val size = file.length()
        val progress = synchronized(inProgress) {
            totalBytes += size - (inProgress[file.name] ?: 0L)
            inProgress[file.name] = size
            totalBytes to currentBytes
        }
        LogDispatcher.info2(TAG, "markFileUploadStart ${file.name} size=$size payload=${encryption.file}")
        listeners.forEach { it.onProgress(progress.first, progress.second) }
    }

    fun onFileUploadSuccess(file: File, cost: Long) {
        LogDispatcher.info2(TAG, "onFileUploadSuccess ${file.name} cost=$cost")
        val progress = synchronized(inProgress) {
            currentBytes += inProgress.remove(file.name) ?: file.length()
            totalBytes to currentBytes
        }
        listeners.forEach {
            it.onProgress(progress.first, progress.second)
            it.onFileComplete(file.name)
        }
        finishIfIdle()
    }

    fun onFileFail(fileName: String) {
        LogDispatcher.info2(TAG, "onFileFail $fileName")
        synchronized(inProgress) {
            totalBytes -= inProgress.remove(fileName) ?: 0L
        }
        listeners.forEach { it.onFileError(fileName, "upload failed") }
        finishIfIdle()
    }

    /** A stored upload file was deleted by the cleaner before it could be uploaded. */
    fun onFileDiscard(fileName: String) {
        LogDispatcher.info2(TAG, "onFileDiscard $fileName")
        listeners.forEach { it.onFileCancel(fileName) }
    }

    fun setState(fileName: String, state: Int) {
        synchronized(fileStates) { fileStates[fileName] = state }
    }

    /** The file's upload is over: its state goes to finished and it leaves the running batch. */
    fun setDone(fileName: String) {
        setState(fileName, 0)
        val wasRunning = synchronized(inProgress) { inProgress.remove(fileName) != null }
        if (wasRunning) finishIfIdle()
    }

    /** Forgets every file state and the batch progress. */
    fun reset() {
        synchronized(fileStates) { fileStates.clear() }
        synchronized(inProgress) {
            inProgress.clear()
            totalBytes = 0L
            currentBytes = 0L
        }
    }

    private fun finishIfIdle() {
        val idle = synchronized(inProgress) {
            inProgress.isEmpty().also {
                if (it) {
                    totalBytes = 0L
                    currentBytes = 0L
                }
            }
        }
        if (idle) listeners.forEach { it.onFinish() }
    }

    companion object {
        private const val TAG = "[unified_xlog_upload] UploadProgressTracker"
        const val REJECT_SWITCH_OFF = 1
        const val REJECT_NO_NETWORK = 2
        const val REJECT_SIZE_LIMIT = 4
    }
}
