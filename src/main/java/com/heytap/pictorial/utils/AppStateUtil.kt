package com.heytap.pictorial.utils

import android.app.ActivityManager

/** Whether the app's process is in the foreground (the user sees one of its screens). */
class AppStateUtil private constructor() {

    fun isForeground(): Boolean {
        val info = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(info)
        return info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }

    companion object {
        private val instance = AppStateUtil()

        @JvmStatic
        fun getInstance(): AppStateUtil = instance
    }
}
