/*
 * Routed service that keeps one BottomButtonRepo per serviceKey and forwards controller lookups
 * and page selections to the repo for that key. Keys that were never registered return null or do
 * nothing. Unregistering releases the repo's controllers before dropping the repo and its key.
 */
package com.heytap.pictorial.slide.ui.view.adentry.apiimpl

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.feed.FeedCardCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.slide._api.IAdEntryService
import com.heytap.pictorial.slide.ui.view.adentry.repo.BottomButtonRepo
import java.util.Stack

@Route(path = "/ad_entry/service", name = "AdEntryServiceImpl")
class AdEntryServiceImpl : IAdEntryService {
    private val tag = "AdEntryServiceImpl"

    // <serviceKey, BottomButtonRepo>
    private val repoMap = hashMapOf<String, BottomButtonRepo>()

    // serviceKey 栈
    private val serviceKeyStack = Stack<String>()

    override fun init(context: Context?) {}

    override fun getADEntryController(serviceKey: String, data: BasePictorialData): FeedCardCallback? {
        // Returns null when the key was never registered.
        return repoMap[serviceKey]?.getButtonController(data)
    }

    override fun onPageSelected(serviceKey: String?, data: BasePictorialData, isShowBottom: Boolean) {
        // A null or unknown key finds no repo, so the call does nothing. isShowBottom is not
        // passed on.
        repoMap[serviceKey]?.onPageSelected(data)
    }

    override fun registerBottomEntryService(
        serviceKey: String,
        context: Context,
        lifecycleOwner: LifecycleOwner,
        index: Int
    ) {
        PictorialLog.logDebug(tag, "[registerBottomEntryService] serviceKey: $serviceKey")
        // Registering a key twice keeps the first repo and ignores the later context, lifecycle
        // owner and index. The key is also pushed only once.
        if (repoMap[serviceKey] == null) {
            repoMap[serviceKey] = BottomButtonRepo(serviceKey, context, lifecycleOwner, index)
            serviceKeyStack.push(serviceKey)
        }
    }

    override fun unregisterBottomEntryService(serviceKey: String) {
        // Controllers are released while the repo is still reachable, and only then is the mapping
        // removed.
        repoMap[serviceKey]?.releaseControllers()
        repoMap.remove(serviceKey)
        serviceKeyStack.remove(serviceKey)
    }
}
