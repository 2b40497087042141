/*
 * Saves a pictorial item to the device: it checks save permission, network and free space, then
 * hands the item to a video download service or a picture service according to its media type.
 * Progress and results from either service come back through callbacks, and handleSaveResult
 * reports a statistic and may post a delayed saved-path toast to the SaveView. For videos, callers
 * must set the view and the media icon bitmap before calling saveImage, because both are read
 * during the save. saveImage stores queueType, and reporting a result resets it to "0".
 */
package com.heytap.pictorial.core

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.widget.Button
import androidx.annotation.MainThread
import app.callback4.PictorialCallback
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.savefile.ISavePictureService
import com.heytap.pictorial.api.savefile.ISaveVideoService
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.MemoryUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.SaveTask
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.stat.MediaEventStat
import com.heytap.pictorial.core.utils.LocalRecordManager
import com.heytap.pictorial.data.ImageProperty
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.FileNameUtils
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.MediaTypeUtils
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.PictorialConstants
import com.heytap.pictorial.utils.PictorialFileUtils
import ui.dialog2.DialogBuilder
import save.ImageCallback
import java.io.File

/**
 * 功能说明 保存图片/视频
 */
class SavePresenter(private val context: Context) : ImageCallback {

    /**
     * Media icon set by setMediaIconBitmap; saveImage passes a mutable copy of it to the video
     * service, not the original.
     */
    private var bitmap: Bitmap? = null
    /**
     * Optional UI: every use is null-safe, so saves still run and report statistics without a
     * view.
     */
    private var view: SaveView? = null
    /**
     * Queue type from the latest saveImage call, sent with the save statistic and then reset to
     * "0".
     */
    private var queueType = "0"

    interface SaveView {
        @MainThread
        fun updateProgress(progress: Int, imageId: String)
        fun showToast(text: String, toastUp: Boolean)
        fun onSaveStarted()
        fun onSaveFinished()
        fun setCancelListener(callback: SaveCallback?)
        fun getActivity(): Activity
    }

    fun setView(saveView: SaveView?) {
        view = saveView
    }

