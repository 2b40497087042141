package scroll

/**
 * Told how close a scrolling layout is to its top edge: the distance in pixels and that distance as a share of
 * the layout's edge threshold. Every callback is optional.
 */
interface ScrollAroundEdgeListener {
    fun onHidingTop(distanceToEdge: Int, percent: Float) {}

    fun onShowingTop(distanceToEdge: Int, percent: Float) {}

    fun onScrollAwayFromEdge(distanceFromEdge: Int, percent: Float) {}

    fun onScrollCloseToEdge(distanceToEdge: Int, percent: Float) {}
}
