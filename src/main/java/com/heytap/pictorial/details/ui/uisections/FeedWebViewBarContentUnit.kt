/*
 * Provides the views of the feed bar (media name and avatar, comment entry and count, like
 * animation and count, fold follow button), each resolved once through a Kotlin lazy and handed
 * out by a getter. The like views live under a separate favour view that findFavourAttiView
 * produces, inflating its ViewStub on first use and keeping it in favourAttiView, so the like
 * lazies depend on that method. bindViews hides the bar container and sends follow-button clicks
 * to the detail fragment.
 */
package com.heytap.pictorial.details.ui.uisections

import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.heytap.pictorial.common_ui.widget.PictorialLikeLottieAnimationView
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.anim.DetailContext

class FeedWebViewBarContentUnit(rootView: ViewGroup, detailContext: DetailContext) :
    BaseContentUnit(rootView, detailContext) {

    override val containerId: Int
        get() = R.id.fl_feed_webview_bar_content

    /**
     * Each lazy runs its lookup on the first read of value and keeps the result, a null included,
     * so a view missing at that moment stays null for the life of this unit.
     */
    private val feedWebViewBarContentLazy: Lazy<ConstraintLayout?> = lazy { unitView.v(containerId) }
    private val detailFeedMediaLazy: Lazy<ConstraintLayout?> = lazy { unitView.v(R.id.cl_detail_feed_media) }
    private val detailFeedMediaNameLazy: Lazy<TextView?> =
        lazy { unitView.v(R.id.tv_detail_feed_media_name) }
    private val detailFeedMediaAvatarLazy: Lazy<ImageView?> =
        lazy { unitView.v(R.id.iv_detail_feed_media_avatar) }
    private val detailFeedCommentLazy: Lazy<RelativeLayout?> =
        lazy { unitView.v(R.id.rl_detail_feed_comment) }
    private val detailFeedCommentNormalLazy: Lazy<ImageView?> =
        lazy { unitView.v(R.id.iv_detail_feed_comment_normal) }
    private val detailFeedCommentCountLazy: Lazy<TextView?> =
        lazy { unitView.v(R.id.tv_detail_feed__comment_count) }

    /**
     * Holds the favour view once found; while it is null, findFavourAttiView repeats the stub or
     * direct lookup on every call.
     */
    private var favourAttiView: View? = null

    /**
     * Reading this calls findFavourAttiView, so the first access may inflate the favour stub.
     */
    private val detailFeedLikeLazy: Lazy<PictorialLikeLottieAnimationView?> =
        lazy { findFavourAttiView().v(R.id.lottie_detail_feed_like) }

    private val detailFeedLikeCountLazy: Lazy<TextView?> =
        lazy { findFavourAttiView().v(R.id.tv_detail_feed_like_count) }
    private val foldFollowBtnLazy: Lazy<TextView?> = lazy { unitView.v(R.id.fold_followed) }

    override fun bindViews() {
        super.bindViews()

        // The bar is hidden on every bind, whatever state it was left in.
        getFeedWebViewBarContent()?.visibility = View.GONE

        // The fragment itself is passed as the listener, so it has to implement
        // View.OnClickListener.
        getFoldFollowBtn()?.setOnClickListener(detailContext.fragment)
    }

    fun getFeedWebViewBarContent(): ConstraintLayout? {
        return feedWebViewBarContentLazy.value
    }

    fun getDetailFeedMedia(): ConstraintLayout? {
        return detailFeedMediaLazy.value
    }

    fun getDetailFeedMediaName(): TextView? {
        return detailFeedMediaNameLazy.value
    }

    fun getDetailFeedMediaAvatar(): ImageView? {
        return detailFeedMediaAvatarLazy.value
    }

    fun getDetailFeedComment(): RelativeLayout? {
        return detailFeedCommentLazy.value
    }

    fun getDetailFeedCommentCount(): TextView? {
        return detailFeedCommentCountLazy.value
    }

    fun getDetailFeedLike(): PictorialLikeLottieAnimationView? {
        return detailFeedLikeLazy.value
    }

    fun getDetailFeedLikeCount(): TextView? {
        return detailFeedLikeCountLazy.value
    }

    fun getFoldFollowBtn(): TextView? {
        return foldFollowBtnLazy.value
    }

    // Inflates the favour stub on first use, otherwise looks the view up directly
    fun findFavourAttiView(): View? {
        if (favourAttiView == null) {
            // A ViewStub takes itself out of the hierarchy when inflated, so this finds nothing
            // once the stub has been inflated, and the else branch then finds the inflated view
            // directly.
            val stub = unitView.findViewById<ViewStub>(R.id.detail_feed_favour_atti_vsb)
            favourAttiView = if (stub != null) {
                stub.inflate().v<View>(R.id.detail_feed_favour_atti)
            } else {
                unitView.v<View>(R.id.detail_feed_favour_atti)
            }
        }
        return favourAttiView
    }

    /** The media name view (see [getDetailFeedMediaName]). */
    fun getMediaNameView(): TextView? = getDetailFeedMediaName()

    /** The media avatar (see [getDetailFeedMediaAvatar]). */
    fun getIconImage(): ImageView? = getDetailFeedMediaAvatar()

    /** The comment entry layout (see [getDetailFeedComment]). */
    fun getCommentLayout(): RelativeLayout? = getDetailFeedComment()
}
