/*
 * Hosts a bottom sheet dialog whose main panel is one of several grid fragments, and reports a
 * share-click statistic when the function grid opens. Callers pass a FragmentManager and a panel
 * fragment to one of the show methods, which set the panel and show the dialog. showPanel also
 * records attachment and visibility in the flags that dismissAndNotify and isShown read.
 * onCreateView inflates the custom layout and installs it in the base class, then
 * onActivityCreated configures the dialog window and wires the cancel text to dismiss. Timing
 * reports run on a single-thread scheduler.
 */
package com.heytap.pictorial.share.ui.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.garberex.appcompat.panel.COUIBottomSheetDialogFragment
import com.garberex.appcompat.panel.COUIPanelFragment
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.share.R
import com.heytap.pictorial.share.ShareReqParams
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.stats.units.base.SlideStatConstantV10
import com.heytap.pictorial.utils.FileUtils2
import com.heytap.pictorial.utils.NavigationBarUtil
import com.heytap.pictorial.utils.OplusVersionUtils
import com.heytap.pictorial.utils.PictorialDataUtils
import com.oplus.view.OplusWindowAttributesManager
import common.callback.Refreshable
import io.reactivex.Single
import window.WindowAttrs
import java.util.Calendar

/**
 * shareController, when given, is refreshed by dismissAndNotify only if no showPanel call has
 * succeeded.
 */
