package com.heytap.pictorial.ui.showAttitude

import tooltip.NearToolTips

class AttiTipHolder {

    companion object {
        @JvmStatic
        fun getTipDialog(attiTipHolder: AttiTipHolder?): NearToolTips? {
            throw NullPointerException()
        }
    }
}
