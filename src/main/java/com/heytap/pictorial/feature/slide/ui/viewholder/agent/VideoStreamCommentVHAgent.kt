/*
 * Drives the comment button and comment count on a video stream item view. bindData stores the
 * item, forces enableComment off unless the version check passes, writes the count text and wires
 * a click that plays a press animation and then opens a comment bottom sheet. The sheet is a
 * CommentInputDialogFragment with a HalfCommentFragment as its main panel, and it is held in
 * commentPanel until dismissPanel or release. Later count changes arrive through
 * onCommentNumEvent, matched by groupId, and onCommentStatusChanged, matched by imageId. Both
 * rewrite the count text and its accessibility description.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import android.content.Context
import android.os.SystemClock
import android.widget.ImageView
import android.widget.TextView
import app.ralraren.VersionController
import app.bridge2.AppInfoHolder
import com.garberex.appcompat.panel.COUIBottomSheetDialogFragment
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.comment.ICommentEventStatService
import com.heytap.pictorial.app.comment.view.CommentInputDialogFragment
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.NumberFormatUtils
import com.heytap.pictorial.common_ui.utils.PressScaleAnimator
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.utils.ShareConfig
import com.heytap.pictorial.feature.slide.bean.commentCount
import com.heytap.pictorial.feature.slide.ui.fragment.HalfCommentFragment
import com.heytap.pictorial.feature.slide.ui.fragment.SlideFragmentFactory
import com.heytap.pictorial.feature.slide.ui.viewholder.HalfFragmentParamHolder
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.JsEventTimestampUtil
import app.event.NumberEvent
import app.event.PictorialStatusEvent
import kotlin.math.abs

class VideoStreamCommentVHAgent(private val host: SlideViewHost) {

    /**
     * Holds the sheet last built by onCommentClick so dismissPanel and release can close it; it is
     * null before the first open and after release.
     */
    private var commentPanel: COUIBottomSheetDialogFragment? = null
    private val viewHolder = host.viewHolder
    private val viewModel = host.dataManager
    private val slideConfig = host.getSourceInfo()
    /**
     * Looked up on first access and may be null if the layout has no such view, which is why every
     * write to it uses a safe call.
     */
    private val commentCountView: TextView? by lazy {
        viewHolder.findView<TextView>(R.id.tv_comment_count)
    }
    private var picData: BasePictorialData? = host.info
    private var context: Context = viewHolder.root.context
    /**
     * Set only after a sheet is shown, so a click that returned early or failed does not hold back
     * the next one.
     */
    private var lastClickTime: Long = 0L

    fun dismissPanel() {
        commentPanel?.dismiss()
    }

    fun bindData(picData: BasePictorialData, position: Int) {
        this.picData = picData
        // This step can only turn comments off and never sets the flag to true.
        if (!VersionController.getInstance().isFirstDecouplingVersion()) {
            picData.enableComment = false
        }
        updateCommentCount(picData, position)
        initCommentButton(picData)
    }

    private fun initCommentButton(info: BasePictorialData) {
        val commentView = viewHolder.root.findViewById<ImageView>(R.id.iv_comment_normal)
        // The icon and press animation update at once, while the JS timestamp and the open are
        // posted 200 ms later so the animation is seen before the sheet appears.
        commentView?.setClickWithTrigger {
            commentView.setImageResource(R.drawable.ic_stream_comment)
            PressScaleAnimator.playPressAnimation(commentView)
            it.postDelayed({
                JsEventTimestampUtil.setJsEventTimestamp(1, System.currentTimeMillis())
                onCommentClick(info)
            }, 200)
        }
        // Returning true marks long presses as handled on this view.
        commentView?.setOnLongClickListener {
            true
        }
    }

    private fun updateCommentCount(info: BasePictorialData, position: Int?) {
        PictorialLog.logDebug(TAG, "isEnableComment = %b, commentCount = %d,imageId = %s,position = %d", info.enableComment, info.commentCount, info.imageId, position)
        val commentCount = info.commentCount
        // A count of zero or less shows the comment label instead of a number, so 0 shows the
        // label and 1500 goes through formatCount.
        commentCountView?.text =
            if (commentCount <= 0) context.getString(R.string.talk_back_comment) else NumberFormatUtils.formatCount(
                context, commentCount.toLong()
            )
        PictorialLog.logDebug(
            TAG,
            "initComment isCommentSupport: ${ShareConfig.isCommentDisabled()} isEnableComment: ${info.enableComment} IS_NOT_OVERSEAS: ${!AppInfoHolder.isOverSea()} content: ${info.content}"
        )
    }

    /**
     * The entry click is reported before the duplicate check, so every click is counted even when
     * no sheet opens.
     */
    private fun onCommentClick(info: BasePictorialData) {
        info.shareImgPath = ""
        info.referer = host.statPageId
        PictorialLog.logDebug(TAG, "onCommentClick ${info.referer}")
        (ReadyGate.awaitInstance().build("/service/commenteventstat").navigation() as ICommentEventStatService)
            .statCommentIconEntryClick(info, slideConfig.reasonCode)

        //短时间内的重复点击不再弹出面板
        val currentTime = SystemClock.elapsedRealtime()
        // Measured from the last successful show: a click 1000 ms later returns without a sheet,
        // while one 1200 ms or more later opens it.
        if (abs(currentTime - lastClickTime) < 1200L) {
            PictorialLog.logInfo(TAG, "duplicate click，so not show dialog")
            return
        }
        // The shared params are set before the activity checks, so they are updated even when the
        // sheet is not shown.
        HalfFragmentParamHolder.instance.setParams(viewModel.eventManager, info)
        // The view's context must be a BaseActivity for its fragment manager to be used here.
        val fm = (context as BaseActivity).supportFragmentManager
        // A sheet is never shown on a finishing activity or a destroyed fragment manager.
        if ((context as BaseActivity).isFinishing || fm.isDestroyed) {
            return
        }
        try {
            val fragmentFactory = SlideFragmentFactory(viewModel.eventManager, info, slideConfig.reasonCode)
            val mainPanelFragment = HalfCommentFragment(info, slideConfig.reasonCode)
            // The private bus key comes from the main panel's bottom bar controller and is an
            // empty string when that controller is absent.
            commentPanel = CommentInputDialogFragment(viewModel.eventManager, info).also {
                it.setPrivateBusKey(mainPanelFragment.bottomBarController?.mPrivateBusKey ?: "")
            }
            // The dialog and its main panel are linked both ways, with each fragment holding a
            // reference to the other.
            mainPanelFragment.parentDialog = commentPanel as? CommentInputDialogFragment
            commentPanel?.mainPanelFragment = mainPanelFragment
            // The factory is installed before show, so this manager uses SlideFragmentFactory when
            // it instantiates fragments.
            fm.setFragmentFactory(fragmentFactory)
            commentPanel?.show(fm, "bottom sheet")
            lastClickTime = SystemClock.elapsedRealtime()
        } catch (e: Exception) {
            // Any exception while building or showing is only logged, and lastClickTime keeps its
            // previous value.
            PictorialLog.logVerbose(TAG, "onCommentClick: error = ${e.message}")
        }
    }

    fun onCommentNumEvent(event: NumberEvent) {
        // Events for another group are ignored. Because the match is on groupId, the event's
        // imageId is only logged.
        PictorialLog.logDebug(TAG, "onCommentNumEvent event.imageId =${event.imageId},this.data?.data?.imageId= ${picData?.imageId} , groupId = ${picData?.groupId}")
        //判断 groupId 是否相同
        if (picData?.groupId != event.groupId) return
        PictorialLog.logInfo(TAG, "[onCommentNumEvent] imageId: ${event.imageId} commentCount: ${event.num} content: ${picData?.content}")

        val commentText = if (event.num <= 0) context.getString(R.string.talk_back_comment)
        else NumberFormatUtils.formatCount(context,event.num.toLong())

        commentCountView?.text  = commentText
        updateContentDescription(commentText)
    }


    fun onCommentStatusChanged(event: PictorialStatusEvent, itemData: BasePictorialData) {
        if (itemData.imageId != event.imageId) return

        // Type 31 or any type with bit 4 set updates the count, so type 4 or 6 passes while type 2
        // does not.
        if (31 == event.type || event.type and 4 != 0) {
            val commentText = if (event.commentCnt <= 0) context.getString(R.string.talk_back_comment)
            else NumberFormatUtils.formatCount(context,event.commentCnt.toLong())

            commentCountView?.text  = commentText
            updateContentDescription(commentText)
        }
    }

    /**
     * Dismisses first, then drops the link to the main panel and the sheet reference so this agent
     * no longer holds the fragments.
     */
    fun release() {
        dismissPanel()
        commentPanel?.mainPanelFragment = null
        commentPanel = null
    }

    private fun updateContentDescription(commentCount: String) {
        val descView = commentCountView ?: return
        // The description is the comment label followed by the count text; when the count text is
        // already the label, the label is used alone.
        val label = context.getString(R.string.talk_back_comment)
        descView.contentDescription = if (commentCount == label) label else label + commentCount
    }

    companion object {
        private const val TAG = "VideoStreamCommentVHAgent"
    }
}
