/*
 * Integer codes for two list styles: a plain list (1) and a bottom dialog (2).
 */
package com.heytap.pictorial.stats.constants

object Constant {

    const val STAT_LIST_STYLE_LIST: Int = 1
    const val STAT_LIST_STAT_BOTTOM_DIALOG: Int = 2

}
