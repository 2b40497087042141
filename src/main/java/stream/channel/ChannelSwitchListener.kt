package stream.channel

/**
 * Interface for listening channel switch events
 */
interface ChannelSwitchListener {
    /**
     * @param from Channel switched from (may be null)
     * @param to Channel switched to
     */
    fun onChannelChanging(from: StreamChannel?, to: StreamChannel)

    /**
     * @param from Channel switched from (may be null)
     * @param to Channel switched to
     */
    fun onChannelChanged(from: StreamChannel?, to: StreamChannel)
}
