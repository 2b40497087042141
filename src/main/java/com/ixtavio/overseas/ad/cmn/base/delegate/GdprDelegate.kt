package com.ixtavio.overseas.ad.cmn.base.delegate

import android.content.Context
import com.ixtavio.overseas.ad.api.delegate.ISdkInitConfigDelegate
import env.AppEnvInfo

/**
 * Consent and region rules for starting a channel's SDK, answered by the delegate the host sets;
 * with none set every channel may start and no GDPR rule applies.
 */
object GdprDelegate {

    @JvmStatic
    @Volatile
    var delegate: ISdkInitConfigDelegate? = null

    /** The loaders reach the rules through this name. */
    @JvmStatic
    val helper: GdprDelegate
        get() = this

    @JvmStatic
    fun canInit(context: Context?, channel: Int?, region: String?): Boolean =
        delegate?.canInit(context, channel, region) ?: true

    /** The same check on the environment's region. */
    fun canInit(context: Context?, channel: Int?, envInfo: AppEnvInfo.EnvInfo): Boolean =
        canInit(context, channel, envInfo.region)

    @JvmStatic
    fun isGDPR(): Boolean = delegate?.isGDPR() ?: false
}
