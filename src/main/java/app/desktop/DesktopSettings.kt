/*
 * Holds mutable desktop settings with no logic. Fields start as false, zero or empty, and the
 * nullable texts start empty rather than null.
 */
package app.desktop

class DesktopSettings {
    var enabled: Boolean = false
    var timestamp: Long = 0L
    var cols: Int = 0
    var rows: Int = 0
    var pinned: Boolean = false
    var hidden: Boolean = false
    var title = ""
    var sortOrder = 0
    var packageName = ""
    var appName = ""
    var detail: String? = ""
    var summary: String? = ""
    var iconUrl: String? = ""
}
