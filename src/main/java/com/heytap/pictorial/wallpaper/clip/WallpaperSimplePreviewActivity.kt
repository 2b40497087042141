/*
 * Shows a local image in a zoomable clip preview and, once the user confirms, saves it as a
 * wallpaper entry through WallpaperViewModel. The integer openFrom is read from the intent in
 * onCreate, and it steers almost every step: which views are shown, how ids are built, which stats
 * codes are sent, which snack bars appear, and when the activity finishes. Startup runs onCreate,
 * then privacyAgreeInitOnCreate, then initView, which shows either the guide fragment or
 * initPreviewState, which loads the image. A clip click goes through doClipNowClick and
 * confirmAddWallpaper, then runs startCropImage on an IO coroutine. If the limit is reached,
 * ReplaceWallpaperActivity returns an index that handleReplace uses. File and insert work runs off
 * the main thread, and every dialog, snack bar or finish is posted back through MainHandler or
 * runOnUiThread.
 */
package com.heytap.pictorial.wallpaper.clip

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.garberex.appcompat.button.COUIButton
import com.garberex.appcompat.snackbar.COUISnackBar
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.utils.ImmersiveUtils
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.common_ui.view.LoadingView
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.common_ui.widget.ClipZoomImageViewForInstagram
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.ImageData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.DynamicWallpaperChecker
import com.heytap.pictorial.utils.NavigationBarUtil
import com.heytap.pictorial.utils.PictorialPathUtils
import com.heytap.pictorial.utils.PrivacyDialogUtils
import com.heytap.pictorial.utils.ViewClickHelper
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.ReplaceWallpaperActivity
import com.heytap.pictorial.wallpaper.WallpaperEventStat
import com.heytap.pictorial.wallpaper.ui.guide.WallerPaperGuideFragment
import com.heytap.pictorial.wallpaper.vm.WallpaperViewModel
import app.config3.MainHandler
import app.wallpaper.data.WallpaperPrefs
import ui.dialog2.DialogBuilder
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import support.isContextAlive
import java.io.File

/**
 * Registers the activity with the router under this path, so router navigation can open it.
 */
@Route(path = "/wallpaper/WallpaperPreviewActivity")
open class WallpaperSimplePreviewActivity : BaseActivity(), View.OnClickListener {
    /**
     * Created in privacyAgreeInitOnCreate after initView; startCropImage, handleReplace,
     * confirmAddWallpaper and the openFrom 4 branch of generateImageIds dereference it with !!, so
     * they must run after that point.
     */
    private var viewModel: WallpaperViewModel? = null

    /**
     * Hidden when openFrom is 3 or 4.
     */
    var timeContainer: View? = null
    /**
     * When no clipBitmap is supplied, whatever this view currently draws is rendered into a
     * screen-sized bitmap, and that bitmap becomes the saved wallpaper file.
     */
    protected var previewView: ClipZoomImageViewForInstagram? = null
    var clipButton: COUIButton? = null
    /**
     * Set by showLoadingDialog and reset to null by dismissLoadingDialog, both on the main thread.
     */
    protected var loadingDialog: AlertDialog? = null
    protected var loadingView: LoadingView? = null
    protected var titleBar: TitleBar? = null

    /**
     * Read from the intent with a default of 1. The code branches on 1, 2, 3 and 4; value 3 runs
     * full screen with no title bar or clip button and starts saving on its own, and value 4
     * starts with a placeholder image.
     */
    var openFrom: Int = 0
    /**
     * Passed unchanged to the stats calls and to wallpaper home navigation as the "openFrom"
     * string.
     */
    var openFromTag: String? = null

    /**
     * Both ids are set in loadLocalData (openFrom 2 and 3) or generateImageIds (openFrom 1 and 4);
     * createClipFile and the save paths use !!, so they must be non-null by then.
     */
    var imageId: String? = null
    /**
     * Used as the stats id when openFrom is 4; loadLocalData dereferences it with !! on that path.
     */
    var onlineImageId: String? = null
    var groupId: String? = null
    var subtitle: String? = null

    /**
     * Stats source code for openFrom 3 and for replacements is systemSource + 3, so an intent
     * value of 0 gives "3" and 1 gives "4".
     */
    protected var systemSource: Int = 0

    /**
     * An optional ready-made bitmap to save instead of rendering the preview; doClipNowClick sets
     * it and the task's finally block resets it to null.
     */
    private var clipBitmap: Bitmap? = null
    /**
     * Replaced only if the intent extra casts to ClipInfo. For openFrom 3 it supplies the original
     * size and clip offsets; on other paths loadLocalImage writes the local path into oriImgUrl.
     */
    private var clipInfo = ClipInfo()

    /**
     * The short side of the screen; together with mScreenHeight, the long side, it gives the
     * portrait size of the rendered bitmap.
     */
    protected var screenWidth: Int = 0

