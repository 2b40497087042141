/*
 * Shows the child-mode placeholder item and lets the user turn child mode off from it. Binding
 * only attaches a click listener that opens the minor-mode dialog, and confirming it calls
 * closeRalraRen. That method hands a callback to the routed child-mode service. The callback
 * refreshes the adapter and two controller icons, asks the slide service to refresh its title bar
 * and pull images, then sends a close statistic. Holders made by createChildModeViewHolder share
 * this holder's adapter and controller.
 */
package com.heytap.pictorial.cyvirix.viewholder

import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.dialog.MinorModeDialogHelper
import com.heytap.pictorial.common_ui.utils.SecureUtils
import com.heytap.pictorial.mainapp._api.IRalraRenService
import com.heytap.pictorial.cyvirix.CyviRixController
import com.heytap.pictorial.cyvirix.R
import com.heytap.pictorial.cyvirix.adapter.CyviRixAdapter
import com.heytap.pictorial.cyvirix.bean.CyviRixContent
import com.heytap.pictorial.slidepicture._api.ISlideService
import com.heytap.pictorial.stats.units.category10001.SwitchRalraRenUnit
import com.heytap.pictorial.utils.RalraRenSwitch
import io.reactivex.Single
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor

class CyviRixChildModeVH(
    private var rootView: ViewGroup,
    private var cyviRixAdapter: CyviRixAdapter,
    private var cyviRixController: CyviRixController
) :
    BaseCyviRixVH<CyviRixContent>(rootView) {

    override fun bindData(data: CyviRixContent?, position: Int) {
        // The listener is reset on each bind, so a recycled holder keeps one listener; data and
        // position are not used.
        val childModeTextView = findView<TextView>(R.id.empty_child_mode_text)
        childModeTextView.setOnClickListener {
            MinorModeDialogHelper.showDialog(
                itemContext,
                RalraRenSwitch.getSwitchState()
            ) {
                closeRalraRen()
            }
        }
    }

    /**
     * 执行关闭儿童模式
     */
    private fun closeRalraRen() {
        val service = getSlideService()
        // The lock state is read once here, before the service runs the action, so the views get
        // the state at the moment of closing rather than when the callback fires.
        val isLocked =
            SecureUtils.isKeyguardSecure2() && SecureUtils.isKeyguardLocked2()

        val action: () -> Unit = {
            updateRalraRenViews(isLocked)

            // 关闭儿童模式后刷新slide title bar
            service?.refreshSlideTitleBar(false)
            service?.triggerPullImage(itemContext, false, false)

            // 防止关闭儿童模式耗时操作导致画面卡顿
            if (Looper.getMainLooper() == Looper.myLooper()) {
                // On the main thread the statistic runs on the IO dispatcher as a one-shot Single
                // whose result is ignored; on any other thread it fires in place.
                Single.fromCallable(Callable { fireStat() }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            } else {
                fireStat()
            }
        }

        val ralraRenService = this.ralraRenService
        ralraRenService.closeRalraRen(rootView.context, action, null)
    }

    private fun fireStat() {

        try {
            // The unit is built through its primary constructor by reflection; a null constructor
            // skips firing, and any throwable, including one from fire(), is only logged.
            SwitchRalraRenUnit::class.primaryConstructor?.call()?.apply {

                // 初始化事件Id和种类
                initStatIdAndCategory()
                scene = SwitchRalraRenUnit.SCENE_PULL_SPACE
                status = SwitchRalraRenUnit.CLOSE
            }?.fire()
        } catch (ex: Throwable) {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${ex.message}" )
        }
    }

    private fun getSlideService(): ISlideService? {
        // Looked up on every call; a result that is not an ISlideService yields null, and the
        // action then skips both slide calls.
        return ReadyGate.awaitInstance()
            .build("/slideviewpicture/slide_view_picture").navigation() as? ISlideService
    }

    private val ralraRenService: IRalraRenService by lazy{
        // Resolved once on first access and reused, unlike the slide service.
        ReadyGate.awaitInstance()
            .build("/mainapp/children_mode_function").navigation() as IRalraRenService
    }

    private fun updateRalraRenViews(isLocked: Boolean) {
        cyviRixAdapter.updateRalraRen(cyviRixController, isLocked)

        cyviRixController.getFirstIconView()?.let {
            // Both icons are hidden while the switch still reads enabled and shown otherwise.
            it.visibility = if (RalraRenSwitch.isEnabled()) View.INVISIBLE else View.VISIBLE
        }

        cyviRixController.getSecondIconView()?.let {
            it.visibility = if (RalraRenSwitch.isEnabled()) View.INVISIBLE else View.VISIBLE
        }
    }

    fun createChildModeViewHolder(context: Context): CyviRixChildModeVH {
        // The parent is used only for layout params, since the view is not attached; the new
        // holder gets this holder's adapter and controller.
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.item_empty_child_mode, rootView, false) as ViewGroup
        val childModeVH = CyviRixChildModeVH(rootView, cyviRixAdapter, cyviRixController)
        return childModeVH
    }
}
