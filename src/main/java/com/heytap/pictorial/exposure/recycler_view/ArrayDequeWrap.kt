/*
 * Deque that signals an RxJava emitter each time an element is pushed at either end, so a
 * subscriber can react to new data. Only addFirst and addLast signal; peeks and polls just pass
 * through to ArrayDeque, with trace logging that stays off while PRINT_LOG is false.
 */
package com.heytap.pictorial.exposure.recycler_view

import com.heytap.pictorial.common.PictorialLog

import io.reactivex.ObservableEmitter

import java.util.ArrayDeque

class ArrayDequeWrap<E> : ArrayDeque<E>() {

    companion object {
        private const val PRINT_LOG = false

        private const val TAG = "ExposureSlideWindow"
    }

    /**
     * Null until setEmitter is called; pushes made before then signal nothing.
     */
    private var emitter: ObservableEmitter<Any>? = null

    private fun dataAdd() {
        emitter?.onNext(Any())
    }

    private fun printElement(element: Any?, msg: String) {
        if (PRINT_LOG) {
            PictorialLog.logTrace(TAG, "$msg: ${element}")
        }
    }

    override fun addFirst(e: E) {
        super.addFirst(e)
        printElement(e,"addFirst")
        dataAdd()
    }

    override fun addLast(e: E) {
        super.addLast(e)
        printElement(e,"addLast")
        dataAdd()
    }

    override fun peekFirst(): E? {
        val peekFirst = super.peekFirst()
        printElement(peekFirst,"peekFirst")
        return peekFirst
    }

    override fun peekLast(): E? {
        val peekLast = super.peekLast()
        printElement(peekLast,"peekLast")
        return peekLast
    }

    override fun pollFirst(): E? {
        val pollFirst = super.pollFirst()
        printElement(pollFirst,"pollFirst")
        return pollFirst
    }

    override val size: Int
        get() = super.size

    override fun pollLast(): E? {
        val pollLast = super.pollLast()
        printElement(pollLast,"pollLast")
        return pollLast
    }

    fun setEmitter(emitter: ObservableEmitter<Any>?) {
        this.emitter = emitter
    }

    /**
     * Sends the same signal without adding anything, so a caller can restart a downstream
     * debounce.
     */
    fun mockEmitterMsg() {
        dataAdd()
    }
}
