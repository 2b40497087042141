/*
 * Init permission comes from CloudConfigManager2's decision for the given context, channel and
 * region, while isGDPR always reports false.
 */
package com.ixtavio.overseas.ad.entry.api.delegate

import android.content.Context

import com.ixtavio.overseas.ad.api.delegate.ISdkInitConfigDelegate
import com.ixtavio.overseas.ad.strategy.api.cloudconfig.CloudConfigManager2

object SdkInitConfigDelegateImpl : ISdkInitConfigDelegate {

    override fun canInit(context: Context?, channel: Int?, region: String?): Boolean {
        return CloudConfigManager2.instance.canInit(context, channel, region)
    }

    override fun isGDPR(): Boolean {
        return false
    }
}
