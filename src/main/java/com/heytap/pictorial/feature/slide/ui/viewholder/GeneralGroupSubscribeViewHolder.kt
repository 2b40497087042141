/*
 * Runs a group-subscribe page inside a slide item by handing its views, data and read reporting to
 * a GeneralGroupSubscribeController built on the given view. The controller is wired once, at
 * construction. bindData refreshes the stat fields and passes the item's data to the controller.
 * Selecting the page turns read reporting on and may report a read, and leaving the page turns it
 * off. Destroying or recycling the view clears the controller's images.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.slide5.SlidePage
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.stat.ScenesUtil
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.ui.focusarticle.GeneralGroupSubscribeController
import com.heytap.pictorial.slide.R
import java.lang.ref.WeakReference

/**
 * 集团号subscribe类型孪生页
 */
class GeneralGroupSubscribeViewHolder(
    lifecycleOwner: LifecycleOwner,
    slideItemBinding: SlideItemBinding,
    private val commonSuits: SlidePage,
    private val view: View,
    private val isChild: Boolean
) : BaseViewHolder(slideItemBinding, lifecycleOwner, commonSuits) {

    /**
     * Holds the context only through a weak reference, and shares the SlidePage that the base
     * holder also receives.
     */
    private val groupSubscribeController =
        GeneralGroupSubscribeController(WeakReference(view.context), commonSuits)

    /**
     * Wires the controller to the given view once per holder: it sets up the views first, then
     * attaches the listeners.
     */
    init {
        groupSubscribeController.initView(view)
        groupSubscribeController.setupListeners()
    }

    /**
     * Both stat fields come from the data manager's current scene, so the click type and the page
     * name always describe the same scene.
     */
    private fun updateStatInfo() {
        refreshLayout()
        getSourceInfo().clickType = ScenesUtil.mapClickType(dataManager.getScene())
        this.pageName = ScenesUtil.clickTypeToPage(dataManager.getScene())
    }

    override fun onPageLeave() {
        super.onPageLeave()
        groupSubscribeController.setShouldReportRead(false)
    }

    override fun onPageSelected2(callbackDisLike: Boolean) {
        super.onPageSelected2(callbackDisLike)
        // Reporting is switched on before reportReadIfNeeded, so a read can be reported for this
        // selection; leaving the page switches it off again.
        groupSubscribeController.setShouldReportRead(true)
        groupSubscribeController.reportReadIfNeeded()
        // While the slide page is still animating, selection also starts the controller's
        // dialog-based subscribe.
        if (commonSuits.isAnimating()) {
            canSubscribe()
        }
    }

    override fun onViewRestart(holder: SlideViewHolder<PictorialDataInfo>, curPos: Int) {
        super.onViewRestart(holder, curPos)
        PictorialLog.logInfo(TAG, "onViewRestart")
    }

    fun bindData(viewHolder: SlideViewHolder<PictorialDataInfo>, position: Int) {
        PictorialLog.logInfo(TAG, "[bindData], position $position")
        updateStatInfo()
        groupSubscribeController.bindData(viewHolder.data?.data, this)
        val spaceView = viewHolder.itemView.findViewById<View>(R.id.spaceView)
        // Child pages show the spacer and other pages hide it; the spacer is looked up in the item
        // on each bind.
        if (isChild) {
            spaceView.visibility = View.VISIBLE
        } else {
            spaceView.visibility = View.GONE
        }
    }

    fun onViewDestroy() {
        PictorialLog.logDebug(TAG, "[onViewDestroy] onViewDestroy")
        // Destroying and recycling do the same thing here: both only release the controller's
        // images.
        groupSubscribeController.clearImages()
    }

    fun onViewRecycled() {
        PictorialLog.logDebug(TAG, "[onViewRecycled] onViewRecycled")
        groupSubscribeController.clearImages()
    }

    companion object {
        const val TAG: String = "GeneralGroupSubscribeViewHolder"
    }

    fun canSubscribe(): Boolean {
        return groupSubscribeController.subscribeWithDialog()
    }
}
