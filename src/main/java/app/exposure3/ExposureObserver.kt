package app.exposure3

/**
 * Notified once per attach of an item view to the window.
 */
interface ExposureObserver {
    /**
     * This method is called when an item is attached to the window.
     *
     * @param position The layout position of the item which is being exposed.
     * @param startTime The elapsed realtime when the item was attached.
     * @param isFirst Flag passed along with the exposure.
     */
    fun onItemExposed(position: Int, startTime: Long, isFirst: Boolean)
}
