package feature

import app.poll.ServerConfigManager

/**
 * The app's feature switches: a global switch for server-fed features (column pulls, blurred
 * buttons), the light-tip switch, and per-module function switches, which the server config gives
 * under "module.function" (0 when the server sends nothing).
 */
object FeatureSwitch {

    @Volatile
    private var enabled = true

    @Volatile
    private var lightTipEnabled = true

    @JvmStatic
    fun getInstance(): FeatureSwitch = this

    val instance: FeatureSwitch
        @JvmName("instanceRef") get() = this

    fun isEnabled(): Boolean = enabled

    /** Whether the given switch is on. */
    @JvmStatic
    fun isEnabled(switch: FeatureSwitch): Boolean = switch.isEnabled()

    fun isLightTipEnabled(): Boolean = enabled && lightTipEnabled

    /** The value of a module's function switch, e.g. ("module_welcome", "function_cookie_dialog"). */
    fun getIntValue(module: String, function: String): Int =
        ServerConfigManager.getInstance().getIntConfig("$module.$function", 0)

    fun getSwitchValue(module: String, function: String): Int = getIntValue(module, function)
}
