/*
 * Supplies a PluginProvider that hands a fixed set of business-level startup tasks to its caller.
 * The plugin id is the constant string held in name. getInitializers ignores its context argument
 * and returns thirteen tasks in a fixed order. Only SetMobileMovingServiceEnableTask receives the
 * Application passed at construction; the other tasks are built without arguments.
 */
package app.modules

import android.app.Application
import android.content.Context
import app.plugin.PluginProvider
import app.startup.AcrossSpMMKVProxyUpdateTask
import app.startup.AodUtilInitTask
import app.startup.FenlaVelInitTask
import app.startup.ClearLastUIMirrorTask
import app.startup.DrinkWaterInitTask
import app.startup.FestivalDownloadCheckTask
import app.startup.ImmersiveVideoInitTask
import app.startup.InterestCardInitTask
import app.startup.ModelStatProxyMMKVInitTask
import app.startup.PersonalizationInitTask
import app.startup.SetMobileMovingServiceEnableTask
import app.startup.WallpaperSharedPrefInitTask
import app.startup.WeatherRequestIntervalInitTask
import com.heytap.pictorial.init.InitTask

class BusinessModule(private val application: Application) : PluginProvider {
    private val name: String = "BusinessModuleMain"
    override fun getPluginId(): String {
        return name
    }

    /**
     * Each call builds a new list with new task instances, so two calls never share task objects;
     * list position is the only ordering this method expresses.
     */
    override fun getInitializers(context: Context): List<InitTask> {
        return listOf(
            WallpaperSharedPrefInitTask(),
            PersonalizationInitTask(),
            FenlaVelInitTask(),
            AcrossSpMMKVProxyUpdateTask(),
            ModelStatProxyMMKVInitTask(),
            ClearLastUIMirrorTask(),
            SetMobileMovingServiceEnableTask(application),
            DrinkWaterInitTask(),
            WeatherRequestIntervalInitTask(),
            AodUtilInitTask(),
            InterestCardInitTask(),
            ImmersiveVideoInitTask(),
            FestivalDownloadCheckTask()
        )
    }

    companion object
}
