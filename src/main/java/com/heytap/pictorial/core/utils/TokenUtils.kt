/*
 * Builds a store token for a package from the values in TokenConfig by way of TokenEncoder.
 * generateStoreToken returns null when the package name or any of token0, type and privateKey is
 * blank. encodeToken turns any exception from the encoder into a logged warning and a null result,
 * so null stands for every failure.
 */
package com.heytap.pictorial.core.utils

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.config.TokenConfig
import token.TokenEncoder

/**
 * 商店鉴权工具
 */
object TokenUtils {
    /**
     * 根据传入的信息生成token
     * @param token0 底座配置的第0次token
     * @param type token类型，从底座获取
     * @param privateKey 底座配置的privateKey
     * @param pkg 应用包名
     * @return token字符串
     */
    fun encodeToken(token0: String, type: String, privateKey: String, pkg: String): String? {
        // IllegalArgumentException is caught first only to log its own message; both catch
        // branches return null.
        return try {
            TokenEncoder.encode(token0, type, privateKey, pkg)
        } catch (e: IllegalArgumentException) {
            PictorialLog.logWarn("TokenUtils", "Failed to encode token: invalid argument, pkg=$pkg", e)
            null
        } catch (e: Exception) {
            PictorialLog.logWarn("TokenUtils", "Failed to encode token: unexpected error, pkg=$pkg", e)
            null
        }
    }

    /**
     * 从TokenConfig获取必要信息后生成token
     * @param pkg 应用包名
     * @return token字符串
     */
    fun generateStoreToken(pkg: String): String? {
        if (pkg.isBlank()) {
            PictorialLog.logVerbose("TokenUtils", "generateStoreToken failed: pkg is blank")
            return null
        }

        val config = TokenConfig.getInstance()
        PictorialLog.logDebug("TokenUtils","generateStoreToken: config=$config")
        if (config.token0.isBlank() || config.type.isBlank() || config.privateKey.isBlank()) {
            PictorialLog.logVerbose("TokenUtils", "generateStoreToken failed: config is invalid")
            return null
        }

        return  encodeToken(config.token0, config.type, config.privateKey, pkg)
    }

}
