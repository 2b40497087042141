/*
 * Backs the subscribe service with a single SubscribeColumnActionManger. Listener registration and
 * removal go to it. Subscribe actions are forwarded with isFromSubscribeServiceImpl set to true,
 * and subscription operations are started by id and type.
 */
package com.heytap.pictorial.slide.apiimpl

import android.app.Activity
import android.content.Context
import android.widget.TextView
import app.subscribe.SubscribeListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.ui.subscribe.SubscribeColumnActionManger
import com.heytap.pictorial.slide._api.ISubscribeService

@Route(name = "SubscribeServiceImpl", path = "/subscribe/service")
class SubscribeServiceImpl : ISubscribeService {
    /**
     * The manager is built lazily on the first call, not when ARouter creates this provider, and
     * all later calls share that one instance.
     */
    private val subscribeColumnManger by lazy { SubscribeColumnActionManger() }
    override fun init(context: Context?) {
    }

    override fun registerSubscribeActionCallback(callback: SubscribeListener) {
        subscribeColumnManger.addSubscribeListener(callback)
    }

    override fun unregisterSubscribeActionCallback(callback: SubscribeListener) {
        subscribeColumnManger.removeSubscribeListener(callback)
    }

    override fun subscribeAction(
        context: Activity?,
        curData: BasePictorialData?,
        scene: Int,
        result: Int,
        desc: String?,
        descTextView: TextView?,
        callback: SubscribeListener?,
        vararg subSection: TextView
    ) {
        // The spread operator passes the text views on as separate vararg items; there may be
        // none.
        subscribeColumnManger.subscribeAction(
            // Arguments named as the manager names them now (scene, then the result as its from).
            context = context,
            curData = curData,
            scene = scene,
            from = result,
            desc = desc,
            descTextView = descTextView,
            isFromSubscribeServiceImpl = true,
            subSection = *subSection
        )
    }

    /**
     * Forwards directly to the manager's startSubscribeOperation with the same id and type.
     */
    override fun starSubscribeOperation(subscribeId: Long, subScribeType: Int) {
        subscribeColumnManger.startSubscribeOperation(subscribeId, subScribeType)
    }
}
