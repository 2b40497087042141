/*
 * Declares an ARouter provider that opens the past-subscription screen for a SubscribeInfo, given
 * a referer and a subscription status.
 */
package com.heytap.pictorial.subscription._api

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.core.bean.SubscribeInfo

interface JumpToSubscribePastService : IProvider {

    fun jumpToSubscribePast(
        activity: Activity?,
        mReferer: String,
        subscribeInfo: SubscribeInfo,
        subscribeStatus: Int
    )

}
