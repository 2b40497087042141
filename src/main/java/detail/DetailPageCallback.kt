package detail

/**
 * Told when a detail page opened over a browser closes.
 */
interface DetailPageCallback {
    fun onDetailClose()
}
