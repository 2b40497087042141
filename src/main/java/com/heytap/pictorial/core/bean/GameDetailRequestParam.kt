/*
 * Holds request arguments for a game detail lookup, where only the last three fields have
 * defaults.
 */
package com.heytap.pictorial.core.bean

data class GameDetailRequestParam(
    val appId: String?,
    val pkgName: String?,
    val groupId: String?,
    val imageId: String?,
    val sceneId: String?,
    val cloudGameMask: Int = 0,
    val cloudGameDisplayType: Int = 1,
    val iconUrl: String? = null
)
