package request

import android.content.Context
import com.heytap.cdo.theme.domain.dto.request.ChannelBatchSubscribeDto
import com.heytap.cdo.theme.domain.dto.request.ChannelBatchSubscribeReqDto
import com.heytap.cdo.theme.domain.dto.response.ChannelSubscribeResponseDto
import com.heytap.pictorial.utils.NetworkUtils
import net.NetCallback
import network.NetRequestManager
import java.io.IOException

/**
 * Sends the user's channel subscriptions to the theme server in one batch (each channel with its
 * status, 1 subscribed). Without a network, or when the request fails, the callback hears
 * onFailure; otherwise onSuccess with the server's answer.
 */
object SubscribeRequestManager {
    const val PATH_BATCH_SUBSCRIBE = "/channel/batchSubscribe"

    fun subscribeChannels(
        context: Context,
        tag: String?,
        userToken: String?,
        channels: List<ChannelBatchSubscribeDto>,
        callback: RequestCallback<ChannelSubscribeResponseDto>
    ) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            callback.onFailure(IOException("no network"))
            return
        }
        val body = ChannelBatchSubscribeReqDto()
        body.channelBatchSubscribeDtoList = channels
        body.userToken = userToken
        NetRequestManager.post(tag ?: "subscribeChannels", PATH_BATCH_SUBSCRIBE, body,
            ChannelSubscribeResponseDto::class.java, object : NetCallback<ChannelSubscribeResponseDto> {
                override fun onFailed(netState: Int) {
                    callback.onFailure(IOException("net state $netState"))
                }

                override fun onSuccess(data: ChannelSubscribeResponseDto?) {
                    callback.onSuccess(data)
                }
            })
    }
}
