/*
 * Exposes a fixed index as the SlideCallbacks type and leaves both primary and secondary callbacks
 * to the interface defaults.
 */
package browser.ui

import app.slide5.SlideCallbacks

class IndexedAction(val index: Int) : SlideCallbacks {
    override fun getPrimaryCallback(): (() -> Unit)? {
        return super.getPrimaryCallback()
    }

    override fun getSecondaryCallback(): (() -> Unit)? {
        return super.getSecondaryCallback()
    }

    override fun getType(): Int {
        return index
    }
}
