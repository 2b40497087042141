/*
 * Loads the current slide item's image as a bitmap, keeps a private copy of it, makes sure on a
 * worker thread that the item has a local image file, and can slide the item's container off the
 * top of the screen before finishing the activity. uploadBitmap picks a source URI and hands it to
 * startLoadImage, whose Glide target runs generateFile and then saveBitmapToFile on the IO
 * dispatcher before copying the bitmap. A lifecycle observer calls onRelease on ON_DESTROY, and
 * onRelease runs its cleanup only once. The same released flag, checked under the helper's lock,
 * stops a late Glide callback from storing a copy after release.
 */
package com.heytap.pictorial.feature.slide.ui.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.annotation.WorkerThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.ralraren.VersionController
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.Glide
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.SecureUtils
import com.heytap.pictorial.core.AvifConvertBitmap
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.repo.DefaultRepository
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import com.heytap.pictorial.feature.slide.ui.viewmodel.SlideEventManager
import com.heytap.pictorial.feature.slide.ui.widget.BottomContainerLayout
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.FileUtils4
import com.oplus.orms.OplusResourceManager
import com.sdk.graphicsprocessing.utils.BlurUtil
import com.bumptech.glide.request.transition.Transition
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import support.isContextAlive

/**
 * The constructor stores its arguments, registers for the activity's destroy event, reads the
 * screen's short and long sides, and inflates the mask stub with both mask views hidden.
 */
