package qe

import android.content.Context

/** The common module's bootstrap: keeps the app id and region it was started with. */
object SdkBootstrap {
    class ConfigParams(val appId: String, val region: String)

    @Volatile
    var configParams: ConfigParams? = null
        private set

    @JvmStatic
    fun init(context: Context?, params: ConfigParams?) {
        configParams = params
    }
}
