// Stand-in for com.garberex.appcompat.statement.COUIStatementPanelStateChangeListener (COUI kit, not served): the statement panel's layout states and the screen sizes that pick them.
package com.garberex.appcompat.statement

interface COUIStatementPanelStateChangeListener {
    fun onPanelStatusChanged(status: PanelStatusTypeEnum)

    enum class PanelStatusTypeEnum { TINY, MINI, NORMAL, SMALL_LAND, SPLIT_SCREEN }

    class ScreenThreshold(val value: Int)

    companion object {
        fun tinyScreenWidthThreshold(): ScreenThreshold = ScreenThreshold(360)

        fun splitScreenHeightThreshold(): ScreenThreshold = ScreenThreshold(480)
    }
}
