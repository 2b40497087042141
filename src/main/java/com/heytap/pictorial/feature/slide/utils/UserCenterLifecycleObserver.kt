package com.heytap.pictorial.feature.slide.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

/**
 * Acts only for type 4: when the owner is destroyed, it starts verification and then opens the
 * user page (case 1, jump 0).
 */
public class UserCenterLifecycleObserver(
        private val mShareManager: () -> ShareManagerV10,
        private var type: Int = 0
) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestory(owner: LifecycleOwner?) {
        // 进入个人中心
        if (type == 4) {
            mShareManager()?.handleEnterUserOrMsgCenterVerify(1, 0)
        }
    }
}
