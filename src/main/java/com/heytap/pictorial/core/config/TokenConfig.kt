/*
 * Builds and caches a TokenConfig of three strings taken from server configuration. refresh reads
 * from ServerConfigManager on non-release builds and from UIConfigCache on release builds, and
 * each key falls back to a default chosen by server environment. The result sits in a volatile
 * field that getOrLoad and getInstance return, loading it once under the companion's lock on first
 * use. Any load failure is logged and replaced by createDefault.
 */
package com.heytap.pictorial.core.config

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.ServerEnv
import com.heytap.pictorial.core.utils.AppConfig2
import com.heytap.pictorial.utils.BuildTypeUtils as FeatureCheck
import app.poll.ServerConfigManager

data class TokenConfig(
    val token0: String,
    val type: String,
    val privateKey: String
) {

    companion object TokenConfigFactory {
        // 线程安全的单例持有
        @Volatile
        private var instance: TokenConfig? = null


        fun loadFromPreferences(): TokenConfig {
            val token0 = ServerConfigManager.getInstance().getConfigOrDefault("reserve_config_token0",
                getDefaultToken0()
            )
            val type = ServerConfigManager.getInstance().getConfigOrDefault("reserve_config_type",
                getDefaultType()
            )
            val privateKey = ServerConfigManager.getInstance().getConfigOrDefault("reserve_config_privateKey",
                getDefaultPrivateKey()
            )
            return TokenConfig(token0, type, privateKey)
        }

        fun loadFromStore(): TokenConfig {
            val token0 = UIConfigCache.getConfigValueWithDefault(
                "reserve_config_token0",
                getDefaultToken0()
            )
            val type = UIConfigCache.getConfigValueWithDefault(
                "reserve_config_type",
                getDefaultType()
            )
            val privateKey = UIConfigCache.getConfigValueWithDefault(
                "reserve_config_privateKey",
                getDefaultPrivateKey()
            )
            return TokenConfig(token0, type, privateKey)
        }

        fun createDefault(): TokenConfig  = TokenConfig(
            token0 = TokenConfig.getDefaultToken0(),
            type = TokenConfig.getDefaultType(),
            privateKey = TokenConfig.getDefaultPrivateKey()
        )

        /**
         * Each default getter reads AppConfig2.getServerEnv() on every call, returning one value
         * for ServerEnv.NORMAL and another for every other environment.
         */
        fun getDefaultPrivateKey() = when (AppConfig2.getServerEnv()) {
            ServerEnv.NORMAL -> join("YOUR", "_PRIVATE", "_KEY", "_NORMAL")
            else -> join("YOUR", "_PRIVATE", "_KEY", "_DEFAULT")
        }


        fun getDefaultToken0() = when (AppConfig2.getServerEnv()) {
            ServerEnv.NORMAL -> join("YOUR", "_TOKEN0", "_VALUE", "_NORMAL")
            else -> join("YOUR", "_TOKEN0", "_VALUE", "_DEFAULT")
        }

        fun getDefaultType() = when (AppConfig2.getServerEnv()) {
            ServerEnv.NORMAL -> join("YOUR_TYPE", "_NORMAL")
            else -> join("YOUR_TYPE", "_DEFAULT")
        }

        /**
         * Concatenates the parts in the given order with no separator.
         */
        private fun join(vararg parts: String): String = parts.joinToString("")


        // 获取配置实例（带懒加载）
        fun getOrLoad(): TokenConfig {
            // Double-checked: the unlocked read serves later calls, and the second check inside
            // synchronized keeps two first callers from both loading.
            return instance ?: synchronized(this) {
                instance ?: run {
                    refresh()
                    instance ?: createDefault()
                }
            }
        }

        fun getInstance(): TokenConfig = getOrLoad()

        // 刷新配置（从各种配置源适配，支持外界触发更新）
        fun refresh() {
            try {
                val newConfig = if (!FeatureCheck.isReleaseBuild()) {
                    loadFromPreferences()
                } else {
                    loadFromStore()
                }
                instance = newConfig
                PictorialLog.logInfo("TokenConfig", "TokenConfig updated successfully")
            } catch (e: Throwable) {
                // Every Throwable is caught, and the branch only chooses the log message; the
                // default config then replaces the current one, so a failed refresh also discards
                // a previously loaded config.
                when (e) {
                    is IllegalStateException -> PictorialLog.logWarn("TokenConfig", "Config manager not initialized", e)
                    is NullPointerException -> PictorialLog.logWarn("TokenConfig", "Config value is null", e)
                    else -> PictorialLog.logWarn("TokenConfig", "Failed to update TokenConfig: ${e.javaClass.simpleName}", e)
                }
                instance = createDefault()
            }
        }
    }
}
