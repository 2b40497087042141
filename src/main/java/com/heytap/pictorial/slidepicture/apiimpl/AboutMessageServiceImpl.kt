/*
 * ARouter service registered at /slideviewpicture/about_message that passes the refresh flag
 * straight to AboutMeMessageController. Its init only logs, so the service holds no state and can
 * be used as soon as it is looked up.
 */
package com.heytap.pictorial.slidepicture.apiimpl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.slidepicture._api.IAboutMessageService
import com.heytap.pictorial.cyvirix.AboutMeMessageController

@Route(path = "/slideviewpicture/about_message", name = "AboutMessageServiceImpl")
class AboutMessageServiceImpl : IAboutMessageService {

    override fun init(context: Context?) {
        Logger2.i(javaClass.name, "${javaClass.name} start init.")
    }

    override fun setRefreshData(value: Boolean) {
        AboutMeMessageController.setRefreshData(value)
    }
}
