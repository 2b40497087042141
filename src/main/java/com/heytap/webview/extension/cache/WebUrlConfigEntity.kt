/*
 * Carries one remote config entry; checkConfigUpdate compares its fields one by one and names
 * local files configId_versionId.
 */
package com.heytap.webview.extension.cache

import com.heytap.nearx.cloudconfig.anotation.FieldIndex

class WebUrlConfigEntity {

    @FieldIndex(1)
    var uri: String = ""

    @FieldIndex(2)
    var configId: String = ""

    @FieldIndex(3)
    var uriMd5: String = ""

    @FieldIndex(4)
    var versionId: String = ""
}
