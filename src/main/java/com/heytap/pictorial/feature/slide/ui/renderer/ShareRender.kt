/*
 * Renders app card pages as AppCardViewHolder items under the fixed item type 103, tracking the
 * last bound holder so show, expose and page-selected events reach it. A show stat that arrives
 * before any holder is bound is stored in pendingStat and handed to the next bind, which then
 * clears it. Recycling or destroying notifies the holder and clears the reference only when it is
 * the tracked one.
 */
package com.heytap.pictorial.feature.slide.ui.renderer

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.ui.viewholder.AppCardViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideViewHolder
import com.heytap.pictorial.lightapp._pojo.appcard.weibo.WeiboBean
import com.heytap.pictorial.slide.R
import pageview.ImageSelectionListener
import app.slide.LayoutPreloadHelper
import app.slide5.SlidePage as SlideContext
import app.pictorial.card.SourcedData

class ShareRender(
    lifecycleOwner: LifecycleOwner,
    suits: SlideContext
) : BasicRenderer(lifecycleOwner, suits), ImageSelectionListener {

    private var appCardViewHolder: AppCardViewHolder? = null

    /**
     * Set when a show stat finds no holder. For example, appCardStatShow before the first bind
     * makes the next bindData get true, after which the flag is false again.
     */
    private var pendingStat = false

    override fun bindViewHolder(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        data: PictorialDataInfo,
        isFirstEnter: Boolean,
        position: Int
    ) {
        viewHolder.data = data
        PictorialLog.logDebug(TAG,
            "[onBindViewHolder] position: $position, data: ${data.data.toSimpleString()}")
        // Throws unless the holder is an AppCardViewHolder, the only type createViewHolder makes.
        val appCardVH = viewHolder as AppCardViewHolder
        appCardVH.bindData(
            viewHolder,
            position,
            pendingStat,
            appCardVH.dataManager
        )
        // The newest bound holder replaces the old one, and the pending stat is cleared so it is
        // delivered once.
        appCardViewHolder = viewHolder
        pendingStat = false
    }

    fun getWeiboCallback(): SourcedData<WeiboBean>? {
        return appCardViewHolder?.cardResource
    }

    fun appCardStatShow(slideType: Int, mixSortNum: Int) {
        // With a holder, it is marked selected and the show is reported at once; otherwise the
        // stat is deferred to the next bind.
        if (appCardViewHolder != null) {
            appCardViewHolder!!.pageSelected = true
            appCardViewHolder!!.statShow(slideType, mixSortNum)
            return
        }
        PictorialLog.logDebug(TAG, "[appCardStatShow]appCardViewHolder is null, stat delay")
        pendingStat = true
    }

    fun appCardStatExpose(slideType: Int, mixSortNum: Int) {
        // Does nothing when no holder is tracked.
        appCardViewHolder?.statShowEnd(slideType, mixSortNum)
    }

    override fun onImageSelected(image: BasePictorialData) {

    }

    override fun getItemType(): Int {
        return 103
    }

    override fun createViewHolder(parent: ViewGroup, itemType: Int): SlideViewHolder<PictorialDataInfo> {
        val view = LayoutPreloadHelper.getItemView(parent, itemType, R.layout.appcard_item, slideSuits.getPageListener())
        return AppCardViewHolder(
            lifecycleOwner,
            SlideItemBinding(view),
            slideSuits,
            view
        )
    }

    override fun onPageSelected(curImage: BasePictorialData, scenes: Int?) {
        val showDataId = appCardViewHolder?.data?.data?.imageId
        val selectedId = curImage.imageId
        // A pending refresh resumes only when the tracked holder shows the selected image.
        if (showDataId == selectedId) {
            PictorialLog.logDebug(
                TAG,
                "[onPageSelected] showDataId " + appCardViewHolder?.data?.data?.imageId
                    .toString() + " selectedId " + selectedId
            )
            appCardViewHolder?.resumePendingRefresh()
        }
    }

    override fun onViewRecycled(holder: SlideViewHolder<PictorialDataInfo>) {
        val cardVH = holder as AppCardViewHolder
        // The holder is passed its own data, and recycling any other holder leaves the tracked
        // reference alone.
        cardVH.onViewRecycled(holder.data?.data)
        if (holder == appCardViewHolder) {
            appCardViewHolder = null
        }
    }

    override fun onViewDestroyed(holder: SlideViewHolder<PictorialDataInfo>) {
        (holder as AppCardViewHolder).onViewDestroy(holder)
        // As with recycle, only the tracked holder is cleared.
        if (holder == appCardViewHolder) {
            appCardViewHolder = null
        }
    }

    companion object {
        private const val TAG = "AppCardRender"
    }

    /** Fires the app card expose stat, under the name the stat manager calls. */
    fun onStatShowEnd(slideType: Int, mixSortNum: Int) = appCardStatExpose(slideType, mixSortNum)
}
