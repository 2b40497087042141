/*
 * Feeds a list-style card switcher with one card's DetailExamUrl items, making each an image row
 * or a video row by its type and reusing views per type through a holder kept in the view's tag.
 * Each row builds BasePictorialData or VideoData from its item, and SelectionImageLoader loads the
 * picture or the video cover. The most recently bound video holder is tracked in
 * currentVideoHolder, which the release, stop and pause methods act on, and binding an image row
 * releases and drops it. When a video ends, onPlayComplete may post a CardSwitchEvent carrying
 * currentItemPosition on the event bus.
 */
package com.heytap.pictorial.wallpaper.selection.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import selection.video.SubscriptionVideoContainer
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.switchview.CardSwitchEvent
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.DetailExamUrl
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.selection.viewholder.SelectionImageLoader
import com.jeremyliao.liveeventbus.LiveEventBus

class SubscriptionCardItemAdapter(
    private val context: Context,
    private val data: List<DetailExamUrl>,
    private val currentItemPosition: Int,
) : BaseAdapter() {

    companion object {
        private const val TAG = "SelectionSubscriptionCardAdapter"
        private const val TYPE_IMAGE = 0
        private const val TYPE_VIDEO = 1
    }

    /**
     * Holder of the most recently bound video row; when there are several video rows, earlier ones
     * are no longer reachable through it.
     */
    var currentVideoHolder: VideoViewHolder? = null
        private set

    override fun getCount(): Int = data.size

    override fun getItem(position: Int): Any = data[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemViewType(position: Int): Int {
        // Only type 0 counts as an image row here, matching buildPictorialData, which treats every
        // nonzero type as a video.
        return when (data[position].type) {
            0 -> TYPE_IMAGE
            else -> TYPE_VIDEO
        }
    }

    /**
     * Must match the two values getItemViewType returns, so the list passes back only a
     * convertView of the same type and the tag casts below hold.
     */
    override fun getViewTypeCount(): Int = 2

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val detailUrl = data[position]
        val itemType = getItemViewType(position)
        return if (itemType == TYPE_VIDEO) {
            val holder: VideoViewHolder
            val container: View
            // A fresh view gets its holder stored in the tag; a recycled convertView reuses that
            // holder without new view lookups.
            if (convertView == null) {
                container = LayoutInflater.from(context)
                    .inflate(R.layout.card_switch_video_container, parent, false)

                val videoContainer = container.findViewById<FrameLayout>(R.id.video_container)
                val maskView = container.findViewById<View>(R.id.mask)
                val imageView = container.findViewById<ImageView>(R.id.iv_guide_cover)
                holder = VideoViewHolder(
                    context,
                    videoContainer,
                    maskView,
                    imageView
                )
                container.tag = holder
            } else {
                container = convertView
                holder = convertView.tag as VideoViewHolder
            }
            // The tracked holder is set even for a recycled view, and bindVideo replaces any
            // player that holder already had.
            currentVideoHolder = holder
            holder.position = position
            holder.detailExamUrl = detailUrl
            holder.bindVideo()
            container
        } else {
            val holder: ImageViewHolder
            val container: View
            if (convertView == null) {
                container = LayoutInflater.from(context)
                    .inflate(R.layout.card_switch_image_container, parent, false)

                val imageView = container.findViewById<ImageView>(R.id.image)
                val maskView = container.findViewById<View>(R.id.mask)

                holder = ImageViewHolder(imageView, maskView)
                container.tag = holder
            } else {
                container = convertView
                holder = convertView.tag as ImageViewHolder
            }
            // Once an image row is bound, the tracked video holder releases its player and is no
            // longer tracked; startPlay builds the player again when needed.
            currentVideoHolder?.release()
            currentVideoHolder = null
            holder.detailUrl = detailUrl
            holder.position = position
            holder.bind()
            container
        }
    }

    // Type 0 is a still image; any other type, including none, is treated as a video.
    private fun buildPictorialData(detailUrl: DetailExamUrl): BasePictorialData {
        return when {
            detailUrl.type != 0 -> {
                VideoData(
                    "selection_subscription_card_image",
                    "selection_subscription_card_group"
                ).apply {
                    imageType = ImageType.VIDEO
                    fileUrl = detailUrl.url
                    thumbUrl = detailUrl.videoCoverPicUrl
                    videoFormat = "mp4"
                }
            }
            else -> {
                BasePictorialData(
                    "selection_subscription_card_image",
                    "selection_subscription_card_group"
                ).apply {
                    imageType = ImageType.NORMAL
                    downloadUrl = detailUrl.url
                    thumbUrl = detailUrl.url
                }
            }
        }
    }

    private inner class ImageViewHolder(
        private val imageView: ImageView,
        private val maskView: View
    ) {
        lateinit var detailUrl: DetailExamUrl
        var pictorialData: BasePictorialData? = null
        var position: Int = 0

        fun bind() {
            // Rebuilt on each bind, so a recycled holder never keeps the previous item's URL.
            pictorialData = buildPictorialData(detailUrl)
            val index = position
            val p0 = currentItemPosition
            pictorialData?.downloadUrl.let { url ->
                PictorialLog.logDebug(
                    TAG,
                    "[bind] ImageViewHolder," +
                            "position:$index," +
                            "itemPosition:$p0," +
                            "downloadUrl:$url," +
                            "detailUrl:$detailUrl," +
                            "innerData:$pictorialData"
                )
            }
            // Loads the full image URL without measuring and passes a no-op success callback.
            loadImage(
                context,
                "ImageViewHolder",
                maskView,
                imageView,
                pictorialData?.downloadUrl,
                false,
                {}
            )
        }
    }

    inner class VideoViewHolder(
        val context: Context,
        private val viewContainer: ViewGroup,
        private val maskView: View,
        val imageView: ImageView
    ) {
        lateinit var detailExamUrl: DetailExamUrl
        var pictorialData: BasePictorialData? = null
        var player: SubscriptionVideoContainer? = null
        var position: Int = 0

        /**
         * getView calls this only for nonzero types, so the data is VideoData and a player is
         * attached. The cover is then raised and loaded from the video cover URL with measuring.
         */
        fun bindVideo() {
            val data = buildPictorialData(detailExamUrl)
            pictorialData = data
            if (data is VideoData) {
                attachPlayer(data)
            }
            imageView.bringToFront()
            loadImage(
                context,
                "VideoViewHolder",
                maskView,
                imageView,
                pictorialData?.thumbUrl,
                true
            )
        }

        /**
         * The new player is bound from pictorialData, so every caller assigns it first; any
         * previous player is released before the new player's view joins the container.
         */
        private fun attachPlayer(data: VideoData) {
            player?.releasePlayer()
            player = SubscriptionVideoContainer().also {
                it.bindVideo(this, pictorialData as VideoData)
            }
            val playerView = player?.getPlayer()?.getPlayerView()
            // When the player has no view, nothing is added and only the cover shows.
            if (playerView != null) {
                viewContainer.addView(playerView)
            }
        }

        val isPlaying: Boolean
            get() = player?.getPlayer()?.isInBackground() ?: false

        fun onPlayComplete() {
            // Posted so the cover reappears on the view's thread once playback ends.
            imageView.post { imageView.visibility = View.VISIBLE }
            PictorialLog.logDebug(TAG, "[playComplete] position:$position")
            // With count 3, position 2 posts isShowNext false, position 0 posts true and position
            // 1 posts nothing. With a single item, position 0 is also the last, so it posts false.
            val lastPosition = count - 1
            if (position == lastPosition) {
                PictorialLog.logDebug(TAG, "[playComplete] notify ----" +
                        ",position:$position,isShowNext:false")
                LiveEventBus
                    .get("selection_card_video_complete", CardSwitchEvent::class.java)
                    .post(
                        CardSwitchEvent(
                            currentItemPosition,
                            false
                        )
                    )
            } else if (position == 0) {
                PictorialLog.logDebug(TAG, "[playComplete] notify ----" +
                        ",position:$position,isShowNext:true")
                LiveEventBus
                    .get("selection_card_video_complete", CardSwitchEvent::class.java)
                    .post(
                        CardSwitchEvent(
                            currentItemPosition,
                            true
                        )
                    )
            }
        }

        /**
         * Leaves player null so that startPlay knows to build a new one.
         */
        fun release() {
            player?.releasePlayer()
            player = null
        }

        fun startPlay() {
            PictorialLog.logDebug(
                TAG,
                "[startPlay],videoContainer:$player,player:${player?.getPlayer()},detailExamUrl:$detailExamUrl"
            )
            // After a release, the player is rebuilt from detailExamUrl, which getView must
            // already have set.
            if (player == null) {
                pictorialData = buildPictorialData(detailExamUrl)
                if (pictorialData is VideoData) {
                    attachPlayer(pictorialData as VideoData)
                }
            }
            player?.getPlayer()?.clearState()
        }

        /**
         * Shows the cover again and stops the player but keeps it, unlike release.
         */
        fun stopPlay() {
            imageView.post { imageView.visibility = View.VISIBLE }
            player?.getPlayer()?.stop()
        }
    }

    private fun loadImage(
        context: Context,
        tag: String,
        ivBottomMask: View,
        iv: ImageView?,
        url: String?,
        doMeasure: Boolean,
        loadSuccessCallback: ((loadSuccess: Int) -> Unit)? = null,
    ) {
        // A missing view or an empty URL skips loading, so no callback runs.
        if (iv == null || url.isNullOrEmpty()) {
            return
        }
        SelectionImageLoader.loadImage(
            context = context,
            tag = tag,
            ivBottomMask = ivBottomMask,
            iv = iv,
            url = url,
            doMeasure = doMeasure,
            loadSuccessCallback = loadSuccessCallback
        )
    }

    /**
     * Frees the tracked holder's player but keeps the holder tracked, so startPlay can rebuild the
     * player later.
     */
    fun releasePlayingVideo() {
        PictorialLog.logDebug(TAG, "[releasePlayingVideo]")
        currentVideoHolder?.release()
    }

    fun pausePlayingVideo() {
        currentVideoHolder?.startPlay()
    }

    fun stopPlayingVideo() {
        PictorialLog.logDebug(TAG, "[stopPlayingVideo]")
        currentVideoHolder?.stopPlay()
    }
}
