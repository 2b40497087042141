/*
 * Opens the subscription manager screen through the router for past subscription content, passing
 * the subscription data, its status and the referer in a bundle.
 */
package com.heytap.pictorial.subscription.service

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.SubscribeInfo
import com.heytap.pictorial.subscription._api.JumpToSubscribePastService

@Route(name = "jumpToSubscribePastService", path = "/jump/subscribe/past")
class JumpToSubscribePastServiceImp : JumpToSubscribePastService {
    companion object {
        private const val TAG = "JumpToSubscribePastServiceImp"
    }

    /**
     * No setup is done here, so init is empty.
     */
    override fun init(context: Context?) {
    }

    override fun jumpToSubscribePast(activity: Activity?, mReferer: String, subscribeInfo: SubscribeInfo, subscribeStatus: Int) {
        // When called from the past-subscriptions management page, the calling activity is
        // finished before navigating; a null activity is skipped.
        if (mReferer == "subscribe_manage_past") {
            activity?.finish()
        }
        // Any exception from getting the router or navigating is logged and swallowed, so the
        // caller gets no error.
        try {
            ReadyGate.awaitInstance().build("/subscription/manager").withBundle("extra",
                Bundle().apply {
                    // Every extra sits inside one bundle under the key extra, and actType is fixed
                    // at 2 for this jump.
                    putInt("actType", 2)
                    putInt("subscribeStatus", subscribeStatus)
                    putParcelable("data", subscribeInfo)
                    putString("referer", mReferer)
                }
            ).navigation()
        } catch (e: Exception) {
            PictorialLog.logError(TAG, "[jumpToSubscribePast] happen error: ${e.message}")
        }
    }

}
