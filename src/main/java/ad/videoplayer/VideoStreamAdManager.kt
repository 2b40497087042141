/*
 * Configures the video stream ad controller: a player card that autoplays muted for at most 3
 * plays, and a reporter helper built from the controller's ad native, callback and player options.
 */
package ad.videoplayer

import adview.AdViewConfigs
import app.ad.param.AdConfigs
import app.zalrezo.AdNativeFactory
import app.zalrezo.NativeTemplateAdHelper
import com.heytap.pictorial.common_ui.ad.BaseAdController

class VideoStreamAdManager : BaseAdController() {

    override fun getAdConfig(): AdNativeFactory {
        return AdViewConfigs(AdViewConfigs.CardConfig.VideoPlayerConfigBuilder()
            .setAutoPlay(true)
            .setMute(true)
            .setMaxPlayTimes(3)
            .setPlayType(2)
            .setCloseType(2)
            .setOnPlayEnd {
                // nothing to do when playback ends
            }
            .build())
    }

    override fun createReporter(): NativeTemplateAdHelper {
        // getAdConfig builds a new config object on each call, so the helper gets its own instance
        // rather than one shared with other callers.
        return NativeTemplateAdHelper(adNative, getAdConfig(), adCallback, createPlayerOptions())
    }

    override fun getTag(): String {
        return "VideoStreamAdManager"
    }

    fun createPlayerOptions(): AdConfigs {
        return AdConfigs.DefaultAdConfigsBuilder()
            .useAutoPlayType(1)
            .usePlayWithMute(1)
            .useAutoStopPlay(1).build()
    }
}
