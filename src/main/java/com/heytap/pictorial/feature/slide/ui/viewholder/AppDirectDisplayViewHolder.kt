/*
 * A slide-page view holder that shows an app's name and icon next to a flexible task view hosted
 * in a frame, and opens the item's link when the frame or the open button is clicked. bindData
 * looks up the views, registers activity-level observers once, loads the UI info and asks
 * FlexTaskManager to show the flex view. A click hides the task view after a successful open; a
 * one-shot release listener then opens the link again with delayed opening turned off. Activity
 * resume, event-bus messages keyed by uniqueGroupKey and failed jumps bring the flex view back,
 * while stop and recycle drop pending re-shows.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.event.JumpAppEvent
import app.event.JumpAppResultEvent
import app.event.RemoveFlexsibleTaskViewEvent
import app.slide5.SlidePage
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.SecureUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.stat.ModelStatSender
import com.heytap.pictorial.feature.slide.ui.FlexTaskManager
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.DetailVHAgent
import com.heytap.pictorial.feature.slide.utils.AppDirectDisplayUtil
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.InheritStateUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppDirectDisplayViewHolder(binding: SlideItemBinding, lifecycleOwner: LifecycleOwner, suits: SlidePage) :
    BaseViewHolder(binding, lifecycleOwner, suits) {

    private val logTag = "AppDirectDisplayViewHolder"
    /**
     * Looked up again on every bindViews call, so they always point into the current root. They
     * stay null when a layout lacks the id.
     */
    private var iconView: ImageView? = null
    private var nameView: TextView? = null
    private var flexRootView: FrameLayout? = null
    private var rootParentLayout: ConstraintLayout? = null
    private var openButton: Button? = null
    /**
     * One manager per holder, kept across rebinds. Its release listeners are how the click and
     * remove flows learn that hideTaskView has finished.
     */
    private var taskManager: FlexTaskManager = FlexTaskManager()
    /**
     * True only once showFlexView in bindData returned without throwing; cleared on recycle. The
     * resume observer checks it so an unbound or recycled holder never re-shows a flex view.
     */
    private var hasBound: Boolean = false
    /**
     * Guards registerObservers, which adds observers with the activity as owner and would
     * otherwise stack a new set on every bind.
     */
    private var hasRegisteredObservers: Boolean = false
    /**
     * Used only for the delayed re-show on resume. removeCallbacksAndMessages(null) clears every
     * pending post at once.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onPageLeave() {
        super.onPageLeave()
    }

    override fun onPageSelected2(callbackDisLike: Boolean) {
        super.onPageSelected2(callbackDisLike)
    }

    override fun onViewRecycled(info: BasePictorialData?) {
        PictorialLog.logDebug(
            logTag,
            "[onViewRecycled],hascode=" + hashCode() + ",groupId=" + getData()?.data?.groupId
        )
        // Releases the manager, hides the view and clears hasBound. Removing the handler's posts
        // stops a queued resume re-show from drawing into a holder that now shows other data.
        taskManager.onViewRecycled()
        taskManager.hideTaskView()
        hasBound = false
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun playSwipeBackAnimationOnLayout(activity: Activity, slideNumber: Int) {
        PictorialLog.logInfo(logTag, "[playSwipeBackAnimationAndFinish]")
        // Hides the task view before the base class starts its swipe-back animation.
        taskManager.hideTaskView()
        super.playSwipeBackAnimationOnLayout(activity, slideNumber)
    }

    private fun bindViews(data: PictorialDataInfo) {
        // The safe-typed cast leaves a field null when no view is found, but a view of another
        // type with this id would throw ClassCastException.
        iconView = viewHolder.findViewIn(R.id.iv_app_icon, viewHolder.root) as ImageView?
        nameView = viewHolder.findViewIn(R.id.tv_app_name, viewHolder.root) as TextView?
        flexRootView = viewHolder.findViewIn(R.id.flex_root, viewHolder.root) as FrameLayout?
        rootParentLayout = viewHolder.findViewIn(R.id.flex_root_parent, viewHolder.root) as ConstraintLayout?
        openButton = viewHolder.findViewIn(R.id.btn_open, viewHolder.root) as Button?

        finishView = rootParentLayout
        // Both views share one listener. onViewClick tells them apart by view id to decide whether
        // to record the picture click.
        flexRootView?.setClickWithTrigger { clickListener.onClick(it) }
        openButton?.setClickWithTrigger { clickListener.onClick(it) }
    }

    /**
     * True while a view with the flexsible_task_view id is a descendant of flexRootView. It
     * returns false when flexRootView is null or the lookup throws.
     */
    private fun hasFlexTaskView(): Boolean {
        try {
            return flexRootView?.findViewById<View>(R.id.flexsible_task_view) != null

        } catch (e: Throwable) {
            return false
        }
    }

    fun bindData(data: PictorialDataInfo, position: Int) {
        bindViews(data)
        // Observers are added once per holder against the activity lifecycle, not the
        // holder's, so they stay alive across recycling and all refer back to this same holder.
        if (!hasRegisteredObservers) {
            hasRegisteredObservers = true
            registerObservers()
        }
        //绑定布局
        AppDirectDisplayUtil.loadUIInfo(getDataManager().context, nameView, iconView, rootParentLayout, data.data)
        // Any exception from showFlexView is swallowed, so hasBound stays false and onResume will
        // not retry this binding.
        try {
            PictorialLog.logDebug(logTag, "[onBindData],hascode=" + hashCode() + ",groupId=" + data.data.groupId)
            taskManager.showFlexView(getDataManager().context, flexRootView, data)
            hasBound = true
        } catch (e: Throwable) {
        }
    }

    /**
     * Passes this holder explicitly into the companion function, which then reaches its private
     * members through the holder reference.
     */
    private val clickListener = View.OnClickListener {
        onViewClick(this, suits, it)
    }

    private fun statSlideOrMgPicClick(clickType: String?, linkItem: LinkItem?) {

        // A fresh IO scope per click that is not tied to any lifecycle, so the stat is still sent
        // after the page leaves.
        CoroutineScope(Dispatchers.IO).launch {
            PictorialLog.logDebug(logTag, "[onStatSlideOrMgPicClick]")
            val sequence = ClickSceneSeq(56, ClickSceneSeq.createSequenceId())
            val inheritState = InheritStateUtils.getInheritState(getSourceInfo().source, info)
            // Detail scenes report through statClickDetail, where a null clickType becomes an
            // empty string and a null linkItem reports LinkType.INVALID. Other scenes pass both
            // values on unchanged to the large-image stat.
            if (DetailVHAgent.isDetailScene(getSourceInfo().source, info)) {
                ModelStatSender.statClickDetail(
                    case = 2,
                    info = info,
                    method = clickType ?: "",
                    duration = getSourceInfo().startTime,
                    linkType = linkItem?.type ?: LinkType.INVALID,
                    inheritState = inheritState,
                    clickSceneSeq = sequence,
                    title = getDataManager().getTitle(),
                    itemId = getDataManager().getItemId().toString(),
                    linkItem = linkItem
                )
            } else {
                ModelStatSender.statTestLargeImageClickDetail(
                    getSourceInfo().source,
                    info,
                    clickType,
                    null,
                    sequence,
                    getSourceInfo().startTime,
                    linkItem = linkItem
                )
            }
        }
    }

    private fun registerObservers() {
        // When the context is not a BaseActivity, nothing is registered, yet
        // hasRegisteredObservers is already true, so registration is never retried for this
        // holder.
        if (getDataManager().context is BaseActivity) {
            (getDataManager().context as BaseActivity).lifecycle.addObserver(object :
                DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                    // Re-shows only when the task view is gone and data is bound, for example
                    // after returning from the opened app. The post waits 500 ms, and onStop or
                    // recycle can cancel it.
                    if (!hasFlexTaskView()) {
                        if (hasBound) {
                            try {
                                PictorialLog.logDebug(
                                    logTag,
                                    "[onResume],hascode=" + this@AppDirectDisplayViewHolder.hashCode() +
                                        ",groupId=" + getData()?.data?.groupId
                                )
                                mainHandler.postDelayed({
                                    taskManager.showFlexView(getDataManager().context, flexRootView, getData(), false)
                                }, 500)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                }

                override fun onStop(owner: LifecycleOwner) {
                    super.onStop(owner)
                    PictorialLog.logDebug(
                        logTag,
                        "[onStop],hascode=" + this@AppDirectDisplayViewHolder.hashCode() +
                            ",groupId=" + getData()?.data?.groupId
                    )
                    // Cancels a re-show queued by a resume that was followed quickly by a stop.
                    mainHandler.removeCallbacksAndMessages(null)
                }
            })

            // Bus observers take the activity as LifecycleOwner. They therefore outlive recycling
            // and act only when the event key matches the holder's current data.
            LiveEventBus.get("EVENT_REMOVE_FLEXSIBLE_TASK_VIEW", RemoveFlexsibleTaskViewEvent::class.java)
                .observe(
                    getDataManager().context as BaseActivity
                ) { onRemoveFlexTaskView(this, it) }

            LiveEventBus.get("EVENT_JUMP_APP_RESULT", JumpAppResultEvent::class.java)
                .observe(
                    getDataManager().context as BaseActivity
                ) {
                    onJumpAppResult(this, it)
                }
        }
    }

    private companion object {
        private fun onViewClick(holder: AppDirectDisplayViewHolder, suits: SlidePage, view: View) {
            // Built once per click from the data bound at that moment. The same item serves both
            // opens and the click stat.
            val item = FlexTaskManager.ofSupportTaskBuilder(holder.getData())
            val context = suits.context
            // This intent carries a success callback. The follow-up open in the release listener
            // uses a second intent with both delay flags false.
            val intent = JumpIntent().apply {
                basePictorialData = holder.getData()?.data
                jumpCallback = object : IJumpLinkCallback {
                    override fun onOpenSuccess() {
                        super.onOpenSuccess()
                        holder.taskManager.addListener(object : FlexTaskManager.ReleaseCallback {
                            override fun release() {
                                holder.taskManager.removeListener(this)
                                val context = suits.context
                                val intent = JumpIntent().apply {
                                    basePictorialData = holder.getData()?.data
                                    delayOpenData = DelayOpenData().apply {
                                        forceOpenDelay = false
                                        supportOpenDelay = false
                                    }
                                    //打开失败时重新显示flex视图
                                    jumpCallback = object : IJumpLinkCallback {
                                        override fun doOpenFailed(errorMsg: String?) {
                                            super.doOpenFailed(errorMsg)
                                            PictorialLog.logInfo(holder.logTag, "[doOpenFailed],errorMsg=" + errorMsg)
                                            holder.taskManager.showFlexView(
                                                suits.context,
                                                holder.flexRootView,
                                                holder.getData()
                                            )
                                        }
                                    }
                                }
                                // Opens the same item a second time through JumpLinkApiUtil, after
                                // hiding has finished.
                                JumpLinkApiUtil.openLink(context, item, intent)

                            }
                        })
                        // Called after addListener so the release triggered by hiding reaches the
                        // listener that performs the second open.
                        holder.taskManager.hideTaskView()
                    }
                }
            }
            // The first intent is handed to SecureUtils.handleSecureMode. Only its onOpenSuccess
            // callback starts the hide-then-reopen sequence.
            SecureUtils.handleSecureMode(context, intent, null)
            // Only clicks on the flex frame are recorded, with method "pic". Clicks on the open
            // button send no stat here.
            if (view.id == R.id.flex_root) {
                holder.statSlideOrMgPicClick("pic", item)
            }
        }

        private fun onRemoveFlexTaskView(holder: AppDirectDisplayViewHolder, event: RemoveFlexsibleTaskViewEvent) {
            // Events with a null key, or a key that differs from this holder's uniqueGroupKey, are
            // ignored.
            event.key?.let {
                if (it.isEquals(holder.getData()?.data?.uniqueGroupKey)) {
                    // The listener is added before hideTaskView so the release caused by hiding
                    // posts the JumpAppEvent carrying this holder's key; this listener removes
                    // itself so it fires only once.
                    holder.taskManager.addListener(object : FlexTaskManager.ReleaseCallback {
                        override fun release() {
                            holder.taskManager.removeListener(this)
                            LiveEventBus.get(
                                "EVENT_JUMP_APP_VIEW",
                                JumpAppEvent::class.java
                            ).post(
                                JumpAppEvent(
                                    "EVENT_REMOVE_FLEXSIBLE_TASK_VIEW",
                                    holder.getData()?.data?.uniqueGroupKey
                                )
                            )
                        }
                    })
                    // Hiding triggers the release listener added just above, which posts the
                    // JumpAppEvent.
                    holder.taskManager.hideTaskView()
                }

            }
        }

        /**
         * Re-shows the flex view only when the jump result for this holder's key is a failure. A
         * successful result leaves the view hidden.
         */
        private fun onJumpAppResult(holder: AppDirectDisplayViewHolder, event: JumpAppResultEvent) {
            PictorialLog.logInfo(holder.logTag, "[EVENT_JUMP_APP_RESULT],it=" + event)
            event.key?.let {
                if (it.isEquals(holder.getData()?.data?.uniqueGroupKey)) {
                    if (!event.result) {
                        holder.taskManager.showFlexView(
                            holder.getDataManager().context,
                            holder.flexRootView,
                            holder.getData()
                        )
                    }
                }
            }
        }
    }
}
