/*
 * Feeds a ViewPager2 with full-screen pages that each show either a still image loaded through
 * Glide or a video hosted in an ExploreVideoContainer, and decides which page plays.
 * onCreateViewHolder picks ImageHolder or VideoHolder from the item's image type. onBindViewHolder
 * binds the holder and records it in a position-keyed cache of weak references. setCurrentPosition
 * uses that cache to pause the previous page and start the new one, and the progress and
 * playability queries read the player of the cached holder at the current position. playNextItem
 * moves the pager while auto-play is on, and the move counts as automatic until the pager's scroll
 * state returns to idle.
 */
package explore

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.request.target.Target

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.ColorUtil
import com.heytap.pictorial.common_ui.utils.MaskUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.subscription.R
import com.heytap.pictorial.subscription.ui.detail.utils.ExploreVideoContainer
import com.heytap.pictorial.subscription.view.ExploreIndicatorView

import java.lang.ref.WeakReference

/**
 * Both constructor arguments are optional; when they are null, indicator callbacks and pager moves
 * are skipped.
 */
@SuppressLint("NotifyDataSetChanged")
open class ExploreDetailAdapter(
    private val indicatorView: ExploreIndicatorView? = null,
    private val viewPager: ViewPager2? = null
) : RecyclerView.Adapter<ExploreDetailAdapter.DetailHolder>() {

    companion object {
        private const val TAG = "ExploreDetailAdapter"

        /**
         * These are the view types returned by getItemViewType: VIDEO items get TYPE_VIDEO, and
         * every other image type gets TYPE_IMAGE.
         */
        private const val TYPE_IMAGE = 0
        private const val TYPE_VIDEO = 1
    }

    private val mItems = mutableListOf<BasePictorialData>()
    /**
     * Maps an adapter position to the holder last bound there. The references are weak, so a
     * lookup may yield null, and every reader here allows for that.
     */
    private var mHolderCache = mutableMapOf<Int, WeakReference<DetailHolder>>()
    /**
     * -1 means no page has been made current yet, and setCurrentPosition skips pausing while
     * mLastPos is -1.
     */
    private var mLastPos = -1
    private var mCurrentPos = -1
    /**
     * While this is false, playNextItem does nothing; stopAutoPlay and setAutoPlay change it.
     */
    private var mIsAutoPlay = true

    /** A page change started by auto-play is still scrolling (cleared once the pager settles). */
    private var mIsAutoScrolling = false

    /**
     * The indicator is linked to this adapter. The callback clears the auto-scroll flag whenever
     * any scroll comes to rest, whether auto-play or a swipe started it.
     */
    init {
        indicatorView?.setupExploreView(this)
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    mIsAutoScrolling = false
                }
            }
        })
    }

    /** Whether the pager is moving to a page that auto-play chose (not the user's swipe). */
    fun isAutoScrolling(): Boolean = mIsAutoScrolling

    fun setData(data: List<BasePictorialData>) {
        this.mItems.clear()
        this.mItems.addAll(data)
        notifyDataSetChanged()
    }

    fun stopAutoPlay() {
        mIsAutoPlay = false
    }

    /**
     * Positions at or past the end give null. A negative position is not checked and would throw
     * from the list.
     */
    fun getItemAt(position: Int): BasePictorialData? {
        if (position < mItems.size) {
            return mItems[position]
        }
        return null
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (mItems[position].imageType == ImageType.VIDEO) {
            TYPE_VIDEO
        } else {
            TYPE_IMAGE
        }
    }

    /**
     * Images are decoded at the screen's short side by long side and skip the memory cache;
     * subclasses may override these options.
     */
    @SuppressLint("CheckResult")
    open fun buildRequestOptions(context: Context): RequestOptions {
        val requestOptions = RequestOptions()
        requestOptions.centerCrop()
        requestOptions.dontAnimate()
        requestOptions.skipMemoryCache(true)
        requestOptions.override(
            ScreenUtils.getScreenShortSide(context),
            ScreenUtils.getScreenLongSide(context)
        )
        return requestOptions
    }

    /**
     * Returns 0 when there is no cached holder at the current position, the holder is not a video
     * holder, or it has no player. Any exception from the player is logged and also gives 0.
     */
    fun getCurrentVideoProgress(): Long {
        var result = 0L
        try {
            val holder = mHolderCache[mCurrentPos]?.get()
            (holder as? VideoHolder)?.let {
                result = it.player?.player?.getCurrentPosition() ?: 0L
            }
        } catch (t: Throwable) {
            PictorialLog.logVerbose(TAG, "[getCurrentVideoProgress] error: ${t.message}")
        }
        return result
    }

    fun getCurrentVideoTotalProgress(): Long {
        var result = 0L
        try {
            val holder = mHolderCache[mCurrentPos]?.get()
            (holder as? VideoHolder)?.let {
                result = it.player?.player?.getDuration() ?: 0L
            }
        } catch (t: Throwable) {
            PictorialLog.logVerbose(TAG, "[getCurrentVideoTotalProgress] error: ${t.message}")
        }
        return result
    }

    fun getIndicatorView(): ExploreIndicatorView? {
        return indicatorView
    }

    /**
     * Both view types inflate one layout; the holder class, not the layout, decides whether the
     * cover image or the video container is shown.
     */
    open fun createItemView(viewType: Int, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            TYPE_IMAGE, TYPE_VIDEO -> {
                return inflater.inflate(R.layout.layout_explore_detail_item, parent, false)
            }
        }
        return inflater.inflate(R.layout.layout_explore_detail_item, parent, false)
    }

    /**
     * If mCurrentPos is -1 or past the list, the index throws, the error is logged and the result
     * stays false.
     */
    fun isCurrentItemImage(): Boolean {
        var result = false
        try {
            result = mItems[mCurrentPos].imageType != ImageType.VIDEO
        } catch (t: Throwable) {
            PictorialLog.logDebug(TAG, "[isCurrentItemIsImage] error msg: ${t.message}")
        }
        return result
    }

    /**
     * Defaults to true when there is no cached holder, the holder is an image holder, or it has no
     * player; otherwise it returns the player's isInBackground result.
     */
    fun isCurrentVideoPlayable(): Boolean {
        var result = true
        val holder = mHolderCache[mCurrentPos]?.get()
        (holder as? VideoHolder)?.let {
            result = it.player?.player?.isInBackground() ?: true
        }
        return result
    }

    override fun onBindViewHolder(holder: DetailHolder, position: Int) {
        holder.bind(mItems[position], position)
        PictorialLog.logInfo(TAG, "onBindViewHolder position $position")

        // The latest holder bound to a position is cached, and any other position that still
        // points at this holder is dropped.
        mHolderCache.entries.removeAll { it.key != position && it.value.get() === holder }
        // Example: a holder bound at 0 and then rebound at 5 leaves only entry 5 pointing to it,
        // so setCurrentPosition(0) finds no holder instead of starting the wrong page.
        mHolderCache[position] = WeakReference(holder)
    }

    /**
     * An unknown view type falls back to an image holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailHolder {
        when (viewType) {
            TYPE_IMAGE -> return ImageHolder(createItemView(viewType, parent))
            TYPE_VIDEO -> return VideoHolder(createItemView(viewType, parent))
        }
        return ImageHolder(createItemView(viewType, parent))
    }

    fun playNextItem(position: Int) {
        PictorialLog.logDebug(TAG, "[playNextItem] mIsAutoPlay: $mIsAutoPlay, position: $position")
        if (mIsAutoPlay) {
            // The modulo wraps past the last page: with 5 items, position 5 becomes 0. mItems must
            // not be empty, or the remainder by zero throws.
            val pos = position % mItems.size
            viewPager?.apply {
                // The flag is set only when the target differs from the page now shown. The jump
                // back to page 0 after wrapping is made without animation.
                mIsAutoScrolling = pos != currentItem
                setCurrentItem(pos, pos != 0)
            }
        }
    }

    /**
     * Releases the media of every holder still reachable and empties the cache, so position
     * lookups find nothing until pages are bound again.
     */
    fun releaseHolders() {
        for (entry in mHolderCache.entries) {
            entry.value.get()?.releaseMedia()
        }
        mHolderCache.clear()
    }

    fun setAutoPlay(isAutoPlay: Boolean) {
        mIsAutoPlay = isAutoPlay
    }

    /**
     * Selecting the current position again does nothing. Otherwise the old page's holder is paused
     * and the new one is started; if either is missing from the cache, that is only logged.
     * Example: moving from 2 to 3 pauses holder 2, sets mLastPos to 2 and starts holder 3.
     */
    fun setCurrentPosition(position: Int) {
        PictorialLog.logInfo(
            TAG,
            "[setCurrentPos] mHolderCache: ${mHolderCache.size}, currentPos: $mCurrentPos," +
                    " lastPos: $mLastPos, position: $position"
        )
        if (mCurrentPos == position) {
            return
        }
        mLastPos = mCurrentPos
        if (mLastPos != -1) {
            val lastHolder = mHolderCache[mLastPos]?.get()
            if (lastHolder == null) {
                PictorialLog.logVerbose(
                    TAG,
                    "[setCurrentPos] lastPos: $mLastPos, mHolderCache: ${mHolderCache.size}"
                )
            } else {
                lastHolder.pausePlay()
            }
        }
        mCurrentPos = position
        mHolderCache[position]?.get()?.apply {
            startPlay()
        } ?: PictorialLog.logVerbose(
            TAG,
            "[setCurrentPos] currentPos: $mCurrentPos, mHolderCache: ${mHolderCache.size}"
        )
    }

    /**
     * Base for both page kinds. It finds the shared layout's views once and keeps the position
     * passed to bind in pos, which VideoHolder hands to its player and to the indicator.
     */
    abstract class DetailHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context = itemView.context
        val coverImage = itemView.findViewById<ImageView>(R.id.iv_bg)
        val videoContainer =
            itemView.findViewById<LinearLayout>(R.id.video_container) as LinearLayout
        private val topMask = itemView.findViewById<View>(R.id.mask_top)
        val bottomMask = itemView.findViewById<View>(R.id.mask_bottom)
        val loadingView = itemView.findViewById<LinearLayout>(R.id.ll_loading)
        var pos = 0
            private set

        /**
         * Subclasses call this first, so pos and view visibility are set before they start their
         * own loading.
         */
        open fun bind(data: BasePictorialData, pos: Int) {
            this.pos = pos
            applyMediaVisibility()
        }

        abstract fun applyMediaVisibility()
        abstract fun releaseMedia()
        abstract fun startPlay()
        abstract fun pausePlay()
    }

    /**
     * It is an inner class so it can reach the adapter's indicatorView and buildRequestOptions.
     * Release and pause do nothing because a still image has no playback.
     */
    open inner class ImageHolder(itemView: View) : DetailHolder(itemView) {

        override fun applyMediaVisibility() {
            coverImage.visibility = View.VISIBLE
            videoContainer.visibility = View.GONE
        }

        override fun releaseMedia() {
        }

        override fun startPlay() {
            PictorialLog.logDebug(
                TAG,
                "[startPlay] position: $position, pos: $pos," +
                        " BindingAdapterPosition: $bindingAdapterPosition," +
                        " AbsoluteAdapterPosition: $absoluteAdapterPosition," +
                        " LayoutPosition: $layoutPosition"
            )
            // Tells the indicator about the page using the holder's position property rather than
            // pos.
            indicatorView?.onStartPlayImage(position)
        }

        override fun pausePlay() {
        }

        override fun bind(data: BasePictorialData, pos: Int) {
            super.bind(data, pos)
            // The loading view stays visible until one of the listener callbacks hides it.
            loadingView.visibility = View.VISIBLE

            Glide.with(context)
                .load(data.downloadUrl)
                .apply(buildRequestOptions(context))
                .placeholder(R.drawable.large_image_loading_bg)
                .error(ColorDrawable(context.getColor(R.color.wallpaper_preview_image_bg)))
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        loadingView.visibility = View.GONE
                        // Returning false lets Glide still put the error drawable into coverImage.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The loading view is hidden once the load finishes, on success as on
                        // failure.
                        loadingView.visibility = View.GONE
                        resource?.let {
                            // The first extracted dominant color tints the bottom mask to match
                            // the picture.
                            val extractor = ColorUtil.extractDominantColorFromDrawable(resource)
                            MaskUtils.applyMask(bottomMask, data, extractor[0])
                        }
                        // Returning false lets Glide set the drawable on coverImage itself.
                        return false
                    }
                })
                .into(coverImage)
        }
    }

    /**
     * Holds at most one ExploreVideoContainer at a time; binding again or calling releaseMedia
     * releases the previous one.
     */
    open inner class VideoHolder(itemView: View) : DetailHolder(itemView) {

        var player: ExploreVideoContainer? = null
            private set

        override fun applyMediaVisibility() {
            coverImage.visibility = View.GONE
            videoContainer.visibility = View.VISIBLE
        }

        override fun releaseMedia() {
            player?.releaseVideo()
            player = null
        }

        /**
         * Points the container at the bound position, clears the player's state and tells the
         * indicator to prepare playback for that page.
         */
        override fun startPlay() {
            PictorialLog.logDebug(
                TAG,
                "[startPlay] position: $position, pos: $pos," +
                        " BindingAdapterPosition: $bindingAdapterPosition," +
                        " AbsoluteAdapterPosition: $absoluteAdapterPosition," +
                        " LayoutPosition: $layoutPosition"
            )
            player?.updatePosition(pos)
            player?.player?.clearState()
            indicatorView?.onPreparePlayVideo(pos)
        }

        override fun pausePlay() {
            // Pausing stops the player, and startPlay later clears its state.
            player?.player?.stop()
        }

        /**
         * The old video is released and its views removed before a new container is created, so a
         * reused holder does not show two player views.
         */
        fun bindPlayer(data: VideoData) {
            player?.releaseVideo()
            videoContainer.removeAllViews()
            ExploreVideoContainer().also {
                it.bindVideo(this, data, indicatorView)
                player = it
                it.player?.getPlayerView()?.apply {
                    // The player view fills the container.
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    videoContainer.addView(this)
                }
            }
        }

        override fun bind(data: BasePictorialData, pos: Int) {
            super.bind(data, pos)
            (data as? VideoData)?.let {
                bindPlayer(it)
            }
            loadingView.visibility = View.GONE
            // Unlike images, videos get the mask without an extracted color.
            MaskUtils.applyMask(bottomMask, data)
        }
    }
}