    /**
     * Throttles clip button clicks so rapid taps do not start overlapping saves.
     */
    protected var clickHelper: ViewClickHelper? = ViewClickHelper()

    /**
     * Disposed in onDestroy.
     */
    protected val disposables = CompositeDisposable()

    /**
     * Runs during construction, before privacyAgreeInitOnCreate. If ScreenUtils throws
     * IllegalStateException here, the sizes stay 0 until privacyAgreeInitOnCreate reads them
     * again.
     */
    init {
        try {
            mScreenHeight = ScreenUtils.getScreenLongSide(this)
            screenWidth = ScreenUtils.getScreenShortSide(this)
        } catch (e: IllegalStateException) {
            PictorialLog.logInfo(TAG, "read size error:${e.localizedMessage}")
        }
    }

    /**
     * Helpers take the activity as a parameter so that coroutine, dialog and handler callbacks can
     * call back into it.
     */
    companion object {
        private const val TAG = "WallpaperSimplePreviewActivity"

        /**
         * Picks the failure message by openFrom. For 1, a home or lock failure is shown on the
         * wallpaper activity that PictorialActivityManager finds, or nowhere if none is found;
         * other failures with 1, and any failure with 2, are shown here. For 3 the message is
         * shown and the activity finishes after 2000 ms. For 4 the download failure tip is used
         * and the activity finishes after 2000 ms. Any other value shows nothing.
         */
        private fun showInsertResult(activity: WallpaperSimplePreviewActivity, isHomeOrLock: Boolean) {
            PictorialLog.logInfo("WallpaperSimplePreviewActivity", "mOpenFrom: ${activity.openFrom}")
            if (1 == activity.openFrom) {
                if (!isHomeOrLock) {
                    SnackBarUtils.showSnackBarRes(activity, R.string.wallpaper_insert_failed)
                } else {
                    PictorialActivityManager.getInstance().findWallpaperActivity()?.let {
                        SnackBarUtils.showSnackBarRes(it, R.string.wallpaper_insert_failed)
                    }
                }
            } else if (2 == activity.openFrom) {
                SnackBarUtils.showSnackBarRes(activity, R.string.wallpaper_insert_failed)
            } else if (3 == activity.openFrom) {
                SnackBarUtils.showSnackBarRes(activity, R.string.wallpaper_insert_failed)
                // The delay keeps the message visible before the finish helper dismisses it and
                // closes the activity.
                activity.window.decorView.postDelayed({ finishAfterInsertFailed(activity) }, 2000)
            } else if (4 == activity.openFrom) {
                SnackBarUtils.showSnackBarRes(activity, R.string.wallpaper_download_faild_tip)
                activity.window.decorView.postDelayed({ finishAfterDownloadFailed(activity) }, 2000)
            }
        }

        private fun finishAfterInsertFailed(activity: WallpaperSimplePreviewActivity) {
            SnackBarUtils.dismissSnackBar(activity)
            activity.finish()
        }

        private fun finishAfterDownloadFailed(activity: WallpaperSimplePreviewActivity) {
            SnackBarUtils.dismissSnackBar(activity)
            activity.finish()
        }

        private fun hideLoadingFromTask(activity: WallpaperSimplePreviewActivity) {
            activity.hideLoading()
        }

        /**
         * Creates the dialog, colours both buttons with the same colour where they are found,
         * applies the navigation bar flags to its window, and then shows it.
         */
        private fun showColoredAlert(alertBuilder: AlertDialog.Builder, color: Int) {
            val alertDialog = alertBuilder.create()
            val positiveButton = alertDialog.findViewById<Button>(android.R.id.button1)
            positiveButton?.setTextColor(color)
            val negativeButton = alertDialog.findViewById<Button>(android.R.id.button2)
            negativeButton?.setTextColor(color)
            NavigationBarUtil.addSystemUiFlagsOnChange(alertDialog.window)
            alertDialog.show()
        }

        private fun replaceWallpaperFromTask(activity: WallpaperSimplePreviewActivity, index: Int) {
            activity.handleReplace(index)
        }

        /**
         * Opens the replacement picker with request code 100, whose result comes back in
         * onActivityResult.
         */
        private fun onReplaceConfirmed(activity: WallpaperSimplePreviewActivity, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            activity.startReplaceActivity()
        }

        /**
         * Keeps the activity open only when openFrom is 4; every other value closes it with no
         * transition animation.
         */
        private fun onLimitCancelled(activity: WallpaperSimplePreviewActivity, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            if (4 != activity.openFrom) {
                activity.finish()
                activity.overridePendingTransition(0, 0)
            }
        }

        private fun setClipBitmapFromTask(activity: WallpaperSimplePreviewActivity, bitmap: Bitmap?) {
            activity.clipBitmap = bitmap
        }

        private fun startCropImageFromTask(activity: WallpaperSimplePreviewActivity) {
            activity.startCropImage()
        }

        /**
         * Runs on the main thread after a successful insert, using two when blocks in sequence.
         * For openFrom 1, the first block shows a tip on the wallpaper activity and the second
         * sets RESULT_OK and finishes. For 4, the first block shows the added snack bar leading to
         * wallpaper home, and the second does nothing, so the activity stays open under it. For 3,
         * only the second block acts, showing the snack bar leading to systemJumpWallpaper. For 2,
         * the activity just sets RESULT_OK and finishes.
         */
        private fun onWallpaperAdded(activity: WallpaperSimplePreviewActivity) {
            when (activity.openFrom) {
                1 -> {
                    PictorialActivityManager.getInstance().findWallpaperActivity()
                            ?.let {
                                SnackBarUtils.showSnackBarRes(it, R.string.loop_wallpaper_add_already_tip)
                            }
                }
                4 -> activity.showAddedSnackBar {
                    activity.jump2WallpaperHomePage()
                }
            }
            when (activity.openFrom) {
                3 -> activity.showAddedSnackBar {
                    activity.systemJumpWallpaper()
                }
                4 -> Unit
                else -> {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
        }

        private fun dismissLoadingDialog(activity: WallpaperSimplePreviewActivity) {
            activity.loadingDialog?.dismiss()
            activity.loadingDialog = null
        }

        /**
         * Non-cancelable, so the user cannot dismiss it during a save; the stored reference lets
         * dismissLoadingDialog close it.
         */
        private fun showLoadingDialog(activity: WallpaperSimplePreviewActivity) {
            activity.loadingDialog = DialogBuilder(
                activity,
                R.style.COUIAlertDialog_Rotating
            ).setTitle(R.string.wallpaper_crop_processing).setCancelable(false).show()
        }

        private fun finishWithoutAnimation(activity: WallpaperSimplePreviewActivity) {
            activity.finish()
            activity.overridePendingTransition(0, 0)
        }

        /**
         * Dismisses the bottom dialog before starting the next step.
         */
        private fun onAddConfirmed(doNext: () -> Unit, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            doNext()
        }

        private fun onAddCancelled(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        private fun showBottomDialog(builder: DialogBuilder) {
            NavigationBarUtil.addSystemUiFlagsOnChange(builder.show().window)
        }

        /**
         * Acts only when the preview exists and reports touchMode 0. It passes null, so the save
         * renders the preview instead of using a supplied bitmap.
         */
        private fun onClipButtonClick(activity: WallpaperSimplePreviewActivity, view: View) {
            val pv = activity.previewView
            if (pv != null && pv.touchMode == 0) {
                activity.doClipNowClick(null)
            }
        }

        /**
         * Saves on an IO coroutine; the finally block hides the loading dialog even if
         * startCropImage throws.
         */
        private fun loadLocalDataOnIo(activity: WallpaperSimplePreviewActivity) {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    startCropImageFromTask(activity)
                } finally {
                    hideLoadingFromTask(activity)
                }
            }
        }
    }

    /**
     * True only for openFrom 3, the same case in which privacyAgreeInitOnCreate adds the
     * fullscreen flag.
     */
    override fun isNeedAddWindowFlag(): Boolean = openFrom == 3

    override fun isNeedRecycleGraphicMemory(): Boolean = true

    /**
     * Hook called by initPreviewState only for openFrom 4, after the placeholder is set and the
     * clip button is disabled.
     */
    open fun onLoadingStarted() {}

    /**
     * Hook called after a successful insert or replace, on the thread doing the save.
     */
    open fun onLocalImageSaved() {}

    /**
     * Hook called in onCreate after the intent extras are read and before super.onCreate, so
     * overrides can read or replace fields first.
     */
    open fun initExtras() {}

    override fun getTag(): String = "WallpaperSimplePreviewActivity"

    /**
     * Does nothing if the context is no longer alive. Otherwise it opens wallpaper home with
     * openFromTag and open-from value 6.
     */
    fun jump2WallpaperHomePage() {
        if (isContextAlive(this)) {
            ReadyGate.awaitInstance()
                .build("/pictorial/wallpaper_home")
                .withString("openFrom", openFromTag)
                .withInt(
                "wallpaper_open_from_key", 6)
                .navigation(this@WallpaperSimplePreviewActivity)
        }
    }


    /**
     * Uses commitAllowingStateLoss so the removal does not throw if the activity state has already
     * been saved.
     */
    fun removeGuideFragment() {
        supportFragmentManager.findFragmentByTag("guide_fragment")?.let {
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
    }

    /**
     * Request 100 comes from startReplaceActivity. A canceled or failed result finishes the
     * activity, while an OK result without data does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        PictorialLog.logInfo(TAG, "requestCode = $requestCode, resultCode = $resultCode")
        when (requestCode) {
            100 -> {
                PictorialLog.logInfo(TAG, "resultCode:$resultCode,intent:$data")
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // Converts the picker's position to a zero-based index; for example,
                        // currentPos 3 gives index 2, and a missing extra gives -1, which is
                        // skipped.
                        val position: Int = data.getIntExtra("currentPos", 0) - 1
                        if (position >= 0) {
                            // The replace runs off the main thread, and the loading dialog is
                            // hidden in finally whether or not it succeeds.
                            CoroutineScope(Dispatchers.IO).launch {
                                try {
                                    replaceWallpaperFromTask(this@WallpaperSimplePreviewActivity, position)
                                } finally {
                                    hideLoadingFromTask(this@WallpaperSimplePreviewActivity)
                                }
                            }
                        }
                    }
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Removes saved fragment state under both the legacy key and the androidx saved-state key, so
     * no fragment is restored; initView creates the guide or placeholder fragment again. The
     * extras are read before super.onCreate, so any use of openFrom during BaseActivity setup sees
     * the intent value.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments")
            val androidxBundle: Bundle? = savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
            androidxBundle?.remove("android:support:fragments")
        }
        openFrom = intent.getIntExtra("wallpaper_open_from_key", 1)
        // A missing extra, or one of another type, leaves the default ClipInfo in place.
        intent.getSerializableExtra("walllpaper_clip_info_key")?.let {
            it as? ClipInfo
        }?.let {
            clipInfo = it
        }
        systemSource = intent.getIntExtra("walllpaper_system_source_key", 0)
        initExtras()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    /**
     * Back sets result code 1 and finishes; the event is still passed to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            setResult(1)
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Reads the screen sizes again now that the activity is attached. The view model is created
     * after initView, but on the openFrom 3 path the save is posted to previewView, so it runs
     * after this method returns and the view model exists by then.
     */
    override fun privacyAgreeInitOnCreate(savedInstanceState: Bundle?) {
        super.privacyAgreeInitOnCreate(savedInstanceState)
        mScreenHeight = ScreenUtils.getScreenLongSide(this)
        screenWidth = ScreenUtils.getScreenShortSide(this)
        setTheme(R.style.dark_theme_yellow)
        if(3 == openFrom) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        // Only openFrom 4 keeps navigation set up through initNavigation; every other value hides
        // the navigation bar.
        if (4 == openFrom) {
            initNavigation()
        } else{
            hideNavigationBar(window)
        }
        initView()
        viewModel = ViewModelProvider(this)
            .get(WallpaperViewModel::class.java)
        ImmersiveUtils.setStatusBarLightMode(this.window.decorView, true)
    }

    /**
     * When overridden to return false, initView sets no layout and initPreviewState skips loading
     * the local image.
     */
    open fun shouldInitView() : Boolean {
            return true
    }
    private fun initView() {
        if (!shouldInitView()) {
            return
        }
        setContentView(R.layout.wallpaper_simple_preview_activity)
        loadingView = findViewById(R.id.progress)
        previewView = findViewById(R.id.preview_item)
        // Stops force dark from changing the image's colours on Android Q and later.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            previewView?.isForceDarkAllowed = false
        }
        timeContainer = findViewById(R.id.time_container)
        clipButton = findViewById(R.id.clip_now)
        clickHelper?.setThrottledClickListeners({ view ->
            onClipButtonClick(this, view)
        }, clipButton)

        titleBar = findViewById(R.id.title_bar)
        titleBar?.setOnBackClickListener { v: View ->
            setResult(1)
            SnackBarUtils.dismissSnackBar(this@WallpaperSimplePreviewActivity)
            finish()
        }
        // The guide fragment is shown only when pictorial is already activated and the privacy
        // dialog is still due; in every other case the preview state is set up directly.
        val needGuide = !DynamicWallpaperChecker.hasActivatedPictorial()
        val needShowPrivacyDialog = PrivacyDialogUtils.shouldShowPrivacyDialog()
        if (!needGuide && needShowPrivacyDialog) {
            val arguments = Bundle()
            arguments.putInt("guide_open_from_key", 2)
            supportFragmentManager.beginTransaction()
                .replace(R.id.frameLayout, WallerPaperGuideFragment::class.java,
                    arguments, "guide_fragment")
                .commitAllowingStateLoss()
        } else {
            initPreviewState()
        }
    }

    override fun setCloseHomeAndMenu(){
        // 空实现
    }

    override fun setSuppportPullRightOrBottom() {}

    /**
     * Replacing frameLayout with an empty Fragment removes the guide fragment if it was shown. For
     * openFrom 4 the method returns after setting the placeholder, so no local path is loaded
     * here.
     */
    fun initPreviewState() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.frameLayout, Fragment(), "WallpaperSimplePreviewActivity")
            .commit()
        when (openFrom) {
            4 -> {
                previewView?.setImageResource(R.drawable.wallpaper_image_loading_bg)
                clipButton?.isEnabled = false
                timeContainer?.visibility = View.GONE
                loadingView?.useNightAnimation()
                onLoadingStarted()
                return
            }
            3 -> {
                titleBar?.visibility = View.GONE
                clipButton?.visibility = View.GONE
                timeContainer?.visibility = View.GONE
            }
        }
        if (shouldInitView()) {
            val localPath = intent.getStringExtra("wallpaper_local_path_key")
            PictorialLog.logInfo(TAG, "receive local Path:$localPath")
            loadLocalData(localPath)
        }
    }

    /**
     * A null path finishes the activity. If the image fails to load, the activity finishes, after
     * showInsertFailed has already scheduled its message.
     */
    open fun loadLocalData(localPath: String?) {
        localPath?.let {
            previewView?.setImageResource(0)
            if (!loadLocalImage(it)) {
                finish()
                return
            }
            loadingView?.visibility = View.GONE
            when (openFrom) {
                // openFrom 3 has no clip button, so ids are built here and the save is posted to
                // start on its own.
                3 -> {
                    val localWallpaperCount = WallpaperPrefs.getLocalWallpaperCount()
                    var random = WallpaperPrefs.generateRandomId()
                    imageId = "wpi_system_${localWallpaperCount}_${random}"
                    groupId = "wpg_system_${localWallpaperCount}_${random}"
                    // Advances the shared counter; for example, a stored count of 5 gives ids
                    // ending in _5_<random> and stores 6.
                    WallpaperPrefs.setLocalWallpaperCount(localWallpaperCount + 1)
                    previewView?.post { loadLocalDataOnIo(this) }
                }

                1 -> {
                    // This local value shadows the field and is used only for the browse stat; the
                    // field ids for openFrom 1 are built later in generateImageIds.
                    val imageId = "wpi__${WallpaperPrefs.getLocalWallpaperCount()}_${WallpaperPrefs.generateRandomId()}"
                    WallpaperEventStat.statWallpaperBrowseShow(imageId, "1")
                }

                2 -> {
                    // Both ids are derived from the image id passed in by the calling app.
                    val appImageId = intent.getStringExtra("walllpaper_from_app_image_id_key")
                    PictorialLog.logInfo(TAG, "receive appImageId:$appImageId")
                    imageId = "wpi_app_$appImageId"
                    groupId = "wpg_app_$appImageId"
                    WallpaperEventStat.statWallpaperBrowseShow(imageId!!, "1")
                }

                4 -> {
                    WallpaperEventStat.statWallpaperBrowseShow(onlineImageId!!, "2", openFromTag)
                }
            }
        } ?: run {
            finish()
        }
    }

    /**
     * Returns false after scheduling the failure message when the bitmap is null or has no width;
     * otherwise the bitmap is shown in the preview.
     */
    fun loadLocalImage(localPath: String): Boolean {
        PictorialLog.logInfo(TAG, "local image path:$localPath from:$openFrom")
        if (3 == openFrom) {
            val bitmap = ClipImageUtil.loadClipBitmapFromUri(this, clipInfo, localPath)
            PictorialLog.logInfo(TAG, "bitmap:$bitmap     ${bitmap?.width}")
            if (bitmap == null || bitmap.width <= 0) {
                showInsertFailed(true)
                return false
            }
            PictorialLog.logInfo(TAG, "mPreviewImg:$previewView")
            previewView?.setImageBitmap(bitmap, 0)
            // Offsets from ClipInfo refer to the original image, so they are divided by the value
            // computed for 3000 by 3000 bounds; a result of 2 turns an offset of 400 into 200.
            val sampleSize = ClipImageUtil.calculateInSampleSize(
                1500 * 2,
                1500 * 2,
                clipInfo.oriWidth,
                clipInfo.oriHeight
            )
            previewView?.setClipInitInfo(
                clipInfo.clipOffsetX / sampleSize,
                clipInfo.clipOffsetY / sampleSize,
                clipInfo.offsetScale
            )
        } else {
            // Non-system paths record the path as oriImgUrl and also pass the intent's data URI to
            // the loader.
            clipInfo.oriImgUrl = localPath
            val fragmentUri = intent.getData()
            val bitmap = ClipImageUtil.loadClipBitmap(
                this,
                clipInfo,
                clipInfo.oriImgUrl, fragmentUri
            )
            PictorialLog.logInfo(TAG, "bitmap:$bitmap    ${bitmap?.width}")
            if (bitmap == null || bitmap.width <= 0) {
                showInsertFailed(true)
                return false
            }
            PictorialLog.logInfo(TAG, "mPreviewImg:$previewView")
            previewView?.setImageBitmap(bitmap, 0)
        }
        return true
    }

    /**
     * Posted to the main thread because it is called from IO coroutines as well as from the UI
     * thread.
     */
    open fun showInsertFailed(isHomeOrLock: Boolean) {
        MainHandler.runOnMainThread {
           showInsertResult(this, isHomeOrLock)
        }
    }

    /**
     * Non-cancelable. The replace button leads to the picker and onActivityResult, while cancel
     * goes to onLimitCancelled; the dialog is shown on the UI thread because startCropImage calls
     * this from IO.
     */
    fun showNumberLimitDialog() {
        val positiveColor = this.getColor(R.color.wallpaper_nackbar_btn_text_color)
        val limitBuilder = DialogBuilder(this)
            .setTitle(R.string.wallpaper_number_reach_limit)
            .setMessage(R.string.wallpaper_number_reach_limit_desc)
            .setCancelable(false)
            .setPositiveButton(R.string.wallpaper_to_replace
            ) { dialog, which ->
                onReplaceConfirmed(this@WallpaperSimplePreviewActivity, dialog, which)
            }
            .setNegativeButton(R.string.wallpaper_edit_cancel
            ) { dialog, which ->
                onLimitCancelled(this@WallpaperSimplePreviewActivity, dialog, which)
            }
        this.runOnUiThread { showColoredAlert(limitBuilder, positiveColor) }
    }

    fun startReplaceActivity() {
        startActivityForResult(
            Intent(
                this,
                ReplaceWallpaperActivity::class.java
            ),
            100
        )
    }

    /**
     * Runs on an IO coroutine. The limit is checked again here because openFrom 3 starts this
     * without confirmAddWallpaper. The steps run in order: loading dialog, ids, target file, PNG
     * write, ImageData, insert, stats, and then onWallpaperAdded on the main thread.
     */
    fun startCropImage() {
        val stat = viewModel!!.isMaxLimitReached()
        if (stat) {
            PictorialLog.logInfo(TAG, "startCropImage  showErrorTip $openFrom")
            showNumberLimitDialog()
            return
        }

        showLoading()

        generateImageIds()
        val fileName = createClipFile()
        val currentBitmap = clipBitmap
        if(currentBitmap == null) {
            // Renders the preview into a bitmap the size of the screen, with anti-aliasing and
            // bitmap filtering turned on.
            val clipBitmap: Bitmap = Bitmap.createBitmap(
                screenWidth, mScreenHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas: Canvas =
                Canvas(clipBitmap)

            canvas.drawFilter =
                PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

            previewView?.draw(canvas)
            BitmapUtils.saveBitmapAsPng(clipBitmap, fileName)
        } else {
            BitmapUtils.saveBitmapAsPng(currentBitmap, fileName)
        }



        val data: ImageData = ImageData(
            imageId!!,
            groupId!!
        )

        val group: GroupData = GroupData()
        group.title = getString(R.string.wallpaper_local_title) + "  |"
        group.groupId = groupId!!
        data.group = group
        data.path = fileName.absolutePath
        data.downloadUrl = data.path
        data.content = getString(R.string.wallpaper_local_desc)
        data.enableSave = (true)
        PictorialLog.logInfo(
            TAG,
            "save local wallpaper path:" + data.path + "+ exist:" + fileName.exists()
        )

        val systemType = viewModel!!.getSystemThemeType()
        // Records the switch state before the insert so that stats can report when the insert
        // turned the main switch on, going from off before to on after.
        val beforeInsertSwitchState = DynamicWallpaperChecker.isMainSwitchOn()
        val insertResult = viewModel!!.insertWallpaper(data)
        if (insertResult) {
            if (!beforeInsertSwitchState && DynamicWallpaperChecker.isMainSwitchOn()) {
                WallpaperEventStat.statWallpaperUploadSwitchState(openFromTag)
            }
            onLocalImageSaved()
            // A missing extra becomes an empty string.
            val fromAppImageId =
                intent.getStringExtra("walllpaper_from_app_image_id_key") ?: ""
            // Stats source codes: openFrom 2 sends "3" with the app image id; 1 sends "2"; 3 sends
            // systemSource + 3; 4 sends "7" with the online id and an empty group id.
            when (openFrom) {
                2 -> {
                    WallpaperEventStat.statWallpaperAdd(data, fromAppImageId,
                        groupId, "3", systemType,
                        "7", data.group?.transparent)
                }
                1 -> {
                    WallpaperEventStat.statWallpaperAdd(data, imageId!!, groupId, "2", systemType, "",
                        data.group?.transparent)
                }
                3 -> {
                    WallpaperEventStat.statWallpaperAdd(data, imageId!!, groupId, (systemSource + 3).toString(), systemType, "",
                        data.group?.transparent)
                }
                4 -> {
                    val imageId: String = onlineImageId ?: ""
                    WallpaperEventStat.statWallpaperAdd(data, imageId, "", "7", systemType, "",
                        openFromTag, data.group?.transparent)
                }
            }

            MainHandler.runOnMainThread {
                onWallpaperAdded(this)
            }
        } else {
            PictorialLog.logInfo(TAG, "startCropImage insertImage false")
            if (!beforeInsertSwitchState && DynamicWallpaperChecker.isMainSwitchOn()) {
                WallpaperEventStat.statWallpaperUploadSwitchState(openFromTag)
            }
            showInsertFailed(false)
        }
    }

    /**
     * Posted to the main thread because the finally blocks of IO coroutines call it.
     */
    fun hideLoading() {
        MainHandler.runOnMainThread {
            dismissLoadingDialog(this)
        }
    }

    fun showLoading() {
        MainHandler.runOnMainThread {
            showLoadingDialog(this)
        }
    }

    /**
     * The bitmap stays in clipBitmap only while the task runs; finally resets it to null so the
     * next click renders the preview again.
     */
    fun doClipNowClick(bitmap: Bitmap? = null) {
        clipBitmap = bitmap
        confirmAddWallpaper {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    startCropImageFromTask(this@WallpaperSimplePreviewActivity)
                } finally {
                    hideLoadingFromTask(this@WallpaperSimplePreviewActivity)
                    setClipBitmapFromTask(this@WallpaperSimplePreviewActivity, null)
                }
            }
        }
    }

    /**
     * Opens wallpaper home with open-from value 5, then finishes without animation after 600 ms.
     */
    fun systemJumpWallpaper() {
        if (isContextAlive(this)) {
            ReadyGate.awaitInstance().build("/pictorial/wallpaper_home")
                    .withInt("wallpaper_open_from_key", 5)
                    .navigation(this@WallpaperSimplePreviewActivity)
            window.decorView.postDelayed(
                {   finishWithoutAnimation(this)    },
                600
            )
        }
    }

    /**
     * Creates the asset directory if needed and deletes any existing file with the same name, so
     * the returned File points at a path that the PNG write then fills.
     */
    fun createClipFile(): File {
        val localDir = PictorialPathUtils.wallpaperAssetDir
        val dir = File(localDir)
        if (!dir.exists()) dir.mkdirs()
        val fileName = CommonUtils.buildFileName(
            groupId!!,
            imageId!!,
            "",
            ".ppic",
            ImageNodeType.INVALID,
            true
        )
        val path: String = localDir + File.separator + fileName
        val file = File(path)
        if (file.exists()) file.delete()
        return file
    }

    /**
     * Only openFrom 1 and 4 build ids here; 2 and 3 keep the ids set in loadLocalData. For 4, the
     * counter is prefixed to the existing ids. With a count of 7 and imageId "abc", the id becomes
     * "wpi_7abc"; if that already exists, it becomes "wpi_8wpi_7abc", groupId gets the prefix
     * "wpg_8", and 9 is stored.
     */
    fun generateImageIds() {
        if (1 == openFrom) {
            val localWallpaperCount = WallpaperPrefs.getLocalWallpaperCount()
            var random = WallpaperPrefs.generateRandomId()
            imageId = "wpi_${localWallpaperCount}_${random}"
            groupId = "wpg_${localWallpaperCount}_${random}"
            WallpaperPrefs.setLocalWallpaperCount(localWallpaperCount + 1)
        } else if (4 == openFrom) {
            var localWallpaperCount = WallpaperPrefs.getLocalWallpaperCount()
            imageId = "wpi_${localWallpaperCount}$imageId"
            val idExits = viewModel!!.containsImage(imageId!!)
            if(idExits) {
                imageId = "wpi_${++localWallpaperCount}$imageId"
            }
            groupId = "wpg_${localWallpaperCount}$groupId"
            WallpaperPrefs.setLocalWallpaperCount(localWallpaperCount + 1)
        }
    }

    /**
     * The snack bar action opens wallpaper home for openFrom 4 and systemJumpWallpaper for every
     * other value.
     */
    private fun afterReplaceWallpaper() {
        if (4 == openFrom) {
            showAddedSnackBar(onConfirm = { jump2WallpaperHomePage() })
        } else {
            showAddedSnackBar(onConfirm = { systemJumpWallpaper() })
        }
        // 保存成功且实时壁纸开关为关时，将相关开关开启
        if (!DynamicWallpaperChecker.isMainSwitchOn()) {
            PictorialLog.logDebug(TAG, "set switch state is on")
            DynamicWallpaperChecker.putSwitchState(DynamicWallpaperChecker.MAIN_SWITCH_KEY, 1)
            DynamicWallpaperChecker.putSwitchState(DynamicWallpaperChecker.LINKED_SWITCH_KEY, 1)
        }
    }

    /**
     * Subscription mode 0 gets the carousel title and check button; any other mode gets the
     * switching-mode texts. The action runs onConfirm and then finishes without animation.
     */
    fun showAddedSnackBar(onConfirm: () -> Unit) {
        val titleText: String
        val buttonText: String
        if (SubscriptionMMKV.getCurrentSubMode() == 0) {
            titleText = getString(R.string.added_to_lock_screen_carousel)
            buttonText = getString(R.string.wallpaper_add_success_check)
        } else {
            titleText = getString(R.string.wallpaper_add_switching_default_mode)
            buttonText = getString(R.string.wallpaper_add_success_switching_mode)
        }
        // If there is no window or decor view, no snack bar is shown.
        window?.decorView?.let { decorView ->
            val snackBar = COUISnackBar.x(decorView, titleText, 3000)
            snackBar.A(buttonText) {
                onConfirm()
                finish()
                overridePendingTransition(0, 0)
            }
            snackBar.actionView.setTextColor(getColor(R.color.wallpaper_nackbar_btn_text_color))
            snackBar.setOnStatusChangeListener(object : COUISnackBar.f_2 {
                override fun a(bar: COUISnackBar?) {}
                override fun b(bar: COUISnackBar?) {
                    if (openFrom == 3) {
                        finish()
                        overridePendingTransition(0, 0)
                    }
                }
            })
            snackBar.B()
        }
    }

    /**
     * Stops at the limit dialog when the limit is reached. System theme type 3 runs doNext with no
     * dialog; type 1 uses the replace-system-theme tip; any other value, including null, uses the
     * add-to-system tip, and doNext runs only when the single item is chosen.
     */
    fun confirmAddWallpaper(doNext: () -> Unit) {
        if (viewModel!!.isMaxLimitReached()) {
            showNumberLimitDialog()
            return
        }
        val systemThemeType = viewModel?.getSystemThemeType()
        val tips = when (systemThemeType) {
            1 -> R.string.wallpaper_local_add_to_replace_system_theme_tips
            3 -> {
                doNext()
                return
            }
            else -> R.string.wallpaper_local_add_to_system_tips
        }
        val builder = DialogBuilder(this, R.style.COUIAlertDialog_Bottom)
            .setWindowGravity(Gravity.BOTTOM)
            .setMessage(tips)
            .setItems(arrayOf<CharSequence>(getString(R.string.wallpaper_local_add_to_system_sure))
            ) { dialog, which ->
                onAddConfirmed(doNext, dialog, which)
            }
            .setNegativeButton(R.string.wallpaper_edit_cancel
            ) { dialog, which ->
                onAddCancelled(dialog, which)
            }
        runOnUiThread { showBottomDialog(builder) }
    }

    /**
     * The clip button is wired through clickHelper, so this listener has no cases.
     */
    override fun onClick(v: View) {
        when (v.id) {
        }
    }

    /**
     * Runs on an IO coroutine from onActivityResult and mirrors startCropImage, except that it
     * skips the limit check and replaces the entry at index. Stats send "7" with the online id for
     * openFrom 4 and systemSource + 3 for every other value.
     */
    fun handleReplace(index: Int) {
        showLoading()
        generateImageIds()
        val fileName = createClipFile()
        val currentBitmap = clipBitmap
        if(currentBitmap == null) {
            val clipBitmap = Bitmap.createBitmap(screenWidth, mScreenHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(clipBitmap)
            canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            previewView?.draw(canvas)
            BitmapUtils.saveBitmapAsPng(clipBitmap, fileName)
        } else {
            BitmapUtils.saveBitmapAsPng(currentBitmap, fileName)
        }

        val data = ImageData(imageId!!, groupId!!)
        val group = GroupData()
        group.title = getString(R.string.wallpaper_local_title) + "  |"
        group.groupId = groupId!!
        data.group = group
        data.path = fileName.absolutePath
        data.downloadUrl = data.path
        data.content = getString(R.string.wallpaper_local_desc)
        data.enableSave = true
        PictorialLog.logInfo(TAG, "replace save local wallpaper path:" + data.path + "+ exist:" + fileName.exists())
        // On success, stats and onLocalImageSaved run here, then afterReplaceWallpaper runs on the
        // main thread; on failure, the failure message is shown with isHomeOrLock false.
        if (viewModel!!.replaceWallpaper(index, data)) {
            val systemType = viewModel!!.getSystemThemeType()
            if (4 == openFrom) {
                val imageId = onlineImageId ?: ""
                WallpaperEventStat.statWallpaperAdd(data, imageId, "",
                    "7", systemType, "",
                    data.group?.transparent)
            } else {
                WallpaperEventStat.statWallpaperAdd(data, imageId!!, groupId, (systemSource + 3).toString(), systemType, "",
                    data.group?.transparent)
            }
            onLocalImageSaved()

            MainHandler.runOnMainThread {
                afterReplaceWallpaper()
            }
        } else {
            showInsertFailed(false)
        }
    }
}
