/*
 * Lifecycle base whose reset runs the parent reset, then initializes MMKV, optionally starts
 * SpWaitKiller's hook and initializes FileUtils2. Subclasses must override getApplication, since
 * the hook needs the Application.
 */
package com.heytap.pictorial.service

import android.annotation.SuppressLint
import android.app.Application
import com.heytap.pictorial.common.BitmapRecycler
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.spreflect.SpWaitKiller
import com.heytap.pictorial.utils.FileUtils2
import app.poll.ServerConfigManager

@SuppressLint("NewApi")
open class PictorialApplicationImpl : LifecycleBase() {
    companion object {
        private val TAG = "PictorialApplicationImpl"
    }

    open fun getApplication(): Application {
        TODO("not implemented")
    }

    private fun initSpAnrHook() {
        kotlin.runCatching {
            val config = ServerConfigManager.getInstance().getCachedConfig("sp_anr_hook")
            // The hook starts only when the cached server config value for "sp_anr_hook" is the
            // string "1"; any other value, null included, is only logged, and so is any exception.
            if (config == "1") {
                SpWaitKiller.startHook(getApplication())
            } else {
                BitmapRecycler.log(TAG, "[initAsync] config not support.")
            }
        }.onFailure {
            BitmapRecycler.log(TAG, "[initAsync] open sp anr hook error =${it.message}.")
        }
    }

    override fun reset() {
        super.reset()
        MMKVHelper.initMmkv()
        initSpAnrHook()
        FileUtils2.init()
    }
}
