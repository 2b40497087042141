package adview

import app.zalrezo.AdViewFactory

/**
 * The ad view factory of a feed list: the base factory's templates, plus the list style (show type
 * 0 or 1) the list last reported, kept for the views it builds.
 */
class FeedAdViewFactory : AdViewFactory() {

    var feedListStyle: FeedListStyle? = null
        private set

    fun setFeedListStyle(style: FeedListStyle?) {
        feedListStyle = style
    }

    /** How the list shows its items; built with [Builder]. */
    class FeedListStyle private constructor(val showType: Int) {
        class Builder {
            private var showType = 0

            fun setShowType(showType: Int) = apply { this.showType = showType }

            fun build() = FeedListStyle(showType)
        }

        override fun toString() = "FeedListStyle(showType=$showType)"
    }
}
