package app.geometry

/** A rectangle by its edges, in float pixels. */
data class BoundsRect(val left: Float, val top: Float, val right: Float, val bottom: Float)
