/*
 * Declares the operations a fragment host provides to add, remove and query fragments; top may
 * return null.
 */
package com.heytap.webview.extension.activity

import com.heytap.webview.extension.fragment.WebExtFragment

interface IFragmentHostInterface {
    fun push(fragment: WebExtFragment)

    fun pop(fragment: WebExtFragment)

    fun top():WebExtFragment?

    fun popAll()

    /**
     * Callers get a deprecation warning that suggests pop(fragment) instead.
     */
    @Deprecated("don't use", ReplaceWith("pop(fragment: WebExtFragment)"))
    fun popBack()
}
