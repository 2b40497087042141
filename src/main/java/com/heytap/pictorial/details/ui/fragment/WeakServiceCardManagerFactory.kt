package com.heytap.pictorial.details.ui.fragment

import com.heytap.pictorial.details.util.WeakServiceCardManager

object WeakServiceCardManagerFactory : () -> WeakServiceCardManager {
    /**
     * Returns a new manager on every call, so nothing is shared between callers.
     */
    override fun invoke(): WeakServiceCardManager {
        return WeakServiceCardManager()
    }
}
