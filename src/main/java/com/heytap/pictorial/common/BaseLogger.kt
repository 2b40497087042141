/*
 * Shared formatting and output for loggers. log() sends a message to LogPrinter with a prefixed
 * tag when backend is set, and to standard output with the raw tag otherwise. The enabled, bypass
 * and backend flags are plain mutable state that subclasses read to choose a route.
 */
package com.heytap.pictorial.common

import java.util.Locale

internal abstract class BaseLogger {
    var enabled = false
    var bypass = false
    var backend = false

    fun formatMessage(format: String?, vararg args: Any?): String {
        // With no args the format is returned untouched, so literal percent signs survive.
        if (args.isEmpty() || format == null) {
            return format ?: ""
        }
        return String.format(Locale.US, format, *args)

    }

    fun printToConsole(tag: String, type: String, format: String, vararg args: Any?) {
        var message = format
        // A lone Throwable argument is printed to standard error on its own line, and the format
        // is shown without formatting.
        if (args.size == 1 && args[0] is Throwable) {
            System.out.println("$tag[$type]: $message")
            System.err.println(args[0])
        } else if (args.isNotEmpty()) {
            message = String.format(format, *args)
            System.out.println("$tag[$type]: $message")
        } else {
            System.out.println("$tag[$type]: $message")
        }

    }

    fun log(tag: String, type: String, format: String, vararg args: Any?) {
        if (backend) {
            val fixTag = prefixTag(tag)
            val message = formatMessage(format, *args)
            LogPrinter.logByType(fixTag, type, message)
        } else {
            printToConsole(tag, type, format, *args)
        }
    }

    fun prefixTag(tag: String): String {
        return "pictorial_$tag"
    }

    companion object


}
