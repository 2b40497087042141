/*
 * Carries the settings the game zone reads from its host: login, web view, gift dialogs, dialog
 * night mode, toolbar visibility, HTTP environment and the optional network and package helpers.
 * Builder gathers them through chained setters, and build fills in defaults.
 * UnifiedGameZoneManager.init later hands the login factory and night-mode listener to global
 * managers. registerAction and unregisterAction pass listeners straight to ThemeSwitchManager and
 * keep no state in this class.
 */
package gamezone

import account.AccountService.AccountFactory
import q7.GiftDialogs
import q7.GiftDialogsImpl
import app.dialog.theme.DialogNightModeListener
import com.heytap.distribution_game.net.HttpEnv
import webview.DefaultWebViewFactory
import webview.WebViewProvider
import theme2.ThemeModeListener
import theme2.ThemeSwitchManager

class GameZoneConfig(
    /**
     * 实现AccountFactory，完成宿主的登录逻辑接入
     */
    val loginFactory: AccountFactory?,
    val webViewFactory: WebViewProvider,
    val gameDialogReminder: GiftDialogs,
    val alertDialogThemeSwitch: DialogNightModeListener?,
    val showWebDetailToolBar: Boolean,
    val httpEnv: HttpEnv,

    /**
     * 未使用，serverConfig 始终为 null
     */
    serverConfig: DownloadAddress?,
    var netRequestHelper: NetRequestHelper?,
    var appInfoHelper: PackageFilter?

) {

    protected var serverConfig: DownloadAddress? = null
        get() = field

    /** The server config; always null (see serverConfig). */
    fun getRemoteConfig(): DownloadAddress? = serverConfig

    /**
     * Each setter overwrites the field and returns this, so calls chain in any order. Fields with
     * no setter keep their defaults when build runs.
     */
    class Builder {
        private var loginFactory: AccountFactory? = null
        private var webViewFactory: WebViewProvider? = null
        private var alertDialogThemeSwitch: DialogNightModeListener? = null
        private var showWebDetailToolBar = false
        private var netRequestHelper: NetRequestHelper? = null
        private var appInfoHelper: PackageFilter? = null
        /**
         * Each Builder starts with its own GiftDialogsImpl, which setGameDialogReminder replaces.
         */
        private var gameDialogReminder: GiftDialogs = GiftDialogsImpl()
        private var httpEnv = HttpEnv.RELEASE

        fun build(): GameZoneConfig {

            // A null web view provider is replaced here, with a new DefaultWebViewFactory for each
            // build.
            return GameZoneConfig(
                loginFactory,
                webViewFactory ?: DefaultWebViewFactory(),
                gameDialogReminder,
                alertDialogThemeSwitch,
                showWebDetailToolBar,
                httpEnv,
                null,
                netRequestHelper,
                appInfoHelper
            )
        }

        fun setAppInfoHelper(helper: PackageFilter): Builder {
            this.appInfoHelper = helper
            return this
        }

        fun setGameDialogReminder(reminder: GiftDialogs): Builder {
            gameDialogReminder = reminder
            return this
        }

        fun setHttpEnv(httpEnv: HttpEnv): Builder {
            this.httpEnv = httpEnv
            return this
        }

        /**
         * Passing null clears the factory. UnifiedGameZoneManager.init then only logs and skips
         * the LoginProxy setup.
         */
        fun setLoginFactory(loginFactory: AccountFactory?): Builder {
            this.loginFactory = loginFactory
            return this
        }

        fun setNetRequestHelper(helper: NetRequestHelper): Builder {
            this.netRequestHelper = helper
            return this
        }
    }

    /** Starts passing theme mode changes to [action]. */
    fun registerAction(action: ThemeModeListener) = ThemeSwitchManager.addModeListener(action)

    /** Stops passing theme mode changes to [action]. */
    fun unregisterAction(action: ThemeModeListener) = ThemeSwitchManager.removeModeListener(action)

    /** Whether the web detail page shows its toolbar (see [showWebDetailToolBar]). */
    fun isShowAppBar(): Boolean = showWebDetailToolBar
}
