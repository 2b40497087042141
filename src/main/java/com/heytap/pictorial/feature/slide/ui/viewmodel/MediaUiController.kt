/*
 * Drives the media badge on a slide card: the avatar and follow views that are shown or hidden
 * together, the follow icon, and a name label in a separate layout taken from the binding.
 * onFollowStateChanged is the usual entry point. It shows the avatar group, hides the name, then
 * picks the followed or unfollowed icon through setShowFollowedBtn. The icon changes only while
 * the avatar view is visible and no animation started by startFollowAnim is still running, so
 * animUtil is the state those two paths share.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.feature.slide.ui.viewholder.CardBinding
import com.heytap.pictorial.feature.slide.ui.widget.FollowLottieAnimationView
import com.heytap.pictorial.feature.slide.utils.FollowMediaAnimUtil
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.MultiViewHolder
import ui.press.PressAnimator.attachPressEffect

class MediaUiController(context: Context, private val binding: CardBinding) {

    companion object {
        private const val TAG = "MediaUIController"
    }

    private val avatarView: ImageView? = binding.findView<ImageView?>(R.id.ivMediaAvatar)
    private val followView: ConstraintLayout? = binding.findView<ConstraintLayout?>(R.id.ivFollow)

    private val nameContainer: RelativeLayout? = binding.getFakeLayout()
    private val nameView: TextView? = binding.getFakeLayout()?.findViewById(R.id.tv_fake_media_name)

    /**
     * Groups the avatar and follow views so that one visibility call covers both; if either lookup
     * returns null, neither view is put in the group.
     */
    private val followButtonHelper: MultiViewHolder = if (avatarView != null && followView != null) {
        MultiViewHolder(avatarView, followView)
    } else {
        MultiViewHolder()
    }

    var animUtil: FollowMediaAnimUtil? = null

    fun hideFollowButton() {
        followButtonHelper.setVisibility(View.GONE)
    }

    /**
     * Inflates the follow view stub the first time it is found; otherwise the view found by
     * iv_follow_view_new is used. A result that is not a FollowLottieAnimationView is ignored.
     */
    fun setFollowIcon(iconRes: Int) {
        ((binding.findView<ViewStub?>(R.id.real_follow_view))?.inflate()
            ?: binding.findView<View?>(R.id.iv_follow_view_new)).let {
            (it as? FollowLottieAnimationView)?.run {
                showFollowIcon(iconRes)
            }
        }
    }

    /**
     * When show_followed is true the unselected icon is shown, and when it is false the selected
     * one; name is only logged.
     */
    fun setShowFollowedBtn(show_followed: Boolean, name: String? = "") {
        Logger2.logDebug(TAG, "[setShowFollowedBtn] show=$show_followed, name=$name")
        val mivFollowIconView = binding.findView<ImageView?>(R.id.ivMediaAvatar)
        if (mivFollowIconView?.visibility == View.VISIBLE) {
            if (animUtil?.animating == true) {
                Logger2.logInfo(TAG, "setShowFollowedBtn Show Animation,no gone")
                return
            }
            if (show_followed) {
                setFollowIcon(R.drawable.ic_follow_unselected_os14)
            } else {
                setFollowIcon(R.drawable.ic_follow_selected_os14)
            }
        } else {
            Logger2.logError(TAG, "media icon is not visible!!!")
        }
    }

    /**
     * followState icon/name 修改
     */
    fun onFollowStateChanged(isFollowed: Boolean) {
        // The group is made visible before the icon update because setShowFollowedBtn skips the
        // icon unless the avatar view is visible.
        followButtonHelper.setVisibility(View.VISIBLE)
        nameContainer?.setVisibility(View.GONE)
        // The value is inverted, so isFollowed true reaches setShowFollowedBtn as false and ends
        // with the selected icon.
        setShowFollowedBtn(!isFollowed)
    }

    /**
     * 显示name动画效果
     */
    fun showMediaName(name: String?) {
        // A null or empty name leaves the label's visibility and text unchanged.
        if (!TextUtils.isEmpty(name)) {
            nameContainer?.setVisibility(View.VISIBLE)
            nameView?.text = name
            nameContainer?.let {
                attachPressEffect(nameContainer)
            }
        }
    }

    /**
     * 展示动效
     */
    fun startFollowAnim(follow: Boolean) {
        // Replaces any earlier animUtil, so setShowFollowedBtn checks only the most recent
        // animation.
        animUtil = FollowMediaAnimUtil().apply {
            startAddIconAnim(binding.root.context, binding, follow)
        }
    }

}
