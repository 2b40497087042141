package com.heytap.pictorial.utils

import com.nearme.utils.TriggerSource

/** The pull trigger a picture's entrance source stands for (its ordinal in TriggerSource); null when out of range. */
object TriggerSourceUtils {

    @JvmStatic
    fun getTriggerSource(entranceSource: Int): TriggerSource? = TriggerSource.values().getOrNull(entranceSource)
}
