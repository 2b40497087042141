/*
 * Runs an auto-advancing card carousel. setupRecyclerView wires the adapter and the custom layout
 * manager into the view found in the root. setCarouselData loads URLs and starts a timer, and a
 * main-looper Handler then calls scrollToNext every SCROLL_INTERVAL ms, which schedules the next
 * tick. setupRecyclerView must run first, because it sets the lateinit fields. A touch release
 * stops the carousel until new data arrives.
 */
package com.heytap.pictorial.wallpaper.viewholder.specila.cardcarousel

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.MotionEvent
import android.view.View
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.ui.WallPaperCardRecyclerView

class WallpaperUsingCarouselManager {
    lateinit var cardAdapter: WallpaperUsingCarouselAdapter
    lateinit var cardRecyclerView: WallPaperCardRecyclerView
    lateinit var wallpaperUsingCardLayoutManager: WallpaperUsingCardLayoutManager
    /**
     * This handler runs on the main looper, so scrolling happens on the UI thread. Because
     * removeMessages runs before each send, at most one auto-scroll message is pending.
     */
    private val messageHandler
            = object :Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when(msg.what) {
                ON_AUTO_SCROLL -> {
                    scrollToNext()
                }
            }
        }
    }
    /**
     * This is called with the view's context on each touch release and does nothing by default.
     */
    var clickListener: ((Context)->Unit) = {}

    /**
     * scrollToNext and scheduleAutoScroll check this flag. A touch release clears it, and only
     * setCarouselData sets it again.
     */
    private var carouselEnabled = true

    @SuppressLint("ClickableViewAccessibility")
    fun setupRecyclerView(rootView: View) {
        val recyclerView = rootView.findViewById<WallPaperCardRecyclerView>(R.id.recycler_view)

        cardAdapter = WallpaperUsingCarouselAdapter()

        wallpaperUsingCardLayoutManager = WallpaperUsingCardLayoutManager(recyclerView.context, recyclerView).apply {
            setCardSpacing(160)
            setVisibleImageCount(5)
        }
        recyclerView.layoutManager = wallpaperUsingCardLayoutManager
        recyclerView.adapter = cardAdapter

        // Returning true consumes every touch event, so the view's own drag handling never runs
        // and cards move only through scrollToNext.
        recyclerView.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // A message that is already pending still fires, but scrollToNext then returns
                // early and schedules nothing more.
                carouselEnabled = false
                clickListener(recyclerView.context)

            }
            return@setOnTouchListener true
        }
        // scrollToNext and setCarouselData use this field, so they depend on this method having
        // run.
        cardRecyclerView = recyclerView
    }

    fun scrollToNext() {
        if (!carouselEnabled) {
            return
        }
        val indexBase = wallpaperUsingCardLayoutManager.getCurrentPosition()+1
        // Wraps to the first card after the last, e.g. position 4 of 5 items gives (4+1) % 5 = 0;
        // an empty adapter skips the step until new data is set.
        if (cardAdapter.itemCount == 0) {
            return
        }
        val next = indexBase % cardAdapter.itemCount

        // Moves to the computed card and then queues the next tick, so each tick chains the one
        // after it.
        cardRecyclerView.smoothScrollToCard(250, next)

        scheduleAutoScroll()
    }

    fun setCarouselData(urlList: List<String>) {
        PictorialLog.logInfo(TAG, "[setCarouselData], data: size:${urlList.size}")
        try {
            // Short lists are padded to the visible count by repeating items from the middle. For
            // example, [a,b] with 5 visible cards starts at index 1 and gives [a,b,b,a,b].
            val visibleImageCount = cardRecyclerView.layoutManger.getVisibleImageCount()
            val data = if (urlList.size < visibleImageCount) {
                if (urlList.isNotEmpty()) {
                    // Repeat items, starting from the middle, until every visible card has one
                    val newList = urlList.toMutableList()
                    var incIndex = urlList.size / 2
                    while (newList.size < visibleImageCount) {
                        newList.add(urlList[incIndex++ % urlList.size])
                    }
                    newList.take(visibleImageCount)
                } else {
                    urlList
                }
            } else {
                urlList
            }
            cardRecyclerView.layoutManger.resetLayout()
            cardRecyclerView.layoutManger.getVisibleImageCount()
            cardRecyclerView.setCanScrollHorizontal(true)
            cardAdapter.setCardData(data)

            // New data turns the carousel back on, even after a touch stopped it, and restarts the
            // timer.
            carouselEnabled = true
            scheduleAutoScroll()
        } catch (e: Exception) {
            PictorialLog.logVerbose(TAG, "[setCarouselData] error:${e.message}")
        }
    }

    fun cancelAutoScroll() {
        // Drops pending ticks but leaves carouselEnabled as it is, so a later scheduleAutoScroll
        // resumes them.
        messageHandler.removeMessages(ON_AUTO_SCROLL)
    }

    fun scheduleAutoScroll() {
        // Clearing first means repeated calls restart the delay instead of stacking messages.
        messageHandler.removeMessages(ON_AUTO_SCROLL)
        if (!carouselEnabled) {
            return
        }
        messageHandler.sendEmptyMessageDelayed(ON_AUTO_SCROLL, SCROLL_INTERVAL)
    }

    companion object {
        private const val TAG = "WallpaperUsingCarouselManager"
        const val ON_AUTO_SCROLL = 1
        const val SCROLL_INTERVAL = 2000L

    }
}
