/*
 * Wraps a message view model. Set it up with a FragmentActivity, trigger getMessageData, then read
 * NotificationCounts through LiveData or observe.
 */
package com.heytap.pictorial.mainapp._api

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.template.IProvider
import app.reserve.NotificationCounts

interface IMessageService : IProvider {

    fun initMessageViewModel(context: FragmentActivity)

    fun getMessageData()

    /**
     * Both the LiveData and the NotificationCounts it holds may be null.
     */
    fun getMessageObserverData() : LiveData<NotificationCounts?>?

    fun observe(owner: LifecycleOwner,observer: Observer<NotificationCounts?>)
}
