/*
 * Subscribes, for as long as a given LifecycleOwner lives, to five LiveEventBus channels and
 * routes each event into the held fragment. Status changes go to the fragment itself, like events
 * go to its attitude service tagged with this page's key, and follow, comment-count and like-count
 * events fan out to every view holder's matching agent, skipping null holders and agents.
 */
package com.heytap.pictorial.feature.slide.ui.videostream

import androidx.lifecycle.LifecycleOwner
import app.event.FollowEvent
import app.event.LikeEvent
import app.event.NumberEvent
import app.event.PictorialStatusEvent
import app.slide5.AbstractSlidePage
import com.heytap.pictorial.feature.slide.ui.videostream.operation.VideoStreamFragmentHolder
import com.jeremyliao.liveeventbus.LiveEventBus

class VideoStreamPictorialStatusManager(
    slideSuits: AbstractSlidePage
) : VideoStreamFragmentHolder() {

    /**
     * Read once at construction, so like events are always attributed to the page key at that
     * time.
     */
    private val pictorialId: String = slideSuits.getPageKey()

    /**
     * fragment is read when each event arrives, not at registration, so it must be set before the
     * first event fires.
     */
    fun observeEvents(lifecycleOwner: LifecycleOwner) {
        LiveEventBus.get("EVENT_PICTORIAL_STATUS_CHANGED", PictorialStatusEvent::class.java)
            .observe(lifecycleOwner) { fragment.handleImageChangeEvent(it) }

        LiveEventBus.get("EVENT_IMAGE_LIKED_CHANGED", LikeEvent::class.java)
            .observe(lifecycleOwner) { fragment.getAttiService()?.onLikeEvent(pictorialId, it) }

        LiveEventBus.get("EVENT_MEDIA_FOLLOW_CHANGED", FollowEvent::class.java)
            .observe(lifecycleOwner) { event ->
                fragment.forEachViewHolder { it?.mediaAgent?.onFollowEvent(event) }
            }

        LiveEventBus.get("EVENT_IMAGE_COMMENT", NumberEvent::class.java)
            .observe(lifecycleOwner) { event ->
                fragment.forEachViewHolder { it?.commentAgent?.onCommentNumEvent(event) }
            }

        LiveEventBus.get("EVENT_LIKE_NUM", NumberEvent::class.java)
            .observe(lifecycleOwner) { event ->
                fragment.forEachViewHolder { it?.likeAttiAgent?.onLikeEvent(event) }
            }
    }
}
