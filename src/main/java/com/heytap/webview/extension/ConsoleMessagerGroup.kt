/*
 * Fans each console message out to every added messager, in the order added; with none added,
 * output does nothing.
 */
package com.heytap.webview.extension

import android.webkit.ConsoleMessage
import com.heytap.webview.extension.config.IConsoleMessager

class ConsoleMessagerGroup : IConsoleMessager {

    private val messagers: MutableList<IConsoleMessager> = mutableListOf()

    fun add(messager: IConsoleMessager): Boolean = messagers.add(messager)

    override fun output(message: ConsoleMessage) {
        messagers.forEach {
            it.output(message)
        }
    }
}
