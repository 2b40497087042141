package com.heytap.pictorial.utils

import android.content.Context
import com.nearme.common.util.AppUtil

/** The id of the A/B experiment this device is in, as the stats report it ("" when none was given). */
object ExperimentUtils {

    private const val PREFS = "experiment"
    private const val KEY_ID = "experiment_id"

    @JvmStatic
    fun getExperimentId(): String =
        AppUtil.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_ID, "") ?: ""
}
