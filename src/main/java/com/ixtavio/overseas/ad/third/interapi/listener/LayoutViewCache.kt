package com.ixtavio.overseas.ad.third.interapi.listener

import android.util.SparseArray
import android.view.View

/**
 * Template views inflated ahead of time, by layout resource id. A view is handed out once: the
 * caller that takes it owns it, and later asks inflate their own.
 */
object LayoutViewCache {
    private val views = SparseArray<View>()

    @JvmStatic
    fun getView(layoutRes: Int): View? = synchronized(views) {
        val view = views.get(layoutRes)
        views.remove(layoutRes)
        view
    }
}
