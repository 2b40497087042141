/*
 * Holds the two activities a slide manager works against. init must run before subclasses touch
 * activity or virtualActivity, since reading an unset lateinit throws. isActivityInitialized lets
 * callers check first.
 */
package com.heytap.pictorial.slidepicture.slide_v10.func

import com.heytap.pictorial.slidepicture.slide.ui.SlideViewActivity
import com.heytap.pictorial.slidepicture.slide_v10.ui.SlideViewVirtualActivityV10

abstract class BaseSlideManager {
    protected lateinit var activity: SlideViewActivity
    lateinit var virtualActivity: SlideViewVirtualActivityV10
        private set

    fun init(slideViewActivity: SlideViewActivity, slideViewVirtualActivityV10: SlideViewVirtualActivityV10) {
        this.activity = slideViewActivity
        this.virtualActivity = slideViewVirtualActivityV10
    }

    fun isActivityInitialized() = ::activity.isInitialized
}
