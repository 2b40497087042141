package com.heytap.nearx.uikit.internal.widget.slideselect

/** Told which item the finger was lifted over; -10 when it was over none. */
interface OnFingerUpListener {
    fun onFingerUp(position: Int)
}
