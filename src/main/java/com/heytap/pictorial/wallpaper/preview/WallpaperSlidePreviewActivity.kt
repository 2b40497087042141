/*
 * Shows a full-screen preview of one wallpaper image from the intent, with a button that hands the
 * image back to whoever opened the screen. onCreate reads the "data" and "buttonType" extras,
 * starts the large-image load behind a progress overlay, and may report an entry stat. onResume
 * asks the wallpaper service whether the image already exists, then sets the hint, checkbox and
 * button label and binds listeners. A click posts a bundle on an event-bus key taken from the
 * intent and finishes the screen, unless loading is still in progress or the image already exists.
 */
package com.heytap.pictorial.wallpaper.preview

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.garberex.appcompat.button.COUIButton
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.ImmersiveUtils
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper._api.WallpaperService
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.JvmField

@Route(path = "/wallpaper/WallpaperSlidePreviewActivity")
class WallpaperSlidePreviewActivity : BaseActivity() {

    override fun getTag(): String = TAG

    private val TAG = "WallpaperSlidePreviewActivity"

    /**
     * Read from the "data" extra in onCreate. When it is null, no image is loaded and no entry
     * stat fires.
     */
    var data: BasePictorialData? = null
        private set
    private var createTime: Long = 0L
    private var previewImageView: ImageView? = null
    /**
     * Stays -1 until onCreate reads "buttonType" with a default of 0. The values 8 and 10 select
     * special layouts in applyButtonState, and the value is forwarded in the posted bundle.
     */
    private var buttonType = -1
    private var addButton: COUIButton? = null
    private var checkBox: CheckBox? = null
    private var progressView: View? = null

    /**
     * When this is null, onResume treats the image as absent and applyButtonState falls to the
     * else branch of the light-mode switch.
     */
    @Autowired(name = "/pictorial/wallpaper")
    @JvmField
    var mWallpaperService: WallpaperService? = null

