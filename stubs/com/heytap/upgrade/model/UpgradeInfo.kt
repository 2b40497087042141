// Stand-in for the vendor upgrade SDK's UpgradeInfo (com.heytap.upgrade.model): the fields the app
// reads from the JSON it stores (Gson fills them).
package com.heytap.upgrade.model

class UpgradeInfo {
    var versionCode: Int = 0
    var md5: String? = null
}
