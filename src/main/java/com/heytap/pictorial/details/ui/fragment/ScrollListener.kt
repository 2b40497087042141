/*
 * Reacts to header offset events from ScrollingViewBehavior for a detail fragment, fetching every
 * collaborator through the fragment on each call instead of holding them. While the header moves
 * it pauses media and marks comments as scrolling, and onScrollStopped clears that flag. When the
 * offset changes it updates the title bar and, in feed mode, asks the page to rebound after a
 * drag.
 */
package com.heytap.pictorial.details.ui.fragment

import android.os.SystemClock
import android.view.View
import com.heytap.pictorial.common_ui.detailcontentanim.ScrollingViewBehavior

class ScrollListener(
    private val startTime: Long,
    private val fragment: PictorialDetailFragment,
    private val withMedia: Boolean,
    private val subscriberShown: Boolean
) : ScrollingViewBehavior.HeaderOffsetListener {

    override fun onOffsetChanged(imgBottom: Int) {
        getPageViewModel(fragment)?.updateTitleBar(
            getTopTitleUnit(fragment)?.getTitleLayout(),
            getTopTitleUnit(fragment)?.getIconView(),
            getTopTitleUnit(fragment)?.getTitleView(),
            getTopTitleUnit(fragment)?.getActionButton(),
            imgBottom,
            subscriberShown,
            withMedia
        )
        // This runs after updateTitleBar, so a shown weather card keeps the action button hidden
        // whatever updateTitleBar set.
        if (fragment.isWeatherCardShown()) {
            getTopTitleUnit(fragment)?.getActionButton()?.visibility = View.GONE
        }
        if (getViewModel(fragment).isFeedModeActive() || getViewModel(fragment).shouldUseFeedTemplate()) {
            // The rebound fires only after a drag with the touch fix off. Clearing isTouchDown and
            // hasDragged afterwards stops the next offset change from firing it again.
            if (getWebView2(fragment)?.hasDragged == true && !getViewModel(fragment).isTouchFixEnabled) {
                // The script checks each level of WebInterface first, so a page without
                // triggerRebound ignores the call.
                getWebView2(fragment)?.loadUrl("javascript:window.WebInterface && window.WebInterface.triggerRebound && window.WebInterface.triggerRebound()")
                getWebView2(fragment)?.isTouchDown = false
                getWebView2(fragment)?.hasDragged = false
            }
        }
    }

    override fun onReboundOffsetChanged(currY: Int) {
        getPageViewModel(fragment)?.setVideoCurrY(currY)
    }

    override fun onOffsetChanging(imgBottom: Int) {
        // This skips the first 500 ms. For example, startTime 10000 and elapsedRealtime 10400
        // leave the comment manager untouched, while 10600 sets it scrolling.
        if (SystemClock.elapsedRealtime() - startTime > 500) {
            getCommentManager(fragment)?.run { setScrolling(true) }
        }
        getMediaManager(fragment)?.pause()
        getMediaManager(fragment)?.onPlayCompleted()

        if (withMedia) {
            getMediaManager(fragment)?.setSubscriberShown(subscriberShown)
        }
    }

    override fun onScrollStopped() {
        getCommentManager(fragment)?.setScrolling(false)
    }
}
