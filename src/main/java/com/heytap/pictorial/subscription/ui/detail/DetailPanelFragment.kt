/*
 * Bottom-sheet panel that shows one exploration item's title and scrollable instructions, and
 * mirrors wallpaper download and apply progress in its button. It adds itself to the
 * LoadProgressBtnController in onViewCreated and removes itself in onDestroyView, so it stays
 * registered only while its views exist. A download already running when the panel opens is passed
 * in through setIsDownloading and replayed into the button once btnSub is found. The button uses
 * state 0 when idle or applied and state 1 while downloading.
 */
package com.heytap.pictorial.subscription.ui.detail

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garberex.appcompat.panel.COUIBottomSheetDialogFragment
import com.garberex.appcompat.panel.COUIPanelFragment
import com.garberex.appcompat.progressbar.COUIInstallLoadProgress
import com.garberex.appcompat.toolbar.COUIToolbar
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.common_ui.shortcut.ShortcutGuideManager
import com.heytap.pictorial.common_ui.shortcut.TriggerStrategy
import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.subscription.R
import com.heytap.pictorial.subscription.ui.addlist.controller.LoadProgressBtnController
import wallpaper.apply.ApplyProgressListener

class DetailPanelFragment constructor(
    explorationModelContent: ExplorationModelContent,
    loadProgressBtnController: LoadProgressBtnController?
) : COUIPanelFragment(), ApplyProgressListener {

    private val TAG = "DetailPanelFragment"
    private var btnSub: COUIInstallLoadProgress? = null
    /**
     * Download state handed in from outside; it is read only once, in onViewCreated.
     */
    private var mIsDownlosding: Boolean = false
    private var mProgress: Float = 0F
    private val data: ExplorationModelContent = explorationModelContent
    private val controller: LoadProgressBtnController? = loadProgressBtnController

    private fun dismissPanel() {
        (parentFragment as? COUIBottomSheetDialogFragment)?.dismiss()
    }

    override fun initView(panelView: View?) {
        super.initView(panelView)
    }

    override fun applyBtnClick() {
        super<ApplyProgressListener>.applyBtnClick()
    }

    override fun downloadBtnClick() {
    }

    override fun isNeedShowCancelApplyDialog(): Boolean {
        return super.isNeedShowCancelApplyDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The layout is inflated without a parent, and the result of the super call is discarded.
        return inflater.inflate(R.layout.explore_detail_dialog_layout, null)
    }

    /**
     * Returns null until onViewCreated has looked up the button.
     */
    override fun getProgressBtn(): COUIInstallLoadProgress? {
        return btnSub
    }

    override fun initProgressBtn() {
        PictorialLog.logDebug(TAG, "[initProgressBtn] state: ${btnSub?.state}")
        // Resets the button to zero progress and state 0, with the default label.
        btnSub?.progress = 0
        btnSub?.state = 0
        btnSub?.setTextId(R.string.btn_default_text)
    }

    override fun onAppliedSuccess(isInit: Boolean, id: String) {
        PictorialLog.logDebug(TAG, "[onAppliedSuccess]")
        btnSub?.state = 0
        btnSub?.setTextId(R.string.subscription_applied_succeed)
        // The shortcut guide is offered only for a user-triggered apply (isInit false) and only
        // when the first-series-apply flag reads false. It is skipped when no activity is
        // attached.
        if (!isInit && !SubscriptionMMKV.instance.isFirstApplySeriesWallpaper()) {
            activity?.let {
                ShortcutGuideManager.getInstance().showShortcutDialog(
                    it, TriggerStrategy.APPLY_WALLPAPER, "路径：详情面板=等于没找到路径"
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        PictorialLog.logDebug(TAG, "onDestroyView")
        // Pairs with addCallback in onViewCreated, so the controller keeps no reference once the
        // views are gone.
        controller?.removeCallback(this)
    }

    override fun onDownLoading(id: String) {
        PictorialLog.logDebug(TAG, "[onDownLoading]")
        btnSub?.state = 1
    }

    override fun onProgress(id: String, value: Float) {
        // Progress is truncated to an integer for both the bar and the label; for example, 42.7
        // shows as 42 and "42%".
        btnSub?.progress = value.toInt()
        btnSub?.text = "${value.toInt()}%"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PictorialLog.logDebug(TAG, "onViewCreated")
        val toolbar = view.findViewById<COUIToolbar>(R.id.toolbar)
        val tvDesc = view.findViewById<TextView>(R.id.tv_desc_detail)
        btnSub = view.findViewById(R.id.btn_sub)
        toolbar.apply {
            title = data.title
            setIsTitleCenterStyle(true)
            inflateMenu(R.menu.explore_detail_menu_panel_cancel)
            menu.findItem(R.id.cancel).setOnMenuItemClickListener {
                dismissPanel()
                true
            }
        }
        tvDesc.text = data.instructions
        tvDesc.movementMethod = ScrollingMovementMethod.getInstance()
        // A null item id becomes an empty string for the replayed callbacks.
        val id = data.id?.toString() ?: ""
        // Replays a download that began before the panel opened, so the button immediately shows
        // state 1 and the last progress.
        if (mIsDownlosding) {
            onDownLoading(id)
            onProgress(id, mProgress)
        }
        // Registered after btnSub is assigned, so controller callbacks can update the button.
        controller?.addCallback(this)
    }

    /**
     * This must be called before onViewCreated to take effect, because the values are read only
     * there.
     */
    fun setIsDownloading(isDownloading: Boolean, progress: Float) {
        mIsDownlosding = isDownloading
        mProgress = progress
    }
}
