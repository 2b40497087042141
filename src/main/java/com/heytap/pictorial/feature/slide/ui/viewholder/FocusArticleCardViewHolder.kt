/*
 * Wraps an article card view in a page holder: init builds a FocusArticleViewController from the
 * view's context (held weakly) and the shared SlidePage, lays out the view, and routes long
 * presses back to the holder. Page callbacks switch the controller's subscribe-read reporting:
 * selection turns it on and reports a show, while leaving turns it off. bindData first refreshes
 * stat fields from the data manager's scene, then passes the item's nested data to the controller.
 * onRelease and pauseArticle both release the controller's views, but only onRelease also clears
 * the stat reporter's change counts.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.stat.ScenesUtil
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.stat.FocusArticleStatReporter
import com.heytap.pictorial.feature.slide.ui.focusarticle.FocusArticleViewController
import app.slide5.SlidePage
import java.lang.ref.WeakReference

class FocusArticleCardViewHolder(
    lifecycleOwner: LifecycleOwner,
    slideItemBinding: SlideItemBinding,
    commonSuits: SlidePage,
    view: View
) : BaseViewHolder(slideItemBinding, lifecycleOwner, commonSuits) {
    companion object {
        private const val TAG = "FocusArticleCardViewHolder"
    }

    /**
     * Created once in init; the holder's card work is delegated to it.
     */
    private val articleController: FocusArticleViewController

    private val commonSuits: SlidePage
    val cardView: View

    init {
        this.commonSuits = commonSuits
        this.cardView = view

        articleController =
            FocusArticleViewController(
                WeakReference(
                    view.context
                ),
                commonSuits = commonSuits
            )
        articleController.initView(view)
        // Long presses on the article card are forwarded to the holder
        articleController.setLongPressCallback {
            this.handleLongPressTouch(null)
        }
    }

    override fun onPageLeave() {
        super.onPageLeave()
        articleController.setShouldReportSubscribeRead(false)
    }

    override fun onPageSelected2(callbackDisLike: Boolean) {
        super.onPageSelected2(callbackDisLike)
        articleController.setShouldReportSubscribeRead(true)
        articleController.reportSubscribeShow()

        // While the page is animating, the article controller tries its subscribe tip (the
        // controller's trySubscribe); the result is discarded.
        if (commonSuits.isAnimating()) {
            isReadyToPlay()
        }
    }

    override fun onViewRestart(holder: SlideViewHolder<PictorialDataInfo>, curPos: Int) {
        super.onViewRestart(holder, curPos)
        PictorialLog.logInfo(TAG,"onViewRestart")
    }

    fun bindData(viewHolder: SlideViewHolder<PictorialDataInfo>, position: Int) {
        PictorialLog.logInfo(TAG, "[bindData], position $position")
        bindStats()
        // If viewHolder.data is null, the controller receives null rather than this call failing.
        articleController.bindData(viewHolder.data?.data, this)
    }

    val controllerName: String
        get() {
            return articleController.javaClass.simpleName
        }

    fun bindStats() {
        refreshLayout()
        // The click type and the page name both come from the same scene, so they stay matched.
        getSourceInfo().clickType = ScenesUtil.mapClickType(dataManager.getScene())
        pageName = ScenesUtil.clickTypeToPage(dataManager.getScene())
    }

    fun onRelease() {
        articleController.releaseViews()
        FocusArticleStatReporter.clearChangeCounts()
    }

    fun pauseArticle() {
        articleController.releaseViews()
    }

    /**
     * Returns the controller's trySubscribe result; onPageSelected2 calls it only for that call's
     * effect.
     */
    fun isReadyToPlay(): Boolean {
        return articleController.trySubscribe()
    }
}
