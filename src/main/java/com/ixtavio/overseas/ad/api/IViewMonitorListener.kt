package com.ixtavio.overseas.ad.api

/** Told by an ad view's exposure monitor when the view is exposed, or covered / uncovered. */
interface IViewMonitorListener {
    fun onExpose()

    fun isViewCover(isCover: Boolean)
}
