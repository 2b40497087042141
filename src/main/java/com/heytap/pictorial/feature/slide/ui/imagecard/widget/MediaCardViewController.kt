/*
 * Drives the views of one media card: attachView looks the views up once, bindMediaCardInfo fills
 * them from a MediaCardInfo, and updateFollowState styles the follow button from a follow flag
 * kept here, which toggleFollow flips after calling the media service. attachView must run before
 * the listener setters and binding, because each of them acts only on the views it found and
 * silently does nothing for a missing one. The caller drives the card's turn through setAnimating
 * and setBackSideVisible; those two flags gate the click listeners, and resetState clears them for
 * a new item.
 */
package com.heytap.pictorial.feature.slide.ui.imagecard.widget

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.garberex.appcompat.button.COUIButton
import com.heytap.pictorial.ReadyGate
import com.bumptech.glide.Glide
import com.heytap.pictorial.api.media.IMediaService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.NumberFormatUtils
import com.heytap.pictorial.common_ui.widget.PictorialConstraintLayout
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.MediaCardInfo
import com.heytap.pictorial.slide.R

/**
 * The views of the media card (media_card_item): shows the card's media (avatar, name, works, fans,
 * description), its follow button and refresh button, and hides its content while the card is
 * flipped to its back side.
 */
class MediaCardViewController {

    companion object {
        private const val TAG = "MediaCardViewController"
    }

    private var cardContainer: View? = null
    private var refreshButton: COUIButton? = null
    private var subscribeButton: COUIButton? = null
    private var avatarView: ImageView? = null
    private var titleView: TextView? = null
    private var descView: TextView? = null
    private var worksNumberView: TextView? = null
    private var fansNumberView: TextView? = null
    private var bottomInfoContainer: View? = null
    private var flowView: View? = null
    private var rootLayout: PictorialConstraintLayout? = null
    private var pageContainer: View? = null
    /**
     * The last card bound, stored even when the views are missing; toggleFollow falls back to its
     * media.
     */
    private var mediaCardInfo: MediaCardInfo? = null
    /**
     * The follow state as the button shows it; it changes only through updateFollowState, which
     * toggleFollow also calls.
     */
    private var isFollowed = false
    private var isAnimating = false
    private var isBackSideVisible = false

    /**
     * Looked up by path on first use, so a card that is never followed or unfollowed never
     * resolves the service.
     */
    private val mediaService: IMediaService by lazy {
        ReadyGate.awaitInstance().build("/media/service").navigation() as IMediaService
    }

    fun attachView(view: View) {
        cardContainer = view.findViewById(R.id.media_card_container)
        refreshButton = view.findViewById(R.id.nb_media_refresh)
        subscribeButton = view.findViewById(R.id.media_subscribe_view)
        avatarView = view.findViewById(R.id.iv_media_avatar)
        titleView = view.findViewById(R.id.media_tv_title)
        descView = view.findViewById(R.id.tv_media_desc)
        worksNumberView = view.findViewById(R.id.tv_media_works_number)
        fansNumberView = view.findViewById(R.id.tv_media_fans_number)
        bottomInfoContainer = view.findViewById(R.id.ll_media_bottom_info_container)
        flowView = view.findViewById(R.id.pictorial_card_flow_view)
    }

    /**
     * The page's layout stops intercepting touches so the card's buttons get them.
     */
    fun initLayout(constraintLayout: PictorialConstraintLayout?, pageContainer: View?) {
        // Because apply returns the layout, a null argument leaves rootLayout null.
        rootLayout = constraintLayout?.apply { isIntercept = false }
        this.pageContainer = pageContainer
    }

    fun findRootLayout(): PictorialConstraintLayout? = rootLayout

    fun findCardView(): View? = cardContainer

    /**
     * Clicks are dropped while the card turns, so a refresh or follow does not act on the side
     * being turned away.
     */
    fun setOnRefreshButtonClickListener(listener: (View?) -> Unit) {
        // Unlike the follow and layout clicks, refresh still works while the back side shows.
        refreshButton?.setOnClickListener { if (!isAnimating) listener(it) }
    }

    fun setOnFollowButtonClickListener(listener: (View?) -> Unit) {
        subscribeButton?.setOnClickListener { if (!isAnimating && !isBackSideVisible) listener(it) }
    }

