/*
 * Ad controller for the double stream that plugs into BaseAdController. It supplies a native
 * factory, a template reporter built from the inherited ad and callback, and a log tag.
 */
package doublestream

import app.ad.factory.AdNativeFactoryImpl
import app.ad.param.AdConfigs
import app.zalrezo.AdNativeFactory
import app.zalrezo.NativeTemplateAdHelper
import com.heytap.pictorial.common_ui.ad.BaseAdController

class DoubleStreamAdManager : BaseAdController() {
    override fun getAdConfig(): AdNativeFactory {
        return AdNativeFactoryImpl()
    }

    override fun createReporter(): NativeTemplateAdHelper {
        // getAdConfig() creates a fresh factory here, separate from any other call's instance.
        return NativeTemplateAdHelper(adNative, getAdConfig(), adCallback, buildConfig())
    }

    override fun getTag(): String {
        return "DoubleStreamAdManager"
    }

    fun buildConfig(): AdConfigs {
        // No options are set, so the builder's defaults apply.
        return AdConfigs.DefaultAdConfigsBuilder()
            .build()
    }
}
