/*
 * Holds a shared log tag and a mutable, process-wide debug flag.
 */
package com.heytap.pictorial.spreflect

class SpWaitKillerUtils {
    companion object {
        const val TAG = "SpWaitKiller"
        var isDebug = false
    }
}
