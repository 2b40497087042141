package com.veldetor.upgrade

import android.util.Log

/** Stats of the upgrade download: the keys its events carry and the report call (logged). */
object StatsReporter {
    fun keyAppInfo() = "app_info"
    fun keyVersionCode() = "version_code"
    fun keyResult() = "result"
    fun keyProgress() = "progress"
    fun categoryId() = "upgrade"
    fun eventId() = "secondary_prompt_download"

    fun report(categoryId: String, eventId: String, params: Map<String, String>, type: Int) {
        Log.i("UpgradeStats", "$categoryId/$eventId type=$type $params")
    }
}
