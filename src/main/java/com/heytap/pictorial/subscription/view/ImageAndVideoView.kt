/*
 * Stacks a picture and, for video content, a muted looping VideoView in one FrameLayout. The image
 * view always exists, while the video view is made on the first video bind and then reused.
 * bindExploreData chooses what to show, and pause and release let the owner stop playback.
 */
package com.heytap.pictorial.subscription.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.VideoView
import com.bumptech.glide.Glide
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.ExploreData
import com.heytap.pictorial.core.bean.ImageType
import lifecycle.ContextChecker

/**
 * The top of an explore card: the content's picture, or for a video content its video playing
 * muted in a loop over its thumbnail.
 */
class ImageAndVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    /**
     * Added after the image view, so it draws over the thumbnail.
     */
    private var videoView: VideoView? = null

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Shows the content: its picture, and for a video its video too. Null clears the view. */
    fun bindExploreData(data: ExploreData?) {
        if (data == null) {
            release()
            return
        }
        // Glide is used only while ContextChecker reports the context alive, and the picture falls
        // back to downloadUrl when thumbUrl is empty.
        if (ContextChecker.isAlive(context)) {
            val picture = data.thumbUrl.ifEmpty { data.downloadUrl }
            Glide.with(this).load(picture).into(imageView)
        }
        // If fileUrl is null, downloadUrl is used instead. If that is empty too, no video is
        // played and the view is hidden.
        val videoUrl = data.fileUrl ?: data.downloadUrl
        if (data.imageType == ImageType.VIDEO && videoUrl.isNotEmpty()) {
            val player = videoView ?: VideoView(context).also {
                videoView = it
                addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            }
            player.visibility = View.VISIBLE
            // The listeners are replaced on every bind, so the callbacks refer to the latest data.
            player.setOnPreparedListener { mp ->
                mp.isLooping = true
                mp.setVolume(0f, 0f)
                player.start()
            }
            // Returning true marks the error as handled. Hiding the player shows the thumbnail
            // underneath.
            player.setOnErrorListener { _, what, extra ->
                PictorialLog.w(TAG, "[bindExploreData] video error $what/$extra, imageId: ${data.imageId}")
                player.visibility = View.GONE
                true
            }
            player.setVideoURI(Uri.parse(videoUrl))
        } else {
            // Stops a video from an earlier bind when the reused view gets non-video content.
            videoView?.stopPlayback()
            videoView?.visibility = View.GONE
        }
    }

    fun pause() {
        videoView?.takeIf { it.isPlaying }?.pause()
    }

    /** Stops the video and drops the picture. */
    fun release() {
        videoView?.stopPlayback()
        videoView?.visibility = View.GONE
        if (ContextChecker.isAlive(context)) {
            Glide.with(this).clear(imageView)
        }
        // Runs even when the Glide clear is skipped, so the drawable is always dropped.
        imageView.setImageDrawable(null)
    }

    private companion object {
        const val TAG = "ImageAndVideoView"
    }
}
