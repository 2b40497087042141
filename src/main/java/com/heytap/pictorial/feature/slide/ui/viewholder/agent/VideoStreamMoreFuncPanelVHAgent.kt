/*
 * Drives the "more functions" button of a stream card through one ShareManager built over the
 * host's activity and slide page. bind first records the data and sets the button's visibility and
 * icon. It then wires a click that plays a press animation, posts the more-function dialog and
 * starts generating the sharing image. The click reads the info field when it fires, so a later
 * bind changes what it shares. onPause and onDestroy both release the same manager.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.PressScaleAnimator
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.utils.ShareConfig
import com.heytap.pictorial.feature.slide.bean.SlideCommonData
import com.heytap.pictorial.feature.slide.ui.viewholder.CardBinding
import com.heytap.pictorial.feature.slide.utils.ShareManager
import com.heytap.pictorial.slide.R
import app.slide5.SlidePage
import support.isContextAlive
import app.ralraren.VersionController
import java.lang.ref.WeakReference
import java.util.Calendar

/**
 * "更多功能"面板复合代理。
 */
class VideoStreamMoreFuncPanelVHAgent(private val host: AgentHost) {

    /**
     * These are read from the host once, at construction; only info is replaced later, by bind.
     */
    private val viewHolder: CardBinding = host.viewHolder
    private val dataSource: SlidePage = host.dataManager
    private val sourceInfo: SlideCommonData = host.getSourceInfo()
    private var info: BasePictorialData? = host.info

    /**
     * host.context must be an Activity for this cast. It is held weakly, so the manager does not
     * keep the activity alive.
     */
    private var shareManager = ShareManager(
        WeakReference(host.context as Activity),
        dataSource,
    )

    /**
     * 绑定数据：更新"更多"按钮，并设置点击、长按监听。
     */
    fun bind(data: BasePictorialData) {
        info = data
        updateMoreButton(data)

        val ivMoreFunc = viewHolder.findView<ImageView>(R.id.iv_more_func)
        ivMoreFunc?.setClickWithTrigger {
            ivMoreFunc.isClickable = true
            // The tap time is taken here, before the posted dialog runs, and is passed on to the
            // dialog.
            val now = Calendar.getInstance().timeInMillis
            val activity = PictorialActivityManager.instance.topActivity
            if (host.context.isContextAlive()) {
                PressScaleAnimator.playPressAnimation(it)
                info?.let { curInfo ->
                    it.post {
                        shareManager.showMoreFuncDialog(viewHolder, curInfo, now, sourceInfo.source, host.statPageId, true)
                    }
                    shareManager.generateSharingImage(activity, curInfo)
                }
            }
        }

        // Long presses are consumed and do nothing.
        ivMoreFunc?.setOnLongClickListener { true }
    }

    /**
     * 更新"更多"按钮的可见性与图标。
     */
    private fun updateMoreButton(data: BasePictorialData) {
        val moreFunc = viewHolder.findView<ImageView>(R.id.iv_more_func)

        if (VersionController.instance.isFirstDecouplingVersion()) {
            moreFunc?.visibility = View.VISIBLE
            // A page listener's shareEnabled decides when one is set, and ShareConfig applies only
            // without one. The data must also allow sharing: a listener returning false gives the
            // plain ic_stream_more icon even if ShareConfig supports sharing.
            val show = (dataSource.getPageListener()?.shareEnabled() ?: ShareConfig.isShareSupport()) &&
                data.enableShareShow
            if (show) {
                shareManager.markFirstMoreIconShown(viewHolder)
            } else {
                moreFunc?.setImageResource(R.drawable.ic_stream_more)
            }
        } else {
            moreFunc?.visibility = View.VISIBLE
        }
    }

    // ==================== 生命周期 ====================

    fun onPause() {
        shareManager.release()
    }

    fun onDestroy() {
        shareManager.release()
    }
}
