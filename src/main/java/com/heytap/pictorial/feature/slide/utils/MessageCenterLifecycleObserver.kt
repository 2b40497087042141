/*
 * When the observed activity is destroyed, asks the manager to verify the user and then open the
 * message center (case type 2, jump type 1), but only if it was built with type 5.
 */
package com.heytap.pictorial.feature.slide.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

public class MessageCenterLifecycleObserver(
        private val mShareManager: () -> ShareManagerV10,
        private var type: Int = 0
) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestory(owner: LifecycleOwner?) {
        // 进入消息中心
        if (type == 5) {

            mShareManager()?.handleEnterUserOrMsgCenterVerify(2, 1)
        }
    }
}
