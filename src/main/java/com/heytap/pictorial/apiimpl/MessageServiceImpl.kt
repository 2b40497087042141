/*
 * Message-center service wrapping one MessageViewModel, which is obtained from an activity through
 * initMessageViewModel. Until that call, getMessageData and observe do nothing and
 * getMessageObserverData returns null, because each goes through a null-safe call on the model.
 */
package com.heytap.pictorial.apiimpl

import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import app.reserve.NotificationCounts

import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.mainapp._api.IMessageService
import com.heytap.pictorial.msgcenter.vm.MessageViewModel

/**
 * 消息中心实现
 */
@Route(path = "/mainapp/message", name = "MessageServiceImpl")
class MessageServiceImpl : IMessageService {

    // 消息实例
    var mMessageViewModel: MessageViewModel? = null

    /**
     * This only acts once initMessageViewModel has run; before that it is a no-op.
     */
    override fun getMessageData() {
        mMessageViewModel?.getMessageRedDot()
    }

    /**
     * This is an unchecked cast of whatever getRedDot returns into LiveData of NotificationCounts.
     */
    override fun getMessageObserverData(): LiveData<NotificationCounts?>? {
        return mMessageViewModel?.getRedDot() as LiveData<NotificationCounts?>?
    }

    override fun init(context: Context?) {
        PictorialLog.logInfo(MessageServiceImpl::class.java.name, MessageServiceImpl::class.java.name + " start init.")
    }

    override fun initMessageViewModel(context: FragmentActivity) {
        // ViewModelProviders scopes the model to the given activity, so repeat calls with the same
        // activity get the same instance. Calling with another activity replaces the reference
        // held here.
        mMessageViewModel = ViewModelProviders.of(context).get(MessageViewModel::class.java)
    }

    /**
     * This observes the value returned by getMessageRedDot. It does nothing if the model is unset
     * or that call returns null.
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<NotificationCounts?>) {
        mMessageViewModel?.getMessageRedDot()?.observe(owner, observer)
    }
}
