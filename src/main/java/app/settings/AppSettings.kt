/*
 * Holds process-wide settings in one object. Some values are written to the default shared
 * preferences when set, a night-mode script is chosen between stored config and a bundled asset,
 * and a page size comes from server config. The first access to the object reads an asset through
 * App.sApp, so the application instance must already be set.
 */
package app.settings

import android.content.Context
import androidx.preference.PreferenceManager
import com.heytap.pictorial.utils.FileUtils3
import com.cyberia.haokan.R
import com.cyberia.haokan.lehualock.App
import config5.ServerConfigManager
import syrotro.util.LogUtil2

object AppSettings {

    private val linkedStrings = LinkedHashSet<String>()

    //全文标志
    var ellipsis = " 全文"

    /**
     * Overwrites ellipsis with the resource string, using the application's resources when context
     * is null, and returns the new value; until the first call, ellipsis keeps its built-in
     * default.
     */
    fun loadEllipsis(context: Context?): String {

        ellipsis = if (context == null) {
            App.sApp.resources.getString(R.string.lh_evvitix_ellipsis)
        } else
        context.resources.getString(R.string.lh_evvitix_ellipsis)

        return ellipsis
    }

    val stringSet: Set<String>
        get() = linkedStrings

    /**
     * apply() writes to preferences asynchronously. The getter reads only the in-memory field, so
     * after a restart it holds the empty string until it is set again.
     */
    var commentTime: String = ""
        set(value) {
            PreferenceManager.getDefaultSharedPreferences(App.sApp).edit().putString("msg_commenttime", value).apply()
            field = value
        }

    var likeTime: String = ""
        set(value) {
            PreferenceManager.getDefaultSharedPreferences(App.sApp).edit().putString("msg_liketime", value).apply()
            field = value
        }

    var sysTime: String = ""
        set(value) {
            PreferenceManager.getDefaultSharedPreferences(App.sApp).edit().putString("msg_systime", value).apply()
            field = value
        }

    /**
     * Read once when the object initializes; the "javascript:" prefix makes the text usable as a
     * javascript: URL.
     */
    private val nightModeJs: String = "javascript:" + FileUtils3.readAssetFile(App.sApp, "js/android-read-new-night.js")
    var nightModeJsCache: String = ""

    fun getNightModeJs():String {
        var ret = nightModeJs
        LogUtil2.info("ConfigValue", "localNightModeJsData:" + ret)
        // The cache is filled on the first call only: a non-empty "night_mode_new" value wins,
        // otherwise the asset script is used. Later changes to that preference are not picked up
        // unless nightModeJsCache is reset to empty.
        if (nightModeJsCache.length == 0) {
            val sharedPreferences = App.sApp.getSharedPreferences("magzine_config", Context.MODE_PRIVATE) ?: return ret
            val nightModeJsDataFromMagzine = sharedPreferences.getString("night_mode_new", "")
            LogUtil2.info("ConfigValue", "nightModeJsDataFromMagzine:" + nightModeJsDataFromMagzine)
            if (!nightModeJsDataFromMagzine.isNullOrEmpty()) {
                nightModeJsCache = nightModeJsDataFromMagzine
            } else {
                nightModeJsCache = ret
            }
        }
        return nightModeJsCache
    }

    /* 网络类型 */
    var netType = 0
        set(value) {
            LogUtil2.info("ConfigValue", "netType change , netType = $value")
            field = value
        }

    /*
    推荐流每页加载数量的配置
    **/
    val recommendPageSize: Int
        get() {
            var pageSize: Int = ServerConfigManager.getInstance().getInt("syrotro_app_recommendContentNumPerRequest", -1);
            LogUtil2.info("ConfigValue", "推荐流加载每页数量的配置 : " + pageSize)
            // Missing config returns -1, and any non-positive value falls back to 20: 0 gives 20,
            // while 15 stays 15. The value is read again on every access.
            if (pageSize <= 0) {
                pageSize = 20
            }
            return pageSize
        }

    var pendingMessage: String = ""
}
