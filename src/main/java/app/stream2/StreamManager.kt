/*
 * Keeps channels keyed by getChannelId2 and switches the visible one, notifying listeners before
 * and after the switch. switchToChannel looks up the target and returns early when it is missing
 * or already current. On the first switch it creates and shows the channel registered under the
 * default id, then hides it. The target is created if needed, shown, made current, and the switch
 * is reported as a channel click.
 */
package app.stream2

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.slidepicture.slide.ui.SlideViewActivity
import com.heytap.pictorial.slidepicture.streamv10.core.StreamChannelType
import com.heytap.pictorial.stats.units.base.SlideStatConstantV10
import stream.channel.ChannelSwitchListener
import stream.channel.StreamChannel

/**
 * 频道间流式切换管理器。
 *
 * 提供多频道的注册与切换能力，支持切换前后监听器通知。
 *
 * **使用方式：**
 * ```
 * val streamManager = StreamManager(activity)
 * streamManager.registerChannel(channelA)
 * streamManager.registerChannel(channelB)
 * streamManager.switchToChannel(2, true) { success -> }
 * ```
 */
class StreamManager(private val activity: SlideViewActivity) {

    companion object {
    }

    /**
     * registerChannel keeps the first channel for an id and only logs later duplicates.
     */
    private val channelsById: MutableMap<Int, StreamChannel> = mutableMapOf()
    /**
     * addListener skips a listener already in the list, so each listener is notified once per
     * switch.
     */
    private val listeners: MutableList<ChannelSwitchListener> = mutableListOf()
    private var currentChannel: StreamChannel? = null

    fun getCurrentChannel(): StreamChannel? = currentChannel
    /**
     * Stat code mapping: WALLPAPER is 2, VIDEO is 3, and any other type or no channel is 1;
     * reportChannelClick uses the same mapping for the source channel.
     */
    fun getCurrentChannelType(): Int = when(currentChannel?.getChannelType()) {
        StreamChannelType.WALLPAPER -> 2
        StreamChannelType.VIDEO -> 3
        else -> 1
    }

    fun addListener(listener: ChannelSwitchListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun notifyBeforeSwitch(oldChannel: StreamChannel?, newChannel: StreamChannel) {
        listeners.forEach { it.onChannelChanging(oldChannel, newChannel) }
    }

    fun notifyAfterSwitch(oldChannel: StreamChannel?, newChannel: StreamChannel) {
        listeners.forEach { it.onChannelChanged(oldChannel, newChannel) }
    }

    fun registerChannel(channel: StreamChannel) {
        if (channelsById.containsKey(channel.getChannelId2())) {
            PictorialLog.logError("StreamManager", "[registerChannel] Channel already registered: ${channel.getChannelId2()}")
            return
        }
        channelsById[channel.getChannelId2()] = channel
        PictorialLog.logInfo("StreamManager", "[registerChannel] Channel registered: ${channel.getChannelId2()}")
    }

    fun reportChannelClick(currentChannel: StreamChannel?, targetChannel: StreamChannel) {
        SlideStatConstantV10().fireChannelClick(
            when (currentChannel?.getChannelType()) {
                StreamChannelType.WALLPAPER -> 2
                StreamChannelType.VIDEO -> 3
                else -> 1
            },
                0,
                "",
                targetChannel.getChannelType().channelId,
                targetChannel.getChannelType().channelName
        )
    }

    fun switchToChannel(channelId: Int, animated: Boolean = true, completion: ((Boolean) -> Unit)? = null) {
        // An unknown id calls completion with false and leaves the current channel and listeners
        // untouched.
        val targetChannel = channelsById[channelId] ?: run {
            PictorialLog.logVerbose("StreamManager", "[switchToChannel] Channel not found: $channelId")
            completion?.invoke(false)
            return
        }

        // Here completion gets true, but no listener is notified and nothing is reported.
        if (currentChannel?.getChannelId2() == channelId) {
            PictorialLog.logInfo("StreamManager", "[switchToChannel] Already showing: $channelId")
            completion?.invoke(true)
            return
        }

        PictorialLog.logInfo("StreamManager", "[switchToChannel] From ${currentChannel?.getChannelId2()} to $channelId")

        // onChannelChanging is sent here before the hide and show steps, and onChannelChanged
        // after them.
        notifyBeforeSwitch(currentChannel, targetChannel)

        // 尚无当前频道时，先创建并显示默认频道
        if (currentChannel == null) {
            // If nothing is registered under the default id, currentChannel stays null and the
            // hide step is skipped. If the target is the default channel itself, it is shown,
            // hidden and shown again in this one call.
            currentChannel = channelsById[StreamChannelType.DEFAULT.channelId]?.apply {
                onCreate(activity)
                onShow(null, false)
            }
        }

        // Captured before currentChannel is reassigned, so the after-switch notice and the click
        // report receive the previous channel.
        val oldChannel = currentChannel
        currentChannel?.apply {
            onHide(targetChannel, animated)
            setShowing(false)
        }

        if (!targetChannel.isCreated) {
            targetChannel.onCreate(activity)
        }
        // currentChannel still refers to the old channel here, so onShow receives the channel that
        // was just hidden.
        targetChannel.onShow(currentChannel, animated)
        targetChannel.setShowing(true)
        currentChannel = targetChannel
        notifyAfterSwitch(oldChannel, targetChannel)

        // The old channel's type is reported as the source, together with the target channel.
        reportChannelClick(oldChannel, targetChannel)
        // Completion runs only after listeners are notified and the click is reported.
        completion?.invoke(true)
    }
}
