package com.heytap.pictorial.common_ui.interfaces

import android.view.View

/** Something that owns a view tree; its views are looked up lazily below that root. */
interface RootView {
    fun getRootView(): View
}

fun <T : View> RootView.bindView(id: Int): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { getRootView().findViewById<T>(id) }

fun <T : View> RootView.findLazyView(id: Int): Lazy<T> = bindView(id)

fun <T : View> RootView.findRootViewLazy(id: Int): Lazy<T> = bindView(id)

fun <T : View> RootView.lazyView(id: Int): Lazy<T> = bindView(id)

fun <T : View> RootView.lazyFindView(id: Int): Lazy<T> = bindView(id)

fun <T : View> RootView.lazyViewById(id: Int): Lazy<T> = bindView(id)
