/*
 * ARouter service at /slideviewpicture/pull_space_info that exposes fixed message-type codes and
 * delegates data work. updateCurMsg and clearData go to CyviRixInfoRepo, while CYVIRIX_FILE and
 * clearCyviRixActivityHelperData go to CyviRixHelper, so a caller that needs everything cleared
 * must make both clear calls.
 */
package com.heytap.pictorial.slidepicture.apiimpl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.slidepicture._api.ICyviRixInfoRepoService
import com.heytap.pictorial.pullspace.activity.CyviRixHelper
import com.heytap.pictorial.cyvirix.repo.CyviRixInfoRepo

@Route(path = "/slideviewpicture/pull_space_info", name = "CyviRixInfoRepoServiceImpl")
class CyviRixInfoRepoServiceImpl : ICyviRixInfoRepoService {

    override fun init(context: Context?) {
        Logger2.i(javaClass.name, "${javaClass.name} start init.")
    }


    /**
     * The four message codes are the constants 0 to 3, returned by getters; callers pass one of
     * them to updateCurMsg.
     */
    override val MSG_LIKE: Int
        get() = 0

    override val MSG_FOLLOW: Int
        get() = 1

    override val MSG_COMMENT: Int
        get() = 2

    override val MSG_SYSTEM: Int
        get() = 3

    override val CYVIRIX_FILE: String
        get() = CyviRixHelper.getCyviRixFile()

    override fun updateCurMsg(type: Int) {
        CyviRixInfoRepo.updateCurMsg(type)
    }

    override fun clearData() {
        CyviRixInfoRepo.clearData()
    }

    override fun clearCyviRixActivityHelperData() {
        CyviRixHelper.clearData()
    }


}
