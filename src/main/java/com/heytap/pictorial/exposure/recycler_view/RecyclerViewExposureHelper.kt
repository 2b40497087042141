/*
 * Watches a RecyclerView's scroll state and feeds its visible position range into a
 * RecyclerViewExposureSlideWindow, which decides when positions reach the PositionListener. The
 * scroll listener is attached on construction and stays until detach is called; refresh clears the
 * window's state and reports the current range at once.
 */
package com.heytap.pictorial.exposure.recycler_view

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import checker.DefaultExposureChecker

import app.layout.ItemFilter

import app.exposure3.PositionListener

class RecyclerViewExposureHelper @JvmOverloads constructor(var recyclerView: RecyclerView, exposure: PositionListener, policy: RecyclerViewExposureSlideWindow.ExposurePolicy? = null) {

    private var slideWindow = RecyclerViewExposureSlideWindow(exposure, policy ?: createDefaultPolicy(), recyclerView)

    lateinit var scrollListener: RecyclerView.OnScrollListener

    companion object {
        /**
         * Fallback when no policy is given: every position has type 1 and no view, and all are
         * checked by DefaultExposureChecker.
         */
        fun createDefaultPolicy() =
                object : RecyclerViewExposureSlideWindow.ExposurePolicy {
                    override fun getItemView(pos: Int): View? = null

                    override fun getChecker(type: Int): ItemFilter = DefaultExposureChecker()

                    override fun getItemType(pos: Int) = 1

                }

    }

    init {
        attachScrollListener()
    }

    fun detach() = recyclerView.removeOnScrollListener(scrollListener)

    private fun reportVisibleRange() {
        // Requires a LinearLayoutManager; any other layout manager makes this cast throw.
        val lm = (recyclerView.layoutManager as LinearLayoutManager)
        val first = lm.findFirstVisibleItemPosition()
        val last = lm.findLastVisibleItemPosition()
        slideWindow.onScrolled(first, last)
    }

    private fun attachScrollListener() {
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reports only on scroll state changes, not on every scroll offset change.
                reportVisibleRange()
            }
        }
        recyclerView.addOnScrollListener(scrollListener)
    }

    fun resetWindow() {
        slideWindow.reset()
    }

    fun refresh() {
        resetWindow()
        reportVisibleRange()
    }
}
