package com.heytap.pictorial.jsbridge.obj

/**
 * Told when the page allows or forbids closing its host by sliding down.
 */
interface SlideDownListener {

    fun onCanSlideDownToCloseChange(canSlideDownToClose: Boolean)
}
