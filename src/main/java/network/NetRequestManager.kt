package network

import com.heytap.cdo.theme.domain.dto.response.ChannelListResponseDto
import com.nearme.utils.LogUtil2
import io.protostuff.LinkedBuffer
import io.protostuff.ProtostuffIOUtil
import net.NetCallback
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import protoschema.SchemaUtil
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Requests of the theme server's channel API: protostuff bodies posted over OkHttp, the answer
 * parsed into the response DTO and handed to the NetCallback on OkHttp's thread. The server's
 * address is not in the first commit: none is set by default, so a request fails at once with
 * [NET_STATE_FAILED] without being sent; a host sets [serverUrl] to reach one.
 */
object NetRequestManager {
    private const val TAG = "NetRequestManager"
    const val NET_STATE_FAILED = -1
    const val PATH_CHANNEL_LIST = "/channel/list"

    @Volatile
    var serverUrl: String? = null

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build()
    }

    /** One page of the channel list ([start] 1-based, [size] entries); [methodName] names it in the log. */
    fun requestChannelList(
        methodName: () -> String,
        start: Int,
        size: Int,
        callback: NetCallback<ChannelListResponseDto>
    ) {
        post(methodName(), "$PATH_CHANNEL_LIST?start=$start&size=$size", null, ChannelListResponseDto::class.java, callback)
    }

    /** Posts [body] (protostuff, or empty) to [path] of the server and parses the answer as [type]. */
    fun <T : Any> post(name: String, path: String, body: Any?, type: Class<T>, callback: NetCallback<T>) {
        val base = serverUrl
        if (base.isNullOrEmpty()) {
            LogUtil2.log(TAG, "$name: no server address, not sent")
            callback.onFailed(NET_STATE_FAILED)
            return
        }
        val bytes = if (body == null) ByteArray(0) else toBytes(body)
        val request = Request.Builder()
            .url(base.trimEnd('/') + path)
            .post(RequestBody.create(MediaType.parse("application/x-protostuff; charset=UTF-8"), bytes))
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LogUtil2.log(TAG, "$name failed: $e")
                callback.onFailed(NET_STATE_FAILED)
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    val data = it.body()?.bytes()
                    if (!it.isSuccessful || data == null) {
                        callback.onFailed(it.code())
                        return
                    }
                    val result = try {
                        parse(data, type)
                    } catch (e: Exception) {
                        LogUtil2.log(TAG, "$name: bad answer $e")
                        callback.onFailed(NET_STATE_FAILED)
                        return
                    }
                    callback.onSuccess(result)
                }
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    private fun toBytes(body: Any): ByteArray {
        val schema = SchemaUtil.getSchema(body.javaClass as Class<Any>)
        return ProtostuffIOUtil.toByteArray(body, schema, LinkedBuffer.allocate(LinkedBuffer.DEFAULT_BUFFER_SIZE))
    }

    private fun <T : Any> parse(data: ByteArray, type: Class<T>): T {
        val schema = SchemaUtil.getSchema(type)
        val message = schema.newMessage()
        ProtostuffIOUtil.mergeFrom(data, message, schema)
        return message
    }
}
