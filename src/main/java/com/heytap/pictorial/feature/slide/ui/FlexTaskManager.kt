/*
 * Decides whether a pictorial topic item can be shown as an embedded app window, and builds that
 * window inside a given frame. The companion resolves the item's link and checks several
 * conditions in turn: server config, framework support, item flags, link type and whether the app
 * is installed. An instance remembers the root frame from the last showFlexView call and posts
 * view creation onto the main looper. It forwards the flexible view's release event to registered
 * callbacks. onViewRecycled drops a creation that is still pending, while hideTaskView and
 * detachFromTaskView act on the remembered root.
 */
package com.heytap.pictorial.feature.slide.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.FrameworkCompat
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.isDisableDirectDisplay
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.core.utils.PictorialLayoutCheckUtil
import com.heytap.pictorial.feature.slide.ui.widget.FlexibleExecutor
import com.heytap.pictorial.feature.slide.ui.widget.FlexsibleListener
import com.heytap.pictorial.slide.R
import com.oplus.flexiblewindow.FlexibleTaskView

class FlexTaskManager {

    companion object {
        private const val TAG = "FlexTaskManager"

        /**
         * Never returns null: it prefers bottomLinkPair, then the first link of the group found
         * from duplicates, and otherwise LinkItem(LinkType.INVALID, ""), so callers can test the
         * type without null checks.
         */
        fun getLinkItem(topicItemData: PictorialDataInfo?): LinkItem {
            val linkItem = topicItemData?.data?.bottomLinkPair ?: PictorialLayoutCheckUtil.getGroupFirstLink(
                topicItemData?.duplicates,
                topicItemData?.data
            )?.linkItem
            return linkItem ?: LinkItem(LinkType.INVALID, "")
        }

        fun isSupportDirectDisplay(topicItemData: PictorialDataInfo?): Boolean {
            val basePictorialData = topicItemData?.data
            PictorialLog.logDebug(TAG, "[isSupportDirectDisplay],groupId = ${topicItemData?.data?.groupId},title=${topicItemData?.data?.displayTitle}")
            // A missing config value defaults to "0", which keeps the feature off; any other value
            // lets the checks continue.
            if (UIServerConfig.getCacheConfigValueWithDefault("open_direct_display", "0") == "0") {
                PictorialLog.logError(TAG, "groupId =${topicItemData?.data?.groupId},server config is not support.")
                return false
            }
            // The framework check runs before any item data is read, so an unsupported device
            // fails whatever the item holds.
            if (!FrameworkCompat.isFrameworkSupported()) {
                PictorialLog.logError(TAG, "groupId =${topicItemData?.data?.groupId},isSupportAppEmbedView is not support")
                return false
            }
            // Each requirement only applies when the corresponding data is present:
            // embed view support, not a group, and direct display not disabled.
            if ((basePictorialData == null || basePictorialData.isSupportAppEmbedView)
                && (topicItemData == null || !topicItemData.hasChildren())
                && (basePictorialData == null || !basePictorialData.isDisableDirectDisplay())
            ) {
                val linkItem = getLinkItem(topicItemData)
                // Only DEEPLINK links pass. For a null item, the three flag checks all pass,
                // getLinkItem yields the INVALID link, and the method returns false here.
                if (linkItem.type != LinkType.DEEPLINK) {
                    PictorialLog.logError(
                        TAG,
                        "current group =${topicItemData?.data?.groupId} is not deeplink,linkItem=${linkItem}"
                    )
                    return false
                }
                // The app check runs only after the link is known to be a deeplink.
                if (!JumpLinkApiUtil.isAppInstalled(linkItem)) {
                    PictorialLog.logError(TAG, "groupId =${topicItemData?.data?.groupId},app is not install,linkItem=${linkItem}")
                    return false
                }
                return true
            }
            // Reached when one of the three flag checks fails; all three values are logged so the
            // failing one can be read off.
            PictorialLog.logError(
                TAG,
                "groupId =${topicItemData?.data?.groupId},isSupportAppEmbedView = ${basePictorialData?.isSupportAppEmbedView}," +
                        "isGroup=${topicItemData?.hasChildren()}, " +
                        "isDisableDirectDisplay=${basePictorialData?.isDisableDirectDisplay()}."
            )
            return false
        }

        /** Whether a topic item shows directly, under the name the display calculator reads. */
        fun canDirectDisplay(topicItemData: PictorialDataInfo?): Boolean = isSupportDirectDisplay(topicItemData)

        /** The link item of a topic item, under the name the direct display holder reads. */
        fun ofSupportTaskBuilder(topicItemData: PictorialDataInfo?): LinkItem = getLinkItem(topicItemData)
    }

