/*
 * Holder for the empty child-mode item, whose only active view is a text that asks for
 * confirmation and then turns child mode off through a service found by router path. The close
 * callback puts the adapter back into normal mode, shows a toast, refreshes the slide title bar
 * and triggers an image pull. It then fires a statistics unit, on an IO scheduler when called on
 * the main thread and inline otherwise. The adapter and controller are shared with any holder made
 * by createEmptyHolder.
 */
package com.heytap.pictorial.slidepicture.cyvirix.viewholder

import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common_ui.R.string
import com.heytap.pictorial.common_ui.dialog.DialogHelper
import com.heytap.pictorial.common_ui.utils.JumpHelper
import com.heytap.pictorial.common_ui.utils.ToastUtil2
import com.heytap.pictorial.mainapp._api.IRalraRenService
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture._api.ISlideService
import com.heytap.pictorial.slidepicture.cyvirix.CyviRixControllerNew
import com.heytap.pictorial.slidepicture.cyvirix.adapter.CyviRixAdapter
import com.heytap.pictorial.slidepicture.cyvirix.bean.CyviRixContent
import com.heytap.pictorial.stats.units.category10001.SwitchRalraRenUnit
import com.heytap.pictorial.utils.RalraRenSwitch
import router.ServiceRouter as ServiceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import rx.RxSource
import kotlin.reflect.full.primaryConstructor

class CyviRixChildModeVH(
    var rootView: ViewGroup,
    private var adapter: CyviRixAdapter,
    private var controller: CyviRixControllerNew,
) :
    BaseCyviRixVH<CyviRixContent>(rootView) {

    /**
     * Search and settings buttons are made INVISIBLE (space kept) while RalraRenSwitch reports
     * enabled and VISIBLE otherwise; a null button is skipped.
     */
    fun applyLockState(isLocked: Boolean) {
        adapter.switchToNormalMode(controller, isLocked)
        controller.getSearchButton()
            ?.setVisibility(if (RalraRenSwitch.isEnabled()) View.INVISIBLE else View.VISIBLE);
        controller.getSettingsButton()
            ?.setVisibility(if (RalraRenSwitch.isEnabled()) View.INVISIBLE else View.VISIBLE);
    }

    fun closeRalraRen() {
        // Resolved before the close call, so the callback reuses this one lookup; when it is null,
        // every call on it below is skipped.
        val slideService = getSlideService()
        // Counts as locked only when the keyguard is both locked and secure; read here, before
        // closing, and then passed to applyLockState in the callback.
        val lockState = JumpHelper.isKeyguardLocked() && JumpHelper.isKeyguardSecure()
        ralraRenService.closeRalraRen(
            rootView.context,
            // 儿童模式关闭后刷新界面并上报埋点
            {
                applyLockState(lockState)
                // The toast shows only if the context and the string are both non-null.
                rootView.context?.getString(string.title_bar_close_child_mode)?.let {
                    ToastUtil2.show(rootView.context, it)
                }
                slideService?.refreshSlideTitleBar(false)
                slideService?.triggerPullImage(context2, false, false)
                // On the main thread the reflective creation and fire run in an Rx callable
                // subscribed on the coroutine IO dispatcher, keeping that work off the UI thread;
                // on any other thread they run inline.
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    RxSource.fromCallable {
                        kotlin.runCatching {
                            // Built through the primary constructor by reflection; if there is
                            // none the chain yields null and nothing fires, and any thrown error
                            // is caught by runCatching and only logged.
                            SwitchRalraRenUnit::class.primaryConstructor?.call()
                                ?.also {
                                    it.initStatIdAndCategory()
                                    it.apply {
                                        setScene(SwitchRalraRenUnit.SCENE_PULL_SPACE)
                                        setStatus(SwitchRalraRenUnit.CLOSE)
                                    }
                                    it.fire()
                                }
                        }.fold(
                            onSuccess = {

                            },
                            onFailure = {
                                Logger2.log(
                                    "ModelStat",
                                    "[ModelStat] fireStat throws exception due to ${it.message}"
                                )
                            }
                        )
                    }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
                } else {
                    // Same steps as the main-thread branch above, run directly on the calling
                    // thread.
                    kotlin.runCatching {
                        SwitchRalraRenUnit::class.primaryConstructor?.call()
                            ?.also {
                                it.initStatIdAndCategory()
                                it.apply {
                                    setScene(SwitchRalraRenUnit.SCENE_PULL_SPACE)
                                    setStatus(SwitchRalraRenUnit.CLOSE)
                                }
                                it.fire()
                            }
                    }.fold(
                        onSuccess = {

                        },
                        onFailure = {
                            Logger2.log("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                        }
                    )
                }
            },
            null
        )
    }

    /**
     * Inflates the empty layout with rootView as parent but not attached; the cast throws if the
     * layout's root is not a ViewGroup.
     */
    fun createEmptyHolder(context: Context): CyviRixChildModeVH {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_empty_child_mode, rootView, false)
        return CyviRixChildModeVH(view as ViewGroup, adapter, controller)
    }

    /**
     * Looked up anew on each call; the safe cast gives null when the route yields nothing or
     * another type.
     */
    fun getSlideService(): ISlideService? {
        return ServiceLocator.getInstance().build("/slideviewpicture/slide_view_picture")
            .navigation() as? ISlideService
    }

    /**
     * Data and position are unused; the listener is set again on every bind, replacing the
     * previous one.
     */
    override fun bind(data: CyviRixContent?, position: Int) {
        findView<TextView>(R.id.empty_child_mode_text).setOnClickListener {
            DialogHelper.showConfirmDialog(context2) {
                closeRalraRen()
            }
        }
    }

    /**
     * 儿童模式Service
     */
    val ralraRenService: IRalraRenService by lazy {
        // Resolved once, on first use. Unlike getSlideService, this hard cast throws if the route
        // yields no IRalraRenService.
        ServiceLocator.getInstance().build("/mainapp/children_mode_function")
            .navigation() as IRalraRenService
    }
}
