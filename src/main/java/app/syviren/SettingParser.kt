/*
 * Decodes a SettingConfig protobuf into a list of name and value entries, one per config, in
 * message order. Any exception while parsing is logged at verbose level and the empty default
 * message is used instead, so the caller then receives an empty list.
 */
package app.syviren

import com.heytap.config.proto.PbSettingConfig.SettingConfig
import com.heytap.pictorial.common.PictorialLog
import com.oplus.serverconfig.proto.SettingConfigParser as ISettingConfigParser
import com.oplus.serverconfig.proto.SettingConfigInfo

class SettingParser : ISettingConfigParser {
    override fun parseFrom(data: ByteArray): List<SettingConfigInfo> {
        var settingConfig: SettingConfig = SettingConfig.getDefaultInstance()
        try {
            settingConfig = SettingConfig.parseFrom(data)
        } catch (t: Throwable) {
            PictorialLog.logVerbose("PbSettingConfigImpl", "SettingConfig.parseFrom =${t.message}")
        }
        val settingConfigInfoList = arrayListOf<SettingConfigInfo>()
        settingConfig.configsList?.forEach { config ->
            settingConfigInfoList.add(
                SettingConfigInfo(
                    config.name,
                    config.value
                )
            )
        }
        return settingConfigInfoList
    }
}
