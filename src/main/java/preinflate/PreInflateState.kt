package preinflate

/**
 * How a screen's content was prepared ahead of its opening: whether it was inflated already (the
 * screen then attaches it instead of inflating it again) and whether its title bar shows.
 */
class PreInflateState(private val preInflated: Boolean, private val titleBarVisible: Boolean) {

    fun isPreInflated(): Boolean = preInflated

    fun isTitleBarVisible(): Boolean = titleBarVisible
}
