/*
 * Turns StreamChannel lifecycle calls into guarded subclass hooks: onCreate runs onCreateChannel
 * once, onShow runs onShowChannel only after creation, and onHide runs onHideChannel only while
 * showing. Each flag is updated after its hook returns. Channel id and name come from the
 * StreamChannelType given to the constructor.
 */
package stream.channel

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.slidepicture.streamv10.core.StreamChannelType

abstract class BaseStreamChannel(private val channelType: StreamChannelType) :
    StreamChannel {

    override var isCreated: Boolean = false
    private var showing = false
    protected var context: Context? = null
    abstract fun onCreateChannel()
    abstract fun onShowChannel(fromChannel: StreamChannel?, animated: Boolean)
    abstract fun onHideChannel(toChannel: StreamChannel?, animated: Boolean)

    var view: View? = null

    protected var container: ViewGroup? = null

    override fun getChannelType(): StreamChannelType {
        return channelType
    }

    override fun getChannelId2(): Int {
        return getChannelType().channelId
    }

    override fun getChannelName2(): String {
        return getChannelType().channelName
    }
    /**
     * Built once at construction from the channel id, so every log line of one instance shares
     * this tag.
     */
    val logTag: String = "StreamChannel_" + getChannelId2()

    override fun onCreate(context: Context) {
        // A repeated onCreate is logged and ignored, and the first context stays in place.
        if (isCreated) {
            PictorialLog.logError(logTag, "[onCreate] Already created")
            return
        }

        this.context = context
        this.container = container

        PictorialLog.logInfo(logTag, "[onCreate] Creating channel")

        onCreateChannel()
        // Set only after onCreateChannel returns, so a hook that throws leaves the channel
        // uncreated and a later onCreate runs again.
        isCreated = true
    }

    override fun onShow(fromChannel: StreamChannel?, animated: Boolean) {
        PictorialLog.logInfo(
            logTag, "[onShow] From: " + (if (fromChannel != null) fromChannel.getChannelId2() else "null") + ", animated: " + animated
        )

        if (!isCreated) {
            PictorialLog.logVerbose(logTag, "[onShow] Not created yet, call onCreate first")
            return
        }

        onShowChannel(fromChannel, animated)
        setShowing(true)
    }

    override fun onHide(toChannel: StreamChannel?, animated: Boolean) {
        PictorialLog.logInfo(
            logTag, "[onHide] To: " + (if (toChannel != null) toChannel.getChannelId2() else "null") + ", animated: " + animated
        )

        if (!isShowing()) {
            PictorialLog.logError(logTag, "[onHide] Not showing")
            return
        }

        onHideChannel(toChannel, animated)
        setShowing(false)
    }

    open fun isShowing(): Boolean {
        return showing
    }

    /**
     * Sets the flag directly without running any hook, which decides whether a later onHide goes
     * through.
     */
    override fun setShowing(showing: Boolean) {
        this.showing = showing
    }
}
