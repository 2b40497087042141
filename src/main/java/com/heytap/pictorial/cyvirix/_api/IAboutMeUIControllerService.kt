/*
 * Declares an ARouter IProvider service that builds an AboutMeUiController from a lifecycle owner,
 * an existing MessageBadgeController and an activity, and opens the coin center from a source code
 * and an optional URL.
 */
package com.heytap.pictorial.cyvirix._api

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.ui.controller.AboutMeUiController
import app.ui.controller.MessageBadgeController
import com.alibaba.android.arouter.facade.template.IProvider

interface IAboutMeUIControllerService : IProvider {
    fun initAboutMeUIController(
        lifecycleOwner: LifecycleOwner,
        messageController: MessageBadgeController,
        context: FragmentActivity
    ): AboutMeUiController

    fun jumpCoinCenter(jumpFrom: Int, url: String?)
}
