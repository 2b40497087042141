/*
 * Drives one video card in the slide pager. Selecting the page starts playback and leaving it
 * stops playback, and each step records an image event for the bound main image. The player is
 * read from a tag on the content view. Recycle and destroy release the ImmersiveVideoViewModel
 * stored under getViewKey, but recycle does so only when no stream fragment is shown or pending.
 * Taps on the title, text or bottom content open VideoStreamActivity at the current playback
 * position, then pause the pager's playback controller.
 */
package com.heytap.pictorial.feature.slide.ui_v10.viewholder

import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import blur.BlurUtils
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.interfaces.PlayerProvider
import com.heytap.pictorial.common_ui.utils.SlidePictorialUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.feature.slide.ui.videostream.ScrollUpToCreateStreamFragmentHelper
import com.heytap.pictorial.feature.slide.ui.widget.InteractionPictorialContentView
import com.heytap.pictorial.feature.slide.ui.widget.SlideBottomContentViewV10
import com.heytap.pictorial.feature.slide.ui_v10.videostream.SlideVideoContainer
import com.heytap.pictorial.feature.slide.ui_v10.videostream.VideoStreamActivity
import com.heytap.pictorial.feature.slide.videostream.vm.ImmersiveVideoViewModel
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.video.PlayConfig
import com.heytap.pictorial.video.VideoCompatConfig
import app.slide3.SlidePage

