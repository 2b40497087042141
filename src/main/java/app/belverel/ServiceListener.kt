package app.belverel

/**
 * Reports the outcome of connect(); onError may also fire later when the service disconnects.
 */
interface ServiceListener {

    /**
     * 接入成功
     */
    fun onConnected()

    /**
     * 接入失败
     * @param code 错误码
     */
    fun onError(code: Int)
}
