/*
 * Saves a pictorial image into the device media store with a watermark, showing a cancellable
 * progress dialog while it works. saveImageForNew records a SaveTask2 in taskMap under a random
 * id, shows the dialog, schedules a timeout check, runs quick prechecks and then runs runSaveTask
 * on the IO scheduler. That path takes the bitmap from an existing media store entry, a local file
 * or a network download into saveDir, composes a watermark and writes it with MediaStoreUtils. A
 * task counts as live only while its id is in taskMap; success, failure, timeout and the cancel
 * button remove it, and writes are skipped once it is gone. The dialog, progress bar, toast and
 * cancel flags and the download session are single shared fields, so they track only the most
 * recent save; the object also builds the save-config dialog and decides whether saving is
 * offered.
 */
package com.heytap.pictorial.feature.slide.ui.saveconfig

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.StatFs
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.android.providers.downloads.DownloadInfoData
import com.bumptech.glide.Glide
import com.garberex.appcompat.progressbar.COUIHorizontalProgressBar
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.MemoryUtils
import com.heytap.pictorial.common_ui.utils.SlidePictorialUtil
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.AvifConvertBitmap
import com.heytap.pictorial.core.R as CoreR
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.download.DownloadCenter
import com.heytap.pictorial.core.download.DownloadListener2
import com.heytap.pictorial.core.download.DownloadSession
import com.heytap.pictorial.core.download.DownloadTask
import com.heytap.pictorial.core.download.TaskTag
import com.heytap.pictorial.core.stat.MediaEventStat
import com.heytap.pictorial.data.TaskSource
import com.heytap.pictorial.data.TaskType
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.FileUtils2
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.MediaStoreUtils
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.UIControlUtil
import com.heytap.pictorial.feature.slide.bean.isSpecialCard
import com.jeremyliao.liveeventbus.LiveEventBus
import app.config3.OptionConfig
import app.ralraren.VersionController
import app.event.SaveCloseEvent
import app.template.TemplateSaveConfig
import app.transform.FrameBitmapUtils
import ui.dialog2.DialogBuilder
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import java.io.File
import java.lang.ref.WeakReference
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object ImageSaveManager {

    /**
     * If a task id is still in taskMap this long after the save starts, checkTaskTimeout ends it.
     */
    private const val TASK_TIMEOUT_MS = 30_000L

    /**
     * Prefixed to the key in buildTaskKey, so standard and high-quality saves of the same image
     * get different keys and download files.
     */
    private val STANDARD_MODE = "standard"
    private const val HIGH_QUALITY_MODE = "high_quality"
    /**
     * Shown in the tv_copy view next to the media name, and hidden with it when the name is empty.
     */
    private const val nameSeparator = "@"
    /**
     * Network downloads land here, named by the task key, and clearDownloadImage deletes them once
     * decoded.
     */
    private val saveDir = File(FileUtils2.getDownloadDir(), "save")
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Keyed by SaveTask2.id. Presence means the save may still write and report; the cancel button
     * clears every entry at once.
     */
    private val taskMap = ConcurrentHashMap<String, SaveTask2>()
    /**
     * Only one saving dialog is kept; showSavingDialog dismisses the previous one before creating
     * another.
     */
    private var savingDialog: AlertDialog? = null
    private var progressBar: COUIHorizontalProgressBar? = null
    /**
     * Set once a success or failure toast is shown, so a second result for the same save does not
     * toast again; each new save resets it.
     */
    private var isShowToast = false
    /**
     * Set by the dialog's cancel button. It suppresses success and failure toasts and the media
     * store write, and a success that still lands afterwards has its file deleted.
     */
    private var isCancelled = false
    /**
     * Holds only the most recent network session; timeout, failure, cancel and clearDialogs close
     * it.
     */
    private var downloadSession: DownloadSession? = null

    /**
     * The callback is held weakly, so if the caller has been collected the result is simply not
     * delivered. id is the taskMap key.
     */
    data class SaveTask2(val data: BasePictorialData, val templateSaveConfig: TemplateSaveConfig?, val callbackWR:WeakReference<SaveCallback?>?, val id:String){
        override fun toString(): String {
            return "Task(data=$data, templateSaveConfig=$templateSaveConfig, callbackWR=$callbackWR, id=$id)"
        }
    }

    /**
     * Both methods run on the main thread, since handlerSuccess and handlerFailure post them to
     * mainHandler. filePath is the display name made by buildFileName, not a full path.
     */
    interface SaveCallback {
        fun onSaveSuccess(templateSaveConfig: TemplateSaveConfig?, filePath: String)
        fun onSaveFailure(templateSaveConfig: TemplateSaveConfig?, reason: String)
    }

    /**
     * Must be called on the main thread, because showSavingDialog builds UI. A precheck that fails
     * goes through handlerFailure, which removes the task, so the scheduled timeout check then
     * finds nothing to do.
     */
    @SuppressLint("CheckResult")
    fun saveImageForNew(data: BasePictorialData, templateSaveConfig: TemplateSaveConfig?, callback:SaveCallback?) {
        // These flags are shared by all tasks, so starting a new save resets the toast and cancel
        // flags of any save still running; a cancelled save stays stopped because cancel removes
        // it from taskMap.
        isShowToast = false
        isCancelled = false
        val id = UUID.randomUUID().toString()
        val task = SaveTask2(data, templateSaveConfig, WeakReference(callback), id)
        taskMap[id] = task
        PictorialLog.logInfo(TAG, "[saveImageForNew],id=$id,isShowToast=$isShowToast,isCancel=$isCancelled")
        // The dialog appears before the prechecks, so a rejected save shows it briefly until
        // handlerFailure's posted action dismisses it.
        showSavingDialog()
        mainHandler.postDelayed({
            checkTaskTimeout(id)
        }, TASK_TIMEOUT_MS)
        // Only image items can be saved; video and other types fail here with their type in the
        // reason.
        if (!data.isImage()) {
            handlerFailure(task, "not support image type. current type =" + data.imageType)
            return
        }
        if (!NetWorkController.getInstanceUsing()
                .isNetworkConnected) {
            handlerFailure(task, "network not connected.")
            return
        }
        if (!MemoryUtils.isAvailableSize(BaseApplication.instance, 20)) {
            handlerFailure(task, "memory space is not enough.")
            return
        }
        // Results are reported inside the save path, so the success consumer is empty. The error
        // consumer catches anything runSaveTask throws synchronously, such as the url!! in
        // saveBitmapFromNet when no source URL exists.
        Single
            .fromCallable { runSaveTask(templateSaveConfig, data, task) }
            .subscribeOn(Dispatchers.IO.asScheduler()).subscribe({
            }, {
                handlerFailure(task, "error=" + it.message)
            })
    }

    /**
     * Starts [saveImageForNew] after a short delay on the main thread.
     */
    fun saveImageForNewDelayed(data: BasePictorialData, templateSaveConfig: TemplateSaveConfig?, callback: SaveCallback? = null) {
        // Posted to the main looper, so the real save starts there 300 ms later.
        mainHandler.postDelayed({
            saveImageForNew(data, templateSaveConfig, callback)
        }, 300L)
    }

    /**
     * Does nothing if the task already finished. Otherwise it dismisses the dialog, drops the
     * task, closes the session and shows the failure toast; the task's callback is not invoked and
     * no stat is reported on this path.
     */
    private fun checkTaskTimeout(id:String){
        PictorialLog.logInfo(TAG, "DELAY_CHECK_TIME,start check task id.id=$id")
        if (!taskMap.containsKey(id)) {
            return
        }
        PictorialLog.logInfo(TAG, "DELAY_CHECK_TIME,task invalid,start remove task.")
        savingDialog?.dismiss()
        taskMap.remove(id)
        downloadSession?.close()
        showFailureToast()
    }

    /**
     * Dismisses only when the dialog belongs to the given context, but always drops both
     * references, so later progress updates and dismissals for a running save do nothing.
     */
    fun dismissDialogForContext(context: Context){
        if (savingDialog?.context == context) {
            savingDialog?.dismiss()
        }
        savingDialog = null
        progressBar = null
    }

    private fun runSaveTask(templateSaveConfig: TemplateSaveConfig?, data: BasePictorialData, task: SaveTask2) {
        saveImageFromUrlWithGlide(buildTaskKey(templateSaveConfig, data), task)
    }

    @SuppressLint("CheckResult")
    fun saveImageFromUrlWithGlide(key: String, task:SaveTask2) {
        if (!isAvailableSpaceEnough()) {
            PictorialLog.logInfo(TAG, "[saveImageFromUrlWithGlide] available size is below 10m")
            handlerFailure(task, "available size is below 10m.")
            return
        }
        val (local, uri) = MediaStoreUtils.findImageUri(key)
        PictorialLog.logInfo(TAG, "[saveImageFromUrlWithGlide1],local=$local,uri=$uri")
        PictorialLog.logInfo(TAG, "[saveImageFromUrlWithGlide1]," + task.templateSaveConfig)
        if (local && uri != null) {
            saveBitmapFromMediaStore(key, task, uri)
        } else {
            if (isLocalPathConfig(task.templateSaveConfig)) {
                // getSourceUrl is non-null here because isLocalPathConfig just returned true.
                saveBitmapFromLocalFile(key, task, getSourceUrl(task.templateSaveConfig))
            } else {
                saveBitmapFromNet(key, task)
            }
        }
    }

    /**
     * Runs on the IO thread inside the Single's callable; the listener callbacks below may run on
     * whatever thread the download center uses.
     */
    private fun saveBitmapFromNet(key: String, task: SaveTask2) {
        val url = getSourceUrl(task.templateSaveConfig)
        PictorialLog.logInfo(TAG, "[saveBitmapFromNet],save url = $url")
        if (!saveDir.exists()) {
            saveDir.mkdir()
        }
        val file = File(saveDir, key)
        // A file left under this key from an earlier download is decoded directly instead of
        // downloading again.
        if (file.exists()) {
            saveBitmapFromDownloadPath(file, key, task)
            return
        }
        val downloadTask = DownloadTask(
            0L,
            task.data.imageId,
            url!!,
            file.absolutePath,
            null,
            TaskTag.create(
                task.data.imageId,
                task.data.groupId,
                TaskType.MAIN
            )
        )
        // Replaces any previous session reference, so closing it later affects only this download.
        downloadSession = DownloadCenter.createSession(TaskSource(true, listOf(downloadTask), -1, 50L), object : DownloadListener2 {
            override fun onProgressChanged(progress: Int) {
                super.onProgressChanged(progress)
                PictorialLog.logDebug(TAG, "[onProgressChanged],progress=$progress")
                handlerProgress(task, progress)
            }

            // Both onSuccess and onFinished decode the file. Whichever runs second normally finds
            // it already deleted by clearDownloadImage and returns early at the existence check.
            override fun onSuccess(taskList: List<DownloadTask>, session: DownloadSession?) {
                PictorialLog.logInfo(TAG, "[onSuccess],download finish.")
                saveBitmapFromDownloadPath(file, key, task)
            }

            override fun onFailed(failedTask: DownloadTask, code: Int, msg: String) {
                PictorialLog.logInfo(TAG, "[onFailed],code=$code,msg=$msg")
                handlerFailure(task, "code=$code,msg=$msg")
            }

            override fun onTaskInfoUpdated(taskParams: DownloadTask, info: DownloadInfoData) {
                super.onTaskInfoUpdated(downloadTask, info)
                PictorialLog.logInfo(TAG, info.toString())
            }

            override fun onFinished() {
                super.onFinished()
                PictorialLog.logInfo(TAG, "[onFinished],")
                saveBitmapFromDownloadPath(file, key, task)
            }

            // Only logged; the save then ends through the TASK_TIMEOUT_MS check or a later failure
            // callback.
            override fun onTimeout(timeoutList: List<DownloadTask>) {
                super.onTimeout(timeoutList)
                PictorialLog.logInfo(TAG, "onTimeout")
            }
        })

    }

    /**
     * Decodes the stored entry as is, with no new watermark, and writes it again as a new entry
     * named by buildFileName. The caller always passes a non-null uri.
     */
    private fun saveBitmapFromMediaStore(
        key: String,
        task: SaveTask2,
        uri: Uri?
    ) {
        PictorialLog.logInfo(TAG, "[saveBitmapFromLocalFile],uri=$uri")
        val context = BaseApplication.instance
        uri?.let {
            runCatching {
                context.contentResolver.openFileDescriptor(it,"r")
            }.mapCatching { pfd ->
                pfd?.use { descriptor ->
                    val bitmap: Bitmap? = BitmapFactory.decodeFileDescriptor(descriptor.fileDescriptor)
                    // A null decode result is reported as a failure.
                    if (bitmap != null) {
                        saveBitmapToMedia(key, task, bitmap)
                    } else {
                        handlerFailure(task, "[saveBitmapFromMediaStoreFile],decode failed.")
                    }
                    // The descriptor is also closed by use when decoding or saving throws.
                    descriptor.close()
                }
                // Returning the descriptor only gives mapCatching a value; any throw from opening,
                // decoding or saving reaches getOrElse and is reported as a failure.
                pfd
            }.getOrElse {
                handlerFailure(task, "[saveBitmapFromMediaStoreFile],reason=${it.message}")
            }
        }
    }

    /**
     * Local sources get only the app-name watermark from createLargeImageWaterMask, with no media
     * icon or name.
     */
    private fun saveBitmapFromLocalFile(
        key: String,
        task: SaveTask2,
        filePath: String?
    ) {
        PictorialLog.logInfo(TAG, "[saveBitmapFromLocalFile],url=$filePath")
        filePath?.let {
            runCatching {
                BitmapFactory.decodeFile(filePath)
            }.mapCatching { bitmap ->
                if (bitmap != null) {
                    saveBitmapToMedia(key, task, createLargeImageWaterMask(bitmap))
                } else {
                    handlerFailure(task, "[saveBitmapFromLocalFile],decode failed.")
                }
                bitmap
            }.getOrElse {
                handlerFailure(task, "[saveBitmapFromLocalFile],reason=${it.message}")
            }
        }
    }

    private fun saveBitmapToMedia(key:String, task: SaveTask2, bitmap: Bitmap) {
        val fileName = buildFileName(key)
        // Checked after decoding and composing but before writing, so a cancel or timeout during
        // the slow steps prevents the media store entry.
        if (isCancelled || !taskMap.containsKey(task.id)) {
            PictorialLog.logError(TAG, "[saveBitmapFromLocalFile],cancel save.")
            return
        }
        val result = MediaStoreUtils.saveBitmapToMediaStore(BaseApplication.instance, fileName, bitmap, Bitmap.CompressFormat.WEBP)
        if (result) {
            PictorialLog.logInfo(TAG, "[saveBitmapFromLocalFile] save image success, url = " + fileName)
            // The local paths have no download progress, so the bar jumps straight to 100 before
            // success is reported.
            handlerProgress(task, 100)
            handlerSuccess(task, fileName)
        } else {
            PictorialLog.logInfo(TAG, "[saveBitmapFromLocalFile] write file error")
            handlerFailure(task, "write file error.")
        }
    }

    /**
     * Decodes AVIF files through AvifConvertBitmap and everything else through BitmapFactory,
     * frames the media icon, saves, then deletes the downloaded file.
     */
    private fun saveBitmapFromDownloadPath(
        downloadUri: File,
        key: String?,
        task: SaveTask2,
    ) {
        if (!downloadUri.exists()) {
            PictorialLog.logInfo(TAG, "[saveBitmapFromDownloadPath],file not exist.path=${downloadUri.absolutePath}")
            return
        }
        PictorialLog.logInfo(TAG, "[saveBitmapFromDownloadPath]")
        val context = BaseApplication.instance
        runCatching {
            val bitmap = with(downloadUri.absolutePath) {
                if (FileUtils3.isAvifFile(this)) {
                    AvifConvertBitmap.decodeFile(this)
                } else {
                    BitmapFactory.decodeFile(this)
                }
            }
            if (bitmap == null) {
                clearDownloadImage(downloadUri)
                handlerFailure(task, "saveBitmapFromDownloadPath,decode failed.")
                // Leaves only the runCatching block; getOrElse does not run because nothing was
                // thrown, and the failure is already reported.
                return@runCatching
            }
            PictorialLog.logInfo(TAG, "[saveBitmapFromDownloadPath],get bitmap success.")
            var iconBitmap = task.templateSaveConfig?.mediaIconBitmap
            // Only when the config carries no icon but the media has an icon URL. The Glide get()
            // blocks, which works here because this runs off the main thread.
            if (iconBitmap == null && task.data.media?.icon != null) {
                PictorialLog.logInfo(TAG, "[saveBitmapFromDownloadPath],get bitmap with glide.")
                // Resumes requests that may have been paused for this context, so the blocking
                // load below is not held back.
                Glide.with(context).resumeRequests()
                // A failed icon load yields null, and the image is then saved without an icon.
                iconBitmap = runCatching {
                    Glide.with(context).asBitmap().load(task.data.media?.icon).dontTransform()
                        .submit(DensityUtils2.dpToPx(context, 30f), DensityUtils2.dpToPx(context, 30f)).get()
                }.getOrNull()
            }
            val resultBitmap = if(iconBitmap != null) {
                FrameBitmapUtils.createFramedBitmap(
                    Glide.get(context).bitmapPool,
                    iconBitmap,
                    context.resources.getDimensionPixelOffset(R.dimen.slide_media_avatar_frame_width),
                    context.resources.getDimensionPixelOffset(R.dimen.slide_media_avatar_frame_height),
                    DensityUtils2.dpToPx(context, 1.0f),
                    context.getColor(R.color.white)
                )
            } else null
            // Written back into the shared config so getWaterMaskBitmap reads the framed icon; it
            // becomes null when no icon was found, and the caller sees the same change.
            task.templateSaveConfig?.mediaIconBitmap = resultBitmap
            key?.let { saveBitmap(context, bitmap, it, task) }
            // Runs after saveBitmap whether the write succeeded or not, since saveBitmap catches
            // its own exceptions.
            clearDownloadImage(downloadUri)
        }.getOrElse {
            handlerFailure(task, "saveBitmapFromDownloadPath,reason=" + it.message)
        }
    }

    /**
     * Composes the watermark, checks for cancellation, writes a WEBP entry and reports the result.
     * Only the composed bitmap is recycled, never the decoded source.
     */
    private fun saveBitmap(context: Context, bitmap: Bitmap?, key: String, task: SaveTask2) {
        val fileName = buildFileName(key)
        PictorialLog.logDebug(TAG, "[saveBitmap],fileName=$fileName")
        var waterMaskBitmap: Bitmap? = null
        try {
            // Standard mode is used only when the config explicitly asks for it; a null config
            // means high quality.
            val isStandardBitmap = task.templateSaveConfig?.saveStandardBitmap == true
            waterMaskBitmap = getWaterMaskBitmap(isStandardBitmap, task.templateSaveConfig, bitmap, task.data.isInformationCard())
            if (isCancelled || !taskMap.containsKey(task.id)) {
                PictorialLog.logError(TAG, "[saveBitmap],is cancel,need return.")
                return
            }
            val success = MediaStoreUtils.saveBitmapToMediaStore(context, fileName, waterMaskBitmap, Bitmap.CompressFormat.WEBP)
            if (success) {
                PictorialLog.logInfo(TAG, "[saveBitmap] save image success, url = %s", task.data.downloadUrl)
                handlerSuccess(task, fileName)
            } else {
                PictorialLog.logInfo(TAG, "[saveBitmap] write file error")
                handlerFailure(task, "write file error.")
            }
        } catch (e: Exception) {
            PictorialLog.logInfo(TAG, "[saveBitmap] error = %s", e.message)
            handlerFailure(task, "saveBitmap,error=" + e.message)
        } finally {
            if (waterMaskBitmap != null && !waterMaskBitmap!!.isRecycled) {
                waterMaskBitmap!!.recycle()
            }
        }
    }

    /**
     * Removes the task, then on the main thread fills the bar and 50 ms later toasts, dismisses,
     * calls back and posts the close event. The stat is reported right away on the calling thread.
     */
    private fun handlerSuccess(task: SaveTask2, filePath: String) {
        PictorialLog.logInfo(TAG, "[handlerSuccess],filePath=$filePath")
        if (taskMap.containsKey(task.id)) {
            taskMap.remove(task.id)
        }
        postToMainThread {
            progressBar?.progress = 100
            // The short delay lets the full bar be drawn before the dialog closes.
            mainHandler.postDelayed({
                showSuccessToast()
                savingDialog?.dismiss()
                task.callbackWR?.get()?.onSaveSuccess(task.templateSaveConfig, filePath)
                sendDialogCloseEvent()
                // Covers a cancel that arrives after the media store write but before this delayed
                // action; the just-saved entry is deleted by its file name.
                if (isCancelled) {
                    handlerCancel(task, filePath)
                }
            }, 50)
        }
        reportSaveResult(task, true)
    }

    /**
     * A null task comes from the cancel button. Then no callback runs and no stat is sent, and
     * isCancel picks the cancel toast over the failure toast.
     */
    private fun handlerFailure(task: SaveTask2?, reason: String, isCancel: Boolean = false) {
        PictorialLog.logVerbose(TAG, "[handlerFailure],reason=$reason")
        task?.let {
            if (taskMap.containsKey(it.id)) {
                taskMap.remove(it.id)
            }
        }
        postToMainThread {
            if (isCancel) {
                showCancelSaveToast()
            } else {
                showFailureToast()
            }
            savingDialog?.dismiss()
            task?.callbackWR?.get()?.onSaveFailure(task.templateSaveConfig, reason)
            // Closed on every failure, including failures that were not caused by the download.
            downloadSession?.close()
            sendDialogCloseEvent()
        }
        task?.let { reportSaveResult(it, false) }
    }

    private fun handlerProgress(task: SaveTask2, i: Int) {
        PictorialLog.logInfo(TAG, "[handlerProgress],i=$i")
        postToMainThread { progressBar?.progress = i }
    }

    private fun handlerCancel(task: SaveTask2, filePath: String) {
        PictorialLog.logInfo(TAG, "[handlerCancel],file=$filePath")
        MediaStoreUtils.deleteImage(BaseApplication.instance, filePath)
    }

    /**
     * When no live top activity exists, the save still proceeds without a dialog and progress
     * updates have nowhere to go.
     */
    @SuppressLint("DiscouragedApi")
    private fun showSavingDialog() {
        if (savingDialog != null && savingDialog!!.isShowing) {
            savingDialog!!.dismiss()
        }
        val activity = PictorialActivityManager.getInstance().topActivity
        val context: Context = BaseApplication.instance
        PictorialLog.logInfo(TAG, "[showDialog],activity=" + activity?.javaClass?.canonicalName)
        if (activity == null || activity.isDestroyed || activity.isFinishing) {
            PictorialLog.logVerbose(
                TAG,
                "[showDialog],activity is finish.activity is finish."
            )
            return
        }
        if (activity is BaseActivity) {
            // Destroying the hosting activity runs clearDialogs, which also removes every pending
            // mainHandler callback, including timeout checks and delayed success actions.
            activity.lifecycle.addObserver(object : DefaultLifecycleObserver{
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    clearDialogs()
                }
            })
        }
        val builder: DialogBuilder = DialogBuilder(
            ContextThemeWrapper(activity, R.style.Theme_COUI_Blue),
            R.style.COUIAlertDialog_Progress_Cancelable
        )
        // The title string is looked up by name at runtime and left out if the resource does not
        // exist.
        val savingTitleId: Int = context.getResources()
            .getIdentifier("lh_saving", "string", context.getPackageName())
        if (savingTitleId > 0) {
            builder.setTitle(context.getResources().getString(savingTitleId))
        }
        builder.setGravity(Gravity.BOTTOM)
        // The positive button acts as cancel. It flags the cancel, drops every task in taskMap
        // (not only this one), closes the download and reports a failure with no task.
        builder.setPositiveButton(
            context.getResources().getString(android.R.string.cancel)
        ) { dialog: DialogInterface?, which: Int ->
            isCancelled = true
            taskMap.clear()
            dialog?.dismiss()
            downloadSession?.close()
            handlerFailure(null, "click dismiss button.", true)
        }
        // Back presses and outside taps do not dismiss it, so it closes only through the button or
        // code.
        builder.setCancelable(false)
        savingDialog = builder.show()
        // Looked up in the dialog's layout; if it is missing, progress updates do nothing.
        val bar: COUIHorizontalProgressBar? = savingDialog?.findViewById(R.id.progress)
        bar?.max = 100
        bar?.setProgress(0)
        progressBar = bar
        PictorialLog.logDebug(TAG, "[showDialog],pro=" + (bar == null))
    }

    private fun showSuccessToast() {
        if (isShowToast || isCancelled) {
            PictorialLog.logInfo(TAG, "[showSuccessToast],has show success toast.isShowToast=" + isShowToast + ",isCancel=" + isCancelled)
            return
        }
        isShowToast = true
        // While the SD card is available the storage tip is shown; otherwise the message names the
        // album.
        if (!FileUtils3.isSdCardUnavailable()) {
            showToast(BaseApplication.instance.resources.getString(CoreR.string.saved_path_storage_tip))
            return
        }
        val appInfo = BaseApplication.instance
        showToast(appInfo.getString(R.string.image_saved_path_tip) + appInfo.getString(R.string.save_image_album))
    }

    /**
     * Not gated by isShowToast, so the cancel message shows even after another toast.
     */
    @SuppressLint("DiscouragedApi")
    private fun showCancelSaveToast() {
        val appContext: Context = BaseApplication.instance
        val resId = appContext.getResources()
            .getIdentifier("lh_cancel_save", "string", appContext.packageName)
        if (resId > 0) {
            val message = appContext.getResources().getString(resId)
            showToast(message)
        }
    }

    @SuppressLint("DiscouragedApi")
    private fun showFailureToast() {
        if (isShowToast || isCancelled) {
            PictorialLog.logInfo(TAG, "[showFailureToast],has show failure toast.isShowToast=" + isShowToast + ",isCancel=" + isCancelled)
            return
        }
        isShowToast = true
        val appContext: Context = BaseApplication.instance
        val toastTextId = appContext.getResources()
            .getIdentifier("lh_save_image_failed", "string", appContext.getPackageName())
        if (toastTextId > 0) {
            val message = appContext.getResources().getString(toastTextId)
            showToast(message)
        }
    }

    /**
     * Uses firstActivity, unlike the dialog, which uses topActivity. If that activity is null or
     * finishing, no message appears.
     */
    private fun showToast(message: String) {
        val activity = PictorialActivityManager.getInstance().firstActivity
        PictorialLog.logInfo(TAG, "[showToast],current=$activity")
        if (activity == null || activity.isFinishing) {
            PictorialLog.logInfo(
                TAG,
                "[showToast],current=" + activity?.javaClass?.canonicalName + " is finish."
            )
        } else {
            SnackBarUtils.showSnackBar(activity, message)
        }
    }

    /**
     * Recomputed on every read; the watermark text depends on VersionController's decoupling flag.
     */
    private val appTitle: String
        get() {
            val context: Context = BaseApplication.instance
            val resources = context.resources
            return if (VersionController.getInstance().isFirstDecouplingVersion()) {
                resources.getString(R.string.setting_title_for_water_mask_decouple)
            } else {
                resources.getString(R.string.setting_title_for_water_mask)
            }
        }

    /**
     * Local-path configs get the app-name-only template; all others get the full template with
     * title, framed icon and media name. isStandardBitmap is only logged.
     */
    fun getWaterMaskBitmap(
        isStandardBitmap: Boolean,
        templateSaveConfig: TemplateSaveConfig?,
        bitmap: Bitmap?,
        isInformationCard: Boolean
    ): Bitmap {
        PictorialLog.logInfo(
            TAG,
            "[getWaterMaskBitmap],standard=$isStandardBitmap,config=$templateSaveConfig,isInfoCard=$isInformationCard"
        )
        return if (isLocalPathConfig(templateSaveConfig)) {
            createLargeImageWaterMask(bitmap)
        } else {
                createWaterMaskBitmap(
                    templateSaveConfig?.title, bitmap,
                    templateSaveConfig?.mediaIconBitmap, templateSaveConfig?.mediaName, isInformationCard
                )
        }
    }

    private fun isLocalPathConfig(templateSaveConfig: TemplateSaveConfig?): Boolean {
        val url = getSourceUrl(templateSaveConfig)
        // A "http" prefix also matches "https". A null URL counts as not local, which sends the
        // save to the network path.
        return url != null && !url.startsWith("http")
    }

    private fun isLocalWallpaper(data: BasePictorialData): Boolean {
        return data.isLocalWallpaper
    }

    /**
     * Free space on the download dir's volume in decimal megabytes, for example 4096-byte blocks ×
     * 5000 free = 20,480,000 bytes → 20 → true, while 2000 free blocks → 8 → false. Storage errors
     * that throw IllegalArgumentException also give false.
     */
    private fun isAvailableSpaceEnough(): Boolean {
        if (FileUtils2.isStorageAvailable()) {
            try {
                val path = FileUtils2.getDownloadDir()
                val statFs = StatFs(path)
                // blockSize is widened to Long before multiplying, so large volumes do not
                // overflow Int.
                val size = statFs.blockSize.toLong() * statFs.availableBlocks / 1000000
                if (size >= 10) {
                    return true
                }
            } catch (e: IllegalArgumentException) {
                PictorialLog.logVerbose(TAG, "available size,e=" + e.message)
            }
        }
        return false
    }


    private fun clearDownloadImage(downloadUri: File) {
        if (downloadUri.exists()) {
            PictorialLog.logDebug(TAG, "[clearDownloadImage]")
            FileUtils3.deleteFile(downloadUri.absolutePath)
        }
    }

    /**
     * For example key "ab12" becomes "ab12_<current millis>.webp"; the timestamp keeps repeated
     * saves of one image apart.
     */
    private fun buildFileName(key: String): String {
        return key + "_" + System.currentTimeMillis() + ".webp"
    }

    /**
     * An MD5 of the mode string, groupId and imageId; it names both the download file and the
     * media store lookup in saveImageFromUrlWithGlide.
     */
    private fun buildTaskKey(
        templateSaveConfig: TemplateSaveConfig?,
        info: BasePictorialData
    ): String {
        val standardKey =
            if (templateSaveConfig?.saveStandardBitmap == true) STANDARD_MODE else HIGH_QUALITY_MODE
        return CommonUtils.md5(standardKey + info.groupId.toString() + info.imageId)
    }

    /**
     * A null config gives null; standard mode reads standImageUrl, anything else
     * highQualityImageUrl.
     */
    private fun getSourceUrl(templateSaveConfig: TemplateSaveConfig?): String? {
        return if (templateSaveConfig?.saveStandardBitmap == true) {
            templateSaveConfig.standImageUrl
        } else templateSaveConfig?.highQualityImageUrl
    }

    /**
     * Composes the watermark from the config's standImageBitmap, then places it in the info-card
     * background layout rendered at screen size, short side as width.
     */
    fun createStandardBitmap(
        isStandardBitmap: Boolean,
        templateSaveConfig: TemplateSaveConfig?,
        isInformationCard: Boolean
    ): Bitmap {
        val bitmap = getWaterMaskBitmap(isStandardBitmap, templateSaveConfig, templateSaveConfig?.standImageBitmap, isInformationCard)
        val context = BaseApplication.instance
        val infoView =
            LayoutInflater.from(context).inflate(R.layout.info_card_stardard_bg_template, null, false)
        val infoImageView = infoView.findViewById<ImageView>(R.id.info_img)
        infoImageView?.setImageBitmap(bitmap)
        val screenWidth = ScreenUtils.getScreenShortSide(context)
        val screenHeight = ScreenUtils.getScreenLongSide(context)
        val widthMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY)
        val heightMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.EXACTLY)
        infoView.measure(widthMeasureSpec, heightMeasureSpec)
        infoView.layout(0, 0, infoView.measuredWidth, infoView.measuredHeight)
        // After layout, width and height equal the measured size, which is exactly the screen
        // size.
        val result = Bitmap.createBitmap(infoView.width, infoView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        infoView.draw(canvas)
        return result
    }

    /**
     * The output is always screen-sized (short side × long side), whatever the source bitmap's
     * size; the image view's layout decides how the source fits.
     */
    private fun createLargeImageWaterMask(largeBitmap: Bitmap?): Bitmap {
        val context = BaseApplication.instance
        val waterMaskView = LayoutInflater.from(context).inflate(R.layout.local_image_water_mask_template, null, false)
        val largeBitmapView = waterMaskView.findViewById<ImageView>(R.id.large_image)
        largeBitmapView?.setImageBitmap(largeBitmap)
        val appNameTextView = waterMaskView.findViewById<TextView>(R.id.app_name)
        appNameTextView?.text = appTitle
        val screenWidth = ScreenUtils.getScreenShortSide(context)
        val screenHeight = ScreenUtils.getScreenLongSide(context)
        val widthMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY)
        val heightMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.EXACTLY)
        waterMaskView.measure(widthMeasureSpec, heightMeasureSpec)
        waterMaskView.layout(0, 0, waterMaskView.measuredWidth, waterMaskView.measuredHeight)
        val result = Bitmap.createBitmap(waterMaskView.width, waterMaskView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        waterMaskView.draw(canvas)
        return result
    }

    /**
     * The information-card and standard layouts differ. An empty media name hides the name, the
     * separator and the divider line together.
     */
    private fun createWaterMaskBitmap(
        title: String?,
        largeBitmap: Bitmap?,
        mediaIconBitmap: Bitmap?,
        mediaName: String?,
        isInformationCard: Boolean
    ): Bitmap {
        val context = BaseApplication.instance
        val waterMaskView = LayoutInflater.from(context).inflate(if (isInformationCard) R.layout.info_card_water_mask_template else R.layout.standard_water_mask_template, null, false)
        val largeBitmapView = waterMaskView.findViewById<ImageView>(R.id.large_image)
        largeBitmapView?.let {
            it.setImageBitmap(largeBitmap)
            // Under that UI style the image is stretched to fill the view, ignoring its aspect
            // ratio.
            if (UIControlUtil.is10UIStyle()) {
                    it.setScaleType(ImageView.ScaleType.FIT_XY)
            }
        }
        val mediaNameTextView = waterMaskView.findViewById<TextView>(R.id.media_name)
        mediaNameTextView?.let {
            it.text = mediaName
            it.visibility = if (TextUtils.isEmpty(mediaName)) View.GONE else View.VISIBLE
        }
        val tvCopyRight = waterMaskView.findViewById<TextView>(R.id.tv_copy)
        tvCopyRight?.let {
            it.text = nameSeparator
            it.visibility = if (TextUtils.isEmpty(mediaName)) View.GONE else View.VISIBLE
        }
        val appNameTextView = waterMaskView.findViewById<TextView>(R.id.app_name)
        appNameTextView?.text = appTitle
        val ivLine = waterMaskView.findViewById<ImageView>(R.id.iv_line)
        ivLine?.visibility = if (TextUtils.isEmpty(mediaName)) View.GONE else View.VISIBLE
        var screenWidth = ScreenUtils.getScreenShortSide(context)
        var screenHeight = ScreenUtils.getScreenLongSide(context)
        // Information cards and screen-adaptive mode render at the bitmap's own size when one is
        // given. For example, a 1080×2400 screen with an 800×600 card bitmap gives an 800×600
        // output, while without a bitmap the screen size stays.
        if (isInformationCard || OptionConfig.isScreenAdaptive()) {
            largeBitmap?.let {
                screenWidth = it.width
                screenHeight = it.height
            }
        }
        val widthMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY)
        val heightMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.EXACTLY)
        waterMaskView.measure(widthMeasureSpec, heightMeasureSpec)
        waterMaskView.layout(0, 0, waterMaskView.measuredWidth, waterMaskView.measuredHeight)
        val result = Bitmap.createBitmap(waterMaskView.width, waterMaskView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        // A draw failure is only logged, and the bitmap returns with whatever was drawn so far.
        kotlin.runCatching {
            waterMaskView.draw(canvas)
        }.onFailure {
            PictorialLog.logVerbose(TAG, "[reDrawWithWaterMarForStrand],error message =" +it.message)
        }
        return result
    }

    /**
     * Always posts, even from the main thread, so the action runs after the current message.
     */
    private fun postToMainThread(action: () -> Unit) {
        mainHandler.post { action() }
    }

    /**
     * Builds a TemplateSaveConfig from the item and opens SaveConfigDialogFragment, replacing any
     * instance already shown under the same tag. It returns null when the activity is missing or
     * destroyed.
     */
    fun showSaveConfigDialog(
        basePictorialData: BasePictorialData,
        queueType: String,
        activity: Activity?,
        currentLargeBitmap: Bitmap?,
        mediaIconBitmap: Bitmap?,
        from: Int,
        callback: SaveConfigDialogFragment.DismissCallback?,
    ): SaveConfigDialogFragment? {
        // A non-empty saveUrl means the standard image is saved by default.
        val isSaveStandardBitmap = !TextUtils.isEmpty(basePictorialData.saveUrl)
        val standardPath = if (isLocalWallpaper(basePictorialData)) basePictorialData.path else basePictorialData.downloadUrl
        PictorialLog.logInfo(TAG, "[showSaveConfigDialog],standardPath=$standardPath")
        val basePictorialMedia = basePictorialData.media
        // The on-screen bitmap is not passed on for items that hasWatermarkUrlScene0Or1 matches.
        val highQualityImage = if (SlidePictorialUtil.hasWatermarkUrlScene0Or1(basePictorialData)) null else currentLargeBitmap
        val config = TemplateSaveConfig(
            standardPath,
            highQualityImage,
            isSaveStandardBitmap,
            basePictorialData.saveUrl,
            basePictorialData.displayTitle,
            basePictorialData.displayContent,
            basePictorialMedia?.mediaId,
            basePictorialMedia?.icon,
            mediaIconBitmap,
            basePictorialMedia?.name,
            true,
            basePictorialData.path,
            basePictorialMedia?.filePath,
            queueType,
            from
        )
        PictorialLog.logDebug(TAG, config.toString())
        if (activity == null || activity.isDestroyed) {
            PictorialLog.logVerbose(TAG, "showSaveConfigDialog, activity is null or is finishing.")
            return null
        }
        val fragmentManager = (activity as BaseActivity).supportFragmentManager
        val existFragment = fragmentManager.findFragmentByTag(TAG_SAVE_DIALOG_FRAGMENT)
        existFragment?.let {
            // Removed with commitAllowingStateLoss so this also works after the activity's state
            // is saved.
            fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        val dialogFragment = SaveConfigDialogFragment(callback)
        dialogFragment.showDialog(fragmentManager, SaveConfigFragment(config, basePictorialData))
        return dialogFragment
    }

    /**
     * Dismisses the saving dialog, closes the download session and drops pending callbacks.
     */
    fun clearDialogs() {
        savingDialog?.dismiss()
        savingDialog = null
        progressBar = null
        downloadSession?.close()
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Sends 1 or 0 for the result, and 0 for standard mode or 1 for high quality.
     */
    private fun reportSaveResult(task: SaveTask2, ret: Boolean) {
        val mediaEventStat = MediaEventStat()
        val isHighQuality = if (task.templateSaveConfig?.saveStandardBitmap == true) 0 else 1
        val from = task.templateSaveConfig?.from
        val queueType = task.templateSaveConfig?.queueType
        mediaEventStat.reportSaveWithTemplate( if (ret) 1 else 0,task.data, from!!, queueType, isHighQuality )
    }

    private const val TAG = "ImageSaveManager"
    private const val TAG_SAVE_DIALOG_FRAGMENT = "SaveConfigDialogFragment"

    /**
     * Special cards never allow saving. Videos and dynamic resources also need enableSave, and
     * other items are allowed. A null item gives true, since it is neither special nor a video.
     */
    fun canShowSaveTemplate(info: BasePictorialData?): Boolean {
        val specialCon = !(info?.isSpecialCard() ?: false)
        return if (info?.isVideo == true || info?.isDynamicRes == true) {
            PictorialLog.logInfo(TAG, "[canShowSaveTemplate],specialCon=$specialCon,save=${info.enableSave}")
            specialCon && info.enableSave
        } else {
            PictorialLog.logInfo(TAG, "[canShowSaveTemplate],specialCon=$specialCon")
            specialCon
        }
    }

    /**
     * Posts SaveCloseEvent(4, TAG) on the "EVENT_SAVE_IMAGE_DIALOG_CLOSE" channel after each
     * success or failure.
     */
    fun sendDialogCloseEvent(){
        LiveEventBus.get("EVENT_SAVE_IMAGE_DIALOG_CLOSE", SaveCloseEvent::class.java).post(SaveCloseEvent(4, TAG))
    }
}
