package app.config

/**
 * Reads the server-delivered UI config by key. The "cache" reads keep the first value read in
 * this process, so a config update arriving later does not change them until restart.
 */
interface ConfigReader {

    fun getConfigValue(key: String, defaultValue: String?): String

    fun getCacheConfigValue(key: String, defaultValue: String?): String

    fun getConfigValue(key: String): String = getConfigValue(key, "")

    fun getCacheConfigValue(key: String): String = getCacheConfigValue(key, "")

    /** A switch is on when its value is "1" (or "true"); an absent switch takes [defaultValue]. */
    fun isConfigEnabled(key: String, defaultValue: String?): Boolean =
        getConfigValue(key, defaultValue).let { it == "1" || it.equals("true", ignoreCase = true) }

    fun getIntValue(key: String, defaultValue: Int): Int =
        getConfigValue(key, defaultValue.toString()).trim().toIntOrNull() ?: defaultValue

    fun getLongValue(key: String, defaultValue: Long): Long =
        getConfigValue(key, defaultValue.toString()).trim().toLongOrNull() ?: defaultValue

    fun getFloat(key: String, defaultValue: Float): Float =
        getConfigValue(key, defaultValue.toString()).trim().toFloatOrNull() ?: defaultValue

    fun getCacheIntValue(key: String, defaultValue: Int): Int =
        getCacheConfigValue(key, defaultValue.toString()).trim().toIntOrNull() ?: defaultValue

    fun getCacheLongValue(key: String, defaultValue: Long): Long =
        getCacheConfigValue(key, defaultValue.toString()).trim().toLongOrNull() ?: defaultValue

    fun getCacheFloat(key: String, defaultValue: Float): Float =
        getCacheConfigValue(key, defaultValue.toString()).trim().toFloatOrNull() ?: defaultValue
}
