/*
 * Video stream channel that inflates a stub into its content on demand, places a
 * VideoStreamFragment in the video container, and sets video mode in CommonMMKV as it is shown or
 * hidden. onCreateChannel must run before onShowChannel, because the show path force-unwraps the
 * fragment it creates. Showing reveals a hidden fragment, resumes a visible one, or adds it by
 * replace. Hiding pauses it, hides the views and resets the slide layout's double-stream state.
 */
package com.heytap.pictorial.slidepicture.streamv10.channels

import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.SlideTitleBarV10
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.ui.videostream.VideoStreamFragment
import com.heytap.pictorial.feature.slide.videostream.vm.ImmersiveVideoViewModel
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.slide.ui.SlideViewActivity
import com.heytap.pictorial.slidepicture.slide_v10.ui.SlideViewVirtualActivityV10
import com.heytap.pictorial.slidepicture.streamv10.core.StreamChannelType
import stream.channel.BaseStreamChannel
import stream.channel.StreamChannel

/**
 * 视频流频道
 *
 */
class VideoStreamChannel(
    private val activity: SlideViewActivity,
    private val virtualActivity: SlideViewVirtualActivityV10?
) : BaseStreamChannel(StreamChannelType.VIDEO) {

    private var videoContainer: ViewGroup? = null
    private var videoFragment: VideoStreamFragment? = null

    override fun onCreateChannel() {
        val binding = activity.contentBinding
        // Reuses the stub root if it is already inflated, otherwise inflates the stub; content
        // stays null when there is no binding.
        val content = binding?.slideVideoStreamContent?.let { stubContainer ->
            if (stubContainer.isInflated) {
                stubContainer.root
            } else {
                stubContainer.viewStub?.inflate()
            }
        }
        // This id must match the container used in the replace transaction below.
        videoContainer = content?.findViewById(R.id.fl_container_video)
        view = content
        createVideoFragment()
    }

    override fun onShowChannel(fromChannel: StreamChannel?, animated: Boolean) {
        PictorialLog.logInfo(
            logTag,
            "[onShowInternal] from=${fromChannel?.getChannelName2()} showing video stream"
        )
        CommonMMKV.setKeyVideoMode(true)

        view?.visibility = View.VISIBLE
        videoContainer?.visibility = View.VISIBLE

        // There are three cases: an added but hidden fragment is shown by a transaction, an added
        // and visible one has onResume called directly, and anything else is added by replace.
        if (videoFragment?.isAdded == true && videoFragment?.isHidden == true) {
            virtualActivity?.getFragmentManager()?.let {
                // commitAllowingStateLoss lets this run after state is saved, but the change is
                // lost if that state is later restored.
                it.beginTransaction()
                    .show(videoFragment!!)
                    .commitAllowingStateLoss()
            }
        } else if (videoFragment?.isAdded == true) {
            videoFragment?.onResume()
        } else {
            virtualActivity?.getFragmentManager()?.let {
                it.beginTransaction()
                    .replace(R.id.fl_container_video, videoFragment!!)
                    .commitAllowingStateLoss()
            }
        }
        (activity.titleBarView as? SlideTitleBarV10)?.let {
            it.setTitleText(getChannelName2())
            it.setRightExtVisible(false)
        }
    }

    override fun onHideChannel(toChannel: StreamChannel?, animated: Boolean) {
        PictorialLog.logInfo(logTag, "[onHideInternal] hiding video stream")
        CommonMMKV.setKeyVideoMode(false)

        videoFragment?.onPause()

        videoContainer?.visibility = View.INVISIBLE
        view?.visibility = View.INVISIBLE

        // Leaving video resets double-stream scrolling on the slide layout and passes true to
        // setCyviRixEnabled.
        activity.slideLayout?.resetDoubleStream()
        activity.slideLayout?.setDoubleStreamScrollView(false)
        activity.slideLayout?.setCyviRixEnabled(true)
    }

    private fun createImmersiveViewModel(): ImmersiveVideoViewModel? {
        // A model already registered under value_key_view_model is reused, and its release is
        // resumed instead of creating a new one.
        var immersiveViewModel = ImmersiveVideoViewModel.get("value_key_view_model")
        if (immersiveViewModel == null) {
            immersiveViewModel = ImmersiveVideoViewModel()
            val bundle = activity.intent.getBundleExtra("key_bundle")
            val imageInfo = bundle?.getParcelable<BasePictorialData>("imageinfo")
            // A new model is registered only when the launching intent's bundle carries imageinfo;
            // otherwise null is returned and nothing is registered.
            if (imageInfo != null) {
                ImmersiveVideoViewModel.register("value_key_view_model", immersiveViewModel)
            } else {
                immersiveViewModel = null
            }
        } else {
            immersiveViewModel.resumeRelease()
        }
        PictorialLog.logInfo(
            "SlideViewVirtualActivityV10",
            "[createImmersiveVideoViewModel] key: value_key_view_model, immersiveVideoViewModel: $immersiveViewModel"
        )
        return immersiveViewModel
    }

    private fun createVideoFragment() {
        // Creates the fragment at most once; the return value of createImmersiveViewModel is
        // discarded here.
        if (videoFragment == null) {
            createImmersiveViewModel()
            videoFragment = VideoStreamFragment().apply {
                // These arguments start playback at time 0 and force the middle state off.
                arguments = bundleOf(
                    "key_immersive_video_stream_referer" to "videoStream",
                    "key_immersive_view_model" to "SlideViewVirtualActivityV10",
                    "key_immersive_video_stream_open" to "videoStream",
                    "key_immersive_video_stream_playe_time" to 0,
                    "key_immersive_force_no_middle_state" to true
                )
            }
        }
    }

    fun getVideoFragment(): VideoStreamFragment? = videoFragment
}
