/*
 * Forwards a page selection, with its position and slide key, to the controller's onPageSelected.
 */
package com.heytap.pictorial.viewpicture.ui.viewmodel

private class ParentPageSelectedRef(private val controller: BrowserController) :
    (Int, String) -> Unit {
    override fun invoke(position: Int, slideKey: String) {
        controller.onPageSelected(position, slideKey)
    }
}