    companion object {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wallpaper_slide_preview_activity)
        data = intent.getParcelableExtra("data")
        createTime = System.currentTimeMillis()
        addButton = findViewById(R.id.addButton)
        checkBox = findViewById(R.id.checkBox)
        // Raised above its siblings so the overlay covers the preview image while it loads.
        progressView = findViewById<View>(R.id.wallpaper_item_progress_include)?.apply {
            this.bringToFront()
        }
        buttonType = intent.getIntExtra("buttonType", 0)
        PictorialLog.logInfo(
            TAG,
            "onCreate run timeMillis: " + (System.currentTimeMillis() - createTime) + ", buttonType: " + buttonType
        )
        loadPreviewImage()
        // Reports only when data is a wallpaper container or preview container, or its group is
        // the wallpaper channel. The null-safe calls mean null data never reports.
        if ((data != null && (data?.isWallpaperContainer == true || data?.isWallpaperPreviewContainer == true)) || (data?.group?.wallpaperChannel == true)) {
            reportEnterWallpaperPreview(data?.imageId ?: "")
        }
    }

    private fun reportEnterWallpaperPreview(imageId: String) {
        // A wallpaper-channel group gives case "23". Anything else, such as a container outside
        // the channel, gives "22".
        val caseId = if (data?.group?.wallpaperChannel == true) "23" else "22"
        val event = StatEventBuilder.create()
        event.setEventName("enter_wallpaper_preview")
        event.setEventCode("10005")
        event.putString("id", imageId)
        event.putString("case", caseId)
        event.putString("type", "2")
        event.fire()
    }

    /**
     * The overlay is shown before the load and hidden in the completion callback.
     * previewImageView!! throws if the layout has no such view.
     */
    fun loadPreviewImage() {
        previewImageView = findViewById(R.id.previewImageView)
        data?.let {
            setProgressVisible(true)
            val util = SlidePreviewLargeUtil(this)
            util.setLargeImage(it, previewImageView!!) {
                setProgressVisible(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Falls back to an empty id when data or imageId is null. It is recomputed on each resume,
        // so the label can change after returning from another screen.
        val hasImage = mWallpaperService?.isImageExist(data?.imageId ?: "") ?: false
        applyButtonState(
            buttonType = buttonType,
            hasImage = hasImage
        )
        bindListeners(
            buttonType = buttonType,
            hasImage = hasImage
        )
    }

    /**
     * Sets result 1 and plays the slide-out, then still returns the default handling from super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(1)
            finish()
            overridePendingTransition(0, R.anim.activity_slide_right_out)
        }
        return super.onKeyDown(keyCode, event)
    }

    fun bindListeners(
        buttonType: Int,
        hasImage: Boolean
    ) {
        val titleBar = findViewById<TitleBar>(R.id.title_bar)
        titleBar.setBackButtonCloseImage(true)
        // Takes the same exit as the back key, with result 1.
        titleBar.setOnBackClickListener {
            setResult(1)
            finish()
            overridePendingTransition(0, R.anim.activity_slide_right_out)
        }
        addButton?.isClickable = false
        addButton?.setClickWithTrigger {
            PictorialLog.logInfo(getTag(), "[clickWithTrigger] click add btn, data: ${data?.toMinString()}, hasImage: $hasImage")
            // A visible overlay means the image is still loading. The click is swallowed with a
            // message chosen by network state.
            if (progressView?.isVisible == true) {
                if (NetWorkController.getInstanceUsing().isNetworkConnected) {
                    SnackBarUtils.showSnackBar(this, getString(com.heytap.pictorial.core.R.string.original_image_being_downloaded_tips))
                } else {
                    SnackBarUtils.showSnackBar(this, getString(R.string.network_error_and_retry))
                }
                return@setClickWithTrigger
            }
            // When the image already exists, the click does nothing, which matches the "added"
            // label.
            if (!hasImage) {
                onClickAddButton()
            }
        }
    }

    fun applyButtonState(buttonType: Int, hasImage: Boolean) {
        // The theme, navigation and status-bar setup rerun on every resume, before the views are
        // updated.
        setTheme(R.style.dark_theme_yellow)
        initNavigation()
        if (isFromApp) {
            hideNavigationBar(this.window)
        }
        ImmersiveUtils.setStatusBarLightMode(window.decorView, true)
        val hintTv = findViewById<TextView>(R.id.hint_on_btn)
        // Type 8 hides the checkbox and uses the preview texts. Other types follow the service's
        // light mode: modes 1 and 2 show a system tip without the checkbox. Any other mode shows
        // the checkbox, except type 10, which hides both the hint and the checkbox.
        if (buttonType == 8) {
            checkBox?.isVisible = false
            hintTv.text = getString(R.string.wallpaper_op_preview_hint)
            addButton?.text = if (hasImage) getString(R.string.wallpaper_preview_added_text) else getString(R.string.wallpaper_op_preview_add_text)
        } else {
            when (mWallpaperService?.getLightMode()) {
                1 -> { // 切换系统主题
                    hintTv.text = getString(com.heytap.pictorial.core.R.string.wallpaper_add_to_replace_system_theme_tips)
                    checkBox?.isVisible = false
                }
                2 -> { // 设置为系统壁纸
                    hintTv.text = getString(com.heytap.pictorial.core.R.string.wallpaper_add_to_system_tips)
                    checkBox?.isVisible = false
                }
                else -> {
                    if (buttonType != 10) {
                        hintTv.text = getString(R.string.wallpaper_don_t_preview_pictures_anymore)
                        checkBox?.isVisible = true
                    } else { // 隐藏提示语和复选框
                        hintTv.isVisible = false
                        checkBox?.isVisible = false
                    }
                }
            }
            checkBox?.setButtonDrawable(R.drawable.checkbox_bg_selector)
            // Shows the "added" text when the image exists; otherwise shows the add-to-system
            // confirmation.
            addButton?.text = if (hasImage) getString(R.string.wallpaper_preview_added_text) else getString(R.string.wallpaper_local_add_to_system_sure)
        }
    }

    private fun setProgressVisible(isShow: Boolean) {
        progressView?.let {
            it.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    private fun onClickAddButton() {
        val isOpenLoop = intent.getBooleanExtra("isOpenLoop", false)
        val sendBundle = Bundle();
        sendBundle.putParcelable("data", data)
        sendBundle.putBoolean("isOpenLoop", isOpenLoop)
        // The checkbox state travels to the receiver; if there is no checkbox, this is false.
        sendBundle.putBoolean("noShowNextTime", checkBox?.isChecked == true)
        sendBundle.putInt("buttonType", buttonType)
        val eventClickKey = intent.getStringExtra("EVENT_CLICK_KEY") ?: ""
        PictorialLog.logInfo(TAG, "[onClickAddButton] key: $eventClickKey, " + " buttonType: $buttonType")
        // Receivers must subscribe on the key passed by the launcher under EVENT_CLICK_KEY to get
        // the bundle.
        LiveEventBus.get<Any>(eventClickKey).post(sendBundle)
        // Unlike the back paths, this exit sets no result code.
        finish()
        overridePendingTransition(0, R.anim.activity_slide_right_out)
    }

    override fun isNeedAddWindowFlag(): Boolean {
        return true
    }

    override fun isNeedRecycleGraphicMemory(): Boolean {
        return true
    }

    override fun setSuppportPullRightOrBottom() {
        // Overridden to skip the base behaviour
    }
}
