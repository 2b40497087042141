package app.slide5

/**
 * Both callbacks default to null, so callers must handle a missing action.
 */
interface SlideCallbacks {
    fun getPrimaryCallback(): (() -> Unit)? = null
    fun getSecondaryCallback(): (() -> Unit)? = null
    fun getType(): Int
}
