package com.heytap.pictorial.slidepicture.slide_v10.ui

class BottomContainerVisibilityCheck(private val owner: SlideViewPresenterV10) : () -> Boolean {

    /**
     * True while the enter animation is running.
     */
    override fun invoke(): Boolean = SlideViewPresenterV10.getEnterAnimManagerOf(owner).isAnimating()
}
