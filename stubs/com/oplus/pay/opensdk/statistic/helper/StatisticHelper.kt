// Stand-in for the OPlus pay open SDK's statistic log helper: writes to the Android log.
package com.oplus.pay.opensdk.statistic.helper

import android.util.Log

object StatisticHelper {
    private const val TAG = "PayStatistic"

    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun error(message: String) {
        Log.e(TAG, message)
    }
}
