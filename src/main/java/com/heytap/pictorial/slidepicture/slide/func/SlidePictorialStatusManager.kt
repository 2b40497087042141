package com.heytap.pictorial.slidepicture.slide.func

import androidx.lifecycle.LifecycleOwner
import app.event.FollowEvent
import app.event.LikeEvent
import app.event.NumberEvent
import app.event.PictorialStatusEvent
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.slidepicture.slide.ui.SlideViewPresenter
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 内容状态事件（点赞/关注/评论）处理管理器
 *
 * 功能：
 * 1. 监听和分发内容状态事件（点赞、关注、评论等）
 * 2. 处理不同类型的ViewHolder事件分发
 * 3. 分发内容点赞状态事件
 * 4. 分发关注状态变化事件
 * 5. 分发评论事件
 * 6. 分发点赞数量更新事件
 */
internal class SlidePictorialStatusManager(
    private val presenter: SlideViewPresenter
) : SlideActivityHolder() {

    // 事件来源标识，取自Presenter的hashCode
    private val tag = presenter.hashCode().toString()

    /**
     * 分发内容状态（点赞、关注、评论）事件
     *
     * @param event 内容状态事件对象
     */
    private fun dispatchPictorialStatus(event: PictorialStatusEvent) {
        // 分发到新UI管理器
        presenter.slideNewUIManager.notifyHoldersChanged(event)
    }

    /**
     * 分发内容点赞状态事件
     *
     * @param event 点赞事件对象，包含点赞状态变化信息
     *
     * 说明：将事件分发到点赞服务接口
     */
    private fun dispatchLikeEvent(event: LikeEvent) {
        // 以当前Presenter的标识作为事件来源
        presenter.attiService?.onLikeEvent(tag, event)
    }

    /**
     * 分发媒体关注状态事件
     *
     * @param event 关注事件对象，包含关注状态变化信息
     *
     * 说明：将事件分发到所有ViewHolder的媒体Agent
     */
    private fun dispatchFollowEvent(event: FollowEvent) {
        // 遍历所有ViewHolder，分发关注事件
        presenter.forEachViewHolder { holder ->
            (holder as? BaseViewHolder)?.mediaAgent?.onFollowEvent(event)
        }
    }

    /**
     * 分发评论事件
     *
     * @param event 数值事件对象
     *
     * 说明：将事件分发到父级ViewHolder的评论Agent
     */
    private fun dispatchCommentEvent(event: NumberEvent) {
        // 遍历父级ViewHolder，分发评论事件
        presenter.forEachParentViewHolder { holder ->
            (holder as? BaseViewHolder)?.commentAgent?.onCommentNumEvent(event)
        }
    }

    /**
     * 分发点赞数量事件
     *
     * @param event 数值事件对象
     *
     * 说明：将事件分发到所有ViewHolder的点赞Agent
     */
    private fun dispatchLikeNumEvent(event: NumberEvent) {
        // 遍历所有ViewHolder，分发点赞数量事件
        presenter.forEachViewHolder { holder ->
            (holder as? BaseViewHolder)?.likeAttiAgent?.onLikeEvent(event)
        }
    }

    /**
     * 观察内容状态事件
     *
     * @param owner 生命周期所有者，用于管理事件订阅的生命周期
     *
     * 说明：使用LiveEventBus订阅所有内容状态相关事件
     */
    fun initLikeAndFollowEvent(owner: LifecycleOwner) {
        // 内容状态变化事件（综合状态）
        LiveEventBus.get("EVENT_PICTORIAL_STATUS_CHANGED", PictorialStatusEvent::class.java)
            .observe(owner) { dispatchPictorialStatus(it) }

        // 图片点赞状态变化事件
        LiveEventBus.get("EVENT_IMAGE_LIKED_CHANGED", LikeEvent::class.java)
            .observe(owner) { event -> dispatchLikeEvent(event) }

        // 媒体关注状态变化事件
        LiveEventBus.get("EVENT_MEDIA_FOLLOW_CHANGED",FollowEvent::class.java)
            .observe(owner) { event -> dispatchFollowEvent(event) }

        // 图片评论事件
        LiveEventBus.get("EVENT_IMAGE_COMMENT", NumberEvent::class.java)
            .observe(owner) { event -> dispatchCommentEvent(event) }

        // 点赞数量事件
        LiveEventBus.get("EVENT_LIKE_NUM", NumberEvent::class.java)
            .observe(owner) { event ->
                dispatchLikeNumEvent(event)
            }
    }

}
