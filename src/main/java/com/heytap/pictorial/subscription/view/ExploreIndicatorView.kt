package com.heytap.pictorial.subscription.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.subscription.R
import com.heytap.pictorial.utils.CommonUtils
import explore.ExploreDetailAdapter

/**
 * This is the indicator view which is used to show the current position of the video or image.
 *
 */
class ExploreIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val tag = "ExploreIndicatorView"

    /**
     * The indicators of the current view.
     */
    private val indicators = ArrayList<BaseIndicatorView>()

    /**
     * The adapter set by user.
     */
    private var mAdapter: ExploreDetailAdapter? = null

    /**
     * The flag indicating this view is to start playback automatically.
     */
    private var mIsAutoPlay = true

    /**
     * Set the flag to indicate the video has been scheduled for playback.
     */
    private var mIsVideoPending = false

    /**
     * This records the current position to execute the logic operations.
     */
    private var mCurrentPos = 0

    /**
     * The indicator at the current position.
     */
    private var mCurrentIndicator: BaseIndicatorView? = null

    /**
     * Margin between each indicator.
     */
    private var mIndicatorMargin = 0

    /**
     * Turns on the per-tick progress log lines in the video check and the image animation.
     */
    private var debugEnabled = false
    /**
     * When set, every animation tick reports full progress, so the first tick already asks the
     * adapter to play the next item.
     */
    private var forceFull = false
    private var mProgressAnimator: ValueAnimator? = null
    /**
     * Set the adapter that provides the video progress and plays the next item.
     */
    fun setupExploreView(adapter: ExploreDetailAdapter) {
        // An adapter need to be set for getting current video progress.
        mAdapter = adapter
    }

    /**
     * Attributes are read here, so the margin is known before initIndicator builds the layout
     * params.
     */
    init {
        // Parse custom attributes
        initAttributes(context, attrs)


    }

    private fun getCurrentVideoProgress(): Long {
        // Skip if required
        if (mSkipNextProgress) {
            // The flag is cleared on read, so only the single read right after onPreParePlayVideo
            // is forced to 0.
            mSkipNextProgress = false
            return 0L
        }

        // Return the current progress of video from ExploreAdapter.
        return mAdapter?.getCurrentVideoProgress() ?: 0L
    }

    /**
     * Parse user's custom attributes.
     */
    @SuppressLint("CustomViewStyleable")
    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        // With no XML attributes the margin keeps its default of 0.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExploreIndicatorView)
            mIndicatorMargin =
                typedArray.getDimensionPixelSize(R.styleable.ExploreIndicatorView_indicatorMargin, mIndicatorMargin)
            // The typed array must be recycled once the value has been read.
            typedArray.recycle()
        }
    }


    /**
     * Initializing an indicator view based on the package data list size.
     * 1, the indicator count will be [dataList.size]
     * 2, creating an indicator from [LayoutParams] with weight property.
     * 3, add the indicator into current layout and collection.
     */
    fun initIndicator(dataList: List<Any>) {
        PictorialLog.logDebug(tag, "[initIndicator] data size: ${dataList.size}")
        // Clearing all existing elements in this collections and layouts.
        indicators.clear()
        // Views and the list are cleared together so that indicator indexes keep matching child
        // order; an empty list leaves the layout with no indicators.
        removeAllViews()
        if (dataList.isNotEmpty()) {
            var itemParams: LayoutParams
            // Create LayoutParams based on the Orientation.
            if (orientation == HORIZONTAL) {
                // A size of 0 along the orientation axis lets the weight split the length equally.
                // For example, 4 items in 400px with no margin give 100px each.
                itemParams = LayoutParams(0, LayoutParams.MATCH_PARENT)
                // Each side takes half the margin, so two neighbours are a full margin apart. For
                // example, a margin of 8 gives 4 + 4.
                itemParams.setMargins(mIndicatorMargin / 2, 0, mIndicatorMargin / 2, 0)
            } else {
                itemParams = LayoutParams(LayoutParams.MATCH_PARENT, 0)
                itemParams.setMargins(0, mIndicatorMargin / 2, 0, mIndicatorMargin / 2)
            }

            // Let every indicator take an equal share of the space.
            itemParams.weight = 1f

            // Create indicator items based on the dataList size.
            for (i in dataList.indices) {
                // Create indicator based on the params.
                val indicator = ProgressIndicator(context)

                // Add indicator into current view and collection.
                addView(indicator, itemParams)
                // The same params object is shared by every indicator; its values are not changed
                // after this loop.
                indicators.add(indicator)
            }
        }
    }

    /**
     * Cancel the running progress animation when auto-play is off, e.g. when users actively scroll item.
     */
    fun cancelAnimation(position: Int) {
        // The animation is cancelled only once auto-play is off; while auto-play is on the call
        // does nothing, and the position is not used.
        if (!mIsAutoPlay) {
            mProgressAnimator?.let {
                if (it.isRunning) it.cancel()
            }
        }
    }

    fun onPreParePlayVideo(targetPos: Int) {
        // The pending flag makes VideoRunnable poll, and it also keeps updateSelected from marking
        // this indicator as fully selected.
        mIsVideoPending = true
        // The first progress read after a video is prepared returns 0, so the indicator starts
        // empty.
        mSkipNextProgress = true
        PictorialLog.logDebug(tag, "onPreParePlayVideo")
        updateSelected(targetPos)
    }

    /**
     * This is the image path: the pending flag is cleared first so that updateSelected can apply
     * selection when auto-play is off.
     */
    fun postSchedule(targetPos: Int) {
        PictorialLog.logDebug(tag, "onStartPlayImage")
        mIsVideoPending = false
        updateSelected(targetPos)
        if (mIsAutoPlay) {
            PictorialLog.logDebug(tag, "[onStartPlayImage] pos: ${targetPos + 1} will play after 2000ms")
            startProgressAnimation(targetPos)
        }
        PictorialLog.logDebug(tag, "onStartPlayImage")
    }

    /**
     * Holding video runnable to calling back.
     */
    private var mVideoRunnable: VideoRunnable? = VideoRunnable()

    /**
     * Start to play video at target position.
     */
    fun playVideoAt(targetPos: Int) {
        // After reset() the runnable is null, and both calls do nothing.
        mVideoRunnable?.targetPos = targetPos
        mVideoRunnable?.run()
    }

    /**
     * When set, the next progress read returns 0.
     */
    private var mSkipNextProgress = false

    /**
     * This will disable the auto-play feature for current view.
     */
    fun reset() {
        mIsAutoPlay = false
        mIsVideoPending = false
        // Dropping the runnable stops any later playVideoAt. A poll that is already scheduled
        // still runs, but it exits because the flags are now cleared.
        mVideoRunnable = null
        mProgressAnimator?.cancel()
        mProgressAnimator = null
    }

    /**
     * This is VideoRunnable to check current video progress.
     */
    inner class VideoRunnable : Runnable {

        /**
         * Current position of the video playback.
         */
        var targetPos = 0

        /**
         * This is to schedule to check current video progress.
         */
        override fun run() {
            // The auto-play branch polls until the video ends, then asks the adapter for the next
            // item.
            if (mIsAutoPlay && mIsVideoPending) {
                val totalProgress = mAdapter?.getCurrentVideoTotalProgress() ?: 0L
                val progress = getCurrentVideoProgress()
                // A missing adapter counts as complete, so polling does not loop forever.
                val isPlayComplete = mAdapter?.isCurrentVideoPlayable() ?: true

                if (debugEnabled) {
                    PictorialLog.logDebug(
                        tag,
                        "VideoRunnable mIsAutoPlay: $mIsAutoPlay, progress: $progress, totalProgress: $totalProgress, isPlayComplete: $isPlayComplete"
                    )
                }

                // Update currently selected indicator progress whatever the video will complete or not.
                (mCurrentIndicator as? ProgressIndicator)?.let {
                    it.setProgress(progress)
                    it.setTotalProgress(totalProgress)
                }

                // If video with no length or progress is complete, play the next item.
                if (totalProgress <= progress || isPlayComplete) {
                    PictorialLog.logDebug(tag, "VideoRunnable pos: ${targetPos + 1} will play after 2000ms")
                    mAdapter?.playNextItem(targetPos + 1)
                } else {
                    // If the video progress is not complete yet, then schedule the check routine every 200 ms until the progress is complete.
                    CommonUtils.runDelayed(200) {
                        run()
                    }
                }
            } else if (mCurrentPos == targetPos && !mIsAutoPlay && mIsVideoPending) {
                val totalProgress = mAdapter?.getCurrentVideoTotalProgress() ?: 0L
                val progress = getCurrentVideoProgress()
                val isPlayComplete = mAdapter?.isCurrentVideoPlayable() ?: true

                if (debugEnabled) {
                    PictorialLog.logDebug(
                        tag, "VideoRunnable mIsAutoPlay: $mIsAutoPlay, progress: $progress, totalProgress: $totalProgress, isPlayComplete: $isPlayComplete"
                    )
                }

                // Update currently selected indicator progress whatever the video will complete or not.
                (mCurrentIndicator as? ProgressIndicator)?.let {
                    it.setProgress(progress)
                    it.setTotalProgress(totalProgress)
                }

                // When playback is complete, polling just stops.
                if (totalProgress <= progress || isPlayComplete) {
                } else {
                    CommonUtils.runDelayed(200) {
                        run()
                    }
                }
            }
        }
    }

    fun startProgressAnimation(targetPos: Int) {
        mProgressAnimator?.let {
            // Cancelling the old animator first keeps two animations from both asking the adapter
            // for the next item.
            if (it.isRunning) it.cancel()
        }

        mProgressAnimator = ValueAnimator.ofInt(0, 100).apply {
            // 0 to 100 over 2000 ms gives the fixed 2 s display time for an image.
            duration = 2000
            addUpdateListener {
                val progress = if (forceFull) 100 else it.animatedValue as Int
                (mCurrentIndicator as? ProgressIndicator)?.run {
                    this.setProgress(progress.toLong())
                    this.setTotalProgress(100L)
                }
                if (debugEnabled) {
                    PictorialLog.logDebug(tag, "ValueAnimator progress: $progress, totalProgress: 100")
                }
                // This is reached once, on the final tick, unless forceFull makes every tick
                // report 100.
                if (progress == 100) {
                    PictorialLog.logDebug(tag, "ValueAnimator pos: ${targetPos + 1} will play")
                    mAdapter?.playNextItem(targetPos + 1)
                }
            }
            start()
        }
    }

    fun stopAutoPlay() {
        mIsAutoPlay = false
    }

    /** The finger is lifted with auto-play still on: the current indicator is shown again as it stands. */
    fun onTouchUp() {
        updateSelected(mCurrentPos)
    }

    fun onAutoPlayInterrupted() {
        // An interruption while a video is pending is ignored, and the video keeps auto-playing.
        if (!mIsVideoPending) {
            forceFull = true
            mIsAutoPlay = false
        }
    }

    fun updateSelected(targetPos: Int) {
        // If the position is out of range, the failure is only logged and the current indicator
        // stays the same.
        kotlin.runCatching {
            PictorialLog.logDebug(tag, "[updateSelected] mCurrentPos:$mCurrentPos, selected: $targetPos")
            // Record the current position.
            mCurrentPos = targetPos

            // mCurrentIndicator is assigned before the loop, so the progress updates in the
            // runnable and the animator target the new position.
            mCurrentIndicator = indicators[targetPos]

            // Clear up all previous elements and select current position.
            indicators.forEachIndexed { i, indicatorView ->
                indicatorView.applySelected(selected = !mIsAutoPlay && i == targetPos && !mIsVideoPending)
            }
        }.onFailure { PictorialLog.logVerbose(tag, "[updateSelected] error: ${it.message}") }
    }

    /** Schedules the next image, under the name the explore adapter calls. */
    fun onStartPlayImage(targetPos: Int) = postSchedule(targetPos)

    /** Prepares the video indicator, under the name the explore adapter calls. */
    fun onPreparePlayVideo(targetPos: Int) = onPreParePlayVideo(targetPos)
}
