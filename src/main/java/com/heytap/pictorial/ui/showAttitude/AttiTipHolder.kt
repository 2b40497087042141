/*
 * Declares a JVM-static lookup from a nullable holder to a nullable tooltip.
 */
package com.heytap.pictorial.ui.showAttitude

import tooltips.NearToolTips

class AttiTipHolder {

    companion object {
        @JvmStatic
        fun getTipDialog(attiTipHolder: AttiTipHolder?): NearToolTips? {
            throw NullPointerException()
        }
    }
}
