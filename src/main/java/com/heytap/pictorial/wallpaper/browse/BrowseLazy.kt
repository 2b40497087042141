/*
 * Wraps Kotlin's lazy without synchronization and checks a View's right-to-left layout direction.
 */
package com.heytap.pictorial.wallpaper.browse

import android.view.View

/**
 *
 * @Description LazyNone 由于UI无线程问题，可以安全的使用 [lazyNone]
 */
fun <T> lazyNone(initializer: () -> T) = lazy(LazyThreadSafetyMode.NONE, initializer)

fun View.isRTL() = layoutDirection == View.LAYOUT_DIRECTION_RTL