class VideoCardViewHolderV10(
        binding: ViewHolderFinder,
        lifecycleOwner: LifecycleOwner,
        val commonSuits: SlidePage
) : BaseViewHolderV10(binding, lifecycleOwner, commonSuits) {

    private val logTag5 = "VideoViewHolder"

    var videoConfig: PlayConfig? = null

    private var videoStreamFragment: ScrollUpToCreateStreamFragmentHelper? = null

    /**
     * While true, the next recycle keeps the view model alive. Every recycle in a FragmentActivity
     * resets it to false.
     */
    var isFragmentPending = false
    var isPendingStart = false
    /**
     * Despite the comment, this is true only after onPageLeave and false after onPageSelected.
     * updateMute feeds it into the player's first UI-state flag.
     */
    var isActive = false //视频卡片不是活动态 标识


    /**
     * holderKey is set before the super call so the base selection logic sees it. Records event
     * code 1, hides the detail label, shows the voice button, clears both flags, then tries to
     * start playback.
     */
    override fun onPageSelected(callbackDisLike: Boolean) {
        holderKey = "mag_pic_page"

        super.onPageSelected(callbackDisLike)
        //增加图片浏览
        data?.mainImage?.also {
            SlidePictorialUtil.instance.recordImageEvent(
                    1,
                    UniqueImageKey.createImageKey(it))
        }
        binding.findView<TextView>(R.id.tv_view_detail)?.visibility = View.GONE
        binding.findView<View>(R.id.ll_video_voice)?.visibility = View.VISIBLE //声音按钮是视频特殊处理的

        isActive = false
        isPendingStart = false
        startVideo()
    }

    /**
     * Marks the card as left for updateMute, drops any pending start, and stops the player, which
     * records event code 3.
     */
    override fun onPageLeave() {
        super.onPageLeave()
        isActive = true //视频卡片不是活动态 标识
        isPendingStart = false
        stopVideo()
    }


    override fun onViewRecycled(info: BasePictorialData?) {
        super.onViewRecycled(info)
        // 视频流 fragment 不存在时释放播放资源
        val activity = context
        // Only a FragmentActivity context can host the stream fragment. Other contexts skip the
        // release and leave isFragmentPending unchanged.
        if (activity is FragmentActivity) {
            val fragment = activity.supportFragmentManager.findFragmentByTag("video_stream_fragment")
            // Release happens only when no fragment with that tag exists and none is pending.
            // Otherwise the view model under this key survives the recycle.
            if (fragment == null && !isFragmentPending) {
                ImmersiveVideoViewModel.get(getViewKey())?.release()
                videoStreamFragment?.reset()
                videoStreamFragment = null
            }
            isFragmentPending = false
        }
        binding.getMaskBottom()?.background = null
    }


    override fun onViewRestart(holder: SlideViewHolder2<NonImmGroupList>, curPos: Int) {
        super.onViewRestart(holder, curPos)
        // Re-runs selection, so a restarted view records the view event and goes through the same
        // start path.
        onPageSelected()

    }

    override fun onViewDestroy(holder: SlideViewHolder2<NonImmGroupList>) {
        super.onViewDestroy(holder)
        // Unlike onViewRecycled, the release here is unconditional.
        ImmersiveVideoViewModel.get(getViewKey())?.release()
        videoStreamFragment?.reset()
        videoStreamFragment = null
        binding.getMaskBottom()?.background = null
    }

    /**
     * Does not call super. Refreshes the stream container's cover and drops the bottom mask
     * background.
     */
    override fun onPause() {
        getVideoStreamFragment()?.refreshCover()
        binding.getMaskBottom()?.background = null
    }

    /**
     * Restores the cover, and reapplies the mask only when a main image is bound.
     */
    override fun onResume() {
        getVideoStreamFragment()?.resumeCover()
        data?.mainImage?.also {
            PictorialLog.logInfo(
                    logTag5,
                    "loadCoverOrBackground title:${it.displayTitle} setMask"
            )
            imageTextAgent.setMask()
        }

    }


    /**
     * Hides the detail label, blurs the voice button and wires three tap targets. Title and text
     * taps report click scenes 37 and 38; the bottom content opens the stream without a report.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    fun initView() {
        binding.findView<TextView>(R.id.tv_view_detail)?.visibility = View.GONE
        binding.findView<View>(R.id.ll_video_voice)?.apply {
            visibility = View.VISIBLE
            BlurUtils.instance.apply(this, radius = 25F)
        }
        binding.findView<TextView>(R.id.tv_image_text_title)?.apply {
            setClickWithTrigger() {
                reportClick(
                        ClickSceneSeq(37, ClickSceneSeq.createSequenceId()),
                        "title"
                )
                val it = data?.mainImage
                // If there is no player, position 0L is passed.
                val position = getVideoPlayer()?.getPlayer()?.getCurrentPosition() ?: 0L
                VideoStreamActivity.start(
                        this@VideoCardViewHolderV10.context,
                        "slide",
                        it,
                        true,
                        position
                )
                // Pauses the pager's playback only after the stream activity has been launched.
                commonSuits.getPlaybackController()?.pause()
            }
        }
        binding.findView<TextView>(R.id.tv_image_text_content)?.apply {
            setClickWithTrigger() {
                reportClick(
                        ClickSceneSeq(38, ClickSceneSeq.createSequenceId()),
                        "text"
                )
                val it = data?.mainImage
                val position = getVideoPlayer()?.getPlayer()?.getCurrentPosition() ?: 0L
                VideoStreamActivity.start(
                        this@VideoCardViewHolderV10.context,
                        "slide",
                        it,
                        true,
                        position
                )
                commonSuits.getPlaybackController()?.pause()
            }
        }

        binding.findView<SlideBottomContentViewV10>(R.id.itBottomContent)?.apply {
            setClickWithTrigger {
                val it = data?.mainImage
                val position = getVideoPlayer()?.getPlayer()?.getCurrentPosition() ?: 0L
                VideoStreamActivity.start(
                        this@VideoCardViewHolderV10.context,
                        "slide",
                        it,
                        true,
                        position
                )
                commonSuits.getPlaybackController()?.pause()
            }
        }
        data?.mainImage?.also {
            PictorialLog.logInfo(
                    logTag5,
                    "initView title:${it.displayTitle} setMask"
            )
            imageTextAgent.setMask()
        }

    }


    fun setCoverVisible(cover: Boolean) {
        getVideoPlayer()?.getPlayer()?.setCoverVisible(cover)
    }

    /**
     * Keys the view model by holder instance and image. For example, hash 12345 with imageId abc
     * gives 12345_abc; with no bound image, the template yields 12345_null.
     */
    fun getViewKey() = "${hashCode()}_${data?.mainImage?.imageId}"

    fun getInteractionView(): InteractionPictorialContentView? = binding.getRootView().findViewById(R.id.video_interaction_view)

    /**
     * This and getVideoPlayer read the same tag_first tag. Each returns null when the tagged
     * object is not of the requested type.
     */
    internal fun getVideoStreamFragment(): SlideVideoContainer? = (contentView?.getTag(R.id.tag_first) as? SlideVideoContainer)
    fun getVideoPlayer(): PlayerProvider? = contentView?.getTag(R.id.tag_first) as? PlayerProvider
    fun getVoiceView(): View? = binding.findView<View>(R.id.ll_video_voice)

    fun updateMute() {
        // The first flag is true when VideoCompatConfig.accepted is false or the card has been
        // left. For example, accepted true with isActive false gives false.
        getVideoPlayer()?.getPlayer()?.updateUiState(!VideoCompatConfig.accepted || isActive, true, false)

    }

    fun startVideo() {
        // Does nothing unless the pager reports isSwiping. A player not in its finished state is
        // only cleared. A finished player takes the start branch, and so does a missing one, where
        // the start does nothing.
        if (commonSuits.isSwiping) {
            val videoPlayer = getVideoPlayer()
            PictorialLog.logDebug(logTag5, "startVideo")
            if (videoPlayer?.getPlayer()?.isFinishedState() == false) {
                videoPlayer?.getPlayer()?.clearState()
            } else {
                videoPlayer?.getPlayer()?.start()
            }
            // Event code 2 is recorded even when no player exists.
            data?.mainImage?.also {
                SlidePictorialUtil.instance.recordImageEvent(
                        2,
                        UniqueImageKey.createImageKey(it))
            }
        }
    }

    fun stopVideo() {
        getVideoPlayer()?.getPlayer()?.stop()
        data?.mainImage?.also {
            SlidePictorialUtil.instance.recordImageEvent(
                    3,
                    UniqueImageKey.createImageKey(it))
        }

    }
}
