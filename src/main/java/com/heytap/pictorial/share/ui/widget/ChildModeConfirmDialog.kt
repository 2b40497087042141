/*
 * Builds the confirmation dialog for turning on child mode and reports the user's answer as a
 * statistic. initView styles the builder, creates a message TextView with a clickable policy link,
 * and attaches the title, view and both buttons, then returns the builder for chaining. Each
 * button notifies the listener first, then fires a stat event through a callable, and finally
 * dismisses the dialog. Link taps are throttled by one shared TimeSpan and open a web page once
 * the policy URL is resolved.
 */
package com.heytap.pictorial.share.ui.widget

import android.content.DialogInterface
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.heytap.pictorial.api.functionEntry.FunctionEntryService
import com.heytap.pictorial.common.Logger
import com.heytap.pictorial.common_ui.ext.applyDialogStyle
import com.heytap.pictorial.common_ui.utils.DensityUtil
import com.heytap.pictorial.common_ui.utils.ThemeUtil
import com.heytap.pictorial.common_ui.utils.ToastUtil
import com.heytap.pictorial.core.PolicyGetControl
import router.ServiceRouter as PictorialRouter
import com.heytap.pictorial.share.R
import com.heytap.pictorial.stats.units.category10001.SwitchRalraRenUnit
import com.heytap.pictorial.utils.TimeSpan
import reactive.ReactiveSource
import java.util.concurrent.Callable
import dialog.BaseDialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor
import network.NetworkUtil

class ChildModeConfirmDialog(val activity: FragmentActivity, private val iOpenAgreeListener: IOpenAgreeListener) :
    BaseDialogBuilder(activity) {

    /**
     * Created on first link tap and reused afterwards, so the 800 interval spans every tap on this
     * dialog's link.
     */
    private val mObservable by lazy {
        TimeSpan.obtain("childDialogOnClick").also {
            it.setInterval(800)
        }
    }

    /**
     * The listener hears the choice before the stat is sent and before the dialog is dismissed.
     */
    private fun onDisagreeClick(di: DialogInterface, i: Int) {
        iOpenAgreeListener.onDisagree()
        // On the main thread the stat is reported on the IO scheduler instead
        if (Looper.getMainLooper() == Looper.myLooper()) {
            ReactiveSource.fromCallable(DisagreeStatCallable())
                    .subscribeOn(Dispatchers.IO.asScheduler())
                    .subscribe()
        } else {
            // Off the main thread the stat runs synchronously; the callable catches its own
            // failures, so the dismiss below still runs.
            DisagreeStatCallable().call()
        }
        di.dismiss()
    }

    /**
     * Mirrors the disagree path, reporting OPEN with CASE_AGREE instead of CLOSE with
     * CASE_DISAGREE.
     */
    private fun onAgreeClick(di: DialogInterface, i: Int) {
        iOpenAgreeListener.onAgree()
        if (Looper.getMainLooper() == Looper.myLooper()) {
            ReactiveSource.fromCallable(AgreeStatCallable())
                    .subscribeOn(Dispatchers.IO.asScheduler())
                    .subscribe()
        } else {
            AgreeStatCallable().call()
        }
        di.dismiss()
    }

    /**
     * Call before showing the dialog. Inside the TextView apply block, setTitle, setView and the
     * button setters resolve to this builder, while `this` passed to setView is the TextView.
     */
    fun initView(): ChildModeConfirmDialog {
        applyDialogStyle()
        val view = TextView(context).apply {
            setPadding(DensityUtil.dp2px(context, 24f), DensityUtil.dp2px(context, 8f), DensityUtil.dp2px(context, 24f), DensityUtil.dp2px(context, 8f))
            setTextColor(context.resources.getColor(R.color.child_mode_content_color_desc))
            // Without LinkMovementMethod the ClickableSpan below would not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
            val quotesFullDesc = context.getString(R.string.child_mode__protection_policy)
            val commentStr = context.resources.getString(R.string.child_mode_confirm_open, quotesFullDesc)
            // The policy name is inserted into the confirm template; lastIndexOf picks its last
            // occurrence, so the span covers the inserted text even if the template repeats those
            // words earlier.
            val start = commentStr.lastIndexOf(quotesFullDesc)
            val spanString = SpannableString(commentStr).apply {
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // A tap proceeds only when isOverInterval returns true, which keeps rapid
                        // taps from opening several pages.
                        if (mObservable.isOverInterval()) {
                            PolicyGetControl.requestPolicyUrl(PolicyGetControl.getPolicyType()) { protocolUrl ->
                                val functionEntryService: FunctionEntryService =
                                    PictorialRouter.getInstance().build("/pictorialMain/functionEntry").navigation() as FunctionEntryService
                                // Only an empty URL with no connection shows the toast; an empty
                                // URL while connected still opens the web activity.
                                if (protocolUrl.isEmpty() && !NetworkUtil.isConnected(activity)) {
                                    ToastUtil.showToast(activity, activity.resources.getString(R.string.no_network_link))
                                    return@requestPolicyUrl
                                }
                                functionEntryService.startWebActivity(
                                    activity, context.getString(R.string.privace_policy),
                                    protocolUrl
                                )
                            }
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // The link takes the theme color and drops the default underline.
                        ds.color = ThemeUtil.getThemeColor(context)
                        ds.isUnderlineText = false
                    }
                }, start, start + quotesFullDesc.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            setTitle(context.getString(R.string.child_mode_title))
            text = spanString
            setView(this)
            setNegativeButton(context.getString(R.string.childe_mode_disagree)) { di, i -> onDisagreeClick(di, i) }
            setPositiveButton(context.getString(R.string.child_mode_agree_open)) { di, i -> onAgreeClick(di, i) }
        }
        return this
    }

    /**
     * The stat unit is built by reflection; if there is no primary constructor every safe call is
     * skipped and the result is a success holding null.
     */
    private class DisagreeStatCallable : Callable<kotlin.Result<Unit?>> {

        override fun call(): kotlin.Result<Unit?> {
            return runCatching {
                val unit = SwitchRalraRenUnit::class.primaryConstructor?.call()
                unit?.initStatIdAndCategory()
                unit?.apply {
                    scene = SwitchRalraRenUnit.SCENE_MORE
                    status = SwitchRalraRenUnit.CLOSE
                    case = SwitchRalraRenUnit.CASE_DISAGREE
                }
                unit?.fire()
            }.also {
                // runCatching turns any exception from construction or fire into a failed Result,
                // which is only logged, never rethrown.
                val throwable = it.exceptionOrNull()
                if (throwable != null) {
                    Logger.log("ModelStat", "[ModelStat] fireStat throws exception due to ${throwable.message}")
                }
            }
        }
    }

    /**
     * Same flow as DisagreeStatCallable, differing only in the status and case values set below.
     */
    private class AgreeStatCallable : Callable<kotlin.Result<Unit?>> {

        override fun call(): kotlin.Result<Unit?> {
            return runCatching {
                val unit = SwitchRalraRenUnit::class.primaryConstructor?.call()
                unit?.initStatIdAndCategory()
                unit?.apply {
                    scene = SwitchRalraRenUnit.SCENE_MORE
                    status = SwitchRalraRenUnit.OPEN
                    case = SwitchRalraRenUnit.CASE_AGREE
                }
                unit?.fire()
            }.also {
                val throwable = it.exceptionOrNull()
                if (throwable != null) {
                    Logger.log("ModelStat", "[ModelStat] fireStat throws exception due to ${throwable.message}")
                }
            }
        }
    }

}
