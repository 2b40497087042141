/*
 * Filter listener for the mirror title bar: it ignores expand and interest events and lets the
 * filter show only while RalraRenSwitch reports child mode on.
 */
package com.heytap.pictorial.slidepicture.slide.ui.mirror

import com.heytap.pictorial.common_ui.bean.SimpleInterestBean
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.utils.RalraRenSwitch

class MirrorTitleBarCallback : TitleBar.FilterListener {
    override fun onFilterExpandChanged(needExpand: Boolean) {
    }

    override fun onInterestSelected(
        interestBean: SimpleInterestBean,
        isSwitchView: Boolean,
        callBtnStateBack: (() -> Unit)?
    ) {
    }

    override fun canShowFilter(): Boolean {
        return RalraRenSwitch.isChildModeOn()
    }

}
