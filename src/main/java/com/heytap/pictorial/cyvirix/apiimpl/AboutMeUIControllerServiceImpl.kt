/*
 * Routed service that builds an AboutMeUIController from a lifecycle owner, a message badge
 * controller and an activity, keeps the latest one, and forwards coin-center jumps to it.
 * jumpCoinCenter does nothing until initAboutMeUIController has run, so the MessageBadgeController
 * argument, such as the one initAboutMeMessageController returns, must exist first.
 */
package com.heytap.pictorial.cyvirix.apiimpl

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.cyvirix.AboutMeUIController
import com.heytap.pictorial.cyvirix._api.IAboutMeUIControllerService
import app.ui.controller.AboutMeUiController
import app.ui.controller.MessageBadgeController

@Route(
    path = "/cyviRix/aboutMeUIControllerService",
    name = "AboutMeUIControllerServiceImpl",
)
class AboutMeUIControllerServiceImpl : IAboutMeUIControllerService {


    /**
     * Replaced on every init call and never cleared in this class.
     */
    private var aboutMeUIController: AboutMeUiController? = null

    override fun jumpCoinCenter(jumpFrom: Int, refer: String?) {
        aboutMeUIController?.jumpCoinCenter(jumpFrom, refer)
    }

    override fun init(context: Context?) {
    }

    override fun initAboutMeUIController(
        lifecycleOwner: LifecycleOwner,
        messageBadgeController: MessageBadgeController,
        context: FragmentActivity
    ): AboutMeUiController {
        aboutMeUIController = AboutMeUIController(
            lifecycleOwner, messageBadgeController, context
        )
        return aboutMeUIController!!
    }


}
