// Stand-in for the NearX cloud-config SDK's config trace (com.heytap.nearx.cloudconfig.bean.ConfigTrace):
// a config's id, type, version and the state of its last update.
package com.heytap.nearx.cloudconfig.bean

class ConfigTrace(
    val configId: String,
    val configType: Int,
    var version: Int = -1,
    var state: Int = 0
)
