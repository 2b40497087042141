// Stand-in for the BaByte Breakpad SDK (com.babyte.breakpad): its native crash handler cannot load
// on the JVM, so initBreakpad only keeps the callback, and no native crash is ever reported.
package com.babyte.breakpad

import com.babyte.breakpad.data.CrashInfo

object BaByteBreakpad {
    @Volatile
    private var callback: ((CrashInfo) -> Unit)? = null

    @JvmStatic
    fun initBreakpad(callback: (CrashInfo) -> Unit) {
        this.callback = callback
    }
}
