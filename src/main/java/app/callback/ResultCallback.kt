package app.callback

/**
 * Result of a click-driven download/launch step: onResult says whether it went ahead, onFinished
 * ends the step (callers re-enable their button or hide their loading view there).
 */
interface ResultCallback {
    fun onResult(result: Boolean)

    fun onFinished()
}
