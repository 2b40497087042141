/*
 * Exposes the about-me message badge controller as a routed service. initAboutMeMessageController
 * builds an AboutMeMessageController and keeps it in one nullable field, getMessageData and
 * setRefreshData forward to it, and onDestroy drops it. Calls made before init or after onDestroy
 * reach no controller, except the static setRefreshData step, which runs either way.
 */
package com.heytap.pictorial.cyvirix.apiimpl

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.common_ui.view.PictorialDataProvider
import com.heytap.pictorial.cyvirix.AboutMeMessageController
import com.heytap.pictorial.cyvirix._api.IAboutMeMessageControllerService
import app.ui.controller.EnableStateProvider
import app.ui.controller.MessageBadgeController
import app.ui.controller.ViewLifecycle

@Route(
    path = "/cyviRix/aboutMeMessageControllerService",
    name = "AboutMeMessageControllerServiceImpl",
)
class AboutMeMessageControllerServiceImpl : IAboutMeMessageControllerService {

    /**
     * Set only by initAboutMeMessageController and cleared by onDestroy; a later init call
     * replaces the earlier controller.
     */
    private var mAboutMeMessageController: MessageBadgeController? = null

    /**
     * 获取消息数据
     */
    override fun getMessageData() {
        mAboutMeMessageController?.getMessageData()
    }

    /**
     * Each call builds a new LiveData that holds no value, and nothing in this class posts to it.
     */
    override fun getRedDotLiveData(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }

    override fun init(context: Context?) {
    }

    override fun initAboutMeMessageController(
        lifecycleOwner: LifecycleOwner,
        titleBar: PictorialDataProvider,
        context: FragmentActivity,
        cyviRix: ViewLifecycle?,
        enableCyviRix: EnableStateProvider
    ): MessageBadgeController {
        mAboutMeMessageController = AboutMeMessageController(lifecycleOwner, titleBar, context, cyviRix, enableCyviRix)
        return mAboutMeMessageController!!
    }

    override fun onDestroy() {
        mAboutMeMessageController = null
    }

    override fun setRefreshData(value: Boolean) {
        mAboutMeMessageController?.markAllRead()
        AboutMeMessageController.setRefreshData(value)
    }


}
