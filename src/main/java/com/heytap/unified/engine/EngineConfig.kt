/*
 * Builds an EngineConfig through a chained builder. The constructor is private, so ConfigBuilder
 * is the only way to get one, with empty names and debug off by default.
 */
package com.heytap.unified.engine

class EngineConfig private constructor() {
    var packageName: String=""
    var appName: String=""
    var debug: Boolean = false

    class ConfigBuilder{
        /**
         * Each builder owns one config and changes it in place, so getConfig returns that same
         * object and later builder calls still alter it.
         */
        private val config=EngineConfig()

        fun packageName(pkgName: String): ConfigBuilder{
            config.packageName=pkgName
            return this
        }
        fun appName(appName: String): ConfigBuilder{
            config.appName=appName
            return this
        }
        fun debug(isDebug: Boolean): ConfigBuilder{
            config.debug=isDebug
            return this
        }

        fun getConfig(): EngineConfig{
            return config
        }
    }
}
