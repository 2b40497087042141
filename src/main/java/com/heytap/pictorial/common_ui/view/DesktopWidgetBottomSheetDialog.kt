package com.heytap.pictorial.common_ui.view

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import com.garberex.appcompat.panel.COUIBottomSheetDialogFragment
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.core.bean.DesktopConfigBean
import darkmode.DarkModeChecker

/**
 * A bottom sheet whose main panel is a DesktopWidgetFragment built from dataBean.
 */
class DesktopWidgetBottomSheetDialog(
    dataBean: DesktopConfigBean,
    listener: DesktopWidgetFragment.ClickConfirmListener?
) : COUIBottomSheetDialogFragment() {

    private var clickListener: DesktopWidgetFragment.ClickConfirmListener? = null
    private var logTag = "DesktopWidgetBottomSheetDialogFragment_${hashCode()}".intern()
    // Night mode once the view is created; a different night mode later dismisses the dialog
    private var uiMode :Int? = null

    init {
        clickListener =listener
        val desktopWidgetFragment =  DesktopWidgetFragment(dataBean,this)
        listener?.let {
            desktopWidgetFragment.setOnClickConfirmButtonListener(listener)
        }
        this.setMainPanelFragment(desktopWidgetFragment)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // With a null uiMode, every configuration change dismisses the sheet. The stored values
        // are only the night flags, so only the night bits of newConfig.uiMode are compared.
        if (uiMode == null || uiMode != (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK)) {
            PictorialLog.logInfo(logTag, "onConfigurationChanged, ui mode change:")
            dismiss()

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uiMode = context?.let {
            if (DarkModeChecker.isDarkMode(it)) Configuration.UI_MODE_NIGHT_YES
            else Configuration.UI_MODE_NIGHT_NO
        }
        // Fixes the sheet height after the base class has set up the view.
        setHeight(resources.getDimensionPixelOffset(R.dimen.desktop_top_confirm_dialog_height))
    }

}
