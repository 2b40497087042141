/*
 * Adapts the activity's imageCardAniControll to a one-argument function by passing the Boolean
 * straight through.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui

internal class InitCyviRixImageCardCallback(
    private val activity: SlideViewVirtualActivityV10
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        activity.imageCardAniControll(p1)
    }
}
