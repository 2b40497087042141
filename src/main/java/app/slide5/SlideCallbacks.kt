package app.slide5

/**
 * Both callbacks default to null, so callers must handle a missing action.
 */
interface SlideCallbacks {
    fun getPrimaryCallback(): (() -> Unit)? = null
    fun getSecondaryCallback(): (() -> Unit)? = null
    fun getType(): Int

    /**
     * Called when the like icon's shift animation has ended; pages that react to it override this.
     */
    fun onShiftEnd() {}
}
