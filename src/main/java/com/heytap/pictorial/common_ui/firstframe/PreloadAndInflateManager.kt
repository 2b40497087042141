/*
 * Holds preinflated views and locks keyed by layout id; each map is created on first access.
 */
package com.heytap.pictorial.common_ui.firstframe

import android.view.View
import java.util.HashMap
import java.util.concurrent.locks.ReentrantLock

class PreloadAndInflateManager(
    internal val TAG: String
) {
    internal val viewMap: HashMap<Int, View> by lazy(ViewMapInitializer)
    internal val lockMap: HashMap<Int, ReentrantLock> by lazy(LockMapInitializer)
}
