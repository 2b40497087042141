/*
 * Lifecycle contract for a stream channel: identity via its StreamChannelType, one-time creation
 * with a Context, and show and hide calls that take the neighbouring channel and an animation
 * flag.
 */
package stream.channel

import android.content.Context
import com.heytap.pictorial.slidepicture.streamv10.core.StreamChannelType

interface StreamChannel {
    fun getChannelId2(): Int

    fun getChannelName2(): String
    fun getChannelType(): StreamChannelType
    fun onCreate(context: Context)
    fun onShow(fromChannel: StreamChannel?, animated: Boolean)
    fun onHide(toChannel: StreamChannel?, animated: Boolean)
    val isCreated: Boolean
    fun setShowing(showing: Boolean)
}
