/*
 * Decodes a StaticFileList protobuf into StaticFileInfo entries carrying each file's key, url and
 * sign, in message order. Unlike the sibling parsers, a parse failure is logged at debug level;
 * the empty default instance is then used, so an empty list comes back.
 */
package app.syviren

import com.heytap.config.proto.`PbStaticFileList$StaticFileList` as StaticFileList
import com.heytap.pictorial.common.PictorialLog
import com.oplus.serverconfig.proto.StaticFileParser as IStaticFileParser
import com.oplus.serverconfig.proto.StaticFileInfo

class StaticFileParser : IStaticFileParser {
    override fun parseFrom(data: ByteArray): List<StaticFileInfo> {
        var staticFileList: StaticFileList = StaticFileList.getDefaultInstance()
        try {
            staticFileList = StaticFileList.parseFrom(data)
        } catch (t: Throwable) {
            PictorialLog.logDebug("PbStaticFileListImpl", "StaticFileList.parseFrom =${t.message}")
        }
        val staticFileInfoList = arrayListOf<StaticFileInfo>()
        staticFileList.filesList?.forEach { config ->
            staticFileInfoList.add(
                StaticFileInfo(
                    config.key,
                    config.url,
                    config.sign
                )
            )
        }
        return staticFileInfoList
    }
}
