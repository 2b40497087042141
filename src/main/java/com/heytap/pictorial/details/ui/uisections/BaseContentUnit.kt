package com.heytap.pictorial.details.ui.uisections

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import com.heytap.pictorial.details.anim.DetailContext

/**
 * Base for a section of the detail page bound to one container view; subclasses supply containerId
 * and attach listeners in bindViews.
 */
abstract class BaseContentUnit(val rootView: ViewGroup, val detailContext: DetailContext) {
    abstract val containerId: Int

    /**
     * Shared by findViewById lookups so each id is searched in rootView only once.
     */
    val viewCache = mutableMapOf<Int, View>()

    open fun bindViews(){
    }

    /** The container view of this unit (containerId), or rootView when the layout lacks it. */
    val unitView: View
        get() = viewCache[containerId] ?: rootView.findViewById<View>(containerId)?.also {
            viewCache[containerId] = it
        } ?: rootView

    /** A view of rootView by id, looked up once and kept in viewCache. */
    fun <T : View> findViewById(id: Int): T? {
        @Suppress("UNCHECKED_CAST")
        return (viewCache[id] ?: rootView.findViewById<View>(id)?.also { viewCache[id] = it }) as T?
    }

    /** As findViewById, but a view of another type than the caller expects gives null. */
    fun <T : View> tryFindViewById(id: Int): T? {
        return try {
            findViewById<T>(id)
        } catch (e: ClassCastException) {
            null
        }
    }

    /** A child view of this view by id. */
    fun <T : View> View?.v(id: Int): T? = this?.findViewById(id)

    /**
     * Falls back from laid-out height to measured height to the layout param, so a view not yet
     * laid out still reports a size; margins are then added, e.g. 92 + 8 + 8 = 108.
     */
    val contentHeight: Int get() {
        val view = viewCache[containerId] ?: rootView.findViewById<View>(containerId)?.also {
            viewCache[containerId] = it
        }
        var height = view?.height ?: 0
        if (height <= 0) {
            height = view?.measuredHeight ?: 0
        }
        if (height <= 0) {
            height = (view?.layoutParams?.height ?: 0).coerceAtLeast(0)
        }
        val totalHeight = height + ((view?.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.topMargin + params.bottomMargin
        } ?: 0)
        return totalHeight
    }

    val isNightMode: Boolean
        get() = (detailContext.activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}
