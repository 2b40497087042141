/*
 * Full-screen welcome layout that builds a centered start button in its constructor and, once
 * showBackground is called, puts either a local video or a bundled image behind it. The choice
 * depends on whether the file at PictorialConstants.VIDEO_SPACE_FILE exists, and both background
 * views are inserted at index 0 so the button stays on top. Button clicks go to onClick, which
 * reports start and then dismissal to the registered WelcomeViewListener. Detaching from the
 * window reports dismissal again unless releaseMedia has cleared the listener first.
 */
package com.heytap.pictorial.cyvirix.welcome

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.VideoView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.bumptech.glide.Glide
import com.garberex.appcompat.button.COUIButton
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.cyvirix.R
import com.heytap.pictorial.utils.FileUtils2
import com.heytap.pictorial.utils.PictorialConstants
import java.io.File
import support.isContextAlive

internal class CyviRixWelcomeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {
    companion object {
        private const val TAG = "CyviRixWelcomeView"
    }

    interface WelcomeViewListener {
        fun onStartClicked()
        fun onDismissed()
    }

    /**
     * Set only through setOnWelcomeViewListener, and nulled by clearWelcomeViewListener or
     * releaseMedia.
     */
    var welcomeViewListener: WelcomeViewListener? = null
        private set
    private var imageView: AppCompatImageView? = null
    private var videoView: VideoView? = null
    /**
     * Resolved on first access, which happens in addVideoView.
     */
    private val videoFile: File by lazy {
        File(PictorialConstants.VIDEO_SPACE_FILE)
    }

    init {
        initViews(context)
    }
    fun clearWelcomeViewListener() {
        welcomeViewListener = null
    }
    fun createStartButton(context: Context) : COUIButton {
        val regularFont = Typeface.create("OPPOSans_2.14_NoVF", Typeface.NORMAL)
        // The button is fixed at 220 by 44 dp, converted to pixels for the current screen density.
        val startButtonLayoutParams = ConstraintLayout.LayoutParams(DensityUtils2.dp2px(context, 220f), DensityUtils2.dp2px(context, 44f))
        val btnStart = COUIButton(context, null, R.style.Widget_COUI_Button_Large).apply {
            id = View.generateViewId()
            layoutParams = startButtonLayoutParams
            // Keeps the theme's padding and adds 1 dp at the bottom.
            setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom + DensityUtils2.dp2px(context, 1f))
            paint.typeface = regularFont
            paint.strokeWidth = 500f
            text = context.getString(R.string.cyvirix_welcome_start)
            textSize = 14f
            setTextColor(context.getColor(R.color.white))
            gravity = Gravity.CENTER
            setDrawableColor(context.getColor(R.color.cyvirix_welcome_btn_color))
            setOnClickListener(this@CyviRixWelcomeView)
            setAnimType(1)
            setAnimEnable(true)
            setDrawableRadius(-1)
        }
        addView(btnStart)
        return btnStart
    }

    fun addVideoView(context: Context, layoutParam: ConstraintLayout.LayoutParams) {
        videoView = VideoView(context).apply {
            layoutParams = layoutParam
            id = View.generateViewId()
            setVideoURI(Uri.fromFile(videoFile))
        }
        // Index 0 places the video beneath the start button.
        addView(videoView, 0)
    }

    private fun initViews(context: Context) {
        val btnStart = createStartButton(context)
        //constrain start block
        ConstraintSet().apply {
            // Cloning after createStartButton has added the button is what lets the connects below
            // refer to its id.
            clone(this@CyviRixWelcomeView)
            connect(btnStart.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, DensityUtils2.dp2px(context, 83f))
            // Pinning both left and right to the parent centers the button horizontally, and it
            // sits 83 dp above the bottom edge.
            connect(btnStart.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
            connect(btnStart.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
            applyTo(this@CyviRixWelcomeView)
        }
        //constrain end block
        this.setOnClickListener(this::onRootClick)
    }

    fun addImageView(context: Context, layoutParam: ConstraintLayout.LayoutParams) {
        imageView = AppCompatImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            layoutParams = layoutParam
            id = View.generateViewId()
        }
        addView(imageView, 0)
        loadBackgroundImage()
    }

    override fun onClick(view: View?) {
        PictorialLog.logInfo(TAG, "[onClick]")
        // Both callbacks fire on a tap, so a listener sees onDismissed here and possibly again on
        // detach.
        welcomeViewListener?.let {
            it.onStartClicked()
            it.onDismissed()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        PictorialLog.logInfo(TAG, "[onDetachedFromWindow]")
        welcomeViewListener?.onDismissed()
    }

    fun releaseMedia() {
        // Clearing the listener first means a later onDetachedFromWindow no longer calls
        // onDismissed.
        clearWelcomeViewListener()
        imageView?.apply {
            setImageDrawable(null)
            // Glide.with is called only when isContextAlive reports true.
            if (context.isContextAlive()) {
                Glide.with(context).clear(this)
            }
        }
        videoView?.stopPlayback()
    }

    fun loadBackgroundImage() {
        // Does nothing until addImageView has created the image view, and the bitmap is kept out
        // of Glide's memory cache.
        imageView?.let {
            Glide.with(context)
                .load(R.drawable.pull_space_welcome_page_bg_new)
                .centerCrop()
                .skipMemoryCache(true)
                .into(it)
        }
    }

    fun showBackground() {
        val layoutParam = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // Video is chosen whenever the file exists, and playback starts right after the view is
        // added; otherwise the image is loaded at once.
        if (FileUtils2.isFileExist(PictorialConstants.VIDEO_SPACE_FILE)) {
            addVideoView(context, layoutParam)
            videoView?.start()
        } else {
            addImageView(context, layoutParam)
        }
    }

    fun setOnWelcomeViewListener(listener: WelcomeViewListener) {
        welcomeViewListener = listener
    }

    private fun onRootClick(view: View) {
        // Intentionally empty: the root only swallows taps on the background.
    }
}
