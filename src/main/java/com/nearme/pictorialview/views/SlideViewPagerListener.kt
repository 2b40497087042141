package com.nearme.pictorialview.views

/** Lets the page holding a SlideViewPager take every touch from it (shouldIntercept true). */
interface SlideViewPagerListener {
    fun shouldIntercept(): Boolean
}
