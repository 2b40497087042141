/*
 * Lets a web page's file input pick an image from the gallery or take a photo with the camera,
 * then sends the chosen URIs back to the page. The listener stores the page's ValueCallback and
 * goes through checkUnlockAndChoose, which dismisses the keyguard first if needed.
 * onShowFileChooser then opens the camera or the gallery. The reply comes from handleImageResult,
 * handleActivityResult or cancelFileChooser; each one answers the stored callback and then clears
 * it. attach must run before a request: with no activity the request does nothing, and with no
 * fragment no chooser or permission request starts.
 */
package com.heytap.pictorial.details.ui.viewmodel

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.share.ui.UnlockHelperActivity
import com.heytap.pictorial.common_ui.utils.KeyguardUtil
import com.heytap.pictorial.common_ui.utils.SecureUtils
import com.heytap.pictorial.core.bean.DismissKeyguardMsg
import com.heytap.pictorial.details.ui.fragment.PictorialDetailFragment
import com.heytap.pictorial.feature.slide.ui.widget.PictorialWebView
import app.config3.MainHandler
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference

/**
 * 处理H5页面拉起文件选择
 */
class FileChooserHelper {
    /**
     * Set by attach. Used for the camera cache folder, the FileProvider URI and the unlock flow;
     * while it is null, checkUnlockAndChoose returns at once.
     */
    private var activity: Activity? = null
    /**
     * Starts the choosers and the permission requests, so their results arrive in this fragment.
     */
    private var detailFragment: PictorialDetailFragment? = null
    /**
     * The page's pending answer; a non-null value means a request still waits for a reply.
     */
    private var  filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Where the camera app is told to write the photo; handleImageResult reports it when the
     * result intent is null.
     */
    private var cameraImageUri: Uri?  = null
    private val tag = "DetailNoHeaderManager"

    fun getFileChooserCallback(): PictorialWebView.FileChooserListener {
        return fileChooserCallback
    }
    //webview上传回调
    private val fileChooserCallback = PictorialWebView.FileChooserListener { _, callback, fileChooserParams ->
        filePathCallback = callback
        // The callback is stored before the unlock check so that a later result or cancel can
        // answer it; a new request replaces any pending one.
        checkUnlockAndChoose(fileChooserParams)
    }


    /**
     * Opens the system chooser for openable image content only if the read-storage permission is
     * already granted. Otherwise hasPermission requests it, nothing is launched, and the callback
     * stays pending.
     */
    private fun launchGalleryChooser() {
        val hasPhotoPermission = hasPermission(false)
        if (hasPhotoPermission) {
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.type = "image/*"
            detailFragment?.startActivityForResult(
                Intent.createChooser(i, "Choose"),
                999
            )
        }
        PictorialLog.logDebug(tag, "hasPermission = $hasPhotoPermission")

    }

    fun onShowFileChooser(fileChooserParams: WebChromeClient.FileChooserParams?) {

        val acceptTypes: Array<String>? = fileChooserParams?.acceptTypes
        if (acceptTypes.isNullOrEmpty()) {
            launchGalleryChooser()
        } else {
            when (acceptTypes[0]) {
                "image/*" -> {
                    PictorialLog.logDebug(tag, "onShowFileChooser = type = ${acceptTypes[0]}")
                    launchCamera()
                }
                else -> {
                    launchGalleryChooser()
                }
            }
        }
    }

