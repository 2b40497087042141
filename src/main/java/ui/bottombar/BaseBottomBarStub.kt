/*
 * Adds to BaseStatHandler one method that every subclass must implement: getBarHeight.
 */
package ui.bottombar

import handler.BaseStatHandler

abstract class BaseBottomBarStub : BaseStatHandler() {

    abstract fun getBarHeight(): Int
}
