/*
 * Decodes a public Response protobuf into PubResponseInfo, copying return code, version, error
 * message, result, session, request gap and termination reason. On a parse failure the error is
 * logged and every field comes from the default instance.
 */
package app.syviren

import com.heytap.config.proto.`PbPubResponse$Response` as Response
import com.heytap.pictorial.common.PictorialLog
import com.oplus.serverconfig.proto.PubResponseParser as IPubResponseParser
import com.oplus.serverconfig.proto.PubResponseInfo

class ResponseParser : IPubResponseParser {
    override fun parseFrom(data: ByteArray): PubResponseInfo {
        var response = Response.getDefaultInstance()
        try {
            response = Response.parseFrom(data)
        } catch (t: Throwable) {
            PictorialLog.logVerbose("PbPubResponseImpl", "Response.parseFrom =${t.message}")
        }

        return response.run {
            PubResponseInfo(
                ret,
                version,
                errmsg,
                result?.toByteArray(),
                feedssession,
                reqGap,
                terminatedReason
            )
        }
    }
}
