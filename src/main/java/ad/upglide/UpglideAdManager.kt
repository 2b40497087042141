/*
 * Wires a BaseAdController to a native template ad helper. createReporter combines the inherited
 * adNative and adCallback with a new factory and default request configs.
 * createNativeTemplateHelper forwards to it, so each call builds a fresh helper.
 */
package ad.upglide

import app.ad.factory.AdNativeFactoryImpl
import app.ad.param.AdConfigs
import app.zalrezo.AdNativeFactory
import app.zalrezo.NativeTemplateAdHelper
import com.heytap.pictorial.common_ui.ad.BaseAdController

class UpglideAdManager : BaseAdController() {

    override fun createReporter(): NativeTemplateAdHelper {
        return NativeTemplateAdHelper(adNative, getAdConfig(), adCallback, createRequestConfig())
    }

    override fun getTag(): String {
        return "UpglideDoubleStreamAdManager"
    }

    override fun getAdConfig(): AdNativeFactory {
        // A new factory is made on every call, so each helper gets its own instance.
        return AdNativeFactoryImpl()
    }

    fun createRequestConfig(): AdConfigs {
        return AdConfigs.DefaultAdConfigsBuilder().build()
    }

    /** The template reporter, under the name the item adapter makes. */
    fun createNativeTemplateHelper(): NativeTemplateAdHelper = createReporter()
}
