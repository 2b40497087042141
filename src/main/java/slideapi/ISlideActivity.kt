package slideapi

import android.view.View

/**
 * What a slide page's bottom stream asks of the slide activity that hosts it: scrolling the page
 * to its "more recommend" stream and the title bar's bottom divider, whose alpha and margins follow
 * the stream's scroll offset.
 */
interface ISlideActivity {

    /** The divider under the title bar; null while the title bar is not laid out. */
    val titleBarDivider: View?

    /** Scrolls the page to the recommend stream; [source] names what asked for it ("recommend"). */
    fun scrollToMoreRecommend(source: String)
}
