/*
 * ARouter service at /slideviewpicture/click_about_me that hands every call to
 * MagazineClickHelper. gotoDaily opens the life remind page with the caller's activity and origin,
 * and both URL getters return the helper's current values on each call.
 */
package com.heytap.pictorial.slidepicture.apiimpl

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.slidepicture._api.IClickAboutMeEventService
import com.heytap.pictorial.cyvirix.stat.MagazineClickHelper

@Route(path = "/slideviewpicture/click_about_me", name = "ClickAboutMeEventServiceImpl")
class ClickAboutMeEventServiceImpl : IClickAboutMeEventService {

    override fun init(context: Context?) {
        Logger2.i(javaClass.name, "${javaClass.name} start init.")
    }

    override fun gotoDaily(context: Activity, origin: Int) {
        MagazineClickHelper.openLifeRemind(context, origin)
    }

    override fun getNeedHost(): String {
        return MagazineClickHelper.getHostUrl()
    }

    override fun getREMIND_URL(): String {
        return MagazineClickHelper.getRemindUrl()
    }
}
