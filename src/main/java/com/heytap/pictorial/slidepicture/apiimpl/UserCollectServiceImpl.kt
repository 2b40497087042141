/*
 * Exposes user-collect operations through a routed service that holds no state and forwards each
 * call to ActivityCollectUserInfoUtils or ActivityCollectDialogUtils. On the like path, the liked
 * card is saved first. Only when that save reports success does it cache the visitor buuid and
 * report the group action. The tooltip is dismissed whether or not the save succeeds.
 */
package com.heytap.pictorial.slidepicture.apiimpl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.ActivityUserCollectRecord
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.vm.ActivityGroupViewModel
import com.heytap.pictorial.slidepicture._api.IUserCollectService
import com.heytap.pictorial.slidepicture.slide.ui.collect.ActivityCollectDialogUtils
import com.heytap.pictorial.slidepicture.slide.ui.collect.ActivityCollectUserInfoUtils

/**
 * Registered under this route path so callers can look the implementation up by path instead of
 * constructing it.
 */
@Route(name = "UserCollectServiceImpl", path = "/slideviewpicture/user_collect")
class UserCollectServiceImpl : IUserCollectService {

    /**
     * Only logs; the context argument is not used.
     */
    override fun init(context: Context?) {
        PictorialLog.i(javaClass.name, "[init]")
    }


    override fun gerUserCollectInfo(): ActivityUserCollectRecord? {
        return ActivityCollectUserInfoUtils.getUserCollectRecord()
    }

    override fun updateCollectProgressWhenLogin(buuid: Long) {
        ActivityCollectUserInfoUtils.onLastBuuidChanged(buuid)
    }

    override fun dismissToolTips() {
        ActivityCollectDialogUtils.dismissTooltip()
    }

    override fun getVisitorBuuid(): Long? {
        return ActivityCollectUserInfoUtils.getVisitorBuuid()
    }

    override fun collectCardWhenLikedByUser(info: BasePictorialData?) {
        // A null card returns at once, so in that case the tooltip is not dismissed either.
        info ?: return
        if (ActivityCollectUserInfoUtils.saveLikedGroup(info)) {
            ActivityCollectUserInfoUtils.cacheVisitorBuuid()
            ActivityGroupViewModel.reportGroupAction(info)
        }
        ActivityCollectDialogUtils.dismissTooltip()
    }
}
