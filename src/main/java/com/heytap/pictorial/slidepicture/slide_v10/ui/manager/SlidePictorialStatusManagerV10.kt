/*
 * Fans status events from the event bus out to every ViewHolder currently attached to the pager,
 * and forwards like events to attiService tagged with this presenter's id. Neither flow starts
 * until observeStatusEvents is called, and both stop with the given lifecycle owner.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui.manager

import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.BaseViewHolderV10
import com.heytap.pictorial.slidepicture.slide_v10.ui.SlideViewPresenterV10
import com.jeremyliao.liveeventbus.LiveEventBus
import app.event.LikeEvent
import app.event.PictorialStatusEvent

/**
 * 将 [PictorialStatusEvent] 推送给 ViewPager 中当前存活的每个 ViewHolder，
 * 将点赞态的 [LikeEvent] 转交给点赞服务。
 */
internal class SlidePictorialStatusManagerV10(
    private val presenter: SlideViewPresenterV10
) : SlideManagerBase() {

    private val TAG: String = "SlidePictorialStatusManagerV10"

    /**
     * Taken from the presenter's hash code, so each presenter instance reports like events under
     * its own id.
     */
    private val presenterId: String = presenter.hashCode().toString()

    private fun handlePictorialStatusEvent(event: PictorialStatusEvent) {
        PictorialLog.logDebug(
            TAG,
            "[handlePictorialStatusEvent] " +
                    "event: $event," +
                    " events size: ${event.events.size}"
        )
        val managerContext = presenter.managerContext
        managerContext.forEachChildViewHolder { viewHolder ->
            if (viewHolder is BaseViewHolderV10) {
                // A batch is unpacked so that each contained event reaches the observer in order,
                // and an empty batch is delivered as itself. A null holder from an empty pager
                // fails the type check and is skipped.
                if (event.events.isNotEmpty()) {
                    event.events.forEach { statusEvent ->
                        viewHolder.statusObserver.onChanged(statusEvent)
                    }
                } else {
                    viewHolder.statusObserver.onChanged(event)
                }
            }
        }
    }

    // 观察者生命周期跟随所属 [LifecycleOwner]
    fun observeStatusEvents(lifecycleOwner: LifecycleOwner) {
        LiveEventBus.get("EVENT_PICTORIAL_STATUS_CHANGED", PictorialStatusEvent::class.java)
            .observe(lifecycleOwner, ::handlePictorialStatusEvent)

        LiveEventBus.get("EVENT_IMAGE_LIKED_CHANGED", LikeEvent::class.java).observe(lifecycleOwner) {
            presenter.serviceHolder.attiService?.onLikeEvent(presenterId, it)
        }
    }
}
