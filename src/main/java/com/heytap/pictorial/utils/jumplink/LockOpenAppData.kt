/*
 * Mutable app record; strings default to empty and versionCode to zero.
 */
package com.heytap.pictorial.utils.jumplink

class LockOpenAppData {
    var packageName: String = ""
    var deeplink: String = ""
    var version: String = ""
    var versionCode: Int = 0
}
