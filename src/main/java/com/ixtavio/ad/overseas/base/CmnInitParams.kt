package com.ixtavio.ad.overseas.base

import android.content.Context
import com.ixtavio.ad.overseas.base.utils.AdSdkInitializer

/** AppManager's init parameters for the common module; the log sink is AdSdkInitializer. */
class CmnInitParams(
    context: Context,
    appId: String,
    brand: String,
    region: String,
    val logDelegate: AdSdkInitializer?,
) : BaseInitParams(context, appId, brand, region)