    /**
     * Overwritten by every showFlexView call, so detachFromTaskView and hideTaskView always act on
     * the most recent root, even if it is null.
     */
    private var rootFrameLayout: FrameLayout? = null
    fun showFlexView(context: Context,flexRoot: FrameLayout?,info: PictorialDataInfo?,needDelay: Boolean = true){
        this.rootFrameLayout = flexRoot
        val item = getLinkItem(info)
        PictorialLog.logDebug(TAG, "bottomLinkPair=$item")
        // The wait is 200 ms by default and 0 ms when needDelay is false. The posted runnable
        // keeps the context, root and link from this call, and onViewRecycled can cancel it before
        // it runs.
        mainHandler.postDelayed({
            addFlexibleView2(context,flexRoot,item)
        }, if (needDelay) 200L else 0L)
    }

    fun detachFromTaskView() {
        // Finds the task view by the fixed id that addFlexibleView assigns.
        rootFrameLayout?.findViewById<FlexibleTaskView>(R.id.flexsible_task_view)?.detachFromTaskView()
    }

    fun hideTaskView() {
        // Removes every child of the root, not only the task view.
        rootFrameLayout?.removeAllViews()
    }

    fun onViewRecycled() {
        // A null token removes all pending runnables and messages, so a delayed addFlexibleView2
        // that has not run yet adds no view.
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Plain list touched from the main thread; onReleased iterates a copy of it, so a callback may
     * remove itself from inside release().
     */
    private val callbacks = ArrayList<ReleaseCallback>()
    interface ReleaseCallback{
        fun release()
    }

    fun addListener(callback: ReleaseCallback){
        callbacks.add(callback)
    }

    fun removeListener(callback: ReleaseCallback){
        callbacks.remove(callback)
    }

    /**
     * Bound to the main looper, so all view work and callback dispatch run on the UI thread.
     */
    private val mainHandler: Handler = Handler(
        Looper.getMainLooper()
    )

    /**
     * Creates a full-size view with a blue background and the fixed id. If the root is null, the
     * view is still created and returned but never attached.
     */
    private fun addFlexibleView(context: Context, rootFrameLayout: FrameLayout?): FlexibleTaskView {
        val layoutParams =FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val taskView = FlexibleTaskView(context)
        taskView.setBackgroundColor(Color.BLUE)
        taskView.id = R.id.flexsible_task_view
        rootFrameLayout?.addView(taskView,layoutParams)
        return taskView
    }

    fun addFlexibleView2(context: Context, flexRoot: FrameLayout?,dp : LinkItem) {
        // These two dimens give the launch bounds Rect(0, 0, width, height), anchored at the
        // origin.
        val width = context.resources.getDimensionPixelOffset(R.dimen.flexible_app_display_width)
        val height = context.resources.getDimensionPixelOffset(R.dimen.flexible_app_display_height)
        val flexibleTaskView = addFlexibleView(context, flexRoot)
        // Clipping to the outline goes with the cornerRadius passed in the bundle below.
        flexibleTaskView.setClipToOutline(true)

        val currentUserId = FrameworkCompat.getCurrentUserId()
        PictorialLog.logDebug(TAG, "userIdReflect =$currentUserId")
        // Options for FlexibleTaskView.init. The intent views the link's url as a new task,
        // resetting that task if needed.
        val bundle = bundleOf(
            "scenario" to  1 ,
            "cornerRadius" to  context.resources.getDimensionPixelOffset(R.dimen.s_19_dp).toFloat(),
            "launchBounds" to  Rect(0,0,width,height),
            "intent" to  Intent(Intent.ACTION_VIEW, Uri.parse(dp.url)).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            ),
            "intercept_input_event" to   true ,
            "key_intercept_back_key" to   true ,
            "userId" to   currentUserId ,
            "allow_task_detach_from_embedding" to   true,
            "flexible_key_remove_task_detach" to true
        )
        // init runs before setListener, so the options are set before any release event can reach
        // the listener.
        flexibleTaskView.init(bundle)
        flexibleTaskView.setListener(FlexibleExecutor(),
            object : FlexsibleListener() {
                override fun onReleased() {
                    super.onReleased()
                    Log.i("mibo","onReleased")
                    // Each callback registered when the release arrives is called, in the order it
                    // was added.
                    callbacks.toList().forEach {
                        it.release()
                    }
                }
            }
        )
    }
}
