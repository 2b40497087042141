/*
 * Updates the follow icon in a video stream card's bottom media area. The avatar view is found
 * when the controller is built, while the follow view is looked up through the binding only on
 * first use.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.feature.slide.ui.videostream.VideoStreamFollowLottieView
import com.heytap.pictorial.feature.slide.ui.viewholder.CardBinding
import com.heytap.pictorial.slide.R

/**
 * @description 视频流底部媒体信息
 */
class VideoStreamMediaUIController(context: Context, private val binding: CardBinding){

    private val avatarView: ImageView? = binding.root.findViewById(R.id.ivMediaAvatar)
    private val followViewLazy = lazy {
        binding.findView(R.id.iv_follow_view_new) as VideoStreamFollowLottieView?
    }

    private val followView: VideoStreamFollowLottieView? get() = followViewLazy.value

    private fun setFollowIcon(resId: Int) {
        followView?.showFollowIcon(resId)
    }

    private fun updateFollowButton(show: Boolean, name: String? = "") {
        PictorialLog.logDebug(TAG, "[setShowFollowedBtn] show=$show, name=$name")
        // Icons change only while the avatar is visible. A missing avatar gives a null visibility,
        // which is not VISIBLE, so the call only logs. show=true sets the unfollow icon; for
        // example, setFollowed(false) passes true.
        if (avatarView?.visibility == View.VISIBLE) {
            if (show) {
                setFollowIcon(R.drawable.ic_stream_unfollow)
            } else {
                setFollowIcon(R.drawable.ic_stream_followed)
            }
            return
        }
        PictorialLog.logError("MediaUIController", "media icon is not visible!!!")
    }

    /**
     * 设置是否已关注
     */
    fun setFollowed(followed: Boolean) {
        updateFollowButton(!followed)
    }


    companion object {
        private const val TAG = "VideoStreamMediaUIController"
    }


}
