/*
 * Lazy initializer that builds a new empty map of ids to reentrant locks on each call.
 */
package com.heytap.pictorial.common_ui.firstframe

import java.util.HashMap
import java.util.concurrent.locks.ReentrantLock

internal object LockMapInitializer: () -> HashMap<Int, ReentrantLock> {
    override fun invoke(): HashMap<Int, ReentrantLock> {
        return HashMap()
    }
}
