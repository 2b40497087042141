/*
 * Implements the player controller for the atlas feed. Most calls are forwarded to a SlideViewer
 * browser controller, and the browser container's events are relayed back to the IAtlasService.
 * createDetailView must run first, because it injects the browser controller service and stores
 * the controller it creates. Until then, and after showView or the container's close callback
 * clears the controller, the forwarding calls do nothing through safe calls. A few methods skip
 * the controller entirely: they write status data to the shared view model, change the grid column
 * count or route to detail screens.
 */
package com.heytap.pictorial.atlas.service

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import preview.SlideViewer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.atlas.MediaJumpHelper
import com.heytap.pictorial.atlas._api.IAtlasService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.view.ViewContainerPresenter
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.PictorialStatusData
import com.heytap.pictorial.core.utils.GridConfig
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.viewpicture._api.IBrowserControllerService
import kotlin.jvm.JvmField
import pictorial.player.PictorialPlayerController

class AtlasServiceCallbackImpl(atlasServiceImpl: IAtlasService) : PictorialPlayerController {

    val atlasService: IAtlasService = atlasServiceImpl

    private val tag = "AtlasServiceCallbackImpl"
    /**
     * Set by createDetailView and cleared by both release and showView.
     */
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Resolved only on first access, which happens when attachActivity finds a detail fragment.
     */
    private val mDetailService by lazy {
        ReadyGate.awaitInstance().build("/detail/service").navigation() as IDetailService
    }

    /**
     * Presenter handed to the browser controller. Its callbacks reach the atlas service only when
     * the owner is an activity of the checked type.
     */
    class AtlasBrowserCallback(
        private val group: ViewGroup,
        private val owner: LifecycleOwner?,
        private val recyclerView: RecyclerView?,
        private val impl: AtlasServiceCallbackImpl
    ) : ViewContainerPresenter(group, owner) {

        override fun onShow() {
            if (owner is BaseActivity) {
                impl.atlasService.enterAniFinished(owner)
            }
        }
        override fun onHide() {
            if (owner is BaseActivity) {
                impl.atlasService.exitAniStart(owner)
            }
        }

        /**
         * Returns null when there is no RecyclerView, no layout manager, or the position is not
         * currently laid out.
         */
        override fun getItemView(position: Int): View? {
            return recyclerView?.layoutManager?.findViewByPosition(position)
        }

        override fun refresh() {
            if (owner is BaseActivity) {
                impl.atlasService.onCloseClick(owner)
            }
        }

        /**
         * Serves as the close handler. It hides the container, notifies the service for any
         * Activity owner (a broader check than the BaseActivity checks above) and drops the
         * controller, so later forwarding calls become no-ops.
         */
        override fun bindItem(position: Int) {
            group.visibility = View.GONE
            PictorialLog.logDebug(impl.tag, "browser [onClose]")
            if (owner is Activity) {
                impl.atlasService.browserClosed(owner)
            }
            impl.browserController = null
        }
    }

    @Autowired(name = "/viewpicture/browsercontrollerservice")
    @JvmField
    var iBrowserControllerService: IBrowserControllerService? = null

    /**
     * Remains null until createDetailView succeeds. It is reset by showView and by the presenter's
     * close handler.
     */
    var browserController: SlideViewer? = null

    override fun createDetailView(containerView: ViewGroup, lifecycleOwner: LifecycleOwner?, recyclerView: RecyclerView?): Any? {
        val browserCallback = AtlasBrowserCallback(
            containerView,
            lifecycleOwner,
            recyclerView,
            this
        )
        this.lifecycleOwner = lifecycleOwner
        containerView.visibility = View.VISIBLE
        // Injection has to come first, because iBrowserControllerService is null until it runs. If
        // the service cannot be resolved, no controller is created and null is returned.
        ReadyGate.awaitInstance().inject(this)
        browserController = iBrowserControllerService?.initBrowserController(browserCallback, 3)
        return browserController
    }

    override fun updateStatusList(list: List<PictorialStatusData>) {
        // Copies the list into a mutable list of nullable elements, which is the type the view
        // model method expects.
        UIPictorialStatusViewModel.instance.updateServerItemsToDB(list.toMutableList<PictorialStatusData?>(), false, "atlas", null)
    }

    override fun closeDetail() {
        browserController?.stopPlayback()
    }

    override fun release() {
        lifecycleOwner = null
    }

    override fun showAtlas(data: BasePictorialData) {
        browserController?.let {
            it.showInfo(data)
        }
    }

    override fun updateAtlas(atlasMap: Map<String, Any>?) {
        browserController?.let { it.setAtlasMap(atlasMap) }
    }

    override fun showData(data: BasePictorialData) {
        browserController?.apply {
            bindData(data)
        }
    }

    override fun openDetail(context: Context, data: BasePictorialData, referer: String?) {
        MediaJumpHelper.jumpOnClick(context, data, referer)
    }

    override fun hideView() {
        GridConfig.applyColumnCount(3)
    }

    override fun showView() {
        // After detach the controller is discarded, so createDetailView has to run again before
        // any forwarding call has an effect.
        browserController?.detach()
        browserController = null
        lifecycleOwner = null
    }

    /**
     * Evaluates to Unit whether or not a controller exists; the elvis operator covers the null
     * case.
     */
    override fun hideDetail() =
        browserController.let {
            it?.resetState()
        } ?: Unit

    override fun attachActivity(activity: FragmentActivity) {
        activity.run {
            // Only a fragment found under this tag is passed on to the detail service for
            // back-press handling, and nothing happens when none is found.
            val detailFragment = this.supportFragmentManager.findFragmentByTag("pictorial_details")
            detailFragment?.let {
                mDetailService.detailFragmentOnBackPressed(it, true)
            }
        }
    }

    override fun hideAll() = browserController.let {
        it?.reloadData()
    } ?: Unit

    override fun showPictureGroup(groupList: PictureQueue, groupIndex: Int, curView: ImageView, rootView: View?,
                                  referer: String, enableZoom: Boolean) = browserController?.let {
        // Browsing always opens at the first child of the selected group.
        it.attachTo(
            groupList,
            groupIndex,
            curView,
            rootView,
            referer,
            childIndex = 0,
            enableZoomImage = enableZoom
        )
    } ?: Unit

    override fun removeDetailFragment(fragment: Fragment?) {
        browserController?.removeDetailFragment(fragment)
    }

    override fun isDetailShowing(): Boolean {
        // Reports the controller's swipe-enabled state, and false when there is no controller.
        return browserController?.isSwipeEnabled ?: false
    }

    override fun onStop() {
        browserController?.onStop()
    }

    override fun onResume() {
        browserController?.onResume()
    }

    override fun setShareViewShowing(isShareViewShowing: Boolean) = browserController.let {
        it?.setShareViewShowing(isShareViewShowing)
    } ?: Unit

    override fun setVolume(volume: Int) {
        browserController?.setVolume(volume)
    }

    override fun getImagePosition(imageId: String): Int {
        val data = UIPictorialStatusViewModel.instance.getPictorialStatusData(imageId)
        // Returns the stored like count for the given id, or 0 when no status record exists.
        return data?.likeCnt ?: 0
    }
}
