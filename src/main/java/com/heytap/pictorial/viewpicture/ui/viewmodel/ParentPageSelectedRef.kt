package com.heytap.pictorial.viewpicture.ui.viewmodel

/**
 * Adapter that passes the selected parent page position and slide key straight to the controller.
 */
private class ParentPageSelectedRef(private val controller: BrowserController) :
    (position: Int, slideKey: String) -> Unit {
    override fun invoke(position: Int, slideKey: String) {
        controller.onParentPageSelected(position, slideKey)
    }
}