    /**
     * Returns true when the permission is granted. Otherwise it asks through the fragment and
     * returns false, so the caller launches nothing this time. isCamera picks CAMERA over
     * READ_EXTERNAL_STORAGE.
     */
    private fun hasPermission(isCamera: Boolean): Boolean {
        if (isCamera) {
            if (ContextCompat.checkSelfPermission(
                    BaseApplication.getInstance(),
                    Manifest.permission.CAMERA
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                detailFragment?.requestPermissions(
                    arrayOf(Manifest.permission.CAMERA),
                    1000
                )

                return false
            }
        } else {
            if (ContextCompat.checkSelfPermission(
                    BaseApplication.getInstance(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                detailFragment?.requestPermissions(
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    10001
                )

                return false
            }
        }
        return true
    }


    /**
     * A null intent is taken as a camera return and reports cameraImageUri. Otherwise the clip
     * URIs are collected, but a non-null dataString replaces them with that single URI. For
     * example, two clip items plus a data string give a one-element array.
     */
    fun handleImageResult(data: Intent?) {
        // With no pending callback there is nothing to answer, so the result is dropped.
        if (filePathCallback == null) return
        var images: Array<Uri?>?
        if (null == data) { //拍照
            images = arrayOf(cameraImageUri)
        } else {//相册选择图片
            val dataString = data.dataString
            val clipData = data.clipData
            images = null

            if (clipData != null) {
                images = arrayOfNulls(clipData.itemCount)
                for (i in 0 until clipData.itemCount) {
                    val item = clipData.getItemAt(i)
                    images[i] = item.uri
                }
            }
            if (dataString != null) images = arrayOf(Uri.parse(dataString))
        }
        // Nulls are removed because the callback takes an array of non-null Uri. A null
        // cameraImageUri therefore yields an empty array.
        val list = mutableListOf<Uri>()
        if (images != null) {
            for (image in images) {

                if (image != null) list.add(image)

            }
        }
        val results: Array<Uri> = list.toTypedArray()
        filePathCallback?.onReceiveValue(results)
        filePathCallback = null
    }

    /**
     * Passes a one-element array only when the intent exists and resultCode is RESULT_OK; in every
     * other case the page gets null.
     */
    fun handleActivityResult(data: Intent?, resultCode: Int) {
        if (filePathCallback == null) return
        var result: Uri? = null
        if (data != null && resultCode == Activity.RESULT_OK) {
            result = data.data
        }
        filePathCallback?.onReceiveValue(if (result != null) arrayOf(result) else null)
        filePathCallback = null
    }

    /**
     * Answers with null and clears the callback, so a later result for this request is ignored.
     */
    fun cancelFileChooser() {
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
    }

    fun attach(activity: Activity, detailFragment: PictorialDetailFragment?) {
        this.activity = activity
        this.detailFragment = detailFragment
    }

    fun onDestroy() {

    }


    /**
     * 拉起拍照
     */
    private fun launchCamera() {
        // Creates an empty, time-stamped jpg under externalCacheDir/camera and passes its content
        // URI as EXTRA_OUTPUT, so the camera app writes the photo there.
        val hasCameraPermission = hasPermission(true)
        if (hasCameraPermission) {
            val cameraFolder: File? = File(activity?.externalCacheDir,"camera")
            if (!cameraFolder!!.exists()) {
                cameraFolder.mkdirs()
            }

            // A time of 1700000000000 ms gives "1700000000000camera.jpg".
            val cameraFile = File(cameraFolder, (System.currentTimeMillis()).toString() + "camera.jpg")
            try {
                // A failure here is only printed, and the camera is still launched.
                cameraFile.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // A content URI lets the camera app write into this app's cache; with no activity the
            // URI is null.
            cameraImageUri =
                if (null != activity) FileProvider.getUriForFile(activity!!,"com.heytap.syrotro.fileprovider",cameraFile) else  null
            val captureIntent = Intent()
            captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            captureIntent.action = MediaStore.ACTION_IMAGE_CAPTURE
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
            detailFragment?.startActivityForResult(captureIntent, 888)
        }

        PictorialLog.logDebug(tag, "hasPermission = $hasCameraPermission")
    }

    /**
     * Returns with no activity. If the keyguard is locked, it asks to dismiss it and only goes on
     * to onShowFileChooser from the dismiss listener. If it is not locked, it goes on at once.
     */
    private fun checkUnlockAndChoose(fileChooserParams: WebChromeClient.FileChooserParams) {
        val act = activity ?: return
        if (KeyguardUtil.isKeyguardLocked3()) {
            // 锁屏后跳转二次确认解锁
            PictorialLog.logInfo(tag, "unlock enter")
            // On SDK 28 only, UnlockHelperActivity is also started before the dismiss request.
            if (Build.VERSION.SDK_INT == 28) {
                val intent = Intent(act, UnlockHelperActivity::class.java)
                act.startActivityForResult(intent, 809)
            }
            // The dismiss request runs at once above API 28 (P). On API 28 or lower it waits 500
            // ms, for example after UnlockHelperActivity has been started on 28.
            MainHandler.postDelayedOrRun({
                PictorialLog.logDebug(tag, "requestDismissKeyguard")
                val activityRef = WeakReference(act)
                SecureUtils.requestDismissKeyguard(activityRef.get(), object : KeyguardUtil.KeyguardDismissListener {
                    // The chooser opens only after a successful unlock; on error or cancel nothing
                    // is launched and the page is answered with no file.
                    override fun onDismissSucceeded() {
                        onShowFileChooser(fileChooserParams)
                        PictorialLog.logInfo(tag, "unlock success")
                    }

                    override fun onDismissError2() {
                        PictorialLog.logInfo(tag, "unlock error")
                        cancelFileChooser()
                    }

                    override fun onDismissCancelled2() {
                        PictorialLog.logInfo(tag, "unlock cancelled")
                        cancelFileChooser()
                    }

                }, DismissKeyguardMsg(DismissKeyguardMsg.TYPE_UNLOCK_NEXT, ""))
            }, if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) 0L else 500L)
        } else {
            onShowFileChooser(fileChooserParams)
        }
    }

}
