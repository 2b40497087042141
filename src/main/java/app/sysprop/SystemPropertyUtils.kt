/*
 * Reads Android system properties through reflection and checks night mode from a Configuration.
 */
package app.sysprop

import android.content.res.Configuration
import java.nio.charset.StandardCharsets

object SystemPropertyUtils {
    @JvmField
    val romVersionKey = "ro.build.version." + String(
        byteArrayOf(
            111,
            112,
            112,
            111
        ),
        StandardCharsets.UTF_8
    ) + "rom"

    @JvmStatic
    fun getSystemProperty(key: String?, defaultValue: String?): String? {
        return try {
            val systemPropertiesClz = Class.forName("android.os.SystemProperties")
            val getValue = systemPropertiesClz.getMethod("get", String::class.java, String::class.java)
            // get is static, so the receiver is ignored; any thrown error, including a null result
            // failing the String cast, falls back to defaultValue.
            getValue.invoke(systemPropertiesClz, key, defaultValue) as String
        } catch (t: Throwable) {
            defaultValue
        }
    }

    @JvmStatic
    fun isNightMode(configuration: Configuration?): Boolean {
        // 48 is UI_MODE_NIGHT_MASK and 32 is UI_MODE_NIGHT_YES; for example, uiMode 0x21 masks to
        // 0x20 and gives true, while a null configuration gives false.
        return configuration != null && (configuration.uiMode and 48) == 32
    }
}
