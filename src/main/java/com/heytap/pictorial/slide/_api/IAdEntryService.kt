/*
 * Declares an ARouter provider for bottom ad entries, all scoped by a service key string.
 * Registration takes a context, a lifecycle owner and a position. Per-item calls fetch a nullable
 * feed-card callback, or report a page selection along with whether the bottom shows.
 */
package com.heytap.pictorial.slide._api

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.feed.FeedCardCallback
import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.core.bean.BasePictorialData

interface IAdEntryService : IProvider {
    fun registerBottomEntryService(
        serviceKey: String,
        context: Context,
        lifecycleOwner: LifecycleOwner,
        position: Int
    )

    fun unregisterBottomEntryService(serviceKey: String)


    fun getADEntryController(serviceKey: String, data: BasePictorialData): FeedCardCallback?


    fun onPageSelected(serviceKey: String?, data: BasePictorialData, isShowBottom: Boolean)

}
