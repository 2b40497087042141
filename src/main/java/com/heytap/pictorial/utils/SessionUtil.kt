/*
 * Holds the current carousel session as shared state: setSession stores the id and swipe direction
 * together, and clear resets both. The getters never return null. For example, setSession(123L,
 * true) gives "123" and "left", and after clear both are empty; position is left untouched.
 */
package com.heytap.pictorial.utils

/**
 * 传递轮播session信息：sessionId、位置与滑动方向
 */
object SessionUtil {
    /** Callers reach the object as SessionUtil.instance. */
    val instance: SessionUtil get() = this

    private var position = 0
    private var sessionId: String? = null
    private var direction = ""

    fun getDirection(): String {
        return direction
    }

    fun getSessionId(): String {
        return if (null == sessionId) "" else sessionId!!
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    fun setSession(eventSessionId: Long, isSwipeLeft: Boolean) {
        sessionId = eventSessionId.toString()
        direction = if (isSwipeLeft) "left" else "right"
    }

    fun clear() {
        sessionId = null
        direction = ""
    }

    /** Same as getDirection, under the name SlideUiReqParams calls. */
    fun getLightEntryDirection(): String = getDirection()
}
