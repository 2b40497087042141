/*
 * Contract for a paged source of exploration content: callers request pages with loadPage and
 * receive each resulting list through a lifecycle-bound observer.
 */
package com.heytap.pictorial.subscription.ui.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.heytap.pictorial.core.bean.ExplorationModelContent

interface ExplorationDataSource {
    fun loadPage(pageSize: Int, isReset: Boolean, tabId: Long?)

    fun observe(owner: LifecycleOwner, observer: Observer<List<ExplorationModelContent>>)
}
