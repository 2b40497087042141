/*
 * Calls BarrageCleaner.clean() once the observed lifecycle owner reaches its destroy event.
 */
package com.heytap.unified.comment.barrage_impl

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class BarrageLifecycleObserver: DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        BarrageCleaner.clean()
    }
}
