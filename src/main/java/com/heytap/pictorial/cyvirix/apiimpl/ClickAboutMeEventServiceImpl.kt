/*
 * Routed service that passes about-me click actions to MagazineClickHelper: the host and
 * remind-path getters return its values unchanged, and gotoDaily opens the life-remind page for
 * the given activity and source code.
 */
package com.heytap.pictorial.cyvirix.apiimpl

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.cyvirix._api.IClickAboutMeEventService
import com.heytap.pictorial.cyvirix.stat.MagazineClickHelper

@Route(
    path = "/cyviRix/click_about_me",
    name ="ClickAboutMeEventServiceImpl"
)
class ClickAboutMeEventServiceImpl : IClickAboutMeEventService {

    override fun getNeedHost(): String {
        return MagazineClickHelper.getHostUrl()
    }

    override fun getREMIND_URL(): String {
        return MagazineClickHelper.getLifeRemindPath()
    }

    override fun gotoDaily(mActivity: Activity, mFrom: Int) {
        MagazineClickHelper.openLifeRemind(mActivity, mFrom)
    }

    /**
     * Only logs the class name and sets up no state, so the other methods work without it.
     */
    override fun init(context: Context?) {
        PictorialLog.logInfo(
            ClickAboutMeEventServiceImpl::class.java.name,
                ClickAboutMeEventServiceImpl::class.java.name+" start init.")
    }



}
