/*
 * A full-screen welcome layer that puts a background video, or a fallback image when no video file
 * exists, behind one start button. The constructor adds the button and pins it with constraints.
 * setupMedia must then be called to add the media view at child index 0, so it sits under the
 * button. A tap on the button reports start and then dismiss to the WelcomeViewListener, and
 * detaching from the window reports dismiss again. release drops the listener, clears the image
 * request and stops the video.
 */
package com.heytap.pictorial.slidepicture.cyvirix.welcome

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
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common_ui.utils.DimensionUtils
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.utils.FileUtils2 as FileUtils
import com.heytap.pictorial.utils.PictorialConstants
import java.io.File
import support.isContextAlive

class CyviRixWelcomeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener  {

    /**
     * Stays null until setOnWelcomeViewListener is called. Once release or clearListener sets it
     * back to null, neither a click nor a detach reports anything.
     */
    private var welcomeViewListener: WelcomeViewListener? = null
    private var imageView: AppCompatImageView? = null
    private var videoView: VideoView? = null
    /**
     * The File object is built once, on first use, from VIDEO_PATH. That is the same path
     * setupMedia checks.
     */
    private val videoFileLazy by lazy { File(VIDEO_PATH) }

    companion object {
        val VIDEO_PATH = PictorialConstants.VIDEO_SPACE_FILE // StorageUtils has no storageDir; the same file as the cyvirix copy
    }

    fun getWelcomeViewListener() = welcomeViewListener

    fun clearListener() {
        welcomeViewListener = null
    }

    init {
        // Runs after the fields above are set, so the button is always the first child, before any
        // media view.
        initView(context)
    }

    fun setOnWelcomeViewListener(listener: WelcomeViewListener) {
        this.welcomeViewListener = listener
    }

    /**
     * 创建开始按钮
     */
    fun createStartButton(context: Context): COUIButton {
        val typeface = Typeface.create("OPPOSans_2.14_NoVF", Typeface.NORMAL)
        // The button is built in code, with the large button style passed as its default style.
        val btnStart = COUIButton(context, null,R.style.Widget_COUI_Button_Large)
        val layoutParams = LayoutParams(
            DimensionUtils.dp2px(context, 220f), DimensionUtils.dp2px(context, 44f)
        )
        // ConstraintSet works by view id, so the button needs a generated id before initView can
        // connect it.
        btnStart.id = generateViewId()
        btnStart.layoutParams = layoutParams

        // Keeps the start, top and end padding and adds 1dp to the bottom padding only.
        btnStart.setPadding(btnStart.paddingStart, btnStart.paddingTop, btnStart.paddingEnd, btnStart.paddingBottom + DimensionUtils.dp2px(
            context,
            1f
        ))

        btnStart.paint.typeface = typeface

        btnStart.paint.strokeWidth = 500F


        btnStart.text = context.getString(R.string.cyvirix_welcome_start)
        btnStart.textSize = 14f
        btnStart.setTextColor(context.getColor(R.color.white))
        btnStart.gravity = Gravity.CENTER
        btnStart.setDrawableColor(context.getColor(R.color.cyvirix_welcome_btn_color))

        // Taps on the button are routed to this view's onClick.
        btnStart.setOnClickListener(this)


        btnStart.setAnimType(1)
        btnStart.setAnimEnable(true)
        btnStart.setDrawableRadius(-1);

        // The button must be a child before initView clones the constraints.
        addView(btnStart)
        return btnStart
    }

    /**
     * 添加视频布局
     */
    fun addVideoView(context: Context, layoutParam: LayoutParams) {
        videoView = VideoView(context).apply {
            setLayoutParams(layoutParam)
            id = generateViewId()
            setVideoURI(Uri.fromFile(getVideoFile()))
        }
        // Index 0 puts the video below the start button, so the video is drawn first and the
        // button stays on top.
        addView(videoView, 0)
    }

    /**
     * 初始化开始按钮布局参数
     */
    private fun initView(context: Context) {
        val btnStart = createStartButton(context)
        val set = ConstraintSet()
        // clone copies the constraints of the current children, including the button just added.
        // The connects below then change only the button, and applyTo writes them back.
        set.clone(this)
        // The button sits 83dp above the parent's bottom. Tying both its left and right edges to
        // the parent centers it horizontally.
        set.connect(
            btnStart.id,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM,
            DimensionUtils.dp2px(this.context, 83f)
        )
        set.connect(
            btnStart.id,
            ConstraintSet.LEFT,
            ConstraintSet.PARENT_ID,
            ConstraintSet.LEFT
        )
        set.connect(
            btnStart.id,
            ConstraintSet.RIGHT,
            ConstraintSet.PARENT_ID,
            ConstraintSet.RIGHT
        )
        set.applyTo(this)

        // 根布局设置空点击监听，拦截点击事件
        setOnClickListener { }
    }

    /**
     * 添加图片布局
     */
    fun addImageView(context: Context, layoutParam: LayoutParams) {
        imageView = AppCompatImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setLayoutParams(layoutParam)
            id = generateViewId()
        }
        // Same index 0 as the video, so the image stays under the button.
        addView(imageView, 0)
        // Runs right after imageView is assigned. loadBackgroundImage does nothing while imageView
        // is null.
        loadBackgroundImage()
    }

    /**
     * 释放资源
     */
    fun release() {
        clearListener()
        imageView?.let {
            it.setImageDrawable(null)
            // Glide is only asked to clear the view while its context is still alive. The drawable
            // is set to null in either case.
            if (it.context.isContextAlive()) {
                Glide.with(it.context).clear(it)
            }
        }
        // Does nothing if setupMedia chose the image path.
        videoView?.stopPlayback()
    }

    /**
     * 加载背景图片
     */
    fun loadBackgroundImage() {
        imageView?.let {
            val url: Int = R.drawable.pull_space_welcome_page_bg_new
            // Loads a bundled drawable with the view's context. skipMemoryCache keeps the decoded
            // bitmap out of the memory cache.
            Glide.with(context).load(url)
                .centerCrop()
                .skipMemoryCache(true)
                .into(it)
        }
    }

    /**
     * 设置布局，开始播放
     */
    fun setupMedia() {
        val layoutParam = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
        )
        // Each call adds exactly one media view: the video if the file exists, otherwise the
        // image. Calling it again adds another.
        if (FileUtils.isFileExist(VIDEO_PATH)) {
                addVideoView(context, layoutParam)
                videoView?.let {
                    it.start()
                }
            } else {
                addImageView(context, layoutParam)
            }

    }

    /**
     * 获取视频文件
     */
    private fun getVideoFile(): File {
        return videoFileLazy
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Logger2.i("CyviRixWelcomeView", "[onDetachedFromWindow]")
        // Reports dismiss on every detach while a listener is set, including after a click has
        // already reported it.
        welcomeViewListener?.onDismiss()
    }

    override fun onClick(v: View?) {
        Logger2.i("CyviRixWelcomeView", "[onClick]")
        welcomeViewListener?.let {
            it.onStartClick()
            // Start is reported before dismiss.
            it.onDismiss()
        }
    }

    /**
     * 外部交互接口
     */
    interface WelcomeViewListener {
        fun onStartClick()
        fun onDismiss()
    }


}
