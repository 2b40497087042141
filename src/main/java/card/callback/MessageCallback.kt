package card.callback

/**
 *快应用卡片消息回调
 */
interface MessageCallback {
    /**
     * 消息回调
     */
    fun onMessage(code: Int, data: String?)
}
