/*
 * Carries one game app's install and tracking details: ids, names, track fields and status are
 * required, others nullable.
 */
package app.desktop

data class GameData(
    val appId: Int,
    val appName: String,
    val pkgName: String,
    val category: String?,
    val descUrl: String?,
    val iconUrl: String?,
    val trackId: String,
    val trackContent: String,
    val status: Int,
    val verName: String?,
    val privacyJump: String?,
    val pkgPermiss: String?
)
