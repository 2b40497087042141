/*
 * Suspends for 100 milliseconds, then hands the page size and scroll interval to the private
 * scrolling step.
 */
package com.heytap.unified.comment.barrage_impl

import kotlinx.coroutines.delay

class BarrageScroller {

    suspend fun startBarrage(pageSize: Int, scrollInterval: Int) {
        delay(100L)
        doScrollBarrage(pageSize, scrollInterval)
    }

    private suspend fun doScrollBarrage(pageSize: Int, scrollInterval: Int) {
        NullPointerException().run { throw this }
    }
}