    fun setOnLayoutClickListener(listener: (View?) -> Unit) {
        cardContainer?.setOnClickListener { if (!isAnimating && !isBackSideVisible) listener(it) }
    }

    fun setOnLongPressListener(listener: () -> Unit) {
        // Returning true consumes the long click, so no plain click follows it.
        cardContainer?.setOnLongClickListener {
            listener()
            true
        }
    }

    /**
     * Follows or unfollows the card's media (the data's media first); the button shows the new
     * state at once, and the follow event brings the final state.
     */
    fun toggleFollow(data: BasePictorialData?) {
        // The passed data wins; for example, data without media and a bound card with media
        // follows the card's media.
        val media = data?.media ?: mediaCardInfo?.media
        if (media == null) {
            PictorialLog.logError(TAG, "[toggleFollow] no media")
            return
        }
        if (isFollowed) {
            mediaService.unFollowMedia(media)
        } else {
            mediaService.followMedia(media)
        }
        // The flag flips whether or not the service call succeeds; for example, when not followed,
        // followMedia runs and the button then takes the followed style.
        updateFollowState(!isFollowed)
    }

    fun updateFollowState(subscribe: Boolean) {
        // The flag is set even when the button is missing, so a later toggle still picks the right
        // service call.
        isFollowed = subscribe
        subscribeButton?.run {
            if (subscribe) {
                text = resources.getString(R.string.media_attention)
                setTextColor(resources.getColor(R.color.atlas_subscribe_text, null))
                setDrawableColor(resources.getColor(R.color.atlas_follow_btn_subscribe_bg, null))
                setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelOffset(R.dimen.atlas_is_subscribe_text_size).toFloat())
            } else {
                text = resources.getString(R.string.follow_media)
                setTextColor(resources.getColor(R.color.atlas_unsubscribe_bg, null))
                setDrawableColor(resources.getColor(R.color.atlas_follow_btn_bg, null))
                setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelOffset(R.dimen.atlas_not_subscribe_text_size).toFloat())
            }
        }
    }

    /**
     * A null card clears the texts and the avatar (the empty card).
     */
    fun bindMediaCardInfo(info: MediaCardInfo?) {
        mediaCardInfo = info
        // With no avatar view (attachView not run) nothing is shown, but the card is already
        // stored above.
        val avatar = avatarView ?: return
        val context = avatar.context
        titleView?.text = info?.name ?: ""
        descView?.text = info?.desc ?: ""
        // Works come from productCnt and fans from subscribeCnt, both widened to Long for the
        // formatter.
        worksNumberView?.text = if (info == null) "" else
            NumberFormatUtils.formatCount(context, info.productCnt.toLong())
        fansNumberView?.text = if (info == null) "" else
            NumberFormatUtils.formatCount(context, info.subscribeCnt.toLong())
        if (info == null) {
            // Clearing cancels a pending load into a reused view, and the null drawable then
            // blanks whatever it showed.
            Glide.with(avatar).clear(avatar)
            avatar.setImageDrawable(null)
        } else {
            Glide.with(avatar).load(info.icon).into(avatar)
        }
        // The empty card has no follow button.
        subscribeButton?.visibility = if (info == null) View.GONE else View.VISIBLE
    }

    fun updateCardVisibility(textVisible: Boolean, imageVisible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden parts give up their space.
        bottomInfoContainer?.visibility = if (textVisible) View.VISIBLE else View.GONE
        flowView?.visibility = if (imageVisible) View.VISIBLE else View.GONE
    }

    fun setAnimating(animating: Boolean) {
        isAnimating = animating
    }

    fun setBackSideVisible(visible: Boolean) {
        isBackSideVisible = visible
    }

    /**
     * Back to the front side with nothing turning, for a newly bound item.
     */
    fun resetState() {
        isAnimating = false
        isBackSideVisible = false
        // Undoes any rotation a previous item left on the container.
        cardContainer?.rotationY = 0f
        updateCardVisibility(true, true)
    }

    fun release() {
        // Stops avatar loads; the other view references and the bound card are kept.
        avatarView?.let { Glide.with(it).clear(it) }
        rootLayout = null
        pageContainer = null
    }
}
