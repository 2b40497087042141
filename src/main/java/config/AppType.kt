package config

/**
 * The kind of app a download request is for; the pay pages ask only for plain apps.
 */
object AppType {
    const val DEFAULT = 0
}
