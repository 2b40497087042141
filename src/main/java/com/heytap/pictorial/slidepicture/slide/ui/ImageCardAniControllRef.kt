/*
 * Function object that forwards each Boolean to the activity's imageCardAniControll.
 */
package com.heytap.pictorial.slidepicture.slide.ui

@Suppress("ClassName")
private class `imageCardAniControll$2$1`(
    private val receiver: SlideViewVirtualActivityV9
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        receiver.imageCardAniControll(it)
    }
}
