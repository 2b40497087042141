package preview

/**
 * The screen that holds a [SlideViewer]: the viewer asks its host to load its data again.
 */
interface SlideViewerHost {

    /**
     * Loads the viewer's data again (the host hands this on to its viewer).
     */
    fun reloadData()
}
