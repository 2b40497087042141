/*
 * Row holder for the pull service space's child-mode empty state: binding makes the empty text
 * clickable, and the click opens the minor-mode dialog. Confirming the dialog asks the
 * children-mode service to close the mode. That service's callback then restores normal mode for
 * the current keyguard lock state, updates the controller's drag lock and the search and settings
 * views, refreshes the slide service and fires the switch stat. Both services are looked up
 * through ReadyGate routes.
 */
package com.heytap.pictorial.cyvirix.viewholder

import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common_ui.dialog.MinorModeDialogHelper
import com.heytap.pictorial.common_ui.utils.SecureUtils
import com.heytap.pictorial.mainapp._api.IRalraRenService
import com.heytap.pictorial.cyvirix.PullServiceSpaceController
import com.heytap.pictorial.cyvirix.R
import com.heytap.pictorial.cyvirix.adapter.PullServiceServiceSpaceAdapter
import com.heytap.pictorial.cyvirix.bean.PullServiceSpaceContent
import com.heytap.pictorial.cyvirix.viewmodel.PullServiceSpaceViewModel
import com.heytap.pictorial.slidepicture._api.ISlideService
import com.heytap.pictorial.utils.RalraRenSwitch
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

class PullServiceSpaceChildModeVH(
    var rootView: ViewGroup,
    var cyviRixAdapter: PullServiceServiceSpaceAdapter,
    var cyviRixController: PullServiceSpaceController,
    var pullServiceSpaceViewModel: PullServiceSpaceViewModel
) : BaseCyviRixVH<PullServiceSpaceContent>(rootView) {

    private companion object {
        @JvmStatic
        private fun PullServiceSpaceChildModeVH.onRalraRenClicked(
            view: View
        ) {
            // On confirm the dialog runs closeRalraRen; the flag from RalraRenSwitch is
            // passed as the verify option.
            MinorModeDialogHelper.showDialog(itemContext,
                RalraRenSwitch.isVerifyDisabled()) {
                closeRalraRen()
            }
        }

        /**
         * Restores normal mode and the drag lock from isLocked. Search and settings stay
         * INVISIBLE, keeping their layout space, while RalraRenSwitch still reports the mode as
         * on.
         */
        @JvmStatic
        private fun PullServiceSpaceChildModeVH.applyLockState(isLocked: Boolean) {
            pullServiceSpaceViewModel.restoreNormalMode(cyviRixController, isLocked)
            cyviRixController.setDragLocked(isLocked)
            cyviRixController.searchView?.visibility =
                if (RalraRenSwitch.isRalraRenOn()) View.INVISIBLE else View.VISIBLE
            cyviRixController.settingsView?.visibility =
                if (RalraRenSwitch.isRalraRenOn()) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * Looked up once, on first use. Unlike slideService, a missing or mismatched service fails
     * here at the cast instead of giving null.
     */
    private val ralraRenService: IRalraRenService by lazy {
        ReadyGate.awaitInstance().build("/mainapp/children_mode_function")
            .navigation() as IRalraRenService
    }

    /**
     * Resolved again on every read; closeRalraRen reads it once into a local.
     */
    private val slideService: ISlideService? get() =
        ReadyGate.awaitInstance().build("/slideviewpicture/slide_view_picture")
            .navigation() as? ISlideService

    /**
     * Data and position are ignored; each bind replaces the previous click listener with a new
     * one.
     */
    override fun bindData(data: PullServiceSpaceContent?, pos: Int) {
        findView<TextView>(R.id.empty_child_mode_text).setOnClickListener {
            onRalraRenClicked(it)
        }
    }

    private fun closeRalraRen() {
        val service = slideService
        // The row counts as locked only when the keyguard is both secure and currently locked.
        // This is read before the close request, so the callback uses the state from the moment of
        // the click.
        val isLocked =
            SecureUtils.isKeyguardSecure2() && SecureUtils.isKeyguardLocked2()
        // Order in the callback: view state first, then the slide title bar and pull image
        // refresh, then the stat. The trailing Unit gives the lambda a Unit result.
        val callback = {
            applyLockState(isLocked)
            service?.refreshSlideTitleBar(false)
            service?.triggerPullImage(itemContext, false, false)
            if (Looper.getMainLooper() == Looper.myLooper()) {
                // 主线程上切到IO线程上报埋点
                Single.fromCallable(SwitchStatTask()).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            } else {
                // Off the main thread the stat fires synchronously on the caller's thread. Its
                // Result is dropped; call() already logs any failure.
                SwitchStatTask().call()
            }
            Unit
        }
        // The callback runs only when the children-mode service invokes it; this holder does not
        // call it itself.
        ralraRenService.closeRalraRen(rootView.context, callback, null)
    }

    /**
     * Inflates the child-mode empty layout using rootView for layout params without attaching to
     * it, and shares this holder's adapter, controller and view model. The layout's root must be a
     * ViewGroup or the cast throws.
     */
    internal fun createEmptyHolder(
        context: Context
    ): PullServiceSpaceChildModeVH = PullServiceSpaceChildModeVH(
        LayoutInflater.from(context).inflate(R.layout.pull_space_item_empty_child_mode, rootView, false)
                as ViewGroup,
        cyviRixAdapter,
        cyviRixController,
        pullServiceSpaceViewModel
    )
}