    override fun setMediaIconBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
    }

    override fun saveImage(
        data: BasePictorialData, from: Int,
        queueType: String,
    ) {
        this.queueType = queueType
        if (!data.enableSave) {
            CommonUtils.logMessage(TAG, "该图片不允许保存， ${data.imageId}")
            return
        }
        if (!data.isImage() && !data.isVideo && !data.isDynamicRes) {
            CommonUtils.logMessage(TAG, "不支持的保存类型, ${data.imageId}")
            return
        }

        // Being offline or short of storage counts as a failed save: the failure is reported, but
        // no service is called.
        if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
            handleSaveResult(false, data, from)
            return
        }

        if (!MemoryUtils.isAvailableSize(context, 20)) {
            handleSaveResult(false, data, from)
            return
        }

        // Passed only to the picture service; it is the MD5 of groupId directly followed by
        // imageId.
        val fileName = CommonUtils.md5(data.groupId + data.imageId)

        // Shared progress callback for video saves, posted to the main looper so the view is only
        // touched on the main thread. Only a successful or failed status ends the save; any other
        // status just updates progress.
        val processCallback: (SaveTask, Boolean) -> Unit = { saveTask: SaveTask, isNotify: Boolean ->
            Handler(Looper.getMainLooper()).post {
                if (isNotify) {
                    view?.onSaveStarted()
                }
                view?.updateProgress(saveTask.progress, saveTask.imageId)

                if (saveTask.status == DownloadManager.STATUS_SUCCESSFUL) {
                    handleSaveResult(true, data, from)
                    view?.onSaveFinished()
                } else if (saveTask.status == DownloadManager.STATUS_FAILED) {
                    handleSaveResult(false, data, from)
                    view?.onSaveFinished()
                }
            }
        }
        // 视频预览和动态资源保存逻辑
        if ((data.isVideo && data is VideoData) || (data.isDynamicRes && data is VideoData)) {
            val filePath = "${FileNameUtils.buildFileNameInternal(
                data.groupId, data.imageId, data.fileUrl,
                ImageProperty.ImageNodeType.VIDEO.name, false
            )}"
            // Target path: the video directory plus a name built from group, image, URL and the
            // VIDEO node type.
            val fullFileName = "${PictorialConstants.VIDEO_DIR}${File.separator}$filePath"
            val service = ReadyGate.getInstance().build("/service/downloadvideo")
                .navigation() as ISaveVideoService

            val isDownloadLogic = true

            // force is false on Wi-Fi and true after the user accepts the mobile-data dialog. The
            // cancel listener is registered whether or not the save actually started.
            val saveVideoAction = { force: Boolean ->
                // The video is only saved when the media icon bitmap has a config to copy with
                bitmap?.config?.let { config ->
                    val copy = bitmap?.copy(config, true)
                    service.saveVideo(
                        getContext(), data, copy, fullFileName, force,
                        isDownloadLogic, processCallback
                    )
                }

                view?.setCancelListener(object : SaveCallback {
                    override fun onCanceled(info: BasePictorialData?) {
                        PictorialLog.logInfo(
                            TAG,
                            "[onCanceled] info: ${info?.toMinString()}, data: ${data.toMinString()}"
                        )
                        // The view may report a cancel for a different item, so only a matching
                        // imageId cancels this task.
                        if (data.imageId == info?.imageId) {
                            service.cancelSaveTask(data)
                        }
                    }
                })
            }
            val isWifiNetWork = NetWorkController.getInstanceUsing().isWifiNetwork
            // Off Wi-Fi the user must confirm first; the negative button only dismisses the
            // dialog, so nothing is saved.
            if (isWifiNetWork) {
                saveVideoAction(false)
            } else {
                val okListener = DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                    when (which) {
                        DialogInterface.BUTTON_POSITIVE -> {
                            saveVideoAction(true)
                        }
                    }
                }
                // If the view is null, no dialog appears and the video is not saved.
                requestNetWork(okListener)
            }
        } else if (data.isImage()) {
            val service = ReadyGate.getInstance().build("/service/savepicture")
                .navigation() as ISavePictureService
            // The listener reports the item returned by the service, but removes this call's
            // imageId from savedImageIds.
            service.setSavePictureListener(PictorialCallback { key, type, info, success, msg ->
                val group = info.group
                PictorialLog.logInfo(
                    TAG, "saveImage success:" + success
                            + " title:" + group?.title
                            + " imageId:" + info.imageId
                            + " msg:" + msg
                )
                handleSaveResult(success, info, from)
                PictorialFileUtils.savedImageIds.remove(data.imageId)
            })
            val imageId = data.imageId
            // Marked before the save starts and cleared in the listener once the service answers.
            PictorialFileUtils.savedImageIds.add(imageId)

            service.saveImageFromUrlWithGlide(context, 0, data, fileName)
        }
    }

    fun getContext(): Context {
        return context
    }

    fun getSavedPathTip(info: BasePictorialData): String {
        // Shows the storage-path tip when the SD card is available; otherwise shows the
        // image-saved tip and the album name joined by ":".
        if (!FileUtils3.isSdCardUnavailable()) {
            return BaseApplication.getInstance().resources.getString(R.string.saved_path_storage_tip)
        }
        return context.getString(R.string.image_saved_path_tip_v2) +
                ":" + context.getString(R.string.save_image_album)
    }

    /**
     * The statistic is reported first, so queueType is reset even when no view is attached.
     */
    fun handleSaveResult(success: Boolean, info: BasePictorialData, from: Int) {
        PictorialLog.logDebug(TAG, "[handleSaveResult] success: $success, info: ${info.toMinString()}, from: $from")
        reportSaveStat(success, info, from)
        val saveView = view
        if (saveView != null) {
            if (success) {
                val isVideo = MediaTypeUtils.isVideoMedia(info) || info.isDynamicRes
                // Videos show the tip after every success; images show it only until
                // LocalRecordManager records that the path has been shown once.
                if (isVideo || !LocalRecordManager.getInstance().hasShowPath(isVideo)) {
                    LocalRecordManager.getInstance().writeHasShowPath(isVideo, true)
                    val r = Runnable {
                        saveView.showToast(getSavedPathTip(info), false)
                    }
                    // The toast runs on the main looper 300 ms later, whatever thread called this
                    // method.
                    Handler(Looper.getMainLooper()).postDelayed(r, 300)
                }

            } else {
                PictorialLog.logInfo(TAG, "handleSaveResult error ")
            }
        }
        Handler(Looper.getMainLooper()).post {}
    }

    private fun requestNetWork(okListener: DialogInterface.OnClickListener) {
        val activity = view?.getActivity()
        if (activity == null) {
            return
        }
        val alertDialog =
            DialogBuilder(activity)
                .setTitle(R.string.tips_dont_wifi_download)
                .setPositiveButton(R.string.tips_not_wifi_save, okListener)
                .setNegativeButton(R.string.tips_dont_wifi_save, okListener)
                .create()
        val negativeButton = alertDialog.findViewById<Button>(android.R.id.button1)
        if (negativeButton != null) {
            negativeButton.setTextColor(activity.getColor(R.color.settings_text_yellow))
        }
        val positiveButton = alertDialog.findViewById<Button>(android.R.id.button2)
        if (positiveButton != null) {
            positiveButton.setTextColor(activity.getColor(R.color.settings_text_yellow))
        }

        alertDialog.show()
    }

    fun reportSaveStat(ret: Boolean, info: BasePictorialData, from: Int) {
        // Sends 1 for success and 0 for failure. Because of the reset, a result that arrives after
        // no newer saveImage call reports queue type "0".
        MediaEventStat().reportSave(if (ret) 1 else 0, info, from, queueType)
        queueType = "0"
    }

    /** 取消保存回调 */
    interface SaveCallback {
        /**
         * Called with the item the user cancelled; the video branch compares its imageId with the
         * item it is saving.
         */
        fun onCanceled(info: BasePictorialData?)
    }

    companion object {
        private const val TAG = "SavePresenter"
    }
}
