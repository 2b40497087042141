/*
 * Routed facade over CyviRixInfoRepo and CyviRixHelper. It returns the pull-space file name and
 * message-type codes as constants, builds repo instances, and forwards clear, current-message and
 * follow-stream calls to companion-level members of those classes.
 */
package com.heytap.pictorial.cyvirix.apiimpl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.cyvirix._api.ICyviRixInfoRepoService
import com.heytap.pictorial.pullspace.activity.CyviRixHelper
import com.heytap.pictorial.cyvirix.repo.CyviRixInfoRepo
import app.ui.controller.CyviRixProvider

@Route(
    path = "/cyviRix/cyviRixInfoRepoService",
    name = "CyviRixInfoRepoServiceImpl",
)
class CyviRixInfoRepoServiceImpl : ICyviRixInfoRepoService {

    override fun init(context: Context?) {

    }

    override fun getCYVIRIX_FILE(): String {
        return "pull_space_file"
    }

    /**
     * The four message-type codes are distinct, 0 to 3, for like, follow, comment and system
     * messages.
     */
    override fun getMSG_LIKE(): Int {
        return 0
    }

    override fun getMSG_FOLLOW(): Int {
        return 1
    }

    override fun getMSG_COMMENT(): Int {
        return 2
    }

    override fun getMSG_SYSTEM(): Int {
        return 3
    }

    override fun initCyviRixInfoRepo(): CyviRixProvider {
        // Returns a new repo on each call; the clear and update methods below act on static state
        // in CyviRixInfoRepo instead.
        return CyviRixInfoRepo()
    }

    override fun clearData() {
        CyviRixInfoRepo.clearAll()
    }

    override fun updateCurMsg(msgType: Int) {
        CyviRixInfoRepo.updateCurMsg(msgType)
    }

    /**
     * Clears data held by CyviRixHelper in the pullspace activity package, which is separate from
     * the repo data that clearData clears.
     */
    override fun clearCyviRixActivityHelperData() {
        CyviRixHelper.clearCyviRixActivityHelperData()
    }

    override fun isFollowStreamUpdated(): Boolean {
        return CyviRixInfoRepo.isFollowStreamUpdated()
    }

    /**
     * The request time is stored as the string given; no parsing happens here.
     */
    override fun updateFollowStreamTime(streamRequestTime: String) {
        CyviRixInfoRepo.saveFollowStreamTime(streamRequestTime)
    }

    override fun updateFollowStreamUpdated(boolean: Boolean) {
        CyviRixInfoRepo.saveFollowStreamUpdated(boolean)
    }

}
