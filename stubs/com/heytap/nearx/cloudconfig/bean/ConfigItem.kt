// Stand-in for the NearX cloud-config SDK's config item (com.heytap.nearx.cloudconfig.bean.ConfigItem):
// one config's id, type and version.
package com.heytap.nearx.cloudconfig.bean

class ConfigItem(
    private val configId: String,
    private val configType: Int,
    private val version: Int
) {
    fun configId(): String = configId
    fun configType(): Int = configType
    fun version(): Int = version
}
