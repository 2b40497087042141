/*
 * Wraps informationCardAnimEnd as a function value and passes the optional completion callback
 * straight through.
 */
package com.heytap.pictorial.viewpicture.ui.viewmodel

private class InformationCardAnimEndRef(private val controller: BrowserController) :
    ((() -> Unit)?) -> Unit {
    override fun invoke(cb: (() -> Unit)?) {
        controller.informationCardAnimEnd(cb)
    }
}
