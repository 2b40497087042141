/*
 * Decodes a FastRefresh protobuf message into a list of module and version pairs, one per refresh
 * config, in message order. Malformed data is logged at verbose level rather than thrown.
 */
package app.syviren

import com.heytap.config.proto.`PbFastRefresh$FastRefresh` as FastRefresh
import com.heytap.pictorial.common.PictorialLog
import com.oplus.serverconfig.proto.FastRefreshInfo
import com.oplus.serverconfig.proto.FastRefreshParser as IFastRefreshParser

class FastRefreshParser : IFastRefreshParser {
    override fun parseFrom(data: ByteArray): List<FastRefreshInfo> {
        // Starting from the default instance means a failed parse leaves an empty message, so the
        // result is an empty list.
        var fastRefresh: FastRefresh? = FastRefresh.getDefaultInstance()
        try {
            fastRefresh = FastRefresh.parseFrom(data)
        } catch (t: Throwable) {
            PictorialLog.logVerbose("PbFastRefreshImpl", "FastRefresh.parseFrom=${t.message}")
        }
        val fastRefreshInfoList = arrayListOf<FastRefreshInfo>()
        fastRefresh?.refreshConfigsList?.forEach { config ->
            fastRefreshInfoList.add(
                FastRefreshInfo(
                    config.module,
                    config.version
                )
            )
        }
        return fastRefreshInfoList
    }
}
