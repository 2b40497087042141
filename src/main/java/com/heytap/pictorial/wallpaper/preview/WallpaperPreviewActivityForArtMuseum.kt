/*
 * Shows a deep-linked art-museum image full screen and lets the user add it to the wallpaper
 * collection, either as downloaded or as panned and zoomed. onCreate reads the link's query
 * parameters and builds the page, and onResume loads the image with Glide and wires the buttons.
 * The add button then shows a dialog, builds an ImageData off the main thread, inserts it through
 * WallpaperController and shows a success snack bar. originBitmap and the visibility of
 * progressView are shared state: the progress view stays visible until the bitmap arrives, and
 * adding is blocked until then.
 */
package com.heytap.pictorial.wallpaper.preview

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.garberex.appcompat.button.COUIButton
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.common_ui.BaseActivity
import com.garberex.appcompat.snackbar.COUISnackBar
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.stat.WallpaperOperateStat
import com.heytap.pictorial.common_ui.utils.ImmersiveUtils
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.common_ui.widget.ZoomImageView
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.ImageData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.vm.WallpaperController
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.FileUtils2
import com.heytap.pictorial.utils.NavigationBarUtil
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper._api.WallpaperService
import com.heytap.unified.comment.base.common.utils.runMainThread
import com.bumptech.glide.request.target.Target
import ui.WindowUtils
import ui.dialog2.DialogBuilder
import kotlin.jvm.JvmField
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class
WallpaperPreviewActivityForArtMuseum : BaseActivity() {
    private val tag = "WallpaperPreviewActivityForArtMuseum"
    var imageView: ZoomImageView? = null
    // Set in createPage and used only for the onCreate timing log.
    var startTime: Long = 0
    var addButton: COUIButton? = null
    var progressView: View? = null
    var downloadUrl: String? = null
    var exhibitionId: String? = null
    var contentId: String? = null
    var place: String? = null
    // Set on the main thread once Glide delivers the image and null until then;
    // buildLocalImageData scales and crops from it.
    var originBitmap: Bitmap? = null
    // Built in createPage from PictorialActivityManager's first activity. It stays null when there
    // is none, and then adding only closes the loading dialog.
    var wallpaperController: WallpaperController? = null

    // Assigned by the ARouter syringe's inject. When it stays null, callers fall back to light
    // mode value 3.
    @JvmField
    @Autowired(name = "/pictorial/wallpaper")
    var mWallpaperService: WallpaperService? = null
    // Created lazily by showProcessingDialog and reset to null by hideLoadingDialog, so each add
    // builds a fresh dialog.
    private var loadingDialog: AlertDialog? = null
    var hintTextView: TextView? = null
    // createPage replaces it with the intent's "buttonType" extra, or 0 when the extra is missing.
    // In this class it is only logged.
    private var buttonType = -1
    override fun setSuppportPullRightOrBottom() {
    }

    override fun isNeedAddWindowFlag(): Boolean {
        return true
    }

    // Order matters: the deep-link fields must be parsed before the page is built and before
    // initUI's Glide request reads downloadUrl.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parseDeeplinkData()
        createPage()
    }

    // Runs on every resume, so the image request and click listeners are set up again each time
    // the activity returns to the foreground.
    override fun onResume() {
        super.onResume()
        initUI()
        initClickListeners()
    }

    private fun createPage() {
        // The theme is applied before setContentView so the inflated layout picks it up.
        setTheme(R.style.dark_theme_yellow)
        setContentView(R.layout.wallpaper_preview_for_art_museum)
        startTime = System.currentTimeMillis()
        addButton = findViewById(R.id.addButton)
        // Raised above its siblings so the progress indicator draws over the preview image while
        // it loads.
        progressView = findViewById<View>(R.id.wallpaper_item_progress_include)?.apply {
            bringToFront()
        }
        buttonType = intent.getIntExtra("buttonType", 0)
        PictorialLog.logInfo(
            tag, "onCreate run timeMillis: " + (System.currentTimeMillis() - startTime) + ", buttonType: " + buttonType
        )
        // The controller is tied to the first activity PictorialActivityManager knows, not to this
        // activity.
        val activity = PictorialActivityManager.getInstance().firstActivity
        if (activity != null) {
            wallpaperController = WallpaperController(activity)
        } else {
            PictorialLog.logVerbose(tag, "[onCreate] wallpaperController null activity")
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Key code 4 is KeyEvent.KEYCODE_BACK. Back finishes with result 1 and a slide-out
        // animation, the same as the title bar back button, and the event still reaches super.
        var isBackKey = keyCode == 4
        if (isBackKey) run {
            setResult(1)
            finish()
            overridePendingTransition(0, R.anim.activity_slide_right_out)
        }
        return super.onKeyDown(keyCode, event)
    }

    public override fun getTag(): String {
        return tag
    }

    fun parseDeeplinkData() {
        // When the intent has no data URI, all four fields stay null and buildLocalImageData's
        // defaults apply. The content id is read from the "content_id" parameter.
        intent.data.apply {
            downloadUrl = this?.getQueryParameter("downloadUrl")
            exhibitionId = this?.getQueryParameter("exhibitionId")
            contentId = this?.getQueryParameter("content_id")
            place = this?.getQueryParameter("place")
            PictorialLog.logDebug(
                tag,
                "[initDeeplinkData] url=$downloadUrl,exhibitionId=$exhibitionId,content_id=$contentId,place=$place"
            )
        }
    }

    fun initUI() {
        setTheme(R.style.dark_theme_yellow)
        initNavigation()
        if (isFromApp) {
            hideNavigationBar(window)
        }
        ImmersiveUtils.setStatusBarLightMode(window.decorView, true)
        imageView = findViewById<View>(R.id.previewImageView) as ZoomImageView
        addButton?.text = getString(R.string.wallpaper_op_preview_add_text)
        // The progress view stays visible until onResourceReady. The add button's click handler
        // treats a visible progress view as "image not ready".
        setProgressVisible(true)
        // submit() fetches without a view target, so the bitmap reaches this screen only through
        // the listener below.
        Glide.with(this)
            .asBitmap()
            .load(downloadUrl)
            .centerCrop()
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean
                ): Boolean {
                    // Returning false leaves failure handling to Glide. The progress view is not
                    // hidden here, so the add button keeps answering with the network or
                    // downloading hint.
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap, model: Any, target: Target<Bitmap>, dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    // Switched to the main thread because the views and originBitmap are updated
                    // here.
                    runMainThread {
                        setProgressVisible(false)
                        originBitmap = resource
                        imageView?.setImageBitmap(resource, 0)
                    }

                    // Returning true tells Glide the resource was handled by this listener.
                    return true
                }
            })
            .submit()
        // The default 3 is used when no WallpaperService was injected. Only values 1 and 2 show
        // the hint, each with its own string. Any other value leaves hint_on_btn as the layout
        // defines it.
        var lightMode = 3
        if (mWallpaperService != null) {
            lightMode = mWallpaperService!!.getLightMode()
        }
        hintTextView = findViewById(R.id.hint_on_btn)
        when (lightMode) {
            1 -> {
                hintTextView?.visibility = View.VISIBLE
                hintTextView?.text = getString(R.string.wallpaper_add_to_replace_system_theme_tips)
            }
            2 -> {
                hintTextView?.visibility = View.VISIBLE
                hintTextView?.text = getString(R.string.wallpaper_add_to_system_tips)
            }
            else -> {}
        }
    }

    /**
     * 生成本地图片的[ImageData],并生成裁剪后的壁纸图片
     */
    fun buildLocalImageData(): ImageData {
        // Missing ids fall back to fixed defaults. With no content_id, for example, the image id
        // becomes "wpi_default_content_id_" plus the current millis. The two ids each read the
        // clock separately.
        val mContentId = contentId ?: "default_content_id"
        val mExhibitionId = exhibitionId ?: "default_exhibitionId"
        val imageId = "wpi_" + mContentId + "_" + System.currentTimeMillis()
        val groupId = "wpg_" + mExhibitionId + "_" + System.currentTimeMillis()
        val imgData = ImageData(imageId, groupId)
        var path = ""
        PictorialLog.logVerbose(tag, "[generateAndCropBitmap] hasNotChanged: ${imageView?.hasNotChanged()} ,$groupId,$imageId")
        // The crop branch runs only when the view reports a change. A null imageView makes this
        // comparison false, so the cached-download path is used instead.
        if (false == imageView?.hasNotChanged()) {
            val wallpaperFile = getWallpaperFile(groupId, imageId)
            // Without a loaded bitmap an empty ImageData is returned, and
            // notifyWallpaperController still passes it to insertWallPaperImage.
            if (originBitmap == null) {
                PictorialLog.logVerbose(tag, "[generateAndCropBitmap] mOriginBitmap == null")
                return ImageData()
            } else {
                // Scales the source to the size the view currently draws it at, then cuts out the
                // visible window. Example: scaled to 1440x2560, with getmMatrixX -180, getmMatrixY
                // -80 and a 1080x2400 view, the crop takes 1080x2400 pixels starting at (180, 80).
                val bitmap = Bitmap.createScaledBitmap(
                    originBitmap!!,
                    imageView?.getmCurrentBmpWidth()?.toInt() ?: originBitmap?.width!!,
                    imageView?.getmCurrentBmpHeight()?.toInt() ?: originBitmap?.height!!,
                    false
                )
                val croppedBitmap = Bitmap.createBitmap(
                    bitmap,
                    0 - (imageView?.getmMatrixX()?.toInt() ?: 0),
                    0 - (imageView?.getmMatrixY()?.toInt() ?: 0),
                    imageView?.getmWidth()?.toInt() ?: originBitmap?.width!!,
                    imageView?.getmHeight()?.toInt() ?: originBitmap?.height!!
                )
                PictorialLog.logDebug(
                    tag, "[generateAndCropBitmap] x=" + imageView?.getmMatrixX()?.toInt() +
                            ",y" + imageView?.getmMatrixY()?.toInt()
                )
                // Written as PNG into the freshly cleared .ppic file, whose path then becomes both
                // path and downloadUrl.
                BitmapUtils.instance.saveBitmapAsPng(croppedBitmap, wallpaperFile)
                path = wallpaperFile.absolutePath
            }
        } else {
            // An unchanged image writes no new file and reuses the path
            // FileUtils2.getImageDiskCachePath gives for downloadUrl.
            path = FileUtils2.getImageDiskCachePath(downloadUrl)
        }
        val localGroupData = GroupData()
        localGroupData.title = getString(R.string.wallpaper_local_title) + "  |"
        localGroupData.groupId = groupId
        imgData.group = localGroupData
        imgData.path = path
        imgData.isLocalWallpaper = true
        // downloadUrl points at the local path, so consumers of this ImageData read the stored
        // file rather than the remote image.
        imgData.downloadUrl = imgData.path
        imgData.content = getString(R.string.wallpaper_local_desc)
        imgData.enableSave = true
        return imgData
    }

    // Creates the wallpaper folder under Common.instance.cacheRoot when it is absent, builds a
    // .ppic name from the two ids, and deletes any existing file at that name so the save starts
    // from an empty path.
    fun getWallpaperFile(groupId: String, imageId: String): File {
        val wallpaperPath = (Common.instance.cacheRoot + File.separator + "wallpaper/").intern()
        File(wallpaperPath).also { if (!it.exists()) it.mkdirs() }
        val path = (wallpaperPath +
                CommonUtils.buildFileName(groupId, imageId, "", ".ppic", ImageNodeType.INVALID, true))

        val file = File(path)
        if (file.exists()) {
            file.delete()
        }
        return file
    }

    fun notifyWallpaperController() {
        val dispatcher = Dispatchers.IO
        // A new IO-dispatched scope keeps bitmap scaling, PNG writing and the insert off the main
        // thread. UI work below is posted back with runOnUiThread.
        val scope = CoroutineScope(dispatcher)
        scope.launch {
            try {
                val imageData = buildLocalImageData()
                var lightMode = 3
                if (mWallpaperService != null) {
                    lightMode = mWallpaperService!!.getLightMode()
                }
                // Without a controller no insert callback will arrive, so the processing dialog is
                // closed here.
                if (wallpaperController == null) hideLoadingDialog()
                // The callback hides the dialog first. On success with a live first activity, it
                // picks the hint by subscription mode: 0 gives the carousel text and any other
                // mode the switching-default text. It then shows the snack bar on the UI thread
                // and records the add statistic with the deep-link ids.
                wallpaperController?.insertWallPaperImage(imageData, 0, false) { isAdd ->
                    val activity = PictorialActivityManager.getInstance().firstActivity
                    hideLoadingDialog()
                    if (isAdd && activity != null) {
                        val hintText = if (SubscriptionMMKV.instance.getCurrentSubMode() == 0) {
                            activity.getString(com.heytap.pictorial.core.R.string.added_to_lock_screen_carousel)
                        } else {
                            activity.getString(com.heytap.pictorial.core.R.string.wallpaper_add_switching_default_mode)
                        }
                        runOnUiThread {
                            showAddSuccessSnackBar(activity, hintText)
                        }
                        WallpaperOperateStat.statWallpaperAdd(
                            null, "", "",
                            9,
                            lightMode, 0,
                            "", "", "", "",
                            0, exhibitionId, place, contentId
                        )
                    } else {
                        PictorialLog.logDebug(tag, "[notifyWallpaperController] add fail,activity=$activity")
                    }
                }
            } catch (e: Throwable) {
                // Any failure, including bitmap errors, is logged, and the non-cancelable dialog
                // is closed so the screen is not left blocked.
                PictorialLog.logInfo(tag, "[notifyWallpaperController] " + Log.getStackTraceString(e))
                hideLoadingDialog()
            }
        }
    }

    fun initClickListeners() {
        val titleBar = findViewById<TitleBar>(R.id.title_bar)
        // Same result code and exit animation as the back key in onKeyDown.
        titleBar.setOnBackClickListener {
            setResult(1)
            finish()
            overridePendingTransition(0, R.anim.activity_slide_right_out)
        }
        addButton?.isClickable = false
        addButton?.setClickWithTrigger {
            PictorialLog.logInfo(tag, "[clickWithTrigger] click add btn")
            // A visible progress view means the image has not arrived. The user gets a
            // network-error hint when offline, otherwise a still-downloading hint, and nothing is
            // added.
            if (progressView != null && progressView!!.visibility == View.VISIBLE) {
                if (!NetWorkController.getInstance().isNetworkConnected) {
                    SnackBarUtils.showSnackBar(this, getString(R.string.network_error_and_retry))
                } else {
                    SnackBarUtils.showSnackBar(
                        this,
                        getString(com.heytap.pictorial.core.R.string.original_image_being_downloaded_tips)
                    )
                }
                return@setClickWithTrigger
            }
            // The dialog goes up before the coroutine starts. notifyWallpaperController hides it
            // on its callback, missing-controller and error paths.
            showProcessingDialog()
            notifyWallpaperController()
        }
    }

    fun showAddSuccessSnackBar(activity: Activity, hintText: String) {
        // Built on the given activity's window, which is the first activity from
        // PictorialActivityManager and not necessarily this one. With no window, nothing is shown.
        val decorView = activity.window?.decorView ?: return
        // Records whether the action was clicked, so the delayed timeout below neither removes the
        // view nor finishes a second time.
        val clickSnackBarAction = Ref.BooleanRef()
        val nearSnackBar = COUISnackBar.make(
            decorView, hintText, 3000
        )
        val windowManager = BaseApplication.instance.getSystemService(WINDOW_SERVICE) as WindowManager
        val editHint = activity.getString(R.string.wallpaper_add_success_check)
        val switchHint = activity.getString(R.string.wallpaper_add_success_switching_mode)
        // Subscription mode 0 offers a check action that opens wallpaper edit with open-from key
        // 1. Other modes offer a switch action that opens wallpaper home. Both remove the overlay
        // and finish this activity.
        if (SubscriptionMMKV.instance.getCurrentSubMode() == 0) {
            nearSnackBar.x(
                editHint
            ) { view: View? ->
                clickSnackBarAction.element = true
                nearSnackBar.n()
                WindowUtils.removeViewSafely(windowManager, nearSnackBar)
                navigateToWallpaperEdit(1)
                finish()
            }
        } else {
            nearSnackBar.x(
                switchHint
            ) { view: View? ->
                clickSnackBarAction.element = true
                nearSnackBar.n()
                WindowUtils.removeViewSafely(windowManager, nearSnackBar)
                navigateToWallpaperHome()
                finish()
            }
        }
        nearSnackBar.actionView.setTextColor(activity.getColor(R.color.near_snack_bar_edit_color))
        // Overlay window settings: not focusable and not touch-modal, so touches outside reach
        // what lies underneath. It spans the full width at the bottom, lifted by a vertical margin
        // of 0.12.
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        layoutParams.flags =
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        layoutParams.format = PixelFormat.TRANSLUCENT
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.verticalMargin = 0.12f
        // The view is detached from the parent make() attached it to, because
        // WindowManager.addView rejects a view that already has a parent.
        val snackBarParent = nearSnackBar.parent as ViewGroup
        snackBarParent.removeView(nearSnackBar)
        WindowUtils.addViewSafely(windowManager, nearSnackBar, layoutParams)
        nearSnackBar.y()
        // After 3000 ms, matching the snack bar duration, an unclicked snack bar is removed and
        // this activity finishes.
        nearSnackBar.postDelayed(
            {
                if (!clickSnackBarAction.element) {
                    nearSnackBar.isShown
                    WindowUtils.removeViewSafely(windowManager, nearSnackBar)
                    finish()
                }
            }, 3000L
        )
    }

    fun setProgressVisible(visible: Boolean) {
        progressView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun showProcessingDialog() {
        // Posted to the UI thread so it can be called from any thread. Back and outside taps
        // cannot cancel the dialog, so only hideLoadingDialog closes it.
        runOnUiThread {
            if (loadingDialog == null) {
                loadingDialog = DialogBuilder(this, R.style.COUIAlertDialog_Rotating).create()
            }
            loadingDialog?.setTitle(R.string.wallpaper_crop_processing)
            loadingDialog?.setCancelable(false)
            loadingDialog?.setCanceledOnTouchOutside(false)
            loadingDialog?.window?.let { NavigationBarUtil.applyImmersiveFlags(it) }
            loadingDialog?.show()
        }
    }

    private fun hideLoadingDialog() {
        // Posted to the UI thread because it is called from the IO coroutine and from the insert
        // callback.
        runOnUiThread {
            loadingDialog?.dismiss()
            loadingDialog = null
        }
    }

    fun navigateToWallpaperHome() {
        // Routes by path through ReadyGate; navigateToWallpaperEdit also passes
        // wallpaper_open_from_key.
        ReadyGate.getInstance().build("/pictorial/wallpaper_home").navigation()
    }

    fun navigateToWallpaperEdit(openFromKey: Int) {
        ReadyGate.getInstance().build("/pictorial/wallpaper_edit")
            .withInt("wallpaper_open_from_key", openFromKey)
            .navigation()
    }

    companion object
}
