/*
 * Binds a native template ad into a video-stream list item and keeps its player's mute state and
 * the stream's continue tips in step with the page. onViewBind stores the item, attaches
 * playerListener to the ad's template, binds the ad view at CHILD_INDEX, shapes the card corners
 * and starts observing volume and mute events. onRelease and onRecycle undo this through
 * removeObservers. onEnter marks the ad as playing and applies the global mute state. The two
 * observers and playerListener then keep the local muted flag, the player and PlayerMuteManager
 * aligned.
 */
package com.heytap.pictorial.feature.slide.ui.videostream.viewholder

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.CustomCardLayout
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.feature.slide.stat.ModelStatSender
import com.heytap.pictorial.feature.slide.videostream.VideoStreamItem
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.jeremyliao.liveeventbus.LiveEventBus
import app.event.VolumeChangeEvent
import app.event.VolumeMuteEvent
import app.slide5.SlidePage
import app.zalrezo.AdPlayerController
import app.zalrezo.NativeTemplateAdHelper
import ad.videoplayer.AdVideoPlayerController
import audio.PlayerMuteManager
import adview.AdViewConfigs
import stats.modelstat.AdRenderStatReporter
import java.util.Calendar

class VideoStreamAdViewHolder(
    itemView: View,
    private val recyclerAdHelper: NativeTemplateAdHelper?,
    private val adVideoController: AdVideoPlayerController?,
    private val lifecycleOwner: LifecycleOwner,
    private val suits: SlidePage
) : VideoStreamViewHolder2<VideoStreamItem>(itemView) {
    var paused = false
    /**
     * True between onShow and the next onBind; while true, volume changes go through
     * PlayerMuteManager instead of straight to the ad player.
     */
    var isShowing = false
    private var item: VideoStreamItem? = null
    /**
     * Local mute state, starting muted; onEnter reloads it from PlayerMuteManager and the event
     * observers change it.
     */
    private var muted = true
    /**
     * Set by onEnter and cleared by getAdUid or removeObservers; playerListener reacts to mute
     * changes only while this and isShowing are both true.
     */
    private var playing = false
    private var position = 0

    companion object {
        private const val TAG = "VideoStreamAdViewHolder"
        /**
         * Index of the child view that holds the bound ad and receives mute-state updates.
         */
        private const val CHILD_INDEX = 2
    }

    init {
        TouchFeedbackHelper().setupTouchFeedbackWithClickArea(itemView)
    }

    private val volumeObserver = Observer<VolumeChangeEvent> {
        onVolumeChanged(it.volume, it.isVolumeUp)
    }

    private fun onVolumeChanged(volume: Int, isVolumeUp: Boolean) {
        // Counts as muted only when the volume is being lowered to 1 or less: going down to 1
        // gives true, going up from 0 gives false.
        val isMuted = !isVolumeUp && volume <= 1
        if (isMuted != muted) {
            muted = isMuted
            // While the item is showing the change is made global through PlayerMuteManager;
            // otherwise it goes to this ad's player only, and nowhere when no ad is bound.
            if (isShowing) {
                PlayerMuteManager.setMuted(muted)
            } else {
                val adUid = currentAdUid() ?: return
                updateChildVisibility()
                adVideoController?.setMuted(adUid, muted)
            }
        }
    }

    private val muteObserver = Observer<VolumeMuteEvent> {
        PictorialLog.logDebug(TAG, "observerMuted $muted,${it.isMuted} ")
        // Ignores events that match the current state, so a repeated mute event is not re-applied
        // to the player.
        if (muted != it.isMuted) {
            muted = it.isMuted
            val adUid = currentAdUid() ?: return@Observer
            updateChildVisibility()
            adVideoController?.setMuted(adUid, muted)
        }
    }

    private val playerListener = object : AdPlayerController.PlayerListener() {
        override fun onPrepared() {
        }

        override fun onMuteChanged(isMute: Boolean) {
            // Reacts only while the ad is showing and playing; an unmute that differs from the
            // local state is pushed to PlayerMuteManager, and a mute from the player is not passed
            // on.
            if (isShowing && playing) {
                PictorialLog.logInfo(TAG, "[onVideoMute] adUid: ${currentAdUid()}, isMute: $isMute")
                if (!isMute && muted != isMute) {
                    PlayerMuteManager.setMuted(isMute)
                }
            }
        }

        override fun onPlay() {
        }

        override fun onPause() {
        }

        override fun onCompletion() {
        }

        override fun onStop() {
        }
    }

    /**
     * Clears the play start time to 0 and, when an ad is bound, clears playing and releases its
     * player; the result is null on every path.
     */
    override fun getAdUid(): String? {
        paused = true
        setPlayStartTime(0)
        val adUid = currentAdUid() ?: return null
        playing = false
        adVideoController?.release(adUid)
        return null
    }

    /**
     * Reached through onStartShow; shows the continue tips again and sends the slide-into-feed
     * stat with the time since onEnter.
     */
    override fun onBind() {
        isShowing = false
        showContinueTips()
        statSlideIntoFeed()
    }

    override fun onShow() {
        isShowing = true
        hideContinueTips()
        // Passing false hides the tips and mask for every position.
        onVisibilityChanged(false)
        setChildrenAlpha(1f)
    }

    override fun onShareViewChanged(isShareViewShowing: Boolean) {
        val adUid = currentAdUid() ?: return
        adVideoController?.play(adUid)
    }

    override fun onPlayStart() {
        val adUid = currentAdUid() ?: return
        adVideoController?.pause(adUid)
    }

    override fun onViewBind(info: VideoStreamItem, position: Int, duration: Int) {
        item = info
        this.position = position
        setMaskBackground()
        updateContinueTip(position)
        var beginTime = 0L
        // Binding errors are caught; the failure path reports a render time measured from the
        // render data's beginTime, or from 0 when there is none.
        val ret = kotlin.runCatching {

            info.adSdkRenderData.let {
                beginTime = it?.beginTime ?: 0
            }

            val ad = info.uniqueAd
            if (ad != null) {
                // Attaches playerListener to this ad's template before the ad view at CHILD_INDEX
                // is bound.
                recyclerAdHelper?.getTemplate(ad.b())?.setListener(playerListener)

                recyclerAdHelper?.bind((itemView as ViewGroup).getChildAt(CHILD_INDEX), ad.b())
            }

            setCircleOutline(itemView, position, info)

            AdViewConfigs.setMuteState((itemView as ViewGroup).getChildAt(CHILD_INDEX), 2)
            itemView.tag = position
        }
        ret.onFailure { e ->
            val endRendTime = System.currentTimeMillis()
            val sdkRenderTime = endRendTime - beginTime
            AdRenderStatReporter.fireAdRenderStat("10086",sdkRenderTime,0)

            PictorialLog.logVerbose(TAG, "bindFeedAd failed=" + e.message)
        }
        // The observers are registered whether binding succeeded or failed.
        observeVolume()

    }

    override fun onRelease() {
        removeObservers()
    }

    override fun onPageSelected(curPos: Int) {
        setMaskBackground()
    }

    override fun onPageDeselected(curPos: Int) {
        clearBackground()
    }

    override fun onVisibilityChanged(visible: Boolean) {
        // The tips belong to the item whose position equals the page's item count; with 5 items
        // only position 5 shows them, and only when visible is true.
        val isCurrent = position == suits.getItemCount()
        val ivMask = itemView.findViewById<ImageView>(R.id.continue_tip_mask)
        itemView.findViewById<View>(R.id.cl_slide_continue_tips)?.run {
            visibility = if (isCurrent && visible) View.VISIBLE else View.GONE
        }
        ivMask?.visibility = if (isCurrent && visible) View.VISIBLE else View.GONE
    }

    fun updateChildVisibility() {
        // The ad view's mute state follows the global PlayerMuteManager flag, not the local muted
        // field.
        AdViewConfigs.setMuteState(
            (itemView as ViewGroup).getChildAt(CHILD_INDEX),
            if (PlayerMuteManager.isMuted()) 2 else 0
        )
    }

    private fun currentAdUid(): String? {
        return item?.uniqueAd?.b()
    }

    private fun hideContinueTips() {
        itemView.findViewById<View>(R.id.cl_slide_continue_tips)?.visibility = View.GONE
    }

    private fun observeVolume() {
        LiveEventBus.get("event_volume_change", VolumeChangeEvent::class.java)
            .observe(lifecycleOwner, volumeObserver)

        LiveEventBus.get("event_volume_mute", VolumeMuteEvent::class.java)
            .observe(lifecycleOwner, muteObserver)

    }

    private fun setCircleOutline(itemView: View, position: Int, info: VideoStreamItem) {
        val v = itemView as? CustomCardLayout
            ?: return

        PictorialLog.logInfo(TAG, "setCircleOutline, position = $position")
        val radius = v.context.resources.getDimension(R.dimen.video_stream_middle_item_radius)
        // At the trigger position only the first two corner values are rounded; other items get
        // all four rounded once shown and none before. Views that are not a CustomCardLayout keep
        // their shape.
        if (position == suits.getItemCount()) {
            v.setCornerRadii(radius, radius, 0f, 0f)
        } else {
            if (info.shown) {
                v.setCornerRadii(radius, radius, radius, radius)
            } else {
                v.setCornerRadii(0f, 0f, 0f, 0f)
            }
        }

    }

    private fun setMaskBackground() {
        itemView.background =
            ColorDrawable(itemView.resources.getColor(R.color.video_mask_back_ground, null))
    }

    private fun updateContinueTip(position: Int) {
        val continueTipTriggerPosition = suits.getItemCount()
        val slideContinueTipStub = itemView.findViewById<ViewStub>(R.id.slide_continue_tip_stub)
        val ivMask = itemView.findViewById<ImageView>(R.id.continue_tip_mask)

        val isCurrent = position == continueTipTriggerPosition

        // Making the ViewStub visible inflates it, and an inflated stub leaves the hierarchy, so
        // later binds toggle the tips layout by its own id.
        if (slideContinueTipStub != null) {
            slideContinueTipStub.visibility = if (isCurrent) View.VISIBLE else View.GONE
        } else {
            itemView.findViewById<View>(R.id.cl_slide_continue_tips)?.run {
                this.visibility = if (isCurrent) View.VISIBLE else View.GONE
            }
        }
        ivMask?.visibility = if (isCurrent) View.VISIBLE else View.GONE
    }

    /**
     * Drops every child view, including the bound ad view, then stops observing.
     */
    override fun onRecycle() {
        (itemView as ViewGroup).removeAllViews()
        removeObservers()
    }

    override fun onEnter(position: Int, seekTime: Long) {
        paused = false
        // Start time that statSlideIntoFeed later subtracts from the current time.
        setPlayStartTime(Calendar.getInstance().timeInMillis)
        val adUid = currentAdUid() ?: return
        val controller = adVideoController ?: return
        controller.pause(adUid)
        // Reloads the local flag from the global mute state and applies it to both the player and
        // the ad view.
        muted = PlayerMuteManager.isMuted()
        playing = true
        PictorialLog.logInfo(TAG, "[onEnter] adUid: $adUid, start to play")
        controller.setMuted(adUid, muted)
        updateChildVisibility()
    }

    /**
     * Shared by onRelease and onRecycle: clears the mask, clears playing, detaches playerListener
     * from the template and unregisters both bus observers.
     */
    private fun removeObservers() {
        clearBackground()
        playing = false
        val ad = item?.uniqueAd
        if (ad != null) {
            recyclerAdHelper?.getTemplate(ad.b())?.setListener(null)
        }

        LiveEventBus.get("event_volume_change", VolumeChangeEvent::class.java)
            .removeObserver(volumeObserver)

        LiveEventBus.get("event_volume_mute", VolumeMuteEvent::class.java)
            .removeObserver(muteObserver)
    }

    private fun clearBackground() {
        itemView.background = null
    }

    private fun showContinueTips() {
        itemView.findViewById<View>(R.id.cl_slide_continue_tips)?.visibility = View.VISIBLE
    }

    private fun setChildrenAlpha(alpha: Float) {
        val viewGroup = (itemView as? ViewGroup) ?: return
        // Skips the loop when the ad child already has the target alpha; if that child is missing
        // the check fails and every child is updated.
        if (viewGroup.getChildAt(CHILD_INDEX)?.alpha != alpha) {
            repeat(viewGroup.childCount) {
                viewGroup.getChildAt(it).alpha = alpha
            }
        }
    }

    private fun statSlideIntoFeed() {
        val clickSceneSeq = ClickSceneSeq(
            60,
            ClickSceneSeq.createSequenceId()
        )
        val curTime = Calendar.getInstance().timeInMillis
        // Time since onEnter set the play start time; onEnter at 10000 ms and onBind at 13000 ms
        // gives 3000 ms.
        val browseTimeMs = curTime - getPlayStartTime()
        ModelStatSender.statClickDetailWithDefaults(
            0x000022,
            null,
            "slide_into_feed",
            null,
            clickSceneSeq,
            browseTimeMs,
            0,
            null,
            0,
            null,
            null
        )
    }
}
