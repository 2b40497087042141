package com.heytap.webview.extension.activity

import androidx.fragment.app.FragmentActivity
import kotlin.reflect.KClass

/**
 * Names a web fragment's style (the "style" a page asks for when it opens another) and the
 * activity class that hosts it.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class Style(val name: String, val activity: KClass<out FragmentActivity> = WebExtActivity::class)
