// Stand-in for the COUI responsive-UI SDK's ResponsiveUIConfig (com.garberex.responsiveui.config),
// whose shrunk name is a_2: one per application, holding the window's fold state worked out from
// the screen width (600dp or wider counts as unfolded). Shrunk names: f hands on to getDefault, k
// to getUiStatus and m to onActivityConfigChanged.
package com.garberex.responsiveui.config

import android.content.Context
import android.content.res.Configuration
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class ResponsiveUIConfig private constructor(context: Context) {

    private val uiStatus = MutableLiveData<UIConfig.Status>()

    init {
        update(context.resources.configuration)
    }

    fun k(): LiveData<UIConfig.Status> = uiStatus

    fun m(config: Configuration) = update(config)

    private fun update(config: Configuration) {
        val width = config.screenWidthDp
        val status = when {
            width == Configuration.SCREEN_WIDTH_DP_UNDEFINED -> UIConfig.Status.UNKNOWN
            width >= UNFOLD_MIN_WIDTH_DP -> UIConfig.Status.UNFOLD
            else -> UIConfig.Status.FOLD
        }
        if (uiStatus.value != status) {
            uiStatus.value = status
        }
    }

    companion object {
        private const val UNFOLD_MIN_WIDTH_DP = 600

        @Volatile
        private var instance: ResponsiveUIConfig? = null

        @JvmStatic
        fun getDefault(context: Context?): ResponsiveUIConfig {
            return instance ?: synchronized(this) {
                val ctx = requireNotNull(context)
                instance ?: ResponsiveUIConfig(ctx.applicationContext ?: ctx).also { instance = it }
            }
        }

        @JvmStatic
        fun f(context: Context?): ResponsiveUIConfig = getDefault(context)
    }
}

typealias a_2 = ResponsiveUIConfig
