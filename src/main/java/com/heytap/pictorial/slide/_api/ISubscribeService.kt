/*
 * Declares an ARouter provider for column subscriptions. Listeners are added and removed around
 * subscribe actions. Each action gets the activity, the item, scene and result codes, a
 * description, optional text views and an optional callback.
 */
package com.heytap.pictorial.slide._api

import android.app.Activity
import android.widget.TextView
import app.subscribe.SubscribeListener
import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.core.bean.BasePictorialData

interface ISubscribeService : IProvider {
    fun registerSubscribeActionCallback(callback: SubscribeListener)
    fun unregisterSubscribeActionCallback(callback: SubscribeListener)
    fun subscribeAction(
        context: Activity?,
        curData: BasePictorialData?,
        scene: Int,
        result: Int,
        desc: String?,
        descTextView: TextView? = null,
        callback: SubscribeListener? = null,
        vararg subSection: TextView
    )

    /**
     * Starts a subscription operation from just an id and a type, with no activity or item needed.
     */
    public fun starSubscribeOperation(subscribeId:Long,subScribeType:Int)

    /** Runs the subscribe action with the default text view and callback, under the name the subscription page calls. */
    fun subscribeActionDefault(
        context: Activity?,
        curData: BasePictorialData?,
        scene: Int,
        result: Int,
        desc: String?
    ) = subscribeAction(context, curData, scene, result, desc)
}