class GridDialogFragment @JvmOverloads constructor(
    private val shareController: Refreshable? = null
) : COUIBottomSheetDialogFragment() {


    private var fragmentManager: FragmentManager? = null
    /**
     * Set only after a successful showPanel and never cleared here, so once any showPanel call
     * succeeds, dismissAndNotify no longer refreshes the controller.
     */
    private var isPanelAttached = false
    /**
     * True after showPanel succeeds; dismiss clears it even when the base dismiss throws.
     */
    private var isShown = false
    /**
     * Read only in onActivityCreated, so setHideFlag must be called before the dialog is shown to
     * take effect.
     */
    private var hideFlag = false
    /**
     * Assigned in onCreateView and given its click listener in onActivityCreated, which runs later
     * in the fragment lifecycle.
     */
    private var cancelView: TextView? = null

    private val slideStatConstantV10: SlideStatConstantV10
            by lazy { SlideStatConstantV10() }

    private fun onCancelClick(view: View) {
        dismiss()
    }


    fun showAppGridPanel(fm: FragmentManager, fragment: AppGridFragment) {
        showPanel(fm, fragment)
    }

    /**
     * Unlike showPanel, this shows under its own tag and leaves fragmentManager and both flags
     * unchanged.
     */
    fun showShareGridPanel(fm: FragmentManager, fragment: ShareGridFragment) {
        setMainPanelFragment(fragment)
        try {
            this.show(fm, SHARE_FRAGMENT_TAG)
        } catch (e: Exception) {
            PictorialLog.logDebug(TAG, "Exception$e")
        }
    }

    fun showShareGridWithParams(
        fm: FragmentManager,
        fragment: ShareGridFragment,
        req: ShareReqParams
    ) {
        showPanel(fm, fragment)
    }

    fun showFuncGridPanel(
        fm: FragmentManager, fragment: FuncGridFragment,
        req: ShareReqParams,
        isFromV10: Boolean
    ) {
        showPanel(fm, fragment)
        // V10 callers fire the slide statistic; others report how long the panel took to load
        // since the click.
        if (isFromV10) {
            slideStatConstantV10.fireShareDialogClick(req)
        } else {
            reportLoadDuration(req)
        }
    }

    fun reportLoadDuration(req: ShareReqParams) {
        PictorialLog.logDebug(TAG, "clickTime:  ${req.clickTime}")
        // A clickTime of 0 means no click was recorded, so nothing is reported. Example: a click
        // at 1000 ms and a current time of 4000 ms give a duration of 3000 ms.
        if (req.clickTime != 0L) {
            val loadDuration = Calendar.getInstance().timeInMillis - req.clickTime
            PictorialLog.logDebug(TAG, "moreFuncFragment load duration: $loadDuration")
            req.basePictorialData?.let {
                // The report is built and fired on the single-thread scheduler rather than on the
                // caller's thread; nothing is reported when basePictorialData is null.
                Single.fromCallable {
                    reportMoreFuncClick(
                        it,
                        req,
                        loadDuration
                    )
                }
                    .subscribeOn(PDispatcher.singleThreadScheduler())
                    .subscribe()
            }
        }
    }

    /**
     * Show failures are logged, and the attached and shown flags are set only when the show
     * call succeeds.
     */
    fun showPanel(fm: FragmentManager, panelFragment: COUIPanelFragment) {
        fragmentManager = fm
        setMainPanelFragment(panelFragment)
        try {
            this.show(fm, "bottom sheet")
            isPanelAttached = true
            isShown = true
        } catch (ignore: Exception) {
            PictorialLog.logError(TAG, "showPanel catch exception:", ignore)
        }
    }

    /**
     * Failures from the base dismiss are logged and swallowed so isShown is still reset.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
            PictorialLog.logError(TAG, "dismiss catch exception:", e)
        }
        isShown = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Immersive sticky mode applies only when this fragment shows as a dialog and hideFlag was
        // set.
        if (showsDialog && hideFlag) {
            NavigationBarUtil.enableImmersiveSticky(dialog?.window)
        }
        dialog?.window?.addFlags(
            WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                    or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
        )
        // Any Throwable from these window calls is only logged, so the cancel listener below is
        // still attached.
        try {
            // Systems at level R with minor version 4 or above use the window manager call; older
            // ones set the key state flag on the window attributes instead.
            if (OplusVersionUtils.isAtLeast(Build.VERSION_CODES.R, 4)) {

                OplusWindowAttributesManager.setIgnoreHomeMenuKeyState(
                    dialog?.window,
                    1
                )
            } else {
                val params = dialog?.window?.attributes
                WindowAttrs.WindowFlags.setHomeAndMenuKeyState(
                    params,
                    WindowAttrs.WindowFlags.IGNORE_HOME_MENU_KEY
                )
            }
        } catch (tr: Throwable) {
            PictorialLog.logVerbose(TAG, "[onActivityCreated] setHomeAndMenuKeyState error:${tr.message}")
        }

        cancelView?.setOnClickListener { onCancelClick(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return try {
            val components = View.inflate(activity, R.layout.custom_bottom_sheet_dialog, null)
            cancelView = components?.findViewById(R.id.text_cancel) as TextView?
            cancelView?.let {
                // The accessibility text joins the cancel string and the button string.
                it.contentDescription = context?.getString(R.string.talk_back_cancel) + context?.getString(R.string.talk_back_btn)
            }

            // Hand the custom layout to the base class as its dialog view
            val field =
                COUIBottomSheetDialogFragment::class.java.getDeclaredField("mDialogFragmentView")
            field.isAccessible = true
            field[this] = components
            components
        } catch (tr: Throwable) {
            // On any failure a fresh copy of the layout is returned without being installed in the
            // base class.
            View.inflate(activity, R.layout.custom_bottom_sheet_dialog, null)
        }
    }

    fun dismissAndNotify() {
        // Both branches dismiss; the controller is refreshed only when no showPanel call has
        // succeeded.
        if (isPanelAttached) {
            dismiss()
        } else {
            dismiss()
            shareController?.refresh()
        }
    }

    fun setHideFlag(hide: Boolean) {
        hideFlag = hide
    }

    fun isShown(): Boolean {
        return isShown
    }


    companion object {
        private const val TAG: String = "GridDialogFragment"
        private const val SHARE_FRAGMENT_TAG: String = "share_fragment_tag"

        /**
         * Builds and fires the share_click event for the more-functions icon. With null data,
         * pictype is 0, imageCategory is null and id is empty. It always returns true, so
         * Single.fromCallable, which rejects null results, gets a value.
         */
        fun reportMoreFuncClick(
            mMoreFuncData: BasePictorialData?,
            req: ShareReqParams,
            loadDuration: Long
        ): Boolean {
            val cardType =
                if (mMoreFuncData == null) 0 else PictorialDataUtils.getCardType(mMoreFuncData)

            val groupName = if (mMoreFuncData != null) FileUtils2.joinPaths(mMoreFuncData.group?.category) else null

            val labelName = FileUtils2.joinPaths(mMoreFuncData?.label)

            StatEventBuilder.create().apply {
                eventName = "share_click"
                eventCode = "10001"
                putString("id", mMoreFuncData?.imageId ?: "")
                putString("imageCategory", groupName)
                putString("icontype", "more")
                putInt("case", req.cas)
                putInt("pictype", cardType)
                // The duration is attached only when it is nonzero and under 60000 ms; for
                // example, 3000 is sent and 75000 is left out.
                if (loadDuration != 0L && loadDuration < 60000)
                    putLong("load_duration", loadDuration)
            }.fire()

            return true
        }
    }

}
