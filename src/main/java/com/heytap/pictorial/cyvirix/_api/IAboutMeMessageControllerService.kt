/*
 * Declares an ARouter IProvider service for message badges. One call builds a
 * MessageBadgeController from a lifecycle owner, a title-bar data provider, an activity and an
 * optional ViewLifecycle. The other calls fetch message data, set the refresh flag, expose a
 * red-dot LiveData and release the controller.
 */
package com.heytap.pictorial.cyvirix._api

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.ui.controller.EnableStateProvider
import app.ui.controller.MessageBadgeController
import app.ui.controller.ViewLifecycle
import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.common_ui.view.PictorialDataProvider

interface IAboutMeMessageControllerService: IProvider {

    fun initAboutMeMessageController(
        lifecycleOwner: LifecycleOwner,
        titleBar: PictorialDataProvider,
        context: FragmentActivity,
        cyviRix: ViewLifecycle?,
        enableCyviRix: EnableStateProvider
    ): MessageBadgeController

    fun getMessageData()

    fun setRefreshData(value:Boolean)

    fun getRedDotLiveData(): MutableLiveData<Boolean>

    fun onDestroy()

}