class SlideUpAnimHelper(
    baseActivity: ComponentActivity,
    data: BasePictorialData?,
    binding: SlideItemBinding,
    slideEventManager: SlideEventManager
) {

    companion object {
        val TAG = "SlideUpAnimHelper"

        const val MIN_VERSION = 6

        fun getMinVersion(): Int {
            return MIN_VERSION
        }

        /**
         * True only when the controller's version is at least MIN_VERSION and isKeyguardSecure2
         * also returns true; for example, version 5 gives false whatever the keyguard state.
         */
        fun isSupported(): Boolean {
            return VersionController.getInstance().version >= getMinVersion()
                    && SecureUtils.isKeyguardSecure2()
        }

        /**
         * 保存bitmap到文件中
         */
        fun saveHighQualityBitmap(bitmap: Bitmap?, file: File) {
            // A null bitmap is ignored without logging.
            if (bitmap != null) {
                var fileOutputStream: FileOutputStream? = null
                try {
                    // 先写入临时文件,成功后再重命名为目标文件
                    val tempFile = File(file.absolutePath + ".temp")
                    fileOutputStream = FileOutputStream(tempFile)
                    val isSuccess = bitmap.compress(
                        Bitmap.CompressFormat.PNG,
                        100,
                        fileOutputStream
                    )
                    if (isSuccess) {
                        fileOutputStream.flush()
                        tempFile.renameTo(file)
                    } else {
                        tempFile.delete()
                        PictorialLog.logError(
                            TAG,
                            "[saveHighQuantityBitmap] compress not success!"
                        )
                    }
                } catch (e: Exception) {
                    // Failures are only logged, and the caller gets no result, so callers must
                    // check the file afterwards, as saveBitmapToFile does.
                    PictorialLog.logVerbose(
                        TAG,
                        "[saveHighQuantityBitmap] error = " + e.message
                    )
                } finally {
                    FileUtils4.closeQuietly(fileOutputStream)
                }
            }
        }
    }

    private var activity: ComponentActivity? = null
    private var pictorialData: BasePictorialData? = null
    private var viewHolder: SlideItemBinding? = null
    private var eventManager: SlideEventManager? = null
    /**
     * Holds a private copy of the last loaded bitmap. It is written on the IO thread under the
     * helper lock and recycled in onRelease.
     */
    private var bitmapCopy: Bitmap? = null
    private var lastTime: Long = 0
    private var delay = 50L
    private var blurUtil: BlurUtil? = null

    private var loadDisposable: Disposable? = null

    private var lifecycleObserver: LifecycleObserver? = null
    /**
     * Set once, under the helper lock. uploadBitmap reads it without the lock.
     */
    private var released = false
    /**
     * The single live Glide target. A new load clears the previous one first, so only the newest
     * request delivers a bitmap.
     */
    private var glideTarget: CustomTarget<Bitmap>? = null
    /**
     * Holds the background file and copy work for the newest bitmap. It is disposed when a newer
     * bitmap arrives and again on release.
     */
    private var subscription: Disposable? = null
    private var displayBitmap: Bitmap? = null
    /**
     * onRelease writes this back as the bottom container's y, but only when it is nonzero.
     */
    private var bottomY = 0f
    /**
     * Short and long sides are used instead of width and height, so the values do not depend on
     * orientation. screenHeight is the slide-out distance.
     */
    private var screenWidth = 0
    private var screenHeight = 0
    private var maskView: ImageView? = null
    private var maskLayer: View? = null
    private var resourceManager: OplusResourceManager? = null

    init {
        this.activity = baseActivity
        pictorialData = data
        viewHolder = binding
        eventManager = slideEventManager
        blurUtil = BlurUtil()
        activity?.apply { registerLifecycle(this) }
        screenWidth = ScreenUtils.getScreenShortSide(baseActivity)
        screenHeight = ScreenUtils.getScreenLongSide(baseActivity)

        viewHolder?.getMaskViewStub()?.stub?.inflate()
        viewHolder?.getMaskViewStub()?.stub?.visibility = View.VISIBLE
        maskView = viewHolder?.getMaskViewStub()?.rootView?.findViewById(R.id.slide_mask_view)
        maskLayer = viewHolder?.getMaskViewStub()?.rootView?.findViewById(R.id.slide_mask)
        maskView?.setImageBitmap(null)
        maskLayer?.visibility = View.GONE
        maskView?.visibility = View.GONE
        // Catching Throwable means any failure to get the resource manager leaves it null instead
        // of breaking construction.
        try {
            resourceManager = OplusResourceManager.getInstance(SlideUpAnimHelper.javaClass)
        } catch (e: Throwable) {
            PictorialLog.logDebug(TAG, "mOplusResourceManager is null, can not support...")
        }
    }

    private fun registerLifecycle(activity: ComponentActivity) {
        // The observer is created once, so a repeated registration reuses the same instance.
        if (lifecycleObserver == null) {
            lifecycleObserver = object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy(owner: LifecycleOwner?) {
                    onRelease()
                    activity.lifecycle.removeObserver(this)
                }
            }
        }
        lifecycleObserver?.apply {
            activity.lifecycle.addObserver(this)
        }
    }

    fun onRelease() {
        // The check and the set happen together under the lock, so only the first caller gets past
        // this point; an ON_DESTROY arriving after a manual onRelease returns here.
        synchronized(this) {
            if (released) {
                return
            }
            released = true
        }
        subscription?.dispose()
        val layout: BottomContainerLayout? = viewHolder?.findView<BottomContainerLayout>(
            R.id.bottom_container
        )
        layout?.apply {
            // A zero bottomY means no position was recorded, so the layout is left where it is.
            if (bottomY != 0f) {
                y = bottomY
            }
        }
        activity?.apply {
            lifecycleObserver?.apply {
                lifecycle.removeObserver(this)
            }
            // The Glide target is cleared only while the activity is still alive, because Glide
            // refuses requests for a destroyed activity.
            if (isContextAlive(this)) {
                if (glideTarget != null) {
                    Glide.with(this).clear(glideTarget!!)
                }
            }
        }
        loadDisposable?.dispose()
        bitmapCopy?.recycle()
        bitmapCopy = null
        // With activity null, later startLoadImage calls and AutoFinishListener's finish do
        // nothing.
        activity = null
        displayBitmap?.recycle()
        displayBitmap = null
        blurUtil?.a()
        PictorialLog.logDebug(TAG, "onRelease.... " + pictorialData?.content)
    }

    /**
     * Acts as a fallback writer: it encodes the loaded bitmap only when generateFile left no
     * usable file. The second check logs if the file is still missing afterwards.
     */
    private fun saveBitmapToFile(bitmap: Bitmap, data: BasePictorialData) {
        if (!data.isDefault && !data.isImageCard() && !FileUtils3.isFileAvailable(data.path)) {
            data.path?.apply {
                PictorialLog.logInfo(
                    TAG,
                    "saveBitmapToFile start: " + data.content + " path: " + data.path
                )
                saveHighQualityBitmap(bitmap, File(this))
            }
        }
        if (!data.isDefault && !data.isImageCard() && !FileUtils3.isFileAvailable(data.path)) {
            PictorialLog.logInfo(
                TAG,
                "saveBitmapToFile error: " + data.content
                        + " isFileOk: " + FileUtils3.isFileAvailable(data.path)
                        + " path: " + data.path
            )
        }
    }

    /**
     * Does nothing if the activity is gone or dead. Otherwise it replaces any earlier Glide target
     * and loads the URI as a Bitmap.
     */
    private fun startLoadImage(uri: Uri?, data: BasePictorialData) {
        activity?.apply {
            if (isContextAlive(this)) {
                if (glideTarget != null) {
                    synchronized(this@SlideUpAnimHelper) {
                        Glide.with(this).clear(glideTarget!!)
                    }
                }
                glideTarget = object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {}
                    override fun onResourceReady(
                        bitmap: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Disposing the earlier work first means only the latest delivered
                        // bitmap's file and copy work keeps running.
                        subscription?.dispose()
                        subscription = Observable.fromCallable {
                            generateFile(data)
                            saveBitmapToFile(bitmap, data)
                            // onRelease sets released under this same lock. A copy made after that
                            // point would never be recycled, so this check skips it, and a copy
                            // made before it is recycled by onRelease.
                            synchronized(this@SlideUpAnimHelper) {
                                if (!released && !bitmap.isRecycled) {
                                    bitmap.config?.let {
                                        bitmapCopy = bitmap.copy(it, false)
                                    }
                                }
                            }
                            PictorialLog.logDebug(
                                TAG,
                                "[startLoadImage] bitmap get success CloseableAnimatedImage = " + data.content
                            )
                        }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe({}, { e ->
                            PictorialLog.logError(TAG, "[startLoadImage] copy error = " + e.message)
                        })
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        PictorialLog.logVerbose(TAG, "[startLoadImage] onLoadFailed")
                    }
                }
                Glide.with(this)
                    .asBitmap()
                    .load(uri)
                    .into(glideTarget as CustomTarget<Bitmap>)
            }
        }
    }

    /**
     * Runs blocking file I/O and AVIF decoding, so it is called only from the IO-scheduled
     * callable in startLoadImage.
     */
    @WorkerThread
    private fun generateFile(item: BasePictorialData) {
        if (item.isDefault || item.isImageCard()) {
            //内置文件,不需要拷贝
            return
        }
        val path = item.path
        if (path == null || path.isEmpty()) {
            PictorialLog.logInfo(
                TAG,
                "[generateFile] desPath is null!"
            )
            return
        }
        // An existing usable file is kept, so repeated loads of the same item do no copying.
        if (FileUtils3.isFileAvailable(path)) {  //已经存在,不需要重新拷贝
            return
        }
        // The source is looked up first with getCachedFilePath and, if that gives null, with
        // getImageDiskCachePath, both keyed by urlWithScenes.
        var srcPath = FileUtils3.getCachedFilePath(item.urlWithScenes)
        if (srcPath == null) {
            srcPath = FileUtils3.getImageDiskCachePath(item.urlWithScenes)
        }
        if (srcPath != null && srcPath.isNotEmpty()) {
            val src = File(srcPath)
            if (!src.exists()) {
                PictorialLog.logInfo(
                    TAG,
                    "[generateFile] src file is not exists!"
                )
                return
            }
            val des = File(path)
            try {
                val temp = File(des.absolutePath + ".temp")
                // AVIF sources are decoded and re-encoded as JPEG, while other sources are copied
                // byte for byte. Either way the data goes to a temp file first.
                if (FileUtils3.isAvifFile(srcPath)) {
                    PictorialLog.logInfo(
                        TAG,
                        "[generateFile] srcpath:  $srcPath is avif "
                    )
                    val bitmap = AvifConvertBitmap.decodeFile(srcPath)
                    if (bitmap == null) {
                        // On a decode failure it returns without creating the target, so
                        // saveBitmapToFile will then write the bitmap Glide delivered.
                        return
                    }
                    val result = FileUtils3.saveBitmapAsJpeg(bitmap, temp.absolutePath)
                    PictorialLog.logInfo(
                        TAG,
                        "[generateFile] convert file result $result"
                    )
                    if (!result) {
                        return
                    }
                } else {
                    FileUtils3.copyFile(src, temp)
                }
                temp.renameTo(des)
            } catch (ex: Throwable) {
                PictorialLog.logInfo(
                    TAG,
                    "[generateFile] failed copy file " +
                            "path to:" + des.absolutePath + "  " + ex.message
                )
                return
            }
            PictorialLog.logInfo(
                TAG,
                "[generateFile] copy file path to:" + des.absolutePath
            )
        } else {
            PictorialLog.logInfo(
                TAG,
                "[generateFile] get path failed!"
            )
        }
    }

    /**
     * Entry point that starts a bitmap load. It stops early when the config check returns true,
     * after release, or for video, image-card, app-card and light-app items.
     */
    fun uploadBitmap() {
        if (UIServerConfig.isConfigEnabled2(
                "slideUpBlurDisable",
                "0"
            )
        ) {
            return
        }
        if (released) {
            return
        }
        val time = System.currentTimeMillis()
        PictorialLog.logDebug(TAG, "uploadBitmap: $time")
        var uri: Uri? = null
        if (pictorialData?.isVideo == true) {
            return
        }
        if (pictorialData?.isImageCard() == true) {
            return
        }
        if (pictorialData?.isAppCard == true) {  //App卡片, 不用管
            return
        }
        if (pictorialData?.isLightApp() == true) {
            return
        }
        val data = pictorialData
        if (data != null) {
            val path = data.path
            // Sources are tried in order. An available local path gives a file URI, a default item
            // asks DefaultRepository for its URI, and anything else parses urlWithScenes. For
            // example, a non-default item with no file on disk loads from its URL.
            if (path != null && FileUtils3.isFileAvailable(path)) {
                uri = Uri.fromFile(File(path))
                PictorialLog.logDebug(
                    TAG,
                    "state..1 path: " + data.content
                )
            } else if (data.isDefault) {
                activity?.apply {
                    PictorialLog.logDebug(
                        TAG,
                        "state..2 DefaultRepo: " + data.content
                    )
                    uri = DefaultRepository.getImageUri(
                        this,
                        data
                    )
                }
            } else {
                val downloadUrl = data.urlWithScenes
                if (downloadUrl != null) {
                    PictorialLog.logDebug(
                        TAG,
                        "state..3 downloadUrl: " + data.content
                    )
                    uri = Uri.parse(downloadUrl)
                }
            }
            // If no URI was found, for example for a non-default item with no file and a null URL,
            // nothing is loaded.
            uri?.apply { startLoadImage(this, data) }
        }

        PictorialLog.logDebug(
            TAG,
            "uploadBitmap: " + (System.currentTimeMillis() - time)
        )
    }

    /**
     * Hides the item container when the slide-out animation ends, then finishes the helper's
     * activity if it has not been released.
     */
    class AutoFinishListener(
        private val holder: SlideItemBinding,
        private val helper: SlideUpAnimHelper
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            holder.itemContainer?.visibility = View.GONE

            // 动画结束,结束Activity
            helper.activity?.finish()
        }
    }

    /**
     * Animates translationY of itemContainer from 0 to minus the screen's long side. For example,
     * a 2400-pixel long side ends at -2400, fully above the top edge.
     */
    fun slideOutAndFinish() {
        PictorialLog.logDebug(TAG, "autoFinishActivity......")
        viewHolder?.apply {
            val animator = ObjectAnimator.ofFloat(
                itemContainer,
                View.TRANSLATION_Y, 0f, -screenHeight.toFloat()
            )
            // The slide lasts 300 ms, and the accelerating interpolator makes it speed up as the
            // container leaves the screen.
            animator.duration = 300
            animator.start()
            animator.interpolator = AccelerateInterpolator()
            animator.addListener(AutoFinishListener(this, this@SlideUpAnimHelper))
        }
    }
}
