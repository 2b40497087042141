package com.heytap.pictorial.ui.showAttitude

import tooltips.NearToolTips // The tool-tips class stands in package tooltips (imported here as tooltip)

class AttiTipHolder {

    companion object {
        @JvmStatic
        fun getTipDialog(attiTipHolder: AttiTipHolder?): NearToolTips? {
            throw NullPointerException()
        }
    }
}
