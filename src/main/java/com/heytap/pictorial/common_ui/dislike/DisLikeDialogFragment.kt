/*
 * Shows a bottom-sheet dialog that holds one panel fragment at a time, either as the main panel or
 * as a second panel, and records which one is showing in isShowInMainPanel. showMainPanel and
 * showSecondPanel set the panel and show it under a fixed tag, and switchPanel swaps the panel in
 * place once the fragment is added. onActivityCreated sets the window flags, keeps immersive
 * system-UI flags applied, and sends the dialog's dismiss event to onDialogDismissed. That handler
 * either reports a switch or removes the tagged fragments and calls onHide. handleBackKey sets
 * isHandleBack first, so that later handler does nothing, and then either just dismisses or
 * reopens the first panel through the controller and the shared DisLikeListData.
 */
package com.heytap.pictorial.common_ui.dislike

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentManager
import com.garberex.appcompat.panel.COUIBottomSheetDialog
import com.garberex.appcompat.panel.COUIBottomSheetDialogFragment
import com.garberex.appcompat.panel.COUIPanelFragment
import com.heytap.pictorial.api.functionEntry.FunctionEntryService
import com.heytap.pictorial.common.PictorialLog

/**
 * 各业务中的pic 分享面板
 * */
@StabilityInferred(parameters = 0)
class DisLikeDialogFragment(
    private val callBack: FunctionEntryService.ShareCallback?,
    private val dislikeController: IShareDislikeController?, private val isSlide: Boolean
) : COUIBottomSheetDialogFragment() {

    /**
     * Set to true by showMainPanel and to false by showSecondPanel or switchPanel; handleBackKey
     * and onDialogDismissed branch on it.
     */
    private var isShowInMainPanel = false
    private var isDismissDialogBack = false
    private var callback: DismissCallback? = null
    /**
     * Once this is true, onDialogDismissed skips its work, so removal and onHide run at most once
     * per close.
     */
    private var isHandleBack = false
    /**
     * Set through setSwitch; a dismissed main panel with this true sends onMessage("bottom sheet")
     * instead of removing fragments and calling onHide.
     */
    private var isSwitch = false

    companion object {

        @JvmStatic
        fun applyImmersiveFlags(window: Window, i: Int) {
            // ORs the immersive bits onto the decor view's current visibility, so other flags that
            // are already set are kept.
            val newDecorViewUiVisibility = (window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            window.decorView.systemUiVisibility = newDecorViewUiVisibility

        }

        @JvmStatic
        fun onDialogDismissed(fragment: DisLikeDialogFragment, dialogInterface: DialogInterface) {
            PictorialLog.logDebug(
                "DisLikeDialogFragment",
                "DismissAnimationEnd:${fragment.isDismissDialogBack},dialog:${fragment.dialog},mIsShowInMainPanel:${fragment.isShowInMainPanel},isHandleBack:${fragment.isHandleBack}"
            )
            // For example, pressing back on the main panel runs handleBackKey, which sets
            // isHandleBack before dismiss, so this listener skips and onHide comes only from
            // handleBackKey.
            if (!fragment.isDismissDialogBack && !fragment.isHandleBack) {
                if (fragment.isShowInMainPanel) {
                    PictorialLog.logDebug(
                        "DisLikeDialogFragment",
                        "[onDismissListener] switch:${fragment.isSwitch}"
                    )
                    if (fragment.isSwitch) {
                        fragment.callBack?.onMessage("bottom sheet")
                    } else {
                        fragment.removeFragments()
                        fragment.callBack?.onHide()
                    }

                } else {
                    fragment.removeFragments()
                    fragment.callBack?.onHide()
                }
                // Marks the close as handled, so a repeated dismiss event does not remove
                // fragments or call onHide again.
                fragment.isHandleBack = true
            }
        }
    }

    private fun installUiVisibilityListener(window: Window) {
        // Applies the immersive flags again on every system UI visibility change, such as when the
        // bars reappear.
        window.decorView.setOnSystemUiVisibilityChangeListener { i -> applyImmersiveFlags(window, i) }
    }

    fun setDismissCallback(callback: DismissCallback?) {
        this.callback = callback
    }

    fun setSwitch(isSwitch: Boolean) {
        this.isSwitch = isSwitch
    }

    fun showMainPanel(fm: FragmentManager, panelFragment: COUIPanelFragment) {
        PictorialLog.logInfo("DisLikeDialogFragment", "[showDialog]")
        setMainPanelFragment(panelFragment)
        this.show(fm, "bottom sheet")
        // The flag is set after show is requested; back handling and the dismiss listener read it
        // later.
        isShowInMainPanel = true
    }

    fun showSecondPanel(
        fm: FragmentManager, panelFragment: COUIPanelFragment
    ) {
        PictorialLog.logInfo("DisLikeDialogFragment", "[showSecondDialog]")
        setMainPanelFragment(panelFragment)
        // This uses a different tag from the main panel; removeFragments looks for both tags.
        this.show(fm, "second bottom sheet")
        isShowInMainPanel = false
    }

    fun switchPanel(fragment: COUIPanelFragment) {
        // The panel is replaced only when the fragment is added; otherwise the call only logs.
        // After a switch the sheet counts as a second panel, so back returns to the first panel.
        if (isAdded) {
            // 切换面板
            replacePanelFragment(fragment)
            isShowInMainPanel = false
        } else {
            PictorialLog.logError("DisLikeDialogFragment", " Fragment has not been attached yet.")
        }
    }

    override fun dismiss() {
        PictorialLog.logDebug("DisLikeDialogFragment", "dismiss")
        super.dismiss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (showsDialog) {
            // The immersive listener is installed only when the fragment shows as a dialog.
            dialog?.window?.let { window: Window -> this.installUiVisibilityListener(window) }
        }
        // These flags let the window show over the lock screen and draw the system bar
        // backgrounds. The dismiss listener below is attached only when the dialog is a
        // COUIBottomSheetDialog.
        dialog?.window?.addFlags(
            (WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    or WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        )
        (dialog as? COUIBottomSheetDialog)?.setOnDismissListener { dialogInterface ->
            onDialogDismissed(
                this,
                dialogInterface
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        PictorialLog.logDebug("DisLikeDialogFragment", "onDismiss")
        // Notifies the DismissCallback, then clears the panel fragment from the dismissed sheet.
        callback?.onDismiss()
        setMainPanelFragment(null)
    }

    fun clearPanelFragment() {
        setMainPanelFragment(null)
    }

    /**
     * Unlike handleBackKey, this always calls onHide after dismiss.
     */
    fun dismissAndFinish() {
        PictorialLog.logInfo("DisLikeDialogFragment", "dismissAndFinish")
        this.dismiss()
        callBack?.onHide()
    }

    fun handleBackKey() {
        // This is set before dismiss, so the dismiss listener that fires does nothing more.
        isHandleBack = true
        PictorialLog.logDebug(
            "DisLikeDialogFragment",
            "[handleBackKey] mIsShowInMainPanel:$isShowInMainPanel,dialog:$dialog,isDismissDialogBack:$isDismissDialogBack"
        )
        //主面板：直接dismiss
        //第二面板：dismiss + showFirstPanel
        if (isShowInMainPanel) {
            this.dismiss()
            if (!isDismissDialogBack) {
                callBack?.onHide()
            }
        } else {
            this.dismiss()
            // Registers this controller in the shared store and shows the first panel again with
            // the stored dislikeList; when the controller is null, the sheet is only dismissed.
            dislikeController?.let {
                val store = DisLikeListData.get()
                store.updateController(it)
                it.showFirstPanel(store.dislikeList, isSlide)
            }
        }
    }

    /**
     * Removes, in one transaction, every fragment in the activity's manager that is tagged by
     * either show method; nothing happens when activity is null.
     */
    fun removeFragments() {
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        val fragments = activity?.supportFragmentManager?.fragments
        fragments?.forEach { fragment ->
            if ((fragment.tag == "bottom sheet" || fragment.tag == "second bottom sheet")) {
                transaction?.remove(fragment)
                PictorialLog.logInfo("DisLikeDialogFragment", "[removeFragments] fragmentTag:${fragment.tag},fragment:$fragment")
            }

        }
        // commitAllowingStateLoss lets the commit run even after the activity state is saved.
        transaction?.commitAllowingStateLoss()
    }

    /**
     * Its onDismiss is called from this fragment's onDismiss.
     */
    interface DismissCallback {
        fun onDismiss()
    }

    /** Sets the dismiss callback, under the name the dislike controller calls. */
    fun callBackListener(callback: DismissCallback?) = setDismissCallback(callback)
}
